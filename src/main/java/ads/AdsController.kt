package ads

/**
 * Process-wide ad state read by the app-open manager: whether an app-open ad is on screen and
 * whether the splash has asked for its own ad (then the app-open manager stays out of its way).
 */
object AdsController {
    var isAppOpenShowing = false
        private set
    var isSplashRequested = false
        private set

    fun setAppOpenShowing(showing: Boolean) {
        isAppOpenShowing = showing
    }

    fun setSplashRequested(requested: Boolean) {
        isSplashRequested = requested
    }
}
