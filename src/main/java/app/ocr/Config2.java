/*
 * Config2 is a zbuf record with a text string, two zbun lists, a long time value and bitField0. A
 * default instance is built at class load and served by getDefaultInstance. zbb maps request codes
 * to that instance, new copies, a builder object or the field table.
 */
package app.ocr;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class Config2 extends zbuf implements zbvn {
    private static final Config2 DEFAULT_INSTANCE;
    private int bitField0;
    private String text = "";
    private zbun items = zbuf.zby();
    private zbun extras = zbuf.zby();
    private long time;

    static {
        // This creates and registers the single default with zbuf.zbD before any static accessor
        // can run.
        Config2 config2 = new Config2();
        DEFAULT_INSTANCE = config2;
        zbuf.zbD(Config2.class, config2);
    }

    public static Config2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf
    public final Object zbb(int i, Object obj, Object obj2) {
        // Codes are offset by one. For example, zbb(4) reaches case 3 and returns a new Config2,
        // while zbb(2) has no case and returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Metrics.class is the fifth of these six entries, so zbA receives the Metrics
                // type along with the default instance.
                Object[] objArr = {"", "", "", "", Metrics.class, ""};
                return zbuf.zbA(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new Config2();
            case 4:
                return new IapStrategyHelper(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
