// Stand-in for CameraX (androidx.camera, not served): keeps track of the use cases bound to the device.
package androidx.camera.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class Binder {
    private static final List<UseCase> BOUND = new ArrayList<>();

    private Binder() {
    }

    public static synchronized Camera bind(CameraSelector selector, UseCase... useCases) {
        CameraDevice camera = new CameraDevice(selector.getLensFacing());
        for (UseCase useCase : useCases) {
            useCase.attach(camera);
            BOUND.add(useCase);
        }
        return camera;
    }

    public static synchronized void unbind(UseCase... useCases) {
        for (UseCase useCase : Arrays.asList(useCases)) {
            useCase.detach();
            BOUND.remove(useCase);
        }
    }

    public static synchronized void unbindAll() {
        for (UseCase useCase : BOUND) useCase.detach();
        BOUND.clear();
    }
}
