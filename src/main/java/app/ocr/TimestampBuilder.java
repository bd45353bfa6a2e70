/*
 * Builder for Timestamp, built on zbua rather than zbtz and started from Timestamp's shared
 * default instance.
 */
package app.ocr;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbua;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class TimestampBuilder extends zbua implements zbvn {
    public TimestampBuilder(TimestampParent parent) {
        super(Timestamp.getDefaultInstance());
    }
}
