/*
 * Metrics is a zbuf record with start, end and duration longs, a float ratio and bitField0. All
 * numeric fields start at zero. One default, built when the class loads, is returned by
 * getDefaultInstance. zbb serves it, new Metrics objects, a MetricsBuilder or the five-entry zbA
 * table.
 */
package app.ocr;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class Metrics extends zbuf implements zbvn {
    private static final Metrics DEFAULT_INSTANCE;
    private int bitField0;
    private long start;
    private long end;
    private long duration;
    private float ratio;

    static {
        // This registers the default with zbuf.zbD so it is in place before first use.
        Metrics metrics = new Metrics();
        DEFAULT_INSTANCE = metrics;
        zbuf.zbD(Metrics.class, metrics);
    }

    public static Metrics getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf
    public final Object zbb(int i, Object obj, Object obj2) {
        // zbb(4) reaches case 3 and returns a new Metrics. zbb(2) and unlisted codes yield null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", "", ""};
                return zbuf.zbA(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new Metrics();
            case 4:
                return new MetricsBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
