/*
 * Subclass of zbtz that passes TextLabel's default instance to the zbtz constructor; the
 * TextLabelMarker argument is never read.
 */
package app.ocr;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class TextLabelBuilder extends zbtz implements zbvn {
  public TextLabelBuilder(TextLabelMarker marker) {
    super(TextLabel.getDefaultInstance());
  }
}
