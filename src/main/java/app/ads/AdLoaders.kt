package app.ads

import android.app.Activity
import android.app.Application
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import app.ui.AdFlags
import com.hm.admanagerx.AdConfig
import com.hm.admanagerx.adsanalysis.AdAnalyticsTracker
import quametor.voice.text.image.translate.R

/**
 * One loader holds at most one ad of one format for the placement it last loaded. A request is
 * denied (the denied callback, see AdRequestDenial) while one is in flight, for premium users,
 * offline, or when the placement is switched off; a request for a loader that still holds an
 * unshown ad answers "loaded" at once. An ad that made an impression is suppressed: it is not
 * offered for reuse, and the next request replaces it.
 */
abstract class BaseAdLoader(protected val application: Application) {
    private var placement: AdPlacement? = null
    private var tracker: AdAnalyticsTracker? = null
    private var loading = false
    private var suppressed = false

    fun currentPlacement(): AdPlacement? = placement
    fun tracker(): AdAnalyticsTracker? = tracker
    fun isLoading(): Boolean = loading
    fun isSuppressed(): Boolean = suppressed

    /** True while an ad object is held. */
    abstract fun isLoaded(): Boolean
    fun canShow(): Boolean = isLoaded()
    fun isReady(): Boolean = isLoaded() && !suppressed
    abstract fun destroy()

    protected fun adUnitId(config: AdConfig): String = application.resolveAdId(config.adId)

    /** Returns true when a request may go out; otherwise the caller has already been answered. */
    protected fun beginLoad(
        placement: AdPlacement,
        config: AdConfig,
        onLoaded: MutableLiveData<Unit>,
        onDenied: MutableLiveData<Unit>,
    ): Boolean {
        this.placement = placement
        val tracker = tracker ?: AdAnalyticsTracker(placement.name).also { tracker = it }
        val denial = when {
            loading -> AdRequestDenial.Loading
            isReady() -> AdRequestDenial.ReadyToGo
            application.isAdFree() || AdFlags.isAdFree() -> AdRequestDenial.Premium
            !config.isAdShow -> AdRequestDenial.Disabled
            !application.isNetworkUsable() -> AdRequestDenial.Offline
            else -> null
        }
        if (denial == AdRequestDenial.ReadyToGo) {
            onLoaded.postValue(Unit)
            return false
        }
        if (denial != null) {
            tracker.denials++
            logAdSkipped("${placement.name} $denial")
            onDenied.postValue(Unit)
            return false
        }
        if (isLoaded()) destroy()
        suppressed = false
        loading = true
        tracker.requests++
        return true
    }

    protected fun loadSucceeded(onLoaded: MutableLiveData<Unit>) {
        loading = false
        tracker?.loads = (tracker?.loads ?: 0) + 1
        onLoaded.postValue(Unit)
    }

    protected fun loadFailed(error: AdError, onFailed: MutableLiveData<String>?) {
        loading = false
        tracker?.failures = (tracker?.failures ?: 0) + 1
        tracker?.lastError = error.message
        "${placement?.name}: ${error.message}".logError()
        onFailed?.postValue(error.message)
    }

    protected fun impression() {
        suppressed = true
        tracker?.impressions = (tracker?.impressions ?: 0) + 1
    }

    protected fun clicked() {
        tracker?.clicks = (tracker?.clicks ?: 0) + 1
    }

    protected fun fullScreenCallback(
        activity: Activity,
        onClosed: MutableLiveData<Unit>,
        onShown: MutableLiveData<Unit>,
        onFailed: MutableLiveData<Unit>,
        onClicked: MutableLiveData<Unit>,
        onGone: () -> Unit,
    ) = object : FullScreenContentCallback() {
        override fun onAdShowedFullScreenContent() {
            activity.isInterAdShow = true
            onShown.postValue(Unit)
        }

        override fun onAdImpression() = impression()

        override fun onAdClicked() {
            clicked()
            onClicked.postValue(Unit)
        }

        override fun onAdDismissedFullScreenContent() {
            activity.isInterAdShow = false
            onGone()
            onClosed.postValue(Unit)
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            activity.isInterAdShow = false
            onGone()
            onFailed.postValue(Unit)
        }
    }
}

class BannerAdLoader(application: Application) : BaseAdLoader(application) {
    private var adView: AdView? = null
    private var filled = false

    override fun isLoaded(): Boolean = filled && adView != null

