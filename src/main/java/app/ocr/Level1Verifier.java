/*
 * zba accepts an int only when Level1Codes.toCode maps it to a nonzero value. The shared VERIFIER
 * appears in the Mode field table.
 */
package app.ocr;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuj;

public final class Level1Verifier implements zbuj {
    public static final zbuj VERIFIER = new Level1Verifier();

    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuj
    public final boolean zba(int i) {
        return Level1Codes.toCode(i) != 0;
    }
}
