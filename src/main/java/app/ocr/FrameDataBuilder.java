/*
 * Mutable, chainable collector of FrameData fields. Each setter stores one value and returns this,
 * and build passes the current values to the FrameData constructor.
 */
package app.ocr;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbcr;

public final class FrameDataBuilder {
    public byte[] data;
    public long timestamp;
    public zbcr format;
    public int rotation;
    public int height;

    /**
     * Fields that were never set go through as Java defaults: null data and format, and zero
     * timestamp, rotation and height. build does not reset the fields, so the same builder can
     * produce further frames.
     */
    public final FrameData build() {
        return new FrameData(this.data, this.timestamp, this.format, this.rotation, this.height);
    }

    public final FrameDataBuilder setData(byte[] data) {
        this.data = data;
        return this;
    }

    public final FrameDataBuilder setFormat(zbcr format) {
        this.format = format;
        return this;
    }

    public final FrameDataBuilder setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public final FrameDataBuilder setRotation(int rotation) {
        this.rotation = rotation;
        return this;
    }

    public final FrameDataBuilder setHeight(int height) {
        this.height = height;
        return this;
    }
}
