/*
 * Listens for changes in device orientation and keeps the camera's image capture target rotation
 * in step with how the device is held.
 */
package app.camera

import android.content.Context
import android.view.OrientationEventListener
import android.view.Surface.ROTATION_0
import android.view.Surface.ROTATION_180
import android.view.Surface.ROTATION_270
import android.view.Surface.ROTATION_90
import app.ads.logError

class OrientationTracker(context: Context, private val camera: CameraFragment) : OrientationEventListener(context) {
    override fun onOrientationChanged(orientation: Int) {
        if (orientation != ORIENTATION_UNKNOWN) {
            // Map the device orientation in degrees to a display rotation
            val rotation = when (orientation) {
                in 45 until 135 -> ROTATION_270
                in 135 until 225 -> ROTATION_180
                in 225 until 315 -> ROTATION_90
                else -> ROTATION_0
            }
            "onOrientationChanged: orientation:$orientation, rotation:$rotation".logError(camera.logTag)
            // Nothing is set while the fragment has no image capture use case.
            camera.getImageCapture()?.targetRotation = rotation
        }
    }
}
