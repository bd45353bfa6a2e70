/*
 * Forwards each emitted list to the camera fragment's onPurchasesUpdated handler.
 */
package app.camera

class LanguageListCollector(private val camera: CameraFragment) {
    suspend fun run(it: List<Any>) {
        camera.onPurchasesUpdated(it)
    }
}
