/*
 * Item is a zbuf record with a label string, a zbun list, an int type and bitField0. It can be
 * parsed from bytes through zbuf.zbu starting from the shared default. Getters expose the raw
 * fields. zbb serves the default, new Items, a builder and a zbA table that references
 * CoroutineScopes.
 */
package app.ocr;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtp;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuq;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

import java.util.List;

public final class Item extends zbuf implements zbvn {
    private static final Item DEFAULT_INSTANCE;
    private int bitField0;
    private String label = "";
    private zbun items = zbuf.zby();
    private int type;

    static {
        Item item = new Item();
        DEFAULT_INSTANCE = item;
        zbuf.zbD(Item.class, item);
    }

    public static Item getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * This passes the default instance, the bytes and the registry to zbuf.zbu and casts the
     * result. Parse failures surface as zbuq.
     */
    public static Item parseFrom(byte[] bytes, zbtp registry) throws zbuq {
        return (Item) zbuf.zbu(DEFAULT_INSTANCE, bytes, registry);
    }

    public final int getType() {
        // This returns the stored int as is, with no mapping or range check.
        return this.type;
    }

    public final String getLabel() {
        // The label is an empty string, never null, until it is assigned.
        return this.label;
    }

    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf
    public final Object zbb(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // CoroutineScopes.class is the last of these five entries, so zbA gets that type
                // along with the default.
                Object[] objArr = {"", "", "", "", CoroutineScopes.class};
                return zbuf.zbA(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new Item();
            case 4:
                return new ItemBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    /**
     * This returns the very list object held in the items field, typed as a raw List.
     */
    public final List getItemsList() {
        return this.items;
    }
}
