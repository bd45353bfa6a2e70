/*
 * Subclass of zbtz that passes Labels' default instance to the zbtz constructor; the LabelsMarker
 * argument is never read.
 */
package app.ocr;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class LabelsBuilder extends zbtz implements zbvn {
  public LabelsBuilder(LabelsMarker marker) {
    super(Labels.getDefaultInstance());
  }
}
