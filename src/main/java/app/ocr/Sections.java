/*
 * Sections is a zbuf record whose only field is a zbun list, which the zbA table ties to
 * Session.class. Unlike most records here it has no bitField0. The default is built at class load.
 * zbb returns it, new Sections objects, a SectionsBuilder or that table, by request code.
 */
package app.ocr;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class Sections extends zbuf implements zbvn {
    private static final Sections DEFAULT_INSTANCE;
    /**
     * The list starts from zbuf.zby(), like every list field in this package.
     */
    private zbun sessions = zbuf.zby();

    static {
        Sections sections = new Sections();
        DEFAULT_INSTANCE = sections;
        zbuf.zbD(Sections.class, sections);
    }

    public static Sections getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf
    public final Object zbb(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // This two-entry table pairs one entry with Session.class, giving zbA the Session
                // type along with the default.
                Object[] objArr = {"", Session.class};
                return zbuf.zbA(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new Sections();
            case 4:
                // zbb(5) maps to case 4 and returns this builder.
                return new SectionsBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
