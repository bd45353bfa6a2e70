/*
 * Manages ad loaders for named placements, keeping at most one loader per placement name in a
 * separate concurrent map for each ad kind. loadInScreenAd and loadAd read a config through
 * fetchAdConfigFromRemote and route by its integer type (1 banner, 2 native, 3 interstitial, 4 app
 * open, 5 rewarded) to the matching load method. Each load method waits for whenAdsReady, honours
 * the config's show flag, reuses or creates a loader, starts its load and stores it. showAd and
 * isAdReady look the loader up by the same placement name, so a show only finds an ad that an
 * earlier load for that name stored. The remove and clear methods drop loaders from the maps,
 * destroying some kinds first.
 */
package app.ads

import android.app.Application
import android.util.Log
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.rewarded.RewardItem
import com.hm.admanagerx.AdConfig
import com.hm.admanagerx.adsanalysis.AdAnalyticsTracker
import java.util.concurrent.ConcurrentHashMap

abstract class AdManagerBase {
    /**
     * Must be assigned before any load's ready callback runs, because new loaders, adaptive banner
     * sizing and shimmer placeholders all read it; reading a lateinit var before assignment
     * throws.
     */
    lateinit var application: Application
    /**
     * Keyed by placement name; load methods reuse an existing entry, so repeated loads for one
     * name go through the same loader instance.
     */
    val interstitialAds = ConcurrentHashMap<String, InterstitialAdLoader?>()
    val nativeAds = ConcurrentHashMap<String, NativeAdLoader?>()
    val bannerAds = ConcurrentHashMap<String, BannerAdLoader?>()
    val rewardedAds = ConcurrentHashMap<String, RewardedAdLoader?>()
    val appOpenAds = ConcurrentHashMap<String, AppOpenAdLoader?>()
    /**
     * Reused buffer returned by collectAnalyticsTrackers; its contents are replaced on every call.
     */
    private val trackers = ArrayList<AdAnalyticsTracker>()

    /**
     * Entry point for ads shown inside a container; the container, which may be null, is forwarded
     * as-is to the banner or native path.
     */
    fun loadInScreenAd(
        lifecycleOwner: LifecycleOwner,
        placement: AdPlacement,
        adContainer: FrameLayout?,
        onAdLoaded: (() -> Unit)?,
        onAdFailed: ((String) -> Unit)?,
        onAdOpened: (() -> Unit)?,
        onAdClicked: (() -> Unit)?,
        onAdClosed: (() -> Unit)?
    ) {
        // Routing uses the fetched config, which may be null; that same config object is then
        // passed to the load method instead of placement.config.
        val config = placement.config.fetchAdConfigFromRemote(placement.name)
        Log.i("TAG", "loadInScreenAdWithTypeCheck:${config?.getAdType()} ${placement}")
        when (config?.getAdType()) {
            // Type 1 goes to the banner path and type 2 to the native path, with the container and
            // all five callbacks passed through unchanged.
            1 -> loadBannerAd(
                lifecycleOwner,
                placement,
                config,
                adContainer,
                onAdLoaded,
                onAdFailed,
                onAdOpened,
                onAdClicked,
                onAdClosed
            )

            2 -> loadNativeAd(
                lifecycleOwner,
                placement,
                config,
                adContainer,
                onAdLoaded,
                onAdFailed,
                onAdOpened,
                onAdClicked,
                onAdClosed,
            )

            // only a missing config reports back; other types are ignored
            null -> onAdClosed?.invoke()
        }
    }

    /**
     * Routes full-screen kinds only. A null config or any type other than 3, 4 or 5 returns
     * without invoking any callback, so a caller waiting on onAdDismissed gets no signal in that
     * case.
     */
    fun loadAd(
        lifecycleOwner: LifecycleOwner,
        placement: AdPlacement,
        onAdLoaded: (() -> Unit)?,
        onAdFailed: ((String) -> Unit)?,
        onAdDismissed: (() -> Unit)?
    ) {
        val config = placement.config.fetchAdConfigFromRemote(placement.name)
        when (config?.getAdType()) {
            3 -> loadInterstitialAd(
                lifecycleOwner,
                placement,
                config,
                onAdLoaded,
                onAdFailed,
                onAdDismissed
            )

            4 -> loadAppOpenAd(
                lifecycleOwner,
                placement,
                config,
                onAdLoaded,
                onAdFailed,
                onAdDismissed
            )

            5 -> loadRewardedAd(
                lifecycleOwner,
                placement,
                config,
                onAdLoaded,
                onAdFailed,
                onAdDismissed
            )
        }
    }

