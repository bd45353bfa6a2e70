/*
 * Holds a zbun field, a name and a bit field, with one shared default instance that zbuf.zbD
 * registers when the class loads. All other behaviour goes through zbb, which maps an integer code
 * to a fixed answer: a new instance, a builder, the default instance, byte 1 or the zbA result.
 */
package app.ocr;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class CoroutineScopes extends zbuf implements zbvn {
  private int bitField0_;
  private zbun scopes;
  private String name;
  
  public CoroutineScopes() {
    this.scopes = zbuf.zby();
    // The name starts as an empty string, so it is never null on a new instance.
    this.name = "";
  }
  
  private static final CoroutineScopes DEFAULT_INSTANCE;
  static {
    CoroutineScopes defaultInstance = new CoroutineScopes();
    DEFAULT_INSTANCE = defaultInstance;
    zbuf.zbD(CoroutineScopes.class, defaultInstance);
  }

  public static CoroutineScopes getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  
  @Override
  public final Object zbb(int method, Object arg0, Object arg1) {
    switch (method) {
        case 1:
            return (byte)1;
        case 3:
            String MainActivity = "";
            // CoroutineScope.class is the only class reference in the array passed to zbA.
            return zbuf.zbA(DEFAULT_INSTANCE, MainActivity, new Object[] {MainActivity, MainActivity, CoroutineScope.class, MainActivity});
        case 4:
            return new CoroutineScopes();
        case 5:
            return new CoroutineScopesBuilder(null);
        case 6:
            return DEFAULT_INSTANCE;
    }
    return null;
  }
}
