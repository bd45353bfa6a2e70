package app.ads

/**
 * Lets a screen wait for a native ad that an earlier screen requested (the splash preloads the
 * language screen's native): the listeners set here run once, on the next native load result.
 */
object AdFlowController {
    private var onNativeAdLoad: (() -> Unit)? = null
    private var onNativeAdFail: (() -> Unit)? = null

    /** Native impressions the screens registered in this process. */
    var nativeAdImpressions = 0
        private set

    fun setOnNativeAdLoad(listener: () -> Unit) {
        onNativeAdLoad = listener
    }

    fun setOnNativeAdFail(listener: () -> Unit) {
        onNativeAdFail = listener
    }

    fun registerNativeAdImpression() {
        nativeAdImpressions++
    }

    internal fun nativeAdLoaded() {
        val listener = onNativeAdLoad
        reset()
        listener?.invoke()
    }

    internal fun nativeAdFailed() {
        val listener = onNativeAdFail
        reset()
        listener?.invoke()
    }

    /** Drops the listeners (the waiting screen goes away). */
    fun reset() {
        onNativeAdLoad = null
        onNativeAdFail = null
    }
}
