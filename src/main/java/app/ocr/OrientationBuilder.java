/*
 * Subclass of zbtz that passes Orientation's default instance to the zbtz constructor; it takes a
 * GeometryMarker, which it never reads.
 */
package app.ocr;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class OrientationBuilder extends zbtz implements zbvn {
  public OrientationBuilder(GeometryMarker marker) {
    super(Orientation.getDefaultInstance());
  }
}
