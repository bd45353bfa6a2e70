/*
 * Thresholds is a zbuf record of numeric and boolean settings, most with nonzero starting values,
 * plus bitField0. The default is made at class load and returned by getDefaultInstance. zbb serves
 * that default, new instances, a builder or an eleven-entry zbA table in which Level0Verifier
 * checks an int field.
 */
package app.ocr;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class Thresholds extends zbuf implements zbvn {
    private static final Thresholds DEFAULT_INSTANCE;
    private int bitField0;
    /**
     * A new Thresholds starts with limit -1, minScore 0.3, count 5, overlap 0.5, mode 1, highScore
     * 0.85 and both booleans true. Only scale starts at 0.
     */
    private int limit = -1;
    private float minScore = 0.3f;
    private int count = 5;
    private float overlap = 0.5f;
    private int mode = 1;
    private boolean enabled = true;
    private float highScore = 0.85f;
    private boolean filterEnabled = true;
    private float scale;

    static {
        Thresholds thresholds = new Thresholds();
        DEFAULT_INSTANCE = thresholds;
        zbuf.zbD(Thresholds.class, thresholds);
    }

    public static Thresholds getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf
    public final Object zbb(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Level0Verifier.VERIFIER is the seventh entry, so zbA is given the check that
                // accepts only 0, 1 and 2.
                Object[] objArr = {"", "", "", "", "", "", Level0Verifier.VERIFIER, "", "", "", ""};
                return zbuf.zbA(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new Thresholds();
            case 4:
                return new ThresholdsBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
