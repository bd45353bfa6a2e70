// Stand-in for CameraX (androidx.camera, not served): the base of the use cases a camera is bound to.
package androidx.camera.core;

public abstract class UseCase {
    private CameraDevice camera;

    /** Set by ProcessCameraProvider.bindToLifecycle, cleared by unbind. */
    void attach(CameraDevice camera) {
        this.camera = camera;
        onAttached(camera);
    }

    void detach() {
        camera = null;
    }

    CameraDevice getAttachedCamera() {
        return camera;
    }

    void onAttached(CameraDevice camera) {
    }
}