    fun showAd(
        activity: AppCompatActivity,
        placement: AdPlacement,
        onAdShown: (() -> Unit)?,
        onAdClosed: (() -> Unit)?,
        onAdFailed: (() -> Unit)?,
        onAdClicked: (() -> Unit)?,
        onEarnedRewards: ((RewardItem) -> Unit)?,
        onShowingCasePerformed: ((didOpenAd: Boolean) -> Unit)?,
        nextAction: (() -> Unit)?
    ) {
        // The type is read from the placement's config directly here, not from fetchAdConfigFromRemote as
        // the load paths do. Unknown types still run nextAction so the caller's flow continues.
        when (placement.config.adType) {
            // Interstitial and rewarded take onAdClosed before onAdShown, while showAppOpenAd
            // takes onAdShown first; the argument order here matches each signature, so keep both
            // in step when changing either.
            3 -> showInterstitialAd(
                activity,
                placement,
                onAdClosed,
                onAdShown,
                onAdFailed,
                onAdClicked,
                onShowingCasePerformed,
                nextAction
            )

            4 -> showAppOpenAd(
                activity,
                placement,
                onAdShown,
                onAdClosed,
                onAdFailed,
                onAdClicked,
                onShowingCasePerformed,
                nextAction
            )

            5 -> showRewardedAd(
                activity,
                placement,
                onAdClosed,
                onAdShown,
                onAdFailed,
                onAdClicked,
                onEarnedRewards,
                onShowingCasePerformed,
                nextAction
            )

            else -> nextAction?.invoke()
        }
    }


    /**
     * All work happens inside the onReady callback given to whenAdsReady, so nothing is loaded or
     * stored in bannerAds until that callback fires.
     */
    fun loadBannerAd(
        lifecycleOwner: LifecycleOwner,
        placement: AdPlacement,
        adConfig: AdConfig,
        adContainer: FrameLayout?,
        onAdLoaded: (() -> Unit)?,
        onAdFailed: ((String) -> Unit)?,
        onAdOpened: (() -> Unit)?,
        onAdClicked: (() -> Unit)?,
        onAdClosed: (() -> Unit)?,
    ) {
        whenAdsReady(placement, onReady = lifecycleOwner.observeAdLoad {
            // When the config disables showing, onAdClosed stands in for the outcome so the caller
            // can move on. The skip log joins placement.config.adType, not the fetched type, to
            // the name; a placement named home with type 1 logs home_1 followed by
            // AdRequestDenial.Disabled.
            if (adConfig.isAdShow().not()) {
                onAdClosed?.invoke()
                logAdSkipped("${placement.name}_${placement.config.adType} ${AdRequestDenial.Disabled}")
                return@observeAdLoad
            }
            attachAdLifecycle(adContainer, lifecycleOwner)
            // A shimmer placeholder is shown only when all three hold: shouldHideAd returns false,
            // the container is non-null, and the config asks for loading before the ad.
            if (application.shouldHideAd(adConfig).not() && adContainer != null && adConfig.isShowLoadingBeforeAd()
            ) {
                application.showShimmerPlaceholder(
                    adContainer,
                    adConfig.getBannerAdLoadingLayout()
                )
            }
            val loader = bannerAds[placement.name] ?: BannerAdLoader(application)
            // A size setting of 0 selects an adaptive size from the container's current width, or
            // from 0 when the container is null; any other value, for example 2, gives
            // LARGE_BANNER.
            val adSize = if (adConfig.getAdSize() == 0) {
                application.getAdaptiveBannerSize(adContainer?.width ?: 0)
            } else {
                AdSize.LARGE_BANNER
            }
            loader.load(
                placement,
                adConfig,
                adSize,
                lifecycleOwner.observeAdLoad {
                    // attach runs before onAdLoaded, so the caller's callback comes after the
                    // loader has been handed the container.
                    loader.attach(adContainer)
                    onAdLoaded?.invoke()
                },
                lifecycleOwner.observeAdLoad {
                    onAdFailed?.invoke(it)
                },
                lifecycleOwner.observeAdLoad {
                    onAdOpened?.invoke()
                },
                lifecycleOwner.observeAdLoad {
                    onAdClicked?.invoke()
                },
                lifecycleOwner.observeAdLoad {
                    onAdClosed?.invoke()
                }
            )
            // Stored after load has been started, so a later attachBannerAd or removeBannerAd for
            // this name finds this loader.
            bannerAds[placement.name] = loader
        })
    }

