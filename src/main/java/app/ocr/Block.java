/*
 * Block is a zbuf record that holds a text string, a zbbe, a zbmk and three zbun lists, with
 * bitField0 beside them. One Block is made when the class loads and is returned by
 * getDefaultInstance. zbb hands out that instance, fresh Blocks, a BlockBuilder or a field table,
 * depending on a numeric request code.
 */
package app.ocr;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbbe;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbmk;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class Block extends zbuf implements zbvn {
    private static final Block DEFAULT_INSTANCE;
    private int bitField0;
    private String text = "";
    private zbbe bounds;
    private zbun lines = zbuf.zby();
    private zbmk shape;
    private zbun words = zbuf.zby();
    private zbun symbols = zbuf.zby();

    static {
        // This runs once at class load. The instance is stored as the shared default and
        // registered with zbuf.zbD under Block.class, so getDefaultInstance never returns null.
        Block block = new Block();
        DEFAULT_INSTANCE = block;
        zbuf.zbD(Block.class, block);
    }

    public static Block getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf
    public final Object zbb(int i, Object obj, Object obj2) {
        // The code is shifted down by one. zbb(1) gives byte 1, zbb(3) the zbA table, zbb(4) a new
        // Block, zbb(5) a BlockBuilder and zbb(6) the default. zbb(2) and any other value return
        // null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // These seven table entries are read by zbuf.zbA together with the default
                // instance.
                Object[] objArr = {"", "", "", "", "", "", ""};
                return zbuf.zbA(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new Block();
            case 4:
                return new BlockBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
