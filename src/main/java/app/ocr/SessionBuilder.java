/*
 * Builder for Session, seeded by the zbtz base with Session.getDefaultInstance().
 */
package app.ocr;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class SessionBuilder extends zbtz implements zbvn {
    public SessionBuilder(SessionParent parent) {
        super(Session.getDefaultInstance());
    }
}
