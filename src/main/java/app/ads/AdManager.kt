package app.ads

import android.app.Application
import android.util.Log
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import app.settings.AdSettings
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object AdManager : AdManager2() {

    private var initialized = true

    object AdInitializer {

        fun onAdMobInitialized(
            callback: (() -> Unit)?,
            status: InitializationStatus
        ) {

            // This logs each adapter's state and latency for diagnostics only and has no effect on
            // initialization.
            status.adapterStatusMap.forEach { (adapterClass, adapterStatus) ->
                Log.d(
                    "AdMobInit",
                    "$adapterClass: ${adapterStatus.initializationState}, latency: ${adapterStatus.latency}"
                )
            }

            // The SDK completion callback may arrive off the main thread, so state changes and app
            // callbacks are moved to Main to run on the UI thread.
            CoroutineScope(Dispatchers.Main).launch {
                Log.i("AdLogs", "Main: ")
                // This is set before the app callback so code inside it sees isInitialized() as
                // true. Pending ad callbacks are flushed last, after the app's own callback.
                setInitialized(true)
                callback?.invoke()
                AdUtils.flushPendingAdCallbacks()
            }
        }

    }

    fun initialize(
        application: Application,
        autoInit: Boolean,
        onAdsInitialized: (() -> Unit)?
    ): AdManager {
        // The application is stored on every call, whether or not auto init runs.
        setApplication(application)
        // With autoInit false, onAdsInitialized is never invoked and ads are marked initialized
        // right away.
        if (autoInit) {
            // MobileAds.initialize is started from an IO coroutine. Completion is reported through
            // AdInitializer, not by this method's return.
            CoroutineScope(Dispatchers.IO).launch {
                Log.i("AdLogs", "init: ")
                MobileAds.initialize(application) {
                    AdInitializer.onAdMobInitialized(onAdsInitialized, it)
                }
            }
        } else {
            // Mark initialized when AdMob init is skipped
            setInitialized(true)
        }
        return this
    }

    fun isInitialized(): Boolean = initialized

    fun setInitialized(state: Boolean) {
        initialized = state
    }

    private var adsEnabled: Boolean = false   // Default OFF

    fun isAdsEnabled(): Boolean = adsEnabled

    /**
     * This returns the manager so calls can chain after initialize.
     */
    fun setAdsEnabled(enabled: Boolean): AdManager {
        adsEnabled = enabled
        return this
    }

    fun configure(
        adsEnabled:Boolean=false,
        onInitialized: ((Any) -> Unit)? = null):AdManager
    {
        // The flag is handed to AdSettings; this object's own adsEnabled field is not changed by
        // this call.
        AdSettings.setup(adsEnabled, onInitialized)
        return this
    }

    fun canShowRewarded(manager: AdPlacement): Boolean {
        val rewardedAdLoader = (getInterstitialAds()[manager.name()] as? InterstitialAdLoader)
        val adPlacementToCheck =
            rewardedAdLoader?.currentPlacement() ?: manager
        return isAdReady(adPlacementToCheck)
    }

    fun canShowInterstitial(manager: AdPlacement): Boolean {
        val interstitialAdLoader = (getRewardedAds()[manager.name()] as? RewardedAdLoader)
        val adPlacementToCheck =
            interstitialAdLoader?.currentPlacement() ?: manager
        return isAdReady(adPlacementToCheck)
    }

    fun canShowAppOpen(manager: AdPlacement): Boolean {
        val rewardedAdLoader = (getAppOpenAds()[manager.name()] as? AppOpenAdLoader)
        val adPlacementToCheck =
            rewardedAdLoader?.currentPlacement() ?: manager
        return isAdReady(adPlacementToCheck)
    }

    fun canShowBanner(manager: AdPlacement): Boolean {
        // The loader stored under this name may currently hold another placement, and that
        // placement's adType decides the branch. Without a loader, the requested placement is
        // used.
        val bannerAdLoader = (getBannerAds()[manager.name()] as? BannerAdLoader)
        val adPlacementToCheck =
            bannerAdLoader?.currentPlacement() ?: manager
        return when (adPlacementToCheck.config().adType) {
            1 -> ((getBannerAds()[manager.name()] as? BannerAdLoader)?.canShow() ?: false)
            2 -> ((getInterstitialAds()[manager.name()] as? InterstitialAdLoader)?.canShow() ?: false)
            else -> false
        }
    }

    fun canShowNative(manager: AdPlacement): Boolean {
        val nativeAdLoader = (getNativeAds()[manager.name()] as? NativeAdLoader)
        val adPlacementToCheck =
            nativeAdLoader?.currentPlacement() ?: manager
        return when (adPlacementToCheck.config().adType) {
            1 -> ((getBannerAds()[manager.name()] as? BannerAdLoader)?.canShow() ?: false)
            2 -> ((getNativeAds()[manager.name()] as? NativeAdLoader)?.canShow() ?: false)
            else -> false
        }
    }

    /**
     * An unknown adType, or a name with no loader, counts as not loaded.
     */
    fun isLoaded(manager: AdPlacement): Boolean {
        return when (manager.config().adType) {
            1 -> ((getBannerAds()[manager.name()] as? BannerAdLoader)?.isLoaded() ?: false)
            4 -> ((getAppOpenAds()[manager.name()] as? AppOpenAdLoader)?.isLoaded() ?: false)
            2 -> ((getNativeAds()[manager.name()] as? NativeAdLoader)?.isLoaded() ?: false)
            3 -> ((getInterstitialAds()[manager.name()] as? InterstitialAdLoader)?.isLoaded() ?: false)
            5 -> ((getRewardedAds()[manager.name()] as? RewardedAdLoader)?.isLoaded() ?: false)
            else -> false
        }
    }

    /**
     * A missing loader counts as not suppressed, so readiness then rests on the canShow check
     * alone.
     */
    fun isSuppressed(manager: AdPlacement): Boolean {

        return when (manager.config().adType) {
            1 -> ((getBannerAds()[manager.name()] as? BannerAdLoader)?.isSuppressed() ?: false)
            4 -> ((getAppOpenAds()[manager.name()] as? AppOpenAdLoader)?.isSuppressed()
                ?: false)

            2 -> ((getNativeAds()[manager.name()] as? NativeAdLoader)?.isSuppressed() ?: false)

            3 ->
                ((getInterstitialAds()[manager.name()] as? InterstitialAdLoader)?.isSuppressed() ?: false)

            else -> false
        }
    }

    // A placement qualifies when its loader can show it and it is not suppressed.
    fun isReadyToShow(manager: AdPlacement): Boolean {
        return when (manager.config().adType) {
            1 -> canShowBanner(manager) && !isSuppressed(manager)
            2 -> canShowNative(manager) && !isSuppressed(manager)
            3 -> canShowRewarded(manager) && !isSuppressed(manager)
            4 -> canShowAppOpen(manager) && !isSuppressed(manager)
            5 -> canShowInterstitial(manager) && !isSuppressed(manager)
            else -> false
        }
    }

    fun readyPlacements(priorityOrder: List<AdPlacement>): List<AdPlacement> {
        // The input order is kept, and an empty list gives an empty result.
        return priorityOrder.filter { isReadyToShow(it) }
    }

    // Only banner (1) and native (2) placements can be placed into a container.
    fun loadablePlacements(priorityOrder: List<AdPlacement>): List<AdPlacement> {
        return readyPlacements(priorityOrder).filter {
            it.config().adType == 2 || it.config().adType == 1
        }
    }

    /**
     * This is null when nothing in the list is ready.
     */
    fun firstReady(priorityOrder: List<AdPlacement>): AdPlacement? {
        return readyPlacements(priorityOrder).firstOrNull()
    }

    fun firstLoadable(priorityOrder: List<AdPlacement>): AdPlacement? {
        return loadablePlacements(priorityOrder).firstOrNull()
    }

    fun isBannerReady(manager: AdPlacement): Boolean {
        // The map entry is read without a cast, so whatever loader is stored under this name
        // answers.
        return getBannerAds()[manager.name()]?.isLoaded() ?: false
    }

    fun presentBanner(
        manager: AdPlacement,
    ) {
        val preLoadedBanner = (getBannerAds()[manager.name()] as? BannerAdLoader)
        // This dispatches on the placement the loader currently holds, so a banner slot holding a
        // native placement goes down the native path.
        val presentableAd = preLoadedBanner?.currentPlacement() ?: manager
        when (presentableAd.config().adType) {
            1 -> {
                removeBannerAd(presentableAd)
            }

            2 -> {
                removeNativeAd(presentableAd)
            }

            else -> {}
        }
    }

    fun presentNative(
        manager: AdPlacement,
    ) {
        val preLoadedNative = (getNativeAds()[manager.name()] as? NativeAdLoader)
        val presentableAd = preLoadedNative?.currentPlacement() ?: manager
        when (presentableAd.config().adType) {
            1 -> {
                removeBannerAd(presentableAd)
            }

            2 -> {
                removeNativeAd(presentableAd)
            }

            else -> {}
        }
    }

    fun presentRewarded(
        manager: AdPlacement,
    ) {
        val preLoadedBanner = (getRewardedAds()[manager.name()] as? RewardedAdLoader)
        val presentableAd = preLoadedBanner?.currentPlacement() ?: manager
        removeAd(presentableAd)
    }

    fun presentInterstitial(
        manager: AdPlacement,
    ) {
        val preLoadedBanner = (getInterstitialAds()[manager.name()] as? InterstitialAdLoader)
        val presentableAd = preLoadedBanner?.currentPlacement() ?: manager
        removeAd(presentableAd)
    }

    fun presentAppOpen(
        manager: AdPlacement,
    ) {
        val preLoadedBanner = (getAppOpenAds()[manager.name()] as? AppOpenAdLoader)
        val presentableAd = preLoadedBanner?.currentPlacement() ?: manager
        removeAd(presentableAd)
    }

    fun loadInterstitial(
        lifecycleOwner: LifecycleOwner,
        manager: AdPlacement,
        onClicked: (() -> Unit)? = null,
        onImpression: ((Any?) -> Unit)? = null,
        onDismissed: (() -> Unit)? = null,
    ) {
        // The adType codes used throughout are 1 banner, 2 native, 3 interstitial, 4 app open and
        // 5 rewarded. The code is written onto the placement's config before loading, and every
        // later check picks its map and branch from it.
        manager.config().adType = 3
        loadAd(
            lifecycleOwner,
            manager,
            onClicked,
            onImpression,
            onDismissed
        )
    }

    fun loadAppOpen(
        lifecycleOwner: LifecycleOwner,
        manager: AdPlacement,
        onClicked: (() -> Unit)?,
        onImpression: ((Any?) -> Unit)?,
        onDismissed: (() -> Unit)?,
    ) {
        manager.config().adType = 4
        loadAd(
            lifecycleOwner,
            manager,
            onClicked,
            onImpression,
            onDismissed
        )
    }

    fun loadNative(
        lifecycleOwner: LifecycleOwner,
        manager: AdPlacement,
        rootBanner: FrameLayout? = null,
        onClicked: (() -> Unit)? = null,
        onImpression: ((Any?) -> Unit)? = null,
        onAdShow: (() -> Unit)? = null,
        onFailure: (() -> Unit)? = null,
        onDismissed: (() -> Unit)? = null,
    ) {
        manager.config().adType = 2
        Log.i("TAG", "loadNativeAd: ")
        loadInScreenAd(
            lifecycleOwner,
            manager,
            rootBanner,
            onClicked,
            onImpression,
            onAdShow,
            onFailure,
            onDismissed,
        )
    }

    fun loadBanner(
        lifecycleOwner: LifecycleOwner,
        manager: AdPlacement,
        rootBanner: FrameLayout?,
        onClicked: (() -> Unit)? = null,
        onImpression: ((Any?) -> Unit)? = null,
        onAdShow: (() -> Unit)? = null,
        onFailure: (() -> Unit)? = null,
        onDismissed: (() -> Unit)? = null,
    ) {
        manager.config().adType = 1
        loadInScreenAd(
            lifecycleOwner,
            manager,
            rootBanner,
            onClicked,
            onImpression,
            onAdShow,
            onFailure,
            onDismissed,
        )
    }

    fun loadRewarded(
        lifecycleOwner: LifecycleOwner,
        manager: AdPlacement,
        onClicked: (() -> Unit)? = null,
        onImpression: ((Any?) -> Unit)? = null,
        onDismissed: (() -> Unit)? = null,
    ) {
        manager.config().adType = 5
        loadAd(
            lifecycleOwner,
            manager,
            onClicked,
            onImpression,
            onDismissed
        )
    }

    // Returns null when no banner or native placement in the list is ready.
    fun reuseByPriority(
        priority: List<AdPlacement>,
        container: FrameLayout?,
        nativeLayout: Int? = null,
    ): AdPlacement? {
        // The first placement in priority order that is banner or native, ready and not suppressed
        // is chosen.
        val selected = firstLoadable(priority) ?: return null
        AdUtils.log("Reusing Based On Priority: ${selected.name()}")
        when (selected.config().adType) {
            1 -> showBanner(
                selected,
                container,
            )

            2 -> showNative(
                selected,
                container,
                nativeLayout,
            )

            else -> return null
        }
        // The placement is returned so the caller knows which one filled the container.
        return selected
    }

    /**
     * Callers passing callbacks by position should use named arguments here, because onContentSet
     * precedes onClosed, which is the reverse of showInterstitial.
     */
    fun showAppOpen(
        activity: AppCompatActivity,
        manager: AdPlacement,
        onContentSet: (() -> Unit)? = null,
        onClosed: (() -> Unit)? = null,
        onAdDismissed: (() -> Unit)? = null,
        onFailedToShow: (() -> Unit)? = null,
        onClicked: ((Any?) -> Unit)? = null,
        onImpression: ((Any?) -> Unit)? = null,
        onNoInternet: (() -> Unit)? = null,
    ) {
        val preLoadedAd = (getAppOpenAds()[manager.name()] as? AppOpenAdLoader)
        val presentableAd = preLoadedAd?.currentPlacement() ?: manager
        showAd(
            activity,
            presentableAd,
            onClosed,
            onContentSet,
            onAdDismissed,
            onFailedToShow,
            onClicked,
            onImpression,
            onNoInternet
        )
    }

    fun showInterstitial(
        activity: AppCompatActivity,
        manager: AdPlacement,
        onClosed: (() -> Unit)? = null,
        onContentSet: (() -> Unit)? = null,
        onAdDismissed: (() -> Unit)? = null,
        onFailedToShow: (() -> Unit)? = null,
        onClicked: ((Any?) -> Unit)? = null,
        onImpression: ((Any?) -> Unit)? = null,
        onNoInternet: (() -> Unit)? = null,
    ) {
        val preLoadedAd = (getInterstitialAds()[manager.name()] as? InterstitialAdLoader)
        val presentableAd = preLoadedAd?.currentPlacement() ?: manager
        showAd(
            activity,
            presentableAd,
            onClosed,
            onContentSet,
            onAdDismissed,
            onFailedToShow,
            onClicked,
            onImpression,
            onNoInternet
        )
    }

    fun showRewarded(
        activity: AppCompatActivity,
        manager: AdPlacement,
        onContentSet: (() -> Unit)? = null,
        onClosed: (() -> Unit)? = null,
        onAdDismissed: (() -> Unit)? = null,
        onFailedToShow: (() -> Unit)? = null,
        onClicked: ((Any?) -> Unit)? = null,
        onImpression: ((Any?) -> Unit)? = null,
        onNoInternet: (() -> Unit)? = null,
    ) {
        val preLoadedAd = (getRewardedAds()[manager.name()] as? RewardedAdLoader)
        val presentableAd = preLoadedAd?.currentPlacement() ?: manager
        showAd(
            activity,
            presentableAd,
            onClosed,
            onContentSet,
            onAdDismissed,
            onFailedToShow,
            onClicked,
            onImpression,
            onNoInternet
        )
    }

    fun showBanner(
        manager: AdPlacement,
        root: FrameLayout?,
    ) {
        // The loader's current placement is what gets attached, so a banner slot can render a
        // native placement.
        val preLoadedBanner = (getBannerAds()[manager.name()] as? BannerAdLoader)
        val presentableAd = preLoadedBanner?.currentPlacement() ?: manager
        when (presentableAd.config().adType) {
            1 -> {
                attachBannerAd(presentableAd, root)
            }

            2 -> {
                // No native layout is passed here, so a native placement shown through a banner
                // slot gets showNativeAd's default layout.
                showNativeAd(presentableAd, root)
            }

            else -> {}
        }
    }

    fun showNative(
        manager: AdPlacement,
        root: FrameLayout?,
        nativeLayout: Int? = null,
    ) {
        val preLoadedNative = (getNativeAds()[manager.name()] as? NativeAdLoader)
        val presentableAd = preLoadedNative?.currentPlacement() ?: manager
        when (presentableAd.config().adType) {
            1 -> {
                attachBannerAd(presentableAd, root)
            }

            2 -> {
                showNativeAd(presentableAd, root, nativeLayout)
            }

            else -> {}
        }
    }


}
