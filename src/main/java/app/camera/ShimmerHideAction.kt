/*
 * Hides the camera screen's shimmer placeholder whenever its binding exists.
 */
package app.camera

import android.view.View

class ShimmerHideAction(private val camera: CameraFragment) {
    suspend fun run() {
        camera.getBinding()?.shimmerLayout?.root?.visibility = View.GONE
    }
}
