/*
 * Gives the app one entry point for its ads: it starts the Google Mobile Ads SDK, loads and shows
 * five ad formats, answers readiness queries and releases held ads, handing the actual work to
 * inherited loader maps and helpers. Each placement carries a numeric adType, written by the load
 * call used for it (1 banner, 2 native, 3 interstitial, 4 app open, 5 rewarded), and most queries,
 * shows and releases switch on that number. Loaders are found by placement name, and the placement
 * a loader holds is preferred over the one passed in. The consent callback runs only after
 * initialization finishes or is skipped.
 */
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

/**
 * Being an object, one instance holds the initialization flag, the enabled flag and the consent
 * callback for the whole process.
 */
object AdManager : AdManagerBase() {

    /**
     * Set to true on the main thread once SDK init completes, or at once when initialize skips it;
     * setConsentCallback reads it to decide whether to run immediately.
     */
    private var initialized = false
    /**
     * Only one consent callback is kept; a second setConsentCallback replaces the first.
     */
    private var consentCallback: (() -> Unit)? = null

    /**
     * Holds the completion handler that initialize passes to MobileAds.initialize.
     */
    object AdInitializer {

        /**
         * Called with the SDK's status once adapters report; it logs each adapter, then moves the
         * follow-up work to the main thread.
         */
        fun onAdMobInitialized(
            callback: (() -> Unit)?,
            status: InitializationStatus
        ) {

            // Writes one debug line per adapter with its state and latency.
            status.adapterStatusMap.forEach { (adapterClass, adapterStatus) ->
                Log.d(
                    "AdMobInit",
                    "$adapterClass: ${adapterStatus.initializationState}, latency: ${adapterStatus.latency}"
                )
            }

            // Order matters here: the flag is set first so code run by the callbacks sees
            // isInitialized as true, the app's own callback runs before the AdSettings hook and
            // the consent callback, and queued ad callbacks are flushed last.
            CoroutineScope(Dispatchers.Main).launch {
                Log.i("AdLogs", "Main: ")
                setInitialized(true)
                callback?.invoke()
                AdSettings.onInitialized?.invoke(status)
                consentCallback?.invoke()
                flushPendingAdCallbacks()
            }
        }

    }

    /**
     * Stores the application for later loads and returns the manager for chaining. With autoInit
     * the SDK call starts from an IO coroutine and completion goes through AdInitializer; without
     * it onAdsInitialized is not called, only the consent callback.
     */
    fun initialize(
        application: Application,
        autoInit: Boolean,
        onAdsInitialized: (() -> Unit)?
    ): AdManager {
        this.application = application
        if (autoInit) {
            CoroutineScope(Dispatchers.IO).launch {
                Log.i("AdLogs", "init: ")
                MobileAds.initialize(application) {
                    AdInitializer.onAdMobInitialized(onAdsInitialized, it)
                }
            }
        } else {
            // Mark initialized when AdMob init is skipped
            setInitialized(true)
            // Runs the consent callback right away, because this path starts no SDK init whose
            // completion would trigger it.
            consentCallback?.invoke()
        }
        return this
    }

    fun isInitialized(): Boolean = initialized

    fun setInitialized(state: Boolean) {
        initialized = state
    }

    /**
     * Starts false; setAdsEnabled returns the manager so it can be chained after initialize.
     */
    private var adsEnabled: Boolean = false   // Default OFF

    fun isAdsEnabled(): Boolean = adsEnabled

    fun setAdsEnabled(enabled: Boolean): AdManager {
        adsEnabled = enabled
        return this
    }

    /**
     * Hands the flag and hook to AdSettings.setup and returns the manager; the adsEnabled field of
     * this object is left unchanged.
     */
    fun configure(
        adsEnabled:Boolean=false,
        onInitialized: ((Any) -> Unit)? = null):AdManager
    {
        AdSettings.setup(adsEnabled, onInitialized)
        return this
    }

    /**
     * Looks up the interstitial loader by name and checks readiness of the placement it currently
     * holds, falling back to the given one when no loader exists yet.
     */
    fun canShowInterstitial(placement: AdPlacement): Boolean {
        val interstitialAdLoader = interstitialAds[placement.name]
        val adPlacementToCheck =
            interstitialAdLoader?.currentPlacement() ?: placement
        return isAdReady(adPlacementToCheck)
    }

    fun canShowRewarded(placement: AdPlacement): Boolean {
        val rewardedAdLoader = rewardedAds[placement.name]
        val adPlacementToCheck =
            rewardedAdLoader?.currentPlacement() ?: placement
        return isAdReady(adPlacementToCheck)
    }

    fun canShowAppOpen(placement: AdPlacement): Boolean {
        val appOpenAdLoader = appOpenAds[placement.name]
        val adPlacementToCheck =
            appOpenAdLoader?.currentPlacement() ?: placement
        return isAdReady(adPlacementToCheck)
    }

