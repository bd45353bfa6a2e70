/*
 * Bounded, synchronized map from timestamps to frames that refuses new frames once it is full.
 */
package app.ocr;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbcq;

import java.util.HashMap;
import java.util.Map;

public final class FrameBuffer {

    public final Map frames;
    public final int capacity;

    public FrameBuffer(int capacity) {
        this.capacity = capacity;
        this.frames = new HashMap();
    }

    public final synchronized void remove(long timestamp) {
        this.frames.remove(timestamp);
    }

    public final synchronized boolean add(Object frame, long timestamp) {
        Map map;
        // The size is checked before inserting. With capacity 2 and two frames stored, the next
        // add logs the dropped timestamp and returns false. Below capacity, a repeated timestamp
        // overwrites the earlier frame.
        if ((map = this.frames).size() == this.capacity) {
            zbcq log = zbcq.zba;
            StringBuilder message = (new StringBuilder("Buffer is full. Drop frame ")).append(timestamp);
            log.zbc(this, message.toString());
            return false;
        } else {
            map.put(timestamp, frame);
            return true;
        }
    }
}