    fun load(
        placement: AdPlacement,
        config: AdConfig,
        adSize: AdSize,
        onLoaded: MutableLiveData<Unit>,
        onFailed: MutableLiveData<String>?,
        onImpression: MutableLiveData<Unit>,
        onClicked: MutableLiveData<Unit>,
        onDenied: MutableLiveData<Unit>,
    ) {
        if (!beginLoad(placement, config, onLoaded, onDenied)) return
        if (adView != null) destroy()
        val id = adUnitId(config)
        adView = AdView(application).apply {
            setAdUnitId(id)
            setAdSize(adSize)
            adListener = object : AdListener() {
                override fun onAdLoaded() {
                    filled = true
                    loadSucceeded(onLoaded)
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) = loadFailed(loadAdError, onFailed)

                override fun onAdImpression() {
                    impression()
                    onImpression.postValue(Unit)
                }

                override fun onAdClicked() {
                    clicked()
                    onClicked.postValue(Unit)
                }
            }
            setPaidEventListener(id, "Banner", placement.name)
            loadAd(AdRequest.Builder().build())
        }
    }

    /** Moves the banner into container, replacing what it held (a placeholder, say). */
    fun attach(container: FrameLayout?) {
        val view = adView ?: return
        if (container == null || !filled) return
        (view.parent as? ViewGroup)?.removeView(view)
        container.removeAllViews()
        container.addView(view)
    }

    override fun destroy() {
        (adView?.parent as? ViewGroup)?.removeView(adView)
        adView?.destroy()
        adView = null
        filled = false
    }
}

class NativeAdLoader(application: Application) : BaseAdLoader(application) {
    private var nativeAd: NativeAd? = null
    @LayoutRes
    private var layout: Int = R.layout.ad_medium_native_old

    override fun isLoaded(): Boolean = nativeAd != null

    fun load(
        placement: AdPlacement,
        config: AdConfig,
        onLoaded: MutableLiveData<Unit>,
        onFailed: MutableLiveData<String>?,
        onImpression: MutableLiveData<Unit>,
        onClicked: MutableLiveData<Unit>,
        onDenied: MutableLiveData<Unit>,
    ) {
        if (!beginLoad(placement, config, onLoaded, onDenied)) return
        layout = config.nativeAdLayout
        val id = adUnitId(config)
        AdLoader.Builder(application, id)
            .forNativeAd { ad ->
                ad.setPaidEventListener(id, "Native", placement.name)
                nativeAd = ad
                loadSucceeded(onLoaded)
                AdFlowController.nativeAdLoaded()
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    loadFailed(loadAdError, onFailed)
                    AdFlowController.nativeAdFailed()
                }

                override fun onAdImpression() {
                    impression()
                    onImpression.postValue(Unit)
                }

                override fun onAdClicked() {
                    clicked()
                    onClicked.postValue(Unit)
                }
            })
            .build()
            .loadAds(AdRequest.Builder().build(), 1)
    }

    /** Lays the held ad out in layoutRes (the placement's layout when null) inside container. */
    fun render(container: FrameLayout?, @LayoutRes layoutRes: Int? = null) {
        val ad = nativeAd ?: return
        if (container == null) return
        val adView = NativeAdView(container.context)
        LayoutInflater.from(container.context).inflate(layoutRes ?: layout, adView, true)
        adView.findViewById<TextView>(R.id.ad_headline)?.let { it.text = ad.headline; adView.headlineView = it }
        adView.findViewById<TextView>(R.id.ad_body)?.text = ad.body
        adView.findViewById<TextView>(R.id.ad_call_to_action)?.let { it.text = ad.callToAction; adView.callToActionView = it }
        adView.findViewById<ImageView>(R.id.ad_icon)?.let { it.setImageDrawable(ad.icon?.drawable); adView.iconView = it }
        adView.findViewById<MediaView>(R.id.ad_media)?.let { adView.mediaView = it }
        adView.setNativeAd(ad)
        container.removeAllViews()
        container.addView(adView)
    }

    override fun destroy() {
        nativeAd?.destroy()
        nativeAd = null
    }
}

class InterstitialAdLoader(application: Application) : BaseAdLoader(application) {
    private var ad: InterstitialAd? = null

    override fun isLoaded(): Boolean = ad != null

