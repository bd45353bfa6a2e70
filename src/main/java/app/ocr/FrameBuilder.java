/*
 * Builder for Frame; the zbtz base starts it from Frame's shared default instance.
 */
package app.ocr;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class FrameBuilder extends zbtz implements zbvn {
    public FrameBuilder(FrameParent parent) {
        super(Frame.getDefaultInstance());
    }
}
