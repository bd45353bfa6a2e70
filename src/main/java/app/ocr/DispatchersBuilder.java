/*
 * Subclass of zbtz that passes Dispatchers' default instance to the zbtz constructor; the
 * DispatchersMarker argument is never read.
 */
package app.ocr;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class DispatchersBuilder extends zbtz implements zbvn {
  public DispatchersBuilder(DispatchersMarker marker) {
    super(Dispatchers.getDefaultInstance());
  }
}
