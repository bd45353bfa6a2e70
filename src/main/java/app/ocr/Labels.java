/*
 * Wraps a single Label field plus a bit field, with a shared default instance that zbuf.zbD
 * registers at class load. The class has only the implicit constructor, so label starts null. zbb
 * answers codes with a new Labels, a LabelsBuilder, the default instance, byte 1 or the zbA
 * result.
 */
package app.ocr;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class Labels extends zbuf implements zbvn {
    private int bitField0_;
    private Label label;

    private static final Labels DEFAULT_INSTANCE;
    static {
        Labels defaultInstance = new Labels();
        DEFAULT_INSTANCE = defaultInstance;
        zbuf.zbD(Labels.class, defaultInstance);
    }

    public static Labels getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object zbb(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                String str = "";
                return zbuf.zbA(DEFAULT_INSTANCE, str, new Object[]{str, str});
            case 4:
                return new Labels();
            case 5:
                return new LabelsBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
        }
        return null;
    }
}
