/*
 * Images is a zbuf record with one zbun list, a long timestamp and bitField0. A single default is
 * made at class load and returned by getDefaultInstance. zbb serves it, new Images objects, an
 * ImagesBuilder or the three-entry zbA table, chosen by request code.
 */
package app.ocr;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class Images extends zbuf implements zbvn {
    private static final Images DEFAULT_INSTANCE;
    private int bitField0;
    /**
     * The list field starts from zbuf.zby(), the same source every list field in this package
     * uses.
     */
    private zbun images = zbuf.zby();
    private long timestamp;

    static {
        // This builds and registers the default once; the local variable shadows the images field
        // only inside this block.
        Images images = new Images();
        DEFAULT_INSTANCE = images;
        zbuf.zbD(Images.class, images);
    }

    public static Images getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf
    public final Object zbb(int i, Object obj, Object obj2) {
        // zbb(5) gives a new ImagesBuilder and zbb(1) gives byte 1; codes with no case return
        // null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", ""};
                return zbuf.zbA(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new Images();
            case 4:
                return new ImagesBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
