/*
 * Builder for Count, started by the zbtz base from Count's shared default instance.
 */
package app.ocr;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class CountBuilder extends zbtz implements zbvn {
    public CountBuilder(CountParent parent) {
        super(Count.getDefaultInstance());
    }
}