    /**
     * destroy runs before the entry is dropped; removing first would leave no reference to
     * destroy.
     */
    fun removeBannerAd(placement: AdPlacement) {
        bannerAds[placement.name]?.destroy()
        bannerAds.remove(placement.name)
    }

    /**
     * Does nothing when no banner loader is stored under the name; it never starts a load.
     */
    fun attachBannerAd(placement: AdPlacement, adContainer: FrameLayout?) {
        val adPlacement = bannerAds[placement.name]
        adPlacement?.attach(adContainer)
    }

    fun loadNativeAd(
        lifecycleOwner: LifecycleOwner,
        placement: AdPlacement,
        adConfig: AdConfig,
        adContainer: FrameLayout?,
        onAdLoaded: (() -> Unit)?,
        onAdFailed: ((String) -> Unit)?,
        onAdOpened: (() -> Unit)?,
        onAdClicked: (() -> Unit)?,
        onAdClosed: (() -> Unit)?,
    ) {
        Log.i("TAG", "loadNativeAdX: Before checkMobileAdsInit $lifecycleOwner")
        whenAdsReady(placement, onReady = lifecycleOwner.observeAdLoad {
            Log.i("TAG", "loadNativeAdX: checkMobileAdsInit Inside")
            if (adConfig.isAdShow().not()) {
                onAdClosed?.invoke()
                logAdSkipped("${placement.name}_${placement.config.adType} ${AdRequestDenial.Disabled}")
                return@observeAdLoad
            }
            Log.i("TAG", "loadNativeAdX: After")
            val loader = nativeAds[placement.name] ?: NativeAdLoader(application)
            attachAdLifecycle(adContainer, lifecycleOwner)
            // Unlike the banner path, the placeholder is also skipped when the reused loader
            // reports isLoaded, so an ad the loader already holds is not preceded by a
            // placeholder.
            if (application.shouldHideAd(adConfig).not() && adContainer != null && adConfig.isShowLoadingBeforeAd()
                && loader.isLoaded().not()
            ) application.showShimmerPlaceholder(
                adContainer,
                adConfig.getNativeAdLayout()
            )
            loader.load(
                placement,
                adConfig,
                lifecycleOwner.observeAdLoad {
                    // onAdLoaded runs before render, the reverse of the banner path's
                    // attach-then-callback order.
                    onAdLoaded?.invoke()
                    loader.render(adContainer)
                },
                lifecycleOwner.observeAdLoad {
                    onAdFailed?.invoke(it)
                },
                lifecycleOwner.observeAdLoad {
                    onAdOpened?.invoke()
                },
                lifecycleOwner.observeAdLoad {
                    onAdClicked?.invoke()
                },
                lifecycleOwner.observeAdLoad {
                    onAdClosed?.invoke()
                }
            )
            nativeAds[placement.name] = loader
        })
    }

    fun removeNativeAd(placement: AdPlacement) {
        nativeAds[placement.name]?.destroy()
        nativeAds.remove(placement.name)
    }

    /**
     *      This the method to show native ad which will appear to user
     *      layoutRes is an optional integer id of you custom layout
     */
    fun showNativeAdX(placement: AdPlacement, adContainer: FrameLayout?, @LayoutRes layoutRes: Int? = null) {
        // Renders only an ad that loadNativeAd stored under this name; a null layoutRes is passed
        // straight to render.
        nativeAds[placement.name]?.render(adContainer, layoutRes)
    }

    fun loadInterstitialAd(
        lifecycleOwner: LifecycleOwner,
        placement: AdPlacement,
        adConfig: AdConfig,
        onAdLoaded: (() -> Unit)?,
        onAdFailed: ((String) -> Unit)?,
        onAdDismissed: (() -> Unit)?,
    ) {
        whenAdsReady(placement, onReady = lifecycleOwner.observeAdLoad {
            // A disabled config reports through onAdDismissed, the same callback used when the ad
            // is dismissed, so callers treat both as the end of the ad.
            if (adConfig.isAdShow().not()) {
                onAdDismissed?.invoke()
                logAdSkipped("${placement.name}_${placement.config.adType} ${AdRequestDenial.Disabled}")
                return@observeAdLoad
            }
            // An existing loader for the name is reused rather than replaced, then written back
            // after load starts.
            val loader = interstitialAds[placement.name] ?: InterstitialAdLoader(
                application
            )
            loader.load(
                placement,
                adConfig,
                lifecycleOwner.observeAdLoad { onAdLoaded?.invoke() },
                lifecycleOwner.observeAdLoad { onAdFailed?.invoke(it) },
                lifecycleOwner.observeAdLoad { onAdDismissed?.invoke() }
            )
            interstitialAds[placement.name] = loader
        })
    }


