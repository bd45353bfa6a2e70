/*
 * Collects the camera view model's connection state while the activity is at least STARTED. Each
 * emission restarts a delayed job that starts the native banner flow. Collection stops when the
 * activity drops below STARTED and begins again when it returns.
 */
package app.camera

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import ads.logMessage
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LifecycleCollectionLauncher(private val activity: FragmentActivity, private val camera: CameraFragment) {
    suspend fun run() {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            val viewModelFrom = camera.getViewModelFrom()
            // Without a view model, this lifecycle pass ends without collecting anything.
            if (viewModelFrom == null) return@repeatOnLifecycle
            viewModelFrom.state?.collect {
                logMessage(camera.logTag, "initConnectionObserver: isConnected->$it")
                // Restart the delayed job on every connection change
                camera.syncJob?.cancel()
                // The job lives in the view lifecycle scope, so it is cancelled together with the
                // fragment's view. If two changes arrive within 500 ms, only the second one
                // reaches startNativeBannerFlow.
                camera.syncJob = camera.viewLifecycleOwner.lifecycleScope.launch {
                    delay(500)
                    camera.startNativeBannerFlow()
                }
            }
        }
    }
}
