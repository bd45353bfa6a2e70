// Stand-in for CameraX (androidx.camera, not served): the device. Its frame is the image file named by
// the system property "camera.frame"; when unset (or unreadable) it is a plain blank frame.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;

public final class CameraDevice implements Camera, CameraControl, CameraInfo {
    public static final String FRAME_PROPERTY = "camera.frame";
    private static final int BLANK_WIDTH = 1280;
    private static final int BLANK_HEIGHT = 960;

    private final int lensFacing;
    private boolean torch;

    public CameraDevice(int lensFacing) {
        this.lensFacing = lensFacing;
    }

    private static File frameFile() {
        String path = System.getProperty(FRAME_PROPERTY);
        if (path == null || path.isEmpty()) return null;
        File file = new File(path);
        return file.canRead() ? file : null;
    }

    /** The current frame as a bitmap (for the preview). */
    public Bitmap frame() {
        File file = frameFile();
        Bitmap bitmap = null;
        if (file != null) {
            try {
                byte[] bytes = Files.readAllBytes(file.toPath());
                bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            } catch (IOException e) {
                bitmap = null;
            }
        }
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(BLANK_WIDTH, BLANK_HEIGHT, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
        }
        return bitmap;
    }

    /** Writes the current frame as a JPEG picture. */
    public void capture(File out) throws IOException {
        File file = frameFile();
        if (file != null) {
            Files.copy(file.toPath(), out.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            return;
        }
        try (OutputStream stream = new FileOutputStream(out)) {
            frame().compress(Bitmap.CompressFormat.JPEG, 95, stream);
        }
    }

    public int getLensFacing() {
        return lensFacing;
    }

    @Override
    public CameraControl getCameraControl() {
        return this;
    }

    @Override
    public CameraInfo getCameraInfo() {
        return this;
    }

    @Override
    public com.google.common.util.concurrent.ListenableFuture<Void> enableTorch(boolean torch) {
        this.torch = torch;
        return androidx.concurrent.futures.CallbackToFutureAdapter.getFuture(completer -> {
            completer.set(null);
            return "enableTorch";
        });
    }

    @Override
    public boolean hasFlashUnit() {
        return lensFacing == CameraSelector.LENS_FACING_BACK;
    }

    public boolean isTorchOn() {
        return torch;
    }
}
