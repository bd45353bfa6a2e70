/*
 * Count is a small zbuf record holding one int value and bitField0. Its default is created at
 * class load and returned by getDefaultInstance. zbb answers request codes with that default, a
 * new Count, a CountBuilder or a field table built by zbA.
 */
package app.ocr;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class Count extends zbuf implements zbvn {
    private static final Count DEFAULT_INSTANCE;
    private int bitField0;
    private int value;

    static {
        // This registers the shared default with zbuf.zbD once, when the class initializes.
        Count count = new Count();
        DEFAULT_INSTANCE = count;
        zbuf.zbD(Count.class, count);
    }

    public static Count getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf
    public final Object zbb(int i, Object obj, Object obj2) {
        // zbb(1) gives byte 1 and zbb(4) a new Count, and so on for the other codes. zbb(2) and
        // unknown codes give null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", ""};
                return zbuf.zbA(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new Count();
            case 4:
                return new CountBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
