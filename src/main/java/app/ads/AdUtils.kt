/*
 * Helpers that decide whether ads may show, defer work until the ad SDK is initialized, and build
 * the views around ads (loading dialogs, shimmer placeholders, banner sizes). whenAdsReady either
 * fires a LiveData at once or parks it in adLoadCallbacks, and flushPendingAdCallbacks later
 * drains that shared map. showAdWithLoading sets the isInterAdShow preference while its timed
 * loading dialog is up, so AdShownFlags.canShow() reports false until the timer ends or the
 * activity is destroyed.
 */
package app.ads

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.view.IntAnimator
import app.view.PreferenceStore
import app.view.descendants
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.nativead.MediaView
import com.google.firebase.analytics.FirebaseAnalytics
import com.hm.admanagerx.AdConfig
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.delay

/**
 * Keyed by placement name, so a second wait for the same placement replaces the first LiveData,
 * which is then never fired.
 */
private val adLoadCallbacks = ConcurrentHashMap<String, MutableLiveData<Unit>>()

/**
 * True when any one holds: premium, no validated network, or the config turns the ad off; the
 * remove-ads purchase is not checked here (see isAdFree).
 */
fun Context.shouldHideAd(adConfig: AdConfig): Boolean =
    isPremium() || !this.isNetworkUsable() || !adConfig.isAdShow

// Runs the block now if ads are initialized, otherwise queues it under the config's name.
fun whenAdsReady(placement: AdPlacement, onReady: MutableLiveData<Unit>) {

    val adManager = AdManager
        Log.i("TAG", "checkMobileAdsInit: isAppLevelAdsInitializationSuccess:${adManager.isInitialized()}")

        // postValue delivers on the main thread later, so onReady's observer never runs inside
        // this call.
        if (adManager.isInitialized())
            onReady.postValue(Unit)
        else
            adLoadCallbacks.put(placement.name,onReady)

}
/**
 * Only onDestroy does work: it empties the container and unregisters itself, so ad views are not
 * kept past the owner's life.
 */
fun attachAdLifecycle(container: FrameLayout?, lifecycleOwner: LifecycleOwner) {
    lifecycleOwner.lifecycle.apply {
        val adLifecycleObserver = object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
            }

            override fun onStart(owner: LifecycleOwner) {
                super.onStart(owner)
            }

            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)

            }

            override fun onPause(owner: LifecycleOwner) {
                super.onPause(owner)
            }

            override fun onStop(owner: LifecycleOwner) {
                super.onStop(owner)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                container?.removeAllViews()
                this@apply.removeObserver(this)

            }

        }
        // The observer is a new object on each call, so this removal finds nothing; every call
        // adds one more observer.
        removeObserver(adLifecycleObserver)
        addObserver(adLifecycleObserver)
    }
}

/**
 * An Int is read as a string resource id; any type other than Int or String yields an empty
 * string.
 */
fun Context.resolveAdId(adId: Any): String = when (adId) {
    is Int ->this.getString(adId)
    is String -> adId
    else -> ""
}

/**
 * A width of 0 falls back to the full screen width; e.g. 1080 px at density 2.625 gives 411.4 dp,
 * passed as 411. Metrics come from the system, not from this context.
 */
fun Context.getAdaptiveBannerSize(widthInPx: Int): AdSize {
    val displayMetrics = Resources.getSystem().displayMetrics
    val screenWidthDp =
        (widthInPx.toFloat().takeIf { it != 0f }
            ?: displayMetrics.widthPixels.toFloat()) / displayMetrics.density

    return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, screenWidthDp.toInt())
}
// Extension to create a fullscreen dialog, optionally with a transparent background
fun Context.createFullscreenDialog(
    layoutResId: Int,
    transparent: Boolean
): Dialog {
    // Fullscreen with no title and not cancellable, so back and outside taps cannot close it; a
    // transparent window lets the activity show behind the layout.
    return Dialog(
        this,
        android.R.style.Theme_DeviceDefault_NoActionBar_Fullscreen
    ).apply {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.run {

            if (transparent) setBackgroundDrawableResource(android.R.color.transparent)
        }
        setCancelable(false)
        setContentView(layoutResId)
    }
}

fun Context.isAdFree(): Boolean = isPremium() || isRemoveAdsPurchased()


/**
 * Needs an active network with one of the listed transports that also has INTERNET and VALIDATED,
 * the latter meaning the system confirmed real connectivity.
 */
fun Context.isNetworkUsable(): Boolean {
    val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    val network = cm.activeNetwork ?: return false
    val capabilities = cm.getNetworkCapabilities(network) ?: return false

    val hasVisibleNetwork =
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)

    return hasVisibleNetwork &&
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
}

fun Context.isPremium(): Boolean {
    val sharedPrefs = PreferenceStore(this)
    return sharedPrefs.getBoolean("is_premium")
}

fun Context.isRemoveAdsPurchased(): Boolean {
    val sharedPrefs = PreferenceStore(this)
    return sharedPrefs.getBoolean(
        "IS_REMOVE_ADS"
    )
}

// --------------------------------- Ad utils ---------------------------------

fun <T> LifecycleOwner.observeAdLoad(listener: (T) -> Unit): MutableLiveData<T> {
    // Observation is bound to this owner, so the listener stops when the owner is destroyed; the
    // caller posts values into the returned LiveData.
    val adLoadLiveDataCore = MutableLiveData<T>()
    adLoadLiveDataCore.observe(this) { listener(it) }
    return adLoadLiveDataCore
}

