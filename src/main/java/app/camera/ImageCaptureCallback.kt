/*
 * Handles the outcome of a CameraX photo capture for the camera fragment. On success it logs the
 * capture, refreshes ads, and then either shows a pending interstitial or opens recognition. On
 * failure it only clears the capturing flag.
 */
package app.camera

import android.net.Uri
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import ads.AdInterstitialState
import ads.logMessage
import app.ui.logOldFirebaseEvent
import com.google.android.gms.ads.interstitial.InterstitialAd

class ImageCaptureCallback(private val camera: CameraFragment) : ImageCapture.OnImageSavedCallback {
    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
        // When CameraX reports no saved Uri, the Uri of the fragment's temporary image file is
        // used instead.
        val savedUri = outputFileResults.savedUri ?: Uri.fromFile(camera.getTempImageFile())
        logMessage(camera.logTag, "Image saved: $savedUri")
        logOldFirebaseEvent("camera_screen", "capture")
        logOldFirebaseEvent("camera_screen", "home_camera_btn_click")
        camera.refreshAds()
        // Show a loaded interstitial first, otherwise go straight on
        camera.lastResult?.let {
            // This branch does not call callOpenRecognize, so recognition is not opened here while
            // the ad is shown.
            if (it is InterstitialAd) {
                it.show(camera.requireActivity())
                AdInterstitialState.setShowing(true)
            } else {
                camera.callOpenRecognize()
            }
        } ?: run { camera.callOpenRecognize() }
    }

    override fun onError(exception: ImageCaptureException) {
        logMessage("error", "${exception.message}")
        // A failed capture resets the capturing flag so another capture can start, and no
        // recognition screen is opened.
        camera.setCapturing(false)
    }
}
