/*
 * Holds two zbun fields, blocks and lines, plus a zbgo header and a bit field, with one default
 * instance that zbuf.zbD registers at class load. zbb maps codes to a new TextResult, a
 * TextResultBuilder, the default instance, byte 1 or the zbA result, and returns null for any
 * other code.
 */
package app.ocr;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbcw;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbgo;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbjg;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class TextResult extends zbuf implements zbvn {
  private int bitField0_;
  private zbun blocks;
  private zbun lines;
  private zbgo header;
  
  public TextResult() {
    // Both zbun fields start from zbuf.zby(); header stays null, since nothing here assigns it.
    this.blocks = zbuf.zby();
    this.lines = zbuf.zby();
  }
  
  private static final TextResult DEFAULT_INSTANCE;
  static {
    TextResult defaultInstance = new TextResult();
    DEFAULT_INSTANCE = defaultInstance;
    zbuf.zbD(TextResult.class, defaultInstance);
  }

  public static TextResult getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  
  @Override
  public final Object zbb(int method, Object arg0, Object arg1) {
    switch (method) {
        case 1:
            return (byte)1;
        case 3:
            String MainActivity = "";
            // Among the strings, the zbA array carries two class references, zbjg.class and
            // zbcw.class.
            return zbuf.zbA(DEFAULT_INSTANCE, MainActivity, new Object[] {MainActivity, MainActivity, MainActivity, zbjg.class, MainActivity, zbcw.class});
        case 4:
            return new TextResult();
        case 5:
            return new TextResultBuilder(null);
        case 6:
            return DEFAULT_INSTANCE;
    }
    return null;
  }
}
