/*
 * Mode is a zbuf record with an int level that defaults to 2, a name string, an int mode and
 * bitField0. newBuilder obtains a ModeBuilder through zbq on the default. setMode writes mode and
 * marks it in bitField0. zbb returns the default, new instances, a builder or a zbA table checked
 * by Level1Verifier.
 */
package app.ocr;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class Mode extends zbuf implements zbvn {
    private static final Mode DEFAULT_INSTANCE;
    private int bitField0;
    private int level = 2;
    private String name = "";
    private int mode;

    static {
        Mode mode = new Mode();
        DEFAULT_INSTANCE = mode;
        zbuf.zbD(Mode.class, mode);
    }

    public static ModeBuilder newBuilder() {
        // This asks the default instance for a builder via zbq and casts the result. It relies on
        // zbq producing a ModeBuilder, as zbb(5) does.
        return (ModeBuilder) DEFAULT_INSTANCE.zbq();
    }

    public static Mode getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Stored value is one less than the given number.
    public static void setMode(Mode target, int value) {
        // For example, setMode(m, 3) stores 2 and setMode(m, 1) stores 0. No range check is made
        // here.
        target.mode = value - 1;
        // This sets the lowest bit of bitField0 and leaves the other bits unchanged.
        target.bitField0 |= 1;
    }

    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf
    public final Object zbb(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Level1Verifier.VERIFIER is the third of these entries, so zbA receives that int
                // check with the default.
                Object[] objArr = {"", "", Level1Verifier.VERIFIER, "", ""};
                return zbuf.zbA(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new Mode();
            case 4:
                return new ModeBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
