/*
 * Holds an InterstitialAdOptions field, an integer size and a bit field, with a default instance
 * that zbuf.zbD registers at class load. zbb answers code 1 with byte 1, code 3 with the zbA
 * result, code 4 with a new FrameConfig, code 5 with a FrameConfigBuilder, code 6 with the default
 * instance and any other code with null.
 */
package app.ocr;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class FrameConfig extends zbuf implements zbvn {
  private int bitField0_;
  private InterstitialAdOptions options;
  private int size;
  
  private static final FrameConfig DEFAULT_INSTANCE;
  static {
    FrameConfig defaultInstance = new FrameConfig();
    DEFAULT_INSTANCE = defaultInstance;
    zbuf.zbD(FrameConfig.class, defaultInstance);
  }

  public static FrameConfig getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  
  @Override
  public final Object zbb(int method, Object arg0, Object arg1) {
    switch (method) {
        case 1:
            return (byte)1;
        case 3:
            String HttpResponse = "";
            // The same ModelVerifier.verifier object that DetectionSettings uses appears in this
            // array.
            return zbuf.zbA(DEFAULT_INSTANCE, HttpResponse, new Object[] {HttpResponse, HttpResponse, ModeVerifier.verifier, HttpResponse});
        case 4:
            return new FrameConfig();
        case 5:
            return new FrameConfigBuilder(null);
        case 6:
            return DEFAULT_INSTANCE;
    }
    return null;
  }
}
