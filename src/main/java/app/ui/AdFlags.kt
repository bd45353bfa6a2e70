package app.ui

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.java.KoinJavaComponent

/**
 * Process-wide flags the ad and analytics code reads: ad-free (set by the splash from TinyDB),
 * whether the splash ad was shown, and whether this process is the app's first open.
 */
object AdFlags {
    private var adFree = false
    private var splashShown = false

    /** Decided once per process: the first open is the run in which the language screen is due. */
    private val firstOpen: Boolean by lazy {
        !KoinJavaComponent.get<TinyDB>(TinyDB::class.java).isLanguageShown()
    }

    fun isAdFree(): Boolean = adFree

    fun setAdFree(free: Boolean) {
        adFree = free
    }

    fun isSplashShown(): Boolean = splashShown

    fun setSplashShown(shown: Boolean) {
        splashShown = shown
    }

    fun isFirstOpen(): Boolean = firstOpen

    /** Sends one log line as an analytics event (values cut to the 100 characters allowed). */
    fun sendLog(analytics: FirebaseAnalytics, tag: String?, message: String, extra: String?) {
        analytics.logEvent("app_log", Bundle().apply {
            putString("tag", tag?.take(100))
            putString("message", message.take(100))
            putString("extra", extra?.take(100))
        })
    }

    fun hideKeyboard(activity: Activity) {
        val view = activity.currentFocus ?: activity.window?.decorView ?: return
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