    fun showInterstitialAd(
        activity: AppCompatActivity,
        placement: AdPlacement,
        onAdClosed: (() -> Unit)?,
        onAdShown: (() -> Unit)?,
        onAdFailed: (() -> Unit)?,
        onAdClicked: (() -> Unit)?,
        onShowingCasePerformed: ((didOpenAd: Boolean) -> Unit)?,
        nextAction: (() -> Unit)?
    ) {
        // The elvis branch runs nextAction when no interstitial loader is stored under the name,
        // or when the show call yields null, so the caller's flow continues without an ad.
        interstitialAds[placement.name]?.show(
            activity,
            activity.observeAdLoad { onAdClosed?.invoke() },
            activity.observeAdLoad { onAdShown?.invoke() },
            activity.observeAdLoad { onAdFailed?.invoke() },
            activity.observeAdLoad { onAdClicked?.invoke() },
            activity.observeAdLoad { onShowingCasePerformed?.invoke(it) },
            activity.observeAdLoad { nextAction?.invoke() }
        ) ?: nextAction?.invoke()
    }

    /**
     * Only drops the map entry and returns the removed loader or null; unlike the banner, native
     * and app-open removals, no destroy is called.
     */
    fun removeInterstitialAd(placement: AdPlacement) =
        interstitialAds.remove(placement.name)

    /**
     * Routes by placement.config.adType; banner and native types, unknown types and names with no
     * stored loader all give false.
     */
    fun isAdReady(placement: AdPlacement): Boolean =
        when (placement.config.adType) {
            3 -> interstitialAds[placement.name]?.isReady() ?: false

            4 -> appOpenAds[placement.name]?.isReady() ?: false

            5 -> rewardedAds[placement.name]?.isReady() ?: false

            else -> false
        }

    fun loadRewardedAd(
        lifecycleOwner: LifecycleOwner,
        placement: AdPlacement,
        adConfig: AdConfig,
        onAdLoaded: (() -> Unit)?,
        onAdFailed: ((String) -> Unit)?,
        onAdDismissed: (() -> Unit)?
    ) {
        // Same flow as loadInterstitialAd: a disabled config reports through onAdDismissed,
        // otherwise the name's loader is reused or created, loaded, and stored.
        whenAdsReady(placement, onReady = lifecycleOwner.observeAdLoad {
            if (adConfig.isAdShow().not()) {
                onAdDismissed?.invoke()
                logAdSkipped("${placement.name}_${placement.config.adType} ${AdRequestDenial.Disabled}")
                return@observeAdLoad
            }
            val loader = rewardedAds[placement.name] ?: RewardedAdLoader(application)
            loader.load(
                placement,
                adConfig,
                lifecycleOwner.observeAdLoad { onAdLoaded?.invoke() },
                lifecycleOwner.observeAdLoad { onAdFailed?.invoke(it) },
                lifecycleOwner.observeAdLoad {
                    onAdDismissed?.invoke()
                }
            )
            rewardedAds[placement.name] = loader
        })
    }


    fun showRewardedAd(
        activity: AppCompatActivity,
        placement: AdPlacement,
        onAdClosed: (() -> Unit)?,
        onAdShown: (() -> Unit)?,
        onAdFailed: (() -> Unit)?,
        onAdClicked: (() -> Unit)?,
        onEarnedRewards: ((rewardItem: RewardItem) -> Unit)?,
        onShowingCasePerformed: ((didOpenAd: Boolean) -> Unit)?,
        nextAction: (() -> Unit)?
    ) {
        // Same fallback to nextAction as showInterstitialAd; onEarnedRewards receives whatever
        // RewardItem the loader passes to its reward callback.
        rewardedAds[placement.name]?.show(
            activity,
            activity.observeAdLoad { onAdClosed?.invoke() },
            activity.observeAdLoad { onAdShown?.invoke() },
            activity.observeAdLoad { onAdFailed?.invoke() },
            activity.observeAdLoad { onAdClicked?.invoke() },
            activity.observeAdLoad { onEarnedRewards?.invoke(it) },
            activity.observeAdLoad { onShowingCasePerformed?.invoke(it) },
            activity.observeAdLoad { nextAction?.invoke() }
        ) ?: nextAction?.invoke()
    }

    /**
     * Like removeInterstitialAd, this drops the entry without calling destroy.
     */
    fun removeRewardedAd(placement: AdPlacement) = rewardedAds.remove(placement.name)

