/*
 * Tag is a zbuf record with a name string, a zbaiv data field, a Geometry, a boolean flag and
 * bitField0. A single default, created when the class loads, is served by getDefaultInstance. zbb
 * answers request codes with that default, new Tags, a TagBuilder or a five-entry zbA table.
 */
package app.ocr;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbaiv;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class Tag extends zbuf implements zbvn {
    private static final Tag DEFAULT_INSTANCE;
    private int bitField0;
    private String name = "";
    private zbaiv data;
    /**
     * The data and geometry fields are null and flag is false in every new Tag.
     */
    private Geometry geometry;
    private boolean flag;

    static {
        // This registers the shared default with zbuf.zbD before any accessor can return it.
        Tag tag = new Tag();
        DEFAULT_INSTANCE = tag;
        zbuf.zbD(Tag.class, tag);
    }

    public static Tag getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf
    public final Object zbb(int i, Object obj, Object obj2) {
        // zbb(4) reaches case 3 and gives a new Tag; zbb(2) returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", "", ""};
                return zbuf.zbA(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new Tag();
            case 4:
                return new TagBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
