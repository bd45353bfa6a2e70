/*
 * Frame is a zbuf record that groups other records (Coroutines, Values, word, Layout, Count,
 * Paragraph, FrameData) with a boolean flag and bitField0. The class-load default backs
 * getDefaultInstance. zbb returns it, a new Frame, a FrameBuilder or the zbA table.
 */
package app.ocr;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class Frame extends zbuf implements zbvn {
    private static final Frame DEFAULT_INSTANCE;
    private int bitField0;
    /**
     * Each nested record field below starts as null in a new Frame, and flag starts false.
     */
    private Coroutines coroutines;
    private Values values;
    private word word;
    private Layout layout;
    private boolean flag;
    private Count count;
    private Paragraph paragraph;
    private FrameData frameData;

    static {
        // The single default is built here and registered with zbuf.zbD under Frame.class.
        Frame frame = new Frame();
        DEFAULT_INSTANCE = frame;
        zbuf.zbD(Frame.class, frame);
    }

    public static Frame getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf
    public final Object zbb(int i, Object obj, Object obj2) {
        // For example, zbb(6) maps to case 5 and returns the shared default. zbb(2) falls through
        // to null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", "", "", "", "", "", ""};
                return zbuf.zbA(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new Frame();
            case 4:
                return new FrameBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