    fun loadAppOpenAd(
        lifecycleOwner: LifecycleOwner,
        placement: AdPlacement,
        adConfig: AdConfig,
        onAdLoaded: (() -> Unit)?,
        onAdFailed: ((String) -> Unit)?,
        onAdDismissed: (() -> Unit)?
    ) {
        whenAdsReady(placement, onReady = lifecycleOwner.observeAdLoad {
            if (adConfig.isAdShow().not()) {
                onAdDismissed?.invoke()
                logAdSkipped("${placement.name}_${placement.config.adType} ${AdRequestDenial.Disabled}")
                return@observeAdLoad
            }
            val loader = appOpenAds[placement.name] ?: AppOpenAdLoader(application)
            // Here the loader is stored before load starts, unlike the other load paths, so it is
            // already in appOpenAds if load calls back before returning.
            appOpenAds[placement.name] = loader
            loader.load(
                placement,
                adConfig,
                lifecycleOwner.observeAdLoad { onAdLoaded?.invoke() },
                lifecycleOwner.observeAdLoad { onAdFailed?.invoke(it) },
                lifecycleOwner.observeAdLoad {
                    onAdDismissed?.invoke()
                }
            )
        })
    }

    fun showAppOpenAd(
        activity: AppCompatActivity,
        placement: AdPlacement,
        onAdShown: (() -> Unit)?,
        onAdClosed: (() -> Unit)?,
        onAdFailed: (() -> Unit)?,
        onAdClicked: (() -> Unit)?,
        onShowingCasePerformed: ((didOpenAd: Boolean) -> Unit)?,
        nextAction: (() -> Unit)?
    ) {
        // Falls back to nextAction in the same way when no app-open loader is stored under the
        // name.
        appOpenAds[placement.name]?.show(
            activity,
            activity.observeAdLoad { onAdClosed?.invoke() },
            activity.observeAdLoad { onAdShown?.invoke() },
            activity.observeAdLoad { onAdClicked?.invoke() },
            activity.observeAdLoad { onAdFailed?.invoke() },
            activity.observeAdLoad { onShowingCasePerformed?.invoke(it) },
            activity.observeAdLoad { nextAction?.invoke() }
        ) ?: nextAction?.invoke()
    }

    fun removeAppOpenAd(placement: AdPlacement) {
        appOpenAds[placement.name]?.destroy()
        appOpenAds.remove(placement.name)
    }

    /**
     * Handles only types 3 to 5; banner and native placements of types 1 and 2 fall through and
     * need removeBannerAd or removeNativeAd.
     */
    fun removeAd(placement: AdPlacement) {
        when (placement.config.adType) {
            3 -> removeInterstitialAd(placement)
            4 -> removeAppOpenAd(placement)
            5 -> removeRewardedAd(placement)
        }
    }

    /**
     * Returns the same list instance each time, cleared and refilled, so a list kept from an
     * earlier call changes on the next one. Only the banner, native, interstitial and rewarded
     * maps are read, and mapNotNull skips both null entries and null trackers.
     */
    fun collectAnalyticsTrackers(): ArrayList<AdAnalyticsTracker> {
        trackers.clear()
        trackers.addAll(bannerAds.mapNotNull { it.value?.tracker() })
        trackers.addAll(nativeAds.mapNotNull { it.value?.tracker() })
        trackers.addAll(interstitialAds.mapNotNull { it.value?.tracker() })
        trackers.addAll(rewardedAds.mapNotNull { it.value?.tracker() })
        return trackers
    }

    /**
     * Empties every map; native, banner and app-open loaders are destroyed first, while
     * interstitial and rewarded entries are only dropped.
     */
    fun clearAllAds() {
        clearNativeAds()
        clearBannerAds()
        clearInterstitialAds()
        clearRewardedAds()
        clearAppOpenAds()
    }

    fun clearNativeAds() {
        nativeAds.forEach {
            it.value?.destroy()
        }
        nativeAds.clear()
    }

    fun clearBannerAds() {
        bannerAds.forEach {
            it.value?.destroy()
        }
        bannerAds.clear()
    }

    /**
     * No destroy here, matching removeInterstitialAd.
     */
    fun clearInterstitialAds() {
        interstitialAds.clear()
    }

    fun clearRewardedAds() {
        rewardedAds.clear()
    }

    fun clearAppOpenAds() {
        appOpenAds.forEach {
            it.value?.destroy()
        }
        appOpenAds.clear()
    }
}