// Fires each pending ad-load callback that has observers, pausing between them, then clears the queue.
suspend fun flushPendingAdCallbacks() {
    // Only entries with an observer are fired, 2.5 s apart; the rest are dropped by the clear
    // below.
    for ((_, value) in adLoadCallbacks) {
        if (value.hasObservers()) {
           value.postValue(Unit)
            delay(2500L)
        }
    }
    adLoadCallbacks.clear()
}

fun String.logError(tag: String = "AdLogs-->") = Log.e(tag, this)

// Currently a no-op.
fun Context.logAd(msg: String, tag: Int = 0) {
}

/**
 * Events are sent to Firebase only when AdManager reports ads enabled.
 */
fun Context.logEvent(name: String, bundle: Bundle = Bundle()) {
    if (AdManager.isAdsEnabled()) {
        FirebaseAnalytics.getInstance(this).logEvent(name, bundle)
    }
}

// --------------------------------------------- Shimmer ---------------------------------------------

fun Context.showShimmerPlaceholder(
    layout: FrameLayout?,
    @LayoutRes shimmer_layout_id: Int,
) {
    when (layout) {
        null -> return
        else -> {

            // Removes any earlier ad or placeholder so only one child remains.
            layout.removeAllViews()
            val adView =
                LayoutInflater.from(this).inflate(shimmer_layout_id, null, false)
            when (adView) {
                null -> return
                else -> {
                    // Turns the inflated ad layout into a grey skeleton: MediaView and
                    // ConstraintLayout get the shimmer base color, other ViewGroups keep theirs,
                    // leaf views turn gray and images are cleared.
                    adView.descendants().forEach { v ->
                        when (v) {
                            is ViewGroup -> when (v) {
                                is MediaView -> v.setBackgroundColor(-0x777778)
                                is ConstraintLayout -> v.setBackgroundColor(-0x777778)
                            }

                            else -> {
                                v.setBackgroundColor(Color.GRAY)
                                when (v) {
                                    is ImageView -> v.setImageDrawable(null)
                                }

                            }
                        }
                    }
                    val shimmer = ShimmerFrameLayout(this).apply {
                        addView(adView)
                        setShimmer(
                            Shimmer.ColorHighlightBuilder()
                                .setBaseColor(-0x777778) // background of main view
                                .setHighlightColor(-0x1).build()
                        )
                        // Stopped and hidden, so the placeholder shows as a static skeleton
                        // without the moving highlight.
                        stopShimmer()
                        showShimmer(false)

                    }
                    layout.addView(shimmer)
                }
            }
        }
    }
}


// --------------------------------------------- Ad Show With Loading ---------------------------------------------

fun AdConfig.showAdWithLoading(
    showLoading: Boolean,
    activity: AppCompatActivity,
    loadingViewRes: Int,
    onDone: () -> Unit,
    onLoadingVisibilityChanged: ((Boolean) -> Unit)?
): Dialog? {

    // The loading dialog needs the config flag, the caller's request and a live activity;
    // otherwise onDone runs at once and null is returned.
    return if (isShowLoadingBeforeAd && showLoading && !activity.isFinishing && !activity.isDestroyed) {
        activity.createFullscreenDialog(loadingViewRes, true).apply {
            setOnShowListener { dialog -> onLoadingVisibilityChanged?.invoke(true) }
            setOnDismissListener { dialog -> onLoadingVisibilityChanged?.invoke(false) }
            show()
        }.also { dialog ->
            var dialog: Dialog? = dialog
            // Makes AdShownFlags.canShow() false while loading, so no other full-screen ad starts
            // over this one.
            activity.isInterAdShow = true


            var animator: IntAnimator? = null

            // Keeps the timer in step with the activity: paused while it is in the background, and
            // on destroy the flag is cleared and listeners released.
            val adShowingObserver = object : DefaultLifecycleObserver {
                override fun onCreate(owner: LifecycleOwner) {
                    super.onCreate(owner)
                }

                override fun onStart(owner: LifecycleOwner) {
                    super.onStart(owner)
                }

                override fun onResume(owner: LifecycleOwner) {
                    super.onResume(owner)
                    animator?.resume()
                }

                override fun onPause(owner: LifecycleOwner) {
                    super.onPause(owner)
                    animator?.pause()
                }


                override fun onStop(owner: LifecycleOwner) {
                    super.onStop(owner)
                }

                override fun onDestroy(owner: LifecycleOwner) {
                    super.onDestroy(owner)
                    activity.isInterAdShow = false

                    animator?.clearUpdateListeners()
                    dialog = null
                }

            }

            // The observer was just created, so this removal has nothing to remove.
            activity.lifecycle.removeObserver(adShowingObserver)

            // Waits beforeAdLoadingTimeInMs, then calls onDone, clears the flag and unregisters
            // the observer. The dialog is not dismissed here; the returned Dialog is left to the
            // caller.
            animator = IntAnimator(
                duration = beforeAdLoadingTimeInMs,
                onEnd = {
                    onDone()
                    activity.isInterAdShow = false
                    activity.lifecycle.removeObserver(adShowingObserver)
                }
            ).apply {
                start()
            }

            // Added after start(), so a pause that comes later still reaches the running animator.
            activity.lifecycle.addObserver(adShowingObserver)


        }
    } else {
        onDone()
        null
    }

}

/**
 * Debug-level log under the shared ad tag unless another tag is given.
 */
fun printLog(message: String, tag: String = "AdLogs-->") {
    Log.d(tag, message)
}

// A request that was not sent (see AdRequestDenial).
fun logAdSkipped(message: String) {
    // Warning-level, so skipped requests stand out from the debug lines printLog writes.
    Log.w("AdLogs-->", message)
}
