/*
 * Builder for Item, handed Item's shared default instance by the zbtz base.
 */
package app.ocr;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ItemBuilder extends zbtz implements zbvn {
    public ItemBuilder(ItemParent parent) {
        super(Item.getDefaultInstance());
    }
}
