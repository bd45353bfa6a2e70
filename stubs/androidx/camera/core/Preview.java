// Stand-in for CameraX (androidx.camera, not served): shows the device's frame on its surface provider.
package androidx.camera.core;

public final class Preview extends UseCase {
    public interface SurfaceProvider {
        void onSurfaceRequested(SurfaceRequest request);
    }

    private SurfaceProvider surfaceProvider;

    private Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
        CameraDevice camera = getAttachedCamera();
        if (camera != null && surfaceProvider != null) onAttached(camera);
    }

    @Override
    void onAttached(CameraDevice camera) {
        if (surfaceProvider != null) surfaceProvider.onSurfaceRequested(new SurfaceRequest(camera.frame()));
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
