/*
 * Dims the service's search icon to half opacity when a search view exists and drag is not locked,
 * then hands off to shrinkRunnable; exceptions thrown inside are swallowed silently.
 */
package app.magic.overlay

import com.example.magictranslator.service.MagicFeatureService

class SearchFadeRunnable(private val service: MagicFeatureService) : Runnable {

    override fun run() {
        service.apply {
            try {
                if (searchBinding != null) {
                    if (!isDragLocked) {
                        searchBinding?.imgSearch?.alpha = 0.5f
                        // Schedules service.shrinkRunnable one second later; ACTION_DOWN in
                        // DragTouchListener removes it again.
                        service.fadeHandler.postDelayed(service.shrinkRunnable, 1000)
                    }
                }
            } catch (e: Exception) {
            }
        }
    }
}