    fun load(
        placement: AdPlacement,
        config: AdConfig,
        onLoaded: MutableLiveData<Unit>,
        onFailed: MutableLiveData<String>?,
        onDenied: MutableLiveData<Unit>,
    ) {
        if (!beginLoad(placement, config, onLoaded, onDenied)) return
        val id = adUnitId(config)
        InterstitialAd.load(application, id, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                ad.setPaidEventListener(id, "Interstitial", placement.name)
                this@InterstitialAdLoader.ad = ad
                loadSucceeded(onLoaded)
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) = loadFailed(loadAdError, onFailed)
        })
    }

    /** Without a ready ad, onShowing gets false and nextAction runs. */
    fun show(
        activity: Activity,
        onClosed: MutableLiveData<Unit>,
        onShown: MutableLiveData<Unit>,
        onFailed: MutableLiveData<Unit>,
        onClicked: MutableLiveData<Unit>,
        onShowing: MutableLiveData<Boolean>,
        nextAction: MutableLiveData<Unit>,
    ) {
        val ad = ad?.takeIf { isReady() } ?: run {
            onShowing.postValue(false)
            nextAction.postValue(Unit)
            return
        }
        ad.fullScreenContentCallback =
            fullScreenCallback(activity, onClosed, onShown, onFailed, onClicked) { this.ad = null }
        onShowing.postValue(true)
        ad.show(activity)
    }

    override fun destroy() {
        ad = null
    }
}

class AppOpenAdLoader(application: Application) : BaseAdLoader(application) {
    private var ad: AppOpenAd? = null

    override fun isLoaded(): Boolean = ad != null

    fun load(
        placement: AdPlacement,
        config: AdConfig,
        onLoaded: MutableLiveData<Unit>,
        onFailed: MutableLiveData<String>?,
        onDenied: MutableLiveData<Unit>,
    ) {
        if (!beginLoad(placement, config, onLoaded, onDenied)) return
        val id = adUnitId(config)
        AppOpenAd.load(application, id, AdRequest.Builder().build(), object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                ad.setPaidEventListener(id, "AppOpen", placement.name)
                this@AppOpenAdLoader.ad = ad
                loadSucceeded(onLoaded)
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) = loadFailed(loadAdError, onFailed)
        })
    }

    fun show(
        activity: Activity,
        onClosed: MutableLiveData<Unit>,
        onShown: MutableLiveData<Unit>,
        onClicked: MutableLiveData<Unit>,
        onFailed: MutableLiveData<Unit>,
        onShowing: MutableLiveData<Boolean>,
        nextAction: MutableLiveData<Unit>,
    ) {
        val ad = ad?.takeIf { isReady() } ?: run {
            onShowing.postValue(false)
            nextAction.postValue(Unit)
            return
        }
        ad.fullScreenContentCallback = fullScreenCallback(activity, onClosed, onShown, onFailed, onClicked) {
            this.ad = null
            activity.isOpenAdShown = false
        }
        activity.isOpenAdShown = true
        onShowing.postValue(true)
        ad.show(activity)
    }

    override fun destroy() {
        ad = null
    }
}

class RewardedAdLoader(application: Application) : BaseAdLoader(application) {
    private var ad: RewardedAd? = null

    override fun isLoaded(): Boolean = ad != null

    fun load(
        placement: AdPlacement,
        config: AdConfig,
        onLoaded: MutableLiveData<Unit>,
        onFailed: MutableLiveData<String>?,
        onDenied: MutableLiveData<Unit>,
    ) {
        if (!beginLoad(placement, config, onLoaded, onDenied)) return
        val id = adUnitId(config)
        RewardedAd.load(application, id, AdRequest.Builder().build(), object : RewardedAdLoadCallback() {
            override fun onAdLoaded(ad: RewardedAd) {
                ad.setPaidEventListener(id, "Rewarded", placement.name)
                this@RewardedAdLoader.ad = ad
                loadSucceeded(onLoaded)
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) = loadFailed(loadAdError, onFailed)
        })
    }

    fun show(
        activity: Activity,
        onClosed: MutableLiveData<Unit>,
        onShown: MutableLiveData<Unit>,
        onFailed: MutableLiveData<Unit>,
        onClicked: MutableLiveData<Unit>,
        onEarned: MutableLiveData<RewardItem>,
        onShowing: MutableLiveData<Boolean>,
        nextAction: MutableLiveData<Unit>,
    ) {
        val ad = ad?.takeIf { isReady() } ?: run {
            onShowing.postValue(false)
            nextAction.postValue(Unit)
            return
        }
        ad.fullScreenContentCallback =
            fullScreenCallback(activity, onClosed, onShown, onFailed, onClicked) { this.ad = null }
        onShowing.postValue(true)
        ad.show(activity) { reward -> onEarned.postValue(reward) }
    }

    override fun destroy() {
        ad = null
    }
}
