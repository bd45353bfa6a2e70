/*
 * Immutable holder of a frame's bytes, timestamp, zbcr format, rotation and height. The fields are
 * public and final, so the getters and direct field access always read the same values.
 */
package app.ocr;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbcr;

public final class FrameData {

    /**
     * The array is stored as given rather than copied, so later writes by the caller show through.
     */
    public final byte[] data;
    public final long timestamp;
    public final zbcr format;
    public final int rotation;
    public final int height;

    public FrameData(byte[] data, long timestamp, zbcr format, int rotation, int height) {
        this.data = data;
        this.timestamp = timestamp;
        this.format = format;
        this.rotation = rotation;
        this.height = height;
    }

    public final zbcr getFormat() {
        return this.format;
    }

    public final byte[] getData() {
        return this.data;
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getRotation() {
        return rotation;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }
}