    /**
     * Readiness follows the type of the placement the banner loader holds, not the method name.
     * Example: a banner slot whose loader holds a type-2 placement returns
     * nativeAds[name]?.canShow(); any type other than 1 or 2 gives false.
     */
    fun canShowBanner(placement: AdPlacement): Boolean {
        val bannerAdLoader = bannerAds[placement.name]
        val adPlacementToCheck =
            bannerAdLoader?.currentPlacement() ?: placement
        return when (adPlacementToCheck.config.adType) {
            1 -> (bannerAds[placement.name]?.canShow() ?: false)
            2 -> (nativeAds[placement.name]?.canShow() ?: false)
            else -> false
        }
    }

    /**
     * Same dispatch as canShowBanner, but the type is read from the placement held by the native
     * loader.
     */
    fun canShowNative(placement: AdPlacement): Boolean {
        val nativeAdLoader = nativeAds[placement.name]
        val adPlacementToCheck =
            nativeAdLoader?.currentPlacement() ?: placement
        return when (adPlacementToCheck.config.adType) {
            1 -> (bannerAds[placement.name]?.canShow() ?: false)
            2 -> (nativeAds[placement.name]?.canShow() ?: false)
            else -> false
        }
    }

    /**
     * Switches on the passed placement's own type, not a held one; a missing loader counts as not
     * loaded.
     */
    fun isLoaded(placement: AdPlacement): Boolean {
        return when (placement.config.adType) {
            1 -> (bannerAds[placement.name]?.isLoaded() ?: false)
            4 -> (appOpenAds[placement.name]?.isLoaded() ?: false)
            2 -> (nativeAds[placement.name]?.isLoaded() ?: false)
            3 -> (interstitialAds[placement.name]?.isLoaded() ?: false)
            5 -> (rewardedAds[placement.name]?.isLoaded() ?: false)
            else -> false
        }
    }

    /**
     * Type 5 has no branch, so rewarded placements report not suppressed here, as do unknown
     * types.
     */
    fun isSuppressed(placement: AdPlacement): Boolean {

        return when (placement.config.adType) {
            1 -> (bannerAds[placement.name]?.isSuppressed() ?: false)
            4 -> (appOpenAds[placement.name]?.isSuppressed()
                ?: false)

            2 -> (nativeAds[placement.name]?.isSuppressed() ?: false)

            3 ->
                (interstitialAds[placement.name]?.isSuppressed() ?: false)

            else -> false
        }
    }

    // A placement qualifies when its loader can show it and it is not suppressed.
    fun isReadyToShow(placement: AdPlacement): Boolean {
        // Each branch needs both checks; for rewarded isSuppressed returns false, so
        // canShowRewarded alone decides.
        return when (placement.config.adType) {
            1 -> canShowBanner(placement) && !isSuppressed(placement)
            2 -> canShowNative(placement) && !isSuppressed(placement)
            3 -> canShowInterstitial(placement) && !isSuppressed(placement)
            4 -> canShowAppOpen(placement) && !isSuppressed(placement)
            5 -> canShowRewarded(placement) && !isSuppressed(placement)
            else -> false
        }
    }

    /**
     * Keeps the caller's order. Example: [A banner ready, B interstitial not loaded, C native
     * ready] gives [A, C].
     */
    fun readyPlacements(priorityOrder: List<AdPlacement>): List<AdPlacement> {
        return priorityOrder.filter { isReadyToShow(it) }
    }

    // Only banner (1) and native (2) placements can be placed into a container.
    fun loadablePlacements(priorityOrder: List<AdPlacement>): List<AdPlacement> {
        // Continuing the example, A and C both pass this filter and firstLoadable returns A; a
        // ready interstitial at the front would be skipped.
        return readyPlacements(priorityOrder).filter {
            it.config.adType == 2 || it.config.adType == 1
        }
    }

    /**
     * Returns null for an empty list or when nothing is ready; the whole list is filtered before
     * the first entry is taken.
     */
    fun firstEligible(priorityOrder: List<AdPlacement>): AdPlacement? {
        return readyPlacements(priorityOrder).firstOrNull()
    }

    fun firstLoadable(priorityOrder: List<AdPlacement>): AdPlacement? {
        return loadablePlacements(priorityOrder).firstOrNull()
    }

    /** True while a request for this placement is in flight, whatever its format. */
    fun isAdLoading(placement: AdPlacement): Boolean =
        listOf(bannerAds, nativeAds, interstitialAds, appOpenAds, rewardedAds)
            .any { it[placement.name]?.isLoading() == true }

    /** Whether the placement is switched on, after laying its remote config over the defaults. */
    fun isAdEnabled(placement: AdPlacement): Boolean =
        placement.config.fetchAdConfigFromRemote(placement.name)?.isAdShow ?: false

