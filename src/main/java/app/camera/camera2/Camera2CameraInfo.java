/*
 * Wraps a CameraX camera's Camera2 implementation so callers can read its Camera2 camera ID.
 * from() unwraps a CameraInfo down to that implementation and returns the Camera2CameraInfo it
 * supplies, while getCameraId() forwards to the implementation held in camera2Impl.
 */
package app.camera.camera2;

import androidx.camera.camera2.internal.Camera2CameraInfoImpl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.impl.CameraInfoInternal;
import app.pool.Preconditions;

/**
 * 用于检索 {@linkplain CameraInfo 相机}的底层Camera2信息。
 * <p>调用{@link #from(CameraInfo)}以获取 Camera2CameraInfo 的实例。
 * <p>{@link Camera2CameraInfo} 提供对Camera2 API子集的访问。
 * <p>Camera2 相机设备唯一标识符，通过{@link #getCameraId()}公开。
 */
public final class Camera2CameraInfo {
    public Camera2CameraInfoImpl camera2Impl;

    public Camera2CameraInfo(Camera2CameraInfoImpl camera2Impl) {
        this.camera2Impl = camera2Impl;
    }

    public static Camera2CameraInfo from(CameraInfo cameraInfo) {
        // The cast throws ClassCastException when cameraInfo is not a CameraInfoInternal;
        // getImplementation() then yields the object that actually backs it, which must be a
        // Camera2CameraInfoImpl to pass the check below.
        CameraInfoInternal cameraInfoInternal = ((CameraInfoInternal) cameraInfo).getImplementation();
        Preconditions.checkArgument(
                cameraInfoInternal instanceof Camera2CameraInfoImpl,
                "CameraInfo doesn't contain Camera2 implementation.");
        return ((Camera2CameraInfoImpl) cameraInfoInternal).getCamera2CameraInfo();
    }

    public String getCameraId() {
        return camera2Impl.getCameraId();
    }
}
