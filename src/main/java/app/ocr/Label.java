/*
 * Holds one text string and a bit field, with a shared default instance that zbuf.zbD registers.
 * zbb maps codes to a new Label, a LabelBuilder, the default instance, byte 1 or the zbA result,
 * and returns null for any other code.
 */
package app.ocr;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class Label extends zbuf implements zbvn {
  private int bitField0_;
  private String text;
  
  public Label() {
    // The text starts as an empty string, so it is never null on a new instance.
    this.text = "";
  }
  
  private static final Label DEFAULT_INSTANCE;
  static {
    Label defaultInstance = new Label();
    DEFAULT_INSTANCE = defaultInstance;
    zbuf.zbD(Label.class, defaultInstance);
  }

  public static Label getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  
  @Override
  public final Object zbb(int method, Object arg0, Object arg1) {
    switch (method) {
        case 1:
            return (byte)1;
        case 3:
            String HttpPost = "";
            return zbuf.zbA(DEFAULT_INSTANCE, HttpPost, new Object[] {HttpPost, HttpPost});
        case 4:
            return new Label();
        case 5:
            return new LabelBuilder(null);
        case 6:
            return DEFAULT_INSTANCE;
    }
    return null;
  }
}
