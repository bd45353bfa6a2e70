// Stand-in for CameraX (androidx.camera, not served): what a Preview hands its surface provider.
package androidx.camera.core;

import android.graphics.Bitmap;

public final class SurfaceRequest {
    private final Bitmap frame;

    SurfaceRequest(Bitmap frame) {
        this.frame = frame;
    }

    /** Stand-in only: the frame the device shows. */
    public Bitmap getFrame() {
        return frame;
    }
}
