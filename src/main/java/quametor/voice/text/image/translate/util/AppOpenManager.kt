/*
 * Shows an app open ad each time the app process comes back to the foreground. Building the object
 * registers it for activity callbacks and for the process lifecycle. The activity callbacks keep
 * currentActivity pointing at the most recently created, started or resumed activity. The process
 * ON_START handler waits half a second, filters by screen and subscription state, then calls
 * showAdIfAvailable. That call shows the cached ad or, when none is cached, starts a load; each
 * dismissal clears the cache and loads the next ad.
 */
package quametor.voice.text.image.translate.util

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import quametor.voice.text.image.translate.ApplicationClass
import quametor.voice.text.image.translate.R
import quametor.voice.text.image.translate.view.activity.SplashActivity
import quametor.voice.text.image.translate.view.newactivity.NewMainActivity
import quametor.voice.text.image.translate.view.newactivity.NewSubscriptionActivity
import quametor.voice.text.image.translate.view.newactivity.SubscriptionScreen2Activity
import com.google.android.gms.ads.AdActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import subscription.SubscriptionManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class AppOpenManager(private val myApplication: ApplicationClass) :
    Application.ActivityLifecycleCallbacks, LifecycleObserver, KoinComponent {
    /**
     * Last successfully loaded ad. It stays null until a load succeeds and is cleared on dismissal
     * or when NewMainActivity is destroyed.
     */
    private var appOpenAd: AppOpenAd? = null
    /**
     * The ad is shown on this activity. It is reset to null whenever any activity is destroyed.
     */
    private var currentActivity: Activity? = null
    /**
     * The lazy lookup defers resolving SubscriptionManager through Koin until onStart first reads
     * it.
     */
    private val subscriptionManager: SubscriptionManager by lazy { get<SubscriptionManager>() }

    init {
        myApplication.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    /**
     * Requests a portrait app open ad for the unit ID in resources. Success replaces appOpenAd and
     * runs adLoaded; failure runs only failedLoad and leaves any cached ad in place.
     */
    fun loadAd(adLoaded: () -> Unit, failedLoad: () -> Unit) {
        val loadCallback: AppOpenAdLoadCallback = object : AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                super.onAdLoaded(ad)
                appOpenAd = ad
                adLoaded.invoke()
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                failedLoad()
            }
        }

        val request: AdRequest = AdRequest.Builder().build()
        AppOpenAd.load(
            myApplication, myApplication.getString(R.string.app_open_ad_id), request,
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback
        )
    }

    fun showAdIfAvailable() {
        if (appOpenAd != null) {
            // isAdShowing only becomes true once the SDK reports the ad as shown, so a second call
            // before that still reaches show.
            if (!isAdShowing) {
                val fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        // The shown ad is dropped and a replacement is loaded with no-op
                        // callbacks, ready for the next foreground.
                        appOpenAd = null
                        isAdShowing = false
                        loadAd({  }, {  })
                    }

                    override fun onAdShowedFullScreenContent() {
                        isAdShowing = true
                    }

                    // A failed show keeps the ad cached and isAdShowing false, so the next
                    // foreground tries the same ad again.
                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {}
                }
                appOpenAd?.fullScreenContentCallback = fullScreenContentCallback
                appOpenAd?.show(currentActivity!!)
            }
        } else {
            // With nothing cached, this foreground shows no ad; the load only prepares one for
            // later.
            loadAd({  }, {  })
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        currentActivity = activity
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Destroying the main screen drops the cached ad, so the next showAdIfAvailable call loads
        // a new one instead of showing.
        if(activity is NewMainActivity){
            appOpenAd = null
        }
        currentActivity = null
    }


    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        CoroutineScope(Dispatchers.Main).launch {
            // currentActivity is read after the 500 ms wait, not at the moment the event fired.
            delay(500)
            if (currentActivity != null) {
                // The splash, the ad screen itself and the subscription screen never get an ad on
                // top.
                if (currentActivity is SplashActivity) return@launch
                if (currentActivity is AdActivity) return@launch
                if (currentActivity is NewSubscriptionActivity) return@launch
                // Ads appear only when isSubscribed() is true and subscriptionState holds null or
                // false. For example, state true shows nothing, while null or false shows.
                if (subscriptionManager.isSubscribed()) {
                    // Show only when the state is unknown or false
                    if (currentActivity !is SubscriptionScreen2Activity)
                        subscriptionManager.subscriptionState.value?.let { if (!it) showAdIfAvailable() }
                            ?: showAdIfAvailable()
                }
            }
        }
    }

    companion object {
        /**
         * Kept in the companion object, so every instance shares this flag.
         */
        private var isAdShowing = false
    }
}
