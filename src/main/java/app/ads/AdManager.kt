package app.ads

import android.app.Application
import android.util.Log
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import app.settings.AdSettings
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.initialization.InitializationStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object AdManager : AdManager2() {

    private var initialized = false
    private var consentCallback: (() -> Unit)? = null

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
                AdSettings.onInitialized?.invoke(status)
                consentCallback?.invoke()
                flushPendingAdCallbacks()
            }
        }

    }

    fun initialize(
        application: Application,
        autoInit: Boolean,
        onAdsInitialized: (() -> Unit)?
    ): AdManager {
        // The application is stored on every call, whether or not auto init runs.
        this.application = application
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
        val rewardedAdLoader = (interstitialAds[manager.name] as? InterstitialAdLoader)
        val adPlacementToCheck =
            rewardedAdLoader?.currentPlacement() ?: manager
        return isAdReady(adPlacementToCheck)
    }

    fun canShowInterstitial(manager: AdPlacement): Boolean {
        val interstitialAdLoader = (rewardedAds[manager.name] as? RewardedAdLoader)
        val adPlacementToCheck =
            interstitialAdLoader?.currentPlacement() ?: manager
        return isAdReady(adPlacementToCheck)
    }

    fun canShowAppOpen(manager: AdPlacement): Boolean {
        val rewardedAdLoader = (appOpenAds[manager.name] as? AppOpenAdLoader)
        val adPlacementToCheck =
            rewardedAdLoader?.currentPlacement() ?: manager
        return isAdReady(adPlacementToCheck)
    }

    fun canShowBanner(manager: AdPlacement): Boolean {
        // The loader stored under this name may currently hold another placement, and that
        // placement's adType decides the branch. Without a loader, the requested placement is
        // used.
        val bannerAdLoader = (bannerAds[manager.name] as? BannerAdLoader)
        val adPlacementToCheck =
            bannerAdLoader?.currentPlacement() ?: manager
        return when (adPlacementToCheck.config.adType) {
            1 -> ((bannerAds[manager.name] as? BannerAdLoader)?.canShow() ?: false)
            2 -> ((nativeAds[manager.name] as? NativeAdLoader)?.canShow() ?: false)
            else -> false
        }
    }

    fun canShowNative(manager: AdPlacement): Boolean {
        val nativeAdLoader = (nativeAds[manager.name] as? NativeAdLoader)
        val adPlacementToCheck =
            nativeAdLoader?.currentPlacement() ?: manager
        return when (adPlacementToCheck.config.adType) {
            1 -> ((bannerAds[manager.name] as? BannerAdLoader)?.canShow() ?: false)
            2 -> ((nativeAds[manager.name] as? NativeAdLoader)?.canShow() ?: false)
            else -> false
        }
    }

    /**
     * An unknown adType, or a name with no loader, counts as not loaded.
     */
    fun isLoaded(manager: AdPlacement): Boolean {
        return when (manager.config.adType) {
            1 -> ((bannerAds[manager.name] as? BannerAdLoader)?.isLoaded() ?: false)
            4 -> ((appOpenAds[manager.name] as? AppOpenAdLoader)?.isLoaded() ?: false)
            2 -> ((nativeAds[manager.name] as? NativeAdLoader)?.isLoaded() ?: false)
            3 -> ((interstitialAds[manager.name] as? InterstitialAdLoader)?.isLoaded() ?: false)
            5 -> ((rewardedAds[manager.name] as? RewardedAdLoader)?.isLoaded() ?: false)
            else -> false
        }
    }

    /**
     * A missing loader counts as not suppressed, so readiness then rests on the canShow check
     * alone.
     */
    fun isSuppressed(manager: AdPlacement): Boolean {

        return when (manager.config.adType) {
            1 -> ((bannerAds[manager.name] as? BannerAdLoader)?.isSuppressed() ?: false)
            4 -> ((appOpenAds[manager.name] as? AppOpenAdLoader)?.isSuppressed()
                ?: false)

            2 -> ((nativeAds[manager.name] as? NativeAdLoader)?.isSuppressed() ?: false)

            3 ->
                ((interstitialAds[manager.name] as? InterstitialAdLoader)?.isSuppressed() ?: false)

            else -> false
        }
    }

    // A placement qualifies when its loader can show it and it is not suppressed.
    fun isReadyToShow(manager: AdPlacement): Boolean {
        return when (manager.config.adType) {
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
            it.config.adType == 2 || it.config.adType == 1
        }
    }

    /**
     * This is null when nothing in the list is ready.
     */
    fun firstEligible(priorityOrder: List<AdPlacement>): AdPlacement? {
        return readyPlacements(priorityOrder).firstOrNull()
    }

    fun firstLoadable(priorityOrder: List<AdPlacement>): AdPlacement? {
        return loadablePlacements(priorityOrder).firstOrNull()
    }

    /** True while a request for this placement is in flight, whatever its format. */
    fun isAdLoading(manager: AdPlacement): Boolean =
        listOf(bannerAds, nativeAds, interstitialAds, appOpenAds, rewardedAds)
            .any { it[manager.name]?.isLoading() == true }

    /** Whether the placement is switched on, after laying its remote config over the defaults. */
    fun isAdEnabled(manager: AdPlacement): Boolean =
        manager.config.fetchAdConfigFromRemote(manager.name)?.isAdShow ?: false

    /** Runs once the ads SDK has finished initializing (after the app's own init callback). */
    fun setConsentCallback(callback: () -> Unit) {
        consentCallback = callback
    }

    fun isBannerReady(manager: AdPlacement): Boolean {
        // The map entry is read without a cast, so whatever loader is stored under this name
        // answers.
        return bannerAds[manager.name]?.isLoaded() ?: false
    }

    fun presentBanner(
        placement: AdPlacement,
    ) {
        val preLoadedBanner = (bannerAds[placement.name] as? BannerAdLoader)
        // This dispatches on the placement the loader currently holds, so a banner slot holding a
        // native placement goes down the native path.
        val presentableAd = preLoadedBanner?.currentPlacement() ?: placement
        when (presentableAd.config.adType) {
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
        placement: AdPlacement,
    ) {
        val preLoadedNative = (nativeAds[placement.name] as? NativeAdLoader)
        val presentableAd = preLoadedNative?.currentPlacement() ?: placement
        when (presentableAd.config.adType) {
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
        placement: AdPlacement,
    ) {
        val preLoadedBanner = (rewardedAds[placement.name] as? RewardedAdLoader)
        val presentableAd = preLoadedBanner?.currentPlacement() ?: placement
        removeAd(presentableAd)
    }

    fun presentInterstitial(
        placement: AdPlacement,
    ) {
        val preLoadedBanner = (interstitialAds[placement.name] as? InterstitialAdLoader)
        val presentableAd = preLoadedBanner?.currentPlacement() ?: placement
        removeAd(presentableAd)
    }

    fun presentAppOpen(
        placement: AdPlacement,
    ) {
        val preLoadedBanner = (appOpenAds[placement.name] as? AppOpenAdLoader)
        val presentableAd = preLoadedBanner?.currentPlacement() ?: placement
        removeAd(presentableAd)
    }

    /**
     * The load calls share one set of callbacks: onAdLoaded, onAdFailed (with the error message),
     * onAdImpression, onAdClicked, and onAdDenied when no request went out (see AdRequestDenial:
     * already loading, premium, offline, switched off).
     */
    fun loadInterstitial(
        lifecycleOwner: LifecycleOwner,
        placement: AdPlacement,
        onAdLoaded: (() -> Unit)? = null,
        onAdFailed: ((String) -> Unit)? = null,
        onAdDenied: (() -> Unit)? = null,
    ) {
        // The adType codes used throughout are 1 banner, 2 native, 3 interstitial, 4 app open and
        // 5 rewarded. The code is written onto the placement's config before loading, and every
        // later check picks its map and branch from it.
        placement.config.adType = 3
        loadAd(lifecycleOwner, placement, onAdLoaded, onAdFailed, onAdDenied)
    }

    fun loadAppOpen(
        lifecycleOwner: LifecycleOwner,
        placement: AdPlacement,
        onAdLoaded: (() -> Unit)? = null,
        onAdFailed: ((String) -> Unit)? = null,
        onAdDenied: (() -> Unit)? = null,
    ) {
        placement.config.adType = 4
        loadAd(lifecycleOwner, placement, onAdLoaded, onAdFailed, onAdDenied)
    }

    /** Without a container the ad is only preloaded, for a later showNative or reuseByPriority. */
    fun loadNative(
        lifecycleOwner: LifecycleOwner,
        placement: AdPlacement,
        container: FrameLayout? = null,
        onAdLoaded: (() -> Unit)? = null,
        onAdFailed: ((String) -> Unit)? = null,
        onAdImpression: (() -> Unit)? = null,
        onAdClicked: (() -> Unit)? = null,
        onAdDenied: (() -> Unit)? = null,
    ) {
        placement.config.adType = 2
        Log.i("TAG", "loadNativeAd: ")
        loadInScreenAd(
            lifecycleOwner,
            placement,
            container,
            onAdLoaded,
            onAdFailed,
            onAdImpression,
            onAdClicked,
            onAdDenied,
        )
    }

    fun loadBanner(
        lifecycleOwner: LifecycleOwner,
        placement: AdPlacement,
        container: FrameLayout?,
        onAdLoaded: (() -> Unit)? = null,
        onAdFailed: ((String) -> Unit)? = null,
        onAdImpression: (() -> Unit)? = null,
        onAdClicked: (() -> Unit)? = null,
        onAdDenied: (() -> Unit)? = null,
    ) {
        placement.config.adType = 1
        loadInScreenAd(
            lifecycleOwner,
            placement,
            container,
            onAdLoaded,
            onAdFailed,
            onAdImpression,
            onAdClicked,
            onAdDenied,
        )
    }

    fun loadRewarded(
        lifecycleOwner: LifecycleOwner,
        placement: AdPlacement,
        onAdLoaded: (() -> Unit)? = null,
        onAdFailed: ((String) -> Unit)? = null,
        onAdDenied: (() -> Unit)? = null,
    ) {
        placement.config.adType = 5
        loadAd(lifecycleOwner, placement, onAdLoaded, onAdFailed, onAdDenied)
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
        printLog("Reusing Based On Priority: ${selected.name}")
        when (selected.config.adType) {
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
     * The show calls share one set of callbacks: onAdClosed, onAdShown, onAdFailed (could not
     * show), onAdClicked, onAdShowing (whether a show was attempted) and onSkipped (no ready ad,
     * nothing shown).
     */
    fun showAppOpen(
        activity: AppCompatActivity,
        placement: AdPlacement,
        onAdClosed: (() -> Unit)? = null,
        onAdShown: (() -> Unit)? = null,
        onAdFailed: (() -> Unit)? = null,
        onAdClicked: (() -> Unit)? = null,
        onAdShowing: ((Boolean) -> Unit)? = null,
        onSkipped: (() -> Unit)? = null,
    ) {
        val preLoadedAd = (appOpenAds[placement.name] as? AppOpenAdLoader)
        val presentableAd = preLoadedAd?.currentPlacement() ?: placement
        showAd(
            activity,
            presentableAd,
            onAdShown = onAdShown,
            onAdClosed = onAdClosed,
            onAdFailed = onAdFailed,
            onAdClicked = onAdClicked,
            onEarnedRewards = null,
            onShowingCasePerformed = onAdShowing,
            nextAction = onSkipped,
        )
    }

    fun showInterstitial(
        activity: AppCompatActivity,
        placement: AdPlacement,
        onAdClosed: (() -> Unit)? = null,
        onAdShown: (() -> Unit)? = null,
        onAdFailed: (() -> Unit)? = null,
        onAdClicked: (() -> Unit)? = null,
        onAdShowing: ((Boolean) -> Unit)? = null,
        onSkipped: (() -> Unit)? = null,
    ) {
        val preLoadedAd = (interstitialAds[placement.name] as? InterstitialAdLoader)
        val presentableAd = preLoadedAd?.currentPlacement() ?: placement
        showAd(
            activity,
            presentableAd,
            onAdShown = onAdShown,
            onAdClosed = onAdClosed,
            onAdFailed = onAdFailed,
            onAdClicked = onAdClicked,
            onEarnedRewards = null,
            onShowingCasePerformed = onAdShowing,
            nextAction = onSkipped,
        )
    }

    fun showRewarded(
        activity: AppCompatActivity,
        placement: AdPlacement,
        onAdClosed: (() -> Unit)? = null,
        onAdShown: (() -> Unit)? = null,
        onAdFailed: (() -> Unit)? = null,
        onAdClicked: (() -> Unit)? = null,
        onEarnedReward: ((RewardItem) -> Unit)? = null,
        onAdShowing: ((Boolean) -> Unit)? = null,
        onSkipped: (() -> Unit)? = null,
    ) {
        val preLoadedAd = (rewardedAds[placement.name] as? RewardedAdLoader)
        val presentableAd = preLoadedAd?.currentPlacement() ?: placement
        showAd(
            activity,
            presentableAd,
            onAdShown = onAdShown,
            onAdClosed = onAdClosed,
            onAdFailed = onAdFailed,
            onAdClicked = onAdClicked,
            onEarnedRewards = onEarnedReward,
            onShowingCasePerformed = onAdShowing,
            nextAction = onSkipped,
        )
    }

    fun showBanner(
        placement: AdPlacement,
        container: FrameLayout?,
    ) {
        // The loader's current placement is what gets attached, so a banner slot can render a
        // native placement.
        val preLoadedBanner = (bannerAds[placement.name] as? BannerAdLoader)
        val presentableAd = preLoadedBanner?.currentPlacement() ?: placement
        when (presentableAd.config.adType) {
            1 -> {
                attachBannerAd(presentableAd, container)
            }

            2 -> {
                // No native layout is passed here, so a native placement shown through a banner
                // slot gets showNativeAd's default layout.
                showNativeAdX(presentableAd, container)
            }

            else -> {}
        }
    }

    fun showNative(
        placement: AdPlacement,
        container: FrameLayout?,
        nativeLayout: Int? = null,
    ) {
        val preLoadedNative = (nativeAds[placement.name] as? NativeAdLoader)
        val presentableAd = preLoadedNative?.currentPlacement() ?: placement
        when (presentableAd.config.adType) {
            1 -> {
                attachBannerAd(presentableAd, container)
            }

            2 -> {
                showNativeAdX(presentableAd, container, nativeLayout)
            }

            else -> {}
        }
    }


}
