/*
 * Values is a zbuf record whose only field is a zbun list, which the zbA table links to
 * Config2.class. The class-load default backs getDefaultInstance. zbb maps request codes to that
 * default, a new Values, the table, or the builder object from case 4.
 */
package app.ocr;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class Values extends zbuf implements zbvn {
    private static final Values DEFAULT_INSTANCE;
    private zbun entries = zbuf.zby();

    static {
        // This builds and registers the default with zbuf.zbD once per class load.
        Values values = new Values();
        DEFAULT_INSTANCE = values;
        zbuf.zbD(Values.class, values);
    }

    public static Values getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf
    public final Object zbb(int i, Object obj, Object obj2) {
        // zbb(1) gives byte 1 and zbb(4) a new Values. zbb(2) and any code past 6 return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Config2.class is paired with the single list entry, giving zbA that type along
                // with the default.
                Object[] objArr = {"", Config2.class};
                return zbuf.zbA(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new Values();
            case 4:
                return new AdManager(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
