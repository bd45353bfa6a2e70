package ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.ads.AdManager
import app.ads.AdPlacement
import app.ads.isAdDialogShowing
import quametor.voice.text.image.translate.CamTranslateApp
import quametor.voice.text.image.translate.features.splash.SplashActivity

/**
 * The app-level app-open ad (RETURNING_APP_OPEN_AD): load() requests it, and when the app comes
 * back to the foreground over one of its screens (not the splash, not while another full-screen
 * ad is up, not when AppOpenAdFlags says skip) a ready one is shown and the next one requested.
 */
class AppOpenAdManager(private val context: CamTranslateApp) : DefaultLifecycleObserver,
    Application.ActivityLifecycleCallbacks {

    private val placement = AdPlacement.RETURNING_APP_OPEN_AD
    private var currentActivity: Activity? = null

    init {
        context.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    fun load(onLoaded: () -> Unit, onFailed: () -> Unit) {
        AdManager.loadAppOpen(
            ProcessLifecycleOwner.get(),
            placement,
            onAdLoaded = onLoaded,
            onAdFailed = { onFailed() },
            onAdDenied = onFailed,
        )
    }

    override fun onStart(owner: LifecycleOwner) {
        val activity = currentActivity as? AppCompatActivity ?: return
        if (activity is SplashActivity || AdsController.isAppOpenShowing || isAdDialogShowing) return
        if (AppOpenAdFlags.isSkipNext() || !AdManager.canShowAppOpen(placement)) return
        AdsController.setAppOpenShowing(true)
        AdManager.showAppOpen(
            activity,
            placement,
            onAdClosed = {
                AdsController.setAppOpenShowing(false)
                AdManager.releaseAppOpen(placement)
                load({}, {})
            },
            onAdFailed = { AdsController.setAppOpenShowing(false) },
            onSkipped = { AdsController.setAppOpenShowing(false) },
        )
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (currentActivity === activity) currentActivity = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
