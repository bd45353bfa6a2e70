/*
 * Holds a text string, a confirmed flag and a bit field, with a default instance that zbuf.zbD
 * registers when the class loads. zbb answers codes with a new TextLabel, a TextLabelBuilder, the
 * default instance, byte 1 or the zbA result.
 */
package app.ocr;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class TextLabel extends zbuf implements zbvn {
  private int bitField0_;
  private boolean confirmed;
  private String text;
  
  public TextLabel() {
    // The text starts as an empty string, and confirmed keeps Java's default of false.
    this.text = "";
  }
  
  private static final TextLabel DEFAULT_INSTANCE;
  static {
    TextLabel defaultInstance = new TextLabel();
    DEFAULT_INSTANCE = defaultInstance;
    zbuf.zbD(TextLabel.class, defaultInstance);
  }

  public static TextLabel getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  
  @Override
  public final Object zbb(int method, Object arg0, Object arg1) {
    switch (method) {
        case 1:
            return (byte)1;
        case 3:
            String HttpPost = "";
            return zbuf.zbA(DEFAULT_INSTANCE, HttpPost, new Object[] {HttpPost, HttpPost, HttpPost});
        case 4:
            return new TextLabel();
        case 5:
            return new TextLabelBuilder(null);
        case 6:
            return DEFAULT_INSTANCE;
    }
    return null;
  }
}
