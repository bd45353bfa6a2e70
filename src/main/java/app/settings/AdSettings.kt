package app.settings

/**
 * Settings handed over by AdManager.configure: whether ads are wanted, and a callback that gets
 * the SDK's initialization status once AdManager's initialization completes.
 */
object AdSettings {
    var adsEnabled: Boolean = false
        private set
    var onInitialized: ((Any) -> Unit)? = null
        private set

    fun setup(adsEnabled: Boolean, onInitialized: ((Any) -> Unit)?) {
        this.adsEnabled = adsEnabled
        this.onInitialized = onInitialized
    }
}
