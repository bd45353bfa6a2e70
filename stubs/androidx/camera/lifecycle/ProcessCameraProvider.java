// Stand-in for CameraX (androidx.camera, not served): one device per lens; binding attaches the use cases.
package androidx.camera.lifecycle;

import android.content.Context;
import androidx.camera.core.Binder;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.LifecycleOwner;
import com.google.common.util.concurrent.ListenableFuture;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private ProcessCameraProvider() {
    }

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return CallbackToFutureAdapter.getFuture(completer -> {
            completer.set(INSTANCE);
            return "ProcessCameraProvider";
        });
    }

    public boolean hasCamera(CameraSelector cameraSelector) {
        return true;
    }

    public Camera bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, UseCase... useCases) {
        return Binder.bind(cameraSelector, useCases);
    }

    public void unbind(UseCase... useCases) {
        Binder.unbind(useCases);
    }

    public void unbindAll() {
        Binder.unbindAll();
    }
}
