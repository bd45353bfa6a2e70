/*
 * Builder for Mode that lets callers set mode and chain further calls.
 */
package app.ocr;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ModeBuilder extends zbtz implements zbvn {
    public ModeBuilder(ModeParent parent) {
        super(Mode.getDefaultInstance());
    }

    public final ModeBuilder setMode(int value) {
        // zbn() runs before the write to the Mode held in zba, and returning this lets calls
        // chain.
        zbn();
        Mode.setMode((Mode) this.zba, value);
        return this;
    }
}
