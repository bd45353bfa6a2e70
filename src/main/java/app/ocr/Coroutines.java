/*
 * Holds a delay in milliseconds, a float threshold and a bit field, with one default instance that
 * zbuf.zbD registers at class load. zbb answers codes 1, 3, 4, 5 and 6 with byte 1, the zbA
 * result, a new Coroutines, a CoroutinesBuilder or the default instance, and any other code with
 * null.
 */
package app.ocr;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class Coroutines extends zbuf implements zbvn {
  private int bitField0_;
  private long delayMillis;
  private float threshold;
  
  public Coroutines() {
    // The threshold defaults to 0.5 rather than zero, so the default instance also carries 0.5.
    this.threshold = 0.5f;
  }
  
  private static final Coroutines DEFAULT_INSTANCE;
  static {
    Coroutines defaultInstance = new Coroutines();
    DEFAULT_INSTANCE = defaultInstance;
    zbuf.zbD(Coroutines.class, defaultInstance);
  }

  public static Coroutines getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  
  @Override
  public final Object zbb(int method, Object arg0, Object arg1) {
    switch (method) {
        case 1:
            return (byte)1;
        case 3:
            String HttpResponse = "";
            return zbuf.zbA(DEFAULT_INSTANCE, HttpResponse, new Object[] {HttpResponse, HttpResponse, HttpResponse});
        case 4:
            return new Coroutines();
        case 5:
            return new CoroutinesBuilder(null);
        case 6:
            return DEFAULT_INSTANCE;
    }
    return null;
  }
}