    /**
     * Runs once the ads SDK has finished initializing (after the app's own init callback), or right
     * away when it already has.
     */
    fun setConsentCallback(callback: () -> Unit) {
        // The callback stays stored, so it also runs on any later SDK init completion, even after
        // running here.
        consentCallback = callback
        if (initialized) callback()
    }

    /**
     * Checks only the banner loader for this name and ignores the type of the placement it holds,
     * unlike canShowBanner.
     */
    fun isBannerReady(placement: AdPlacement): Boolean {
        return bannerAds[placement.name]?.isLoaded() ?: false
    }

    fun releaseBanner(
        placement: AdPlacement,
    ) {
        // Frees whatever the banner loader currently holds, using removeBannerAd or removeNativeAd
        // by that placement's type; other types are ignored.
        val loader = bannerAds[placement.name]
        val heldPlacement = loader?.currentPlacement() ?: placement
        when (heldPlacement.config.adType) {
            1 -> {
                removeBannerAd(heldPlacement)
            }

            2 -> {
                removeNativeAd(heldPlacement)
            }

            else -> {}
        }
    }

    fun releaseNative(
        placement: AdPlacement,
    ) {
        // Same as releaseBanner, but the held placement comes from the native loader.
        val loader = nativeAds[placement.name]
        val heldPlacement = loader?.currentPlacement() ?: placement
        when (heldPlacement.config.adType) {
            1 -> {
                removeBannerAd(heldPlacement)
            }

            2 -> {
                removeNativeAd(heldPlacement)
            }

            else -> {}
        }
    }

    fun releaseRewarded(
        placement: AdPlacement,
    ) {
        val loader = rewardedAds[placement.name]
        val heldPlacement = loader?.currentPlacement() ?: placement
        // Full-screen formats share one removal path, so only the held placement needs resolving.
        removeAd(heldPlacement)
    }

    fun releaseInterstitial(
        placement: AdPlacement,
    ) {
        val loader = interstitialAds[placement.name]
        val heldPlacement = loader?.currentPlacement() ?: placement
        removeAd(heldPlacement)
    }

    fun releaseAppOpen(
        placement: AdPlacement,
    ) {
        val loader = appOpenAds[placement.name]
        val heldPlacement = loader?.currentPlacement() ?: placement
        removeAd(heldPlacement)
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
        // Overwrites the type on the placement's config; isLoaded, isSuppressed, isReadyToShow and
        // the show and release dispatch read it later, so loading one placement through two
        // different calls leaves the last type in force.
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
        // Type 4 marks app open, the value isLoaded and isSuppressed switch on.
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
        // Type 2 sends later queries for this placement to the native loader map.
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
        // Type 1; banner and native both go through loadInScreenAd with the optional container.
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
        // Type 5 routes isLoaded and isReadyToShow to the rewarded loader.
        placement.config.adType = 5
        loadAd(lifecycleOwner, placement, onAdLoaded, onAdFailed, onAdDenied)
    }

    // Returns null when no banner or native placement in the list is ready.
    fun reuseByPriority(
        priority: List<AdPlacement>,
        container: FrameLayout?,
        nativeLayout: Int? = null,
    ): AdPlacement? {
        // The first ready banner or native placement in list order is chosen; its own type decides
        // whether it is attached as a banner or shown as a native ad in the container.
        val selected = firstLoadable(priority) ?: return null
        printLog("Reusing Based On Priority: ${selected.name}")
        when (selected.config.adType) {
            1 -> showBanner(
                selected,
                container,
            )

            // nativeLayout is passed only on the native path; the banner path takes no layout.
            2 -> showNative(
                selected,
                container,
                nativeLayout,
            )

            else -> return null
        }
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
        val preLoadedAd = appOpenAds[placement.name]
        // Prefers the placement the app-open loader holds so the shown ad matches what was
        // preloaded; with no loader the given placement goes to showAd as is.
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
        val preLoadedAd = interstitialAds[placement.name]
        val presentableAd = preLoadedAd?.currentPlacement() ?: placement
        // Interstitials pass no reward callback; onAdShowing and onSkipped are forwarded as
        // showAd's onShowingCasePerformed and nextAction.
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
        val preLoadedAd = rewardedAds[placement.name]
        val presentableAd = preLoadedAd?.currentPlacement() ?: placement
        // Only this show call forwards a reward handler, which receives the SDK's RewardItem.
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
        val preLoadedBanner = bannerAds[placement.name]
        // Resolves the held placement and, by its type, attaches a banner view or shows a native
        // ad in the container; no layout argument is passed on the native path here.
        val presentableAd = preLoadedBanner?.currentPlacement() ?: placement
        when (presentableAd.config.adType) {
            1 -> {
                attachBannerAd(presentableAd, container)
            }

            2 -> {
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
        val preLoadedNative = nativeAds[placement.name]
        // Like showBanner but resolved through the native loader, and the optional nativeLayout is
        // forwarded on the native path.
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
