/*
 * zba accepts exactly the ints 0, 1 and 2 and rejects all others. The single VERIFIER instance is
 * placed in the Thresholds field table.
 */
package app.ocr;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuj;

public final class Level0Verifier implements zbuj {
    public static final zbuj VERIFIER = new Level0Verifier();

    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuj
    public final boolean zba(int i) {
        return i == 0 || i == 1 || i == 2;
    }
}
