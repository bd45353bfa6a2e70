/*
 * Subclass of zbtz that passes CoroutineScopes' default instance to the zbtz constructor; the
 * marker is never read, and CoroutineScopes.zbb code 5 passes null for it.
 */
package app.ocr;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class CoroutineScopesBuilder extends zbtz implements zbvn {
  public CoroutineScopesBuilder(CoroutineScopesMarker marker) {
    super(CoroutineScopes.getDefaultInstance());
  }
}
