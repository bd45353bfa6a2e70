/*
 * Subclass of zbtz that passes TextResult's default instance to the zbtz constructor; the
 * TextResultMarker argument is never read.
 */
package app.ocr;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class TextResultBuilder extends zbtz implements zbvn {
  public TextResultBuilder(TextResultMarker marker) {
    super(TextResult.getDefaultInstance());
  }
}
