/*
 * Holds zbbk parameters, ModelOptions, zbbe settings and an enabled flag, with a default instance
 * that zbuf.zbD registers. Unlike its sibling classes, zbb code 1 returns the cached
 * memoizedIsInitialized byte rather than a constant. Unknown codes record whether arg0 was null.
 */
package app.ocr;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbbe;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbbk;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class RecognizerConfig extends zbuf implements zbvn {
  private int bitField0_;
  private zbbk parameters;
  private ModelOptions modelOptions;
  private zbbe settings;
  private boolean enabled;
  /**
   * The field starts at 2, a value that zbb never writes; zbb only ever stores 0 or 1 here.
   */
  private byte memoizedIsInitialized = 2;
  
  private static final RecognizerConfig DEFAULT_INSTANCE;
  static {
    RecognizerConfig defaultInstance = new RecognizerConfig();
    DEFAULT_INSTANCE = defaultInstance;
    zbuf.zbD(RecognizerConfig.class, defaultInstance);
  }

  public static RecognizerConfig getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  
  @Override
  public final Object zbb(int method, Object arg0, Object arg1) {
    switch (method) {
        case 1:
            return Byte.valueOf(this.memoizedIsInitialized);
        case 3:
            String str = "";
            return zbuf.zbA(DEFAULT_INSTANCE, str, new Object[] {str, str, str, str, str});
        case 4:
            return new RecognizerConfig();
        case 5:
            return new RecognizerConfigBuilder(null);
        case 6:
            return DEFAULT_INSTANCE;
    }
    // Any code other than 1, 3, 4, 5 or 6 lands here. zbb(2, null, null) stores 0, and any
    // non-null arg0 stores 1, which a later code 1 call then returns.
    this.memoizedIsInitialized = arg0 == null ? (byte)0 : (byte)1;
    return null;
  }
}
