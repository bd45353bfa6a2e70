package ads

/**
 * Interstitial state shared between screens: whether one is on screen now, and whether the app
 * language was changed since the last interstitial.
 */
object AdInterstitialState {
    var isShowing = false
        private set
    var isLanguageChanged = false
        private set

    fun setShowing(showing: Boolean) {
        isShowing = showing
    }

    fun setLanguageChanged(changed: Boolean) {
        isLanguageChanged = changed
    }
}
