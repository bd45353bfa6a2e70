/*
 * Holds two integers, kind and level, plus a bit field, with a default instance that zbuf.zbD
 * registers at class load. zbb answers integer codes with fixed objects, and code 5 returns an
 * InterstitialAd2.
 */
package app.ocr;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class InterstitialAdOptions extends zbuf implements zbvn {
  private int bitField0_;
  private int kind, level;
  
  private static final InterstitialAdOptions DEFAULT_INSTANCE;
  static {
    // The static block runs the constructor, so the default instance carries kind 5 and level 1.
    InterstitialAdOptions defaultInstance = new InterstitialAdOptions();
    DEFAULT_INSTANCE = defaultInstance;
    zbuf.zbD(InterstitialAdOptions.class, defaultInstance);
  }
  
  public InterstitialAdOptions() {
    this.level = 1;
    this.kind = 5;
  }

  public static InterstitialAdOptions getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  
  @Override
  public final Object zbb(int method, Object arg0, Object arg1) {
    switch (method) {
        case 1:
            return (byte)1;
        case 3:
            String str = "";
            // KindVerifier.verifier is the only non-string entry in the zbA array.
            return zbuf.zbA(DEFAULT_INSTANCE, str, new Object[] {str, str, KindVerifier.verifier, str});
        case 4:
            return new InterstitialAdOptions();
        case 5:
            return new InterstitialAd2(null);
        case 6:
            return DEFAULT_INSTANCE;
    }
    return null;
  }
}
