/*
 * Top-level helpers used across the UI: night-mode lookup, a consent flow, layout callbacks,
 * screen metrics, lifecycle guards, network checks, intents, and event logging to Firebase
 * Analytics and AppsFlyer. The consent flow runs requestConsent, then launchConsentForm, then
 * onPrivacyFormResult or onConsentError, and always ends in one callback carrying (form reached,
 * ads allowed). pendingEventTime and lastThrottleTime are file-level state shared by every caller
 * and have no synchronization.
 */
package app.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Insets
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.provider.Settings
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.format.DateFormat
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowInsets

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import com.appsflyer.AppsFlyerLib
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics

import java.util.Date
import java.util.HashMap
import java.util.Locale

import kotlin.math.sqrt

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import ads.logMessage
import app.ads.logError

private var pendingEventTime: Long = 0L
fun Context.getNightMode(): Int {
    
    // Maps the night bits to 1 for night, 2 for day and 0 for undefined or any other value.
    when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
        Configuration.UI_MODE_NIGHT_YES -> {
            return 1
        }
        Configuration.UI_MODE_NIGHT_NO -> {
            return 2
        }
        Configuration.UI_MODE_NIGHT_UNDEFINED -> {
            return 0
        }
    }
    return 0
}
fun FragmentActivity.requestConsent(
    onScreenShown: (Boolean, Boolean) -> Unit
) {
    // Without a transport the callback gets (false, false) at once, and no consent request is
    // made.
    if (isNetworkAvailable()) {
        val params = ConsentRequestParameters




            .Builder()


            .setTagForUnderAgeOfConsent(false).build()


        val consentInformation = UserMessagingPlatform.getConsentInformation(this)


        // On success the privacy form is scheduled. On failure the callback gets (false, false).
        consentInformation.requestConsentInfoUpdate(
            this,
            params,
            { launchConsentForm(this, consentInformation, onScreenShown) },
            { formError -> onConsentError(onScreenShown, formError) }
        )
    } else
        onScreenShown(false, false)
}
fun launchConsentForm(
    activity: FragmentActivity,
    information: ConsentInformation,
    function: (Boolean, Boolean) -> Unit) {
    // lifecycleScope cancels the 4-second wait if the activity is destroyed, and then the callback
    // never runs.
    activity.lifecycleScope.launch(Dispatchers.Main) {
        delay(4000)
        UserMessagingPlatform.showPrivacyOptionsForm(activity) { e ->
            onPrivacyFormResult(information, function, e)
        }
    }
}
private fun onPrivacyFormResult(
    information: ConsentInformation,
    function: (Boolean, Boolean) -> Unit,
    e: FormError?
) {
    
    Log.i("abc", "${e?.message}")
    // The second callback argument comes from canRequestAds after the form closes, even when e is
    // non-null.
    val adsConsentGranted = information.canRequestAds()
    
    Log.d("TAG", "showGDPRScreen: $adsConsentGranted")
    function(true, adsConsentGranted)
}


fun onConsentError(
    function: (Boolean, Boolean) -> Unit,
    formError: FormError
) {
    Log.i("abc", "${formError.message}${formError.errorCode}")
    function(false, false)
}
fun View.runWhenLaidOut(block: () -> Unit) {
    // The listener stays registered until a layout pass gives the view a non-zero size. It removes
    // itself before calling block, so block runs at most once.
    val vto = viewTreeObserver
    vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // ensure that view has non-zero width and height
            
            if (this@runWhenLaidOut.measuredWidth > 0 && this@runWhenLaidOut.measuredHeight > 0) {
                // run when laidout
                this@runWhenLaidOut.viewTreeObserver.removeOnGlobalLayoutListener(this)
                block()
            }
        }
    })
}
private var lastThrottleTime = 0L
private const val throttleIntervalMs = 2_000
/**
 * Throttling uses one process-wide window on elapsedRealtime, which is unaffected by wall-clock
 * changes. After an acquire at 10,000 ms, a call at 11,500 returns false and a call at 12,000
 * returns true.
 */
fun tryAcquireThrottle(): Boolean {
    val now = SystemClock.elapsedRealtime()
    if (now - lastThrottleTime < throttleIntervalMs) {
        return false
    }

    lastThrottleTime = SystemClock.elapsedRealtime()
    return true
}
fun Context.fromHtml(html: String?): Spanned {
    // A null input gives an empty Spanned instead of null.
    return html?.let { Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY) } ?: SpannableString("")
}
fun Context.getScreenSizeInches(): Double {

    val dm = this.resources.displayMetrics
    val width = dm.widthPixels
    val height = dm.heightPixels
    val dens = dm.xdpi
    val densy = dm.ydpi
    // Each side is its pixel count divided by that axis's dpi. The diagonal is the square root of
    // their squares. For 1080×2400 at 400 dpi this is sqrt(2.7² + 6.0²) ≈ 6.58.
    val wi = width / dens
    val hi = height / densy
    val x = wi * wi
    val y = hi * hi
    val screenInches = sqrt(x + y).toDouble()
    logMessage("TAG", "getScreenSizeInInches: $screenInches")
    return screenInches
}
fun Activity.getScreenHeight(): Int {
    val displayMetrics = DisplayMetrics()
    windowManager.defaultDisplay.getMetrics(displayMetrics)
    val screenHeight = displayMetrics.heightPixels

    return screenHeight
}
fun Activity.getScreenWidth(): Int {
    // On API 30 and above the width is the window bounds minus the left and right system-bar
    // insets, counted even when the bars are hidden. Older versions use the raw display metrics
    // width.
    val screenWidth: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val windowMetrics = windowManager.currentWindowMetrics
        val insets: Insets = windowMetrics.windowInsets
            .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
        windowMetrics.bounds.width() - insets.left - insets.right
    } else {
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        displayMetrics.widthPixels
    }
    return screenWidth
}
/**
 * A totalValue of -1 means no suffix. Any other value is appended after an underscore, so 3 adds
 * "_3". The hh in the pattern is the 12-hour clock.
 */
fun createExportName(totalValue: Int = -1): String {

    val currentDate = DateFormat.format("dd_MM_yyyy_hh:mm:ss", Date().time)

    return if (totalValue == -1) "CamTranslate_$currentDate" else "CamTranslate_${currentDate}_$totalValue"


}
@SuppressLint("HardwareIds")
fun Context.getAndroidId(): String {
    // Returns an empty string when the setting is null.
    return Settings.Secure.getString(this.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
fun Activity.runIfAlive(callback: Activity.() -> Unit) {
    try {
        // The callback is skipped for finishing or destroyed activities, and any exception it
        // throws is printed rather than passed on.
        if (!isFinishing && !isDestroyed) {
            callback(this)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

}
fun Fragment.runIfFragmentAttached(callback: Activity.() -> Unit) {
    // Requires the fragment to be added and not detached before the activity checks in runIfAlive
    // apply.
    if (activity == null || !isAdded || isDetached) return

    activity?.runIfAlive(callback)

}
fun Activity.isNetworkAvailable(): Boolean {
    val connectivityManager =
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    val activeNetwork = connectivityManager.activeNetwork ?: return false
    val caps = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false

    // Only Wi-Fi, cellular or Ethernet transports count. Any other transport gives false.
    return when {
        caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
        caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
        caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
        else -> false
    }
}
fun logSessionDuration(sessionStartTime: Long): String {
    // Integer division truncates, so 10,999 ms is 10 s and falls in the ≤10 branch.
    val differenceInSeconds = (System.currentTimeMillis() - sessionStartTime) / 1000
    Log.d("firebaseEvents", "difference: $differenceInSeconds")
    // Clears the shared pending time before logging, whichever branch runs.
    setPendingEventTime(0)
    return if (differenceInSeconds <= 10) {
        logFirebaseEvent(
            "core_f1_lt_10s_std",
            "core_f1_lt_10s_std"
        )
        "${differenceInSeconds}sec"

    } else {
        logFirebaseEvent(
            "core_f1_mt_10s_std",
            "core_f1_mt_10s_std"
        )
        "${differenceInSeconds}sec"

    }

}
fun getPendingEventTime(): Long {
    return pendingEventTime
}
/**
 * Stores the value getPendingEventTime returns. logSessionDuration resets it to 0.
 */
fun setPendingEventTime(pendingEventTimes: Long) {
    pendingEventTime = pendingEventTimes
}
fun Context.sendEmail(
    email: String,
    subject: String = "",
    text: String = ""
):Boolean{
    // ACTION_SENDTO with a bare mailto: URI limits the chooser to email handlers. Subject and text
    // are added only when non-empty.
    val intent = Intent(Intent.ACTION_SENDTO).apply {
        data = Uri.parse(
            "mailto:"
        ) // only email apps should handle this
        putExtra(
            Intent.EXTRA_EMAIL,
            arrayOf(email)
        )
        if (subject.isNotEmpty())
            putExtra(
                Intent.EXTRA_SUBJECT,
                subject
            )
        if (text.isNotEmpty())
            putExtra(
                Intent.EXTRA_TEXT,
                text
            )
    }
    startActivity(Intent.createChooser(intent, "Email"))
    return false
}
fun Context.shareApp(
    text: String,
    subject: String = "",
    extraText: String = "",
) {
    // The subject is the app label, and text is used as the id in the store listing address. Any
    // exception is swallowed silently.
    try {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(
            Intent.EXTRA_SUBJECT,
            resources.getString(this.applicationInfo.labelRes)
        )
        shareIntent.putExtra(
            Intent.EXTRA_TEXT,
            "https://play.google.com/store/apps/details?id=$text"
        )
        startActivity(Intent.createChooser(shareIntent, "Share via"))
    } catch (e: Exception) {

    }
}


@SuppressLint("LogNotTimber")
fun logFirebaseEvent(eventName: String, eventDescription: String) {
    try {
        // Lowercases the text and turns spaces into underscores, adding "fo_" when
        // AdFlags.isFirstOpen() is true. "Home Screen" becomes "home_screen" or "fo_home_screen".
        // The event name gets the same normalisation without the prefix.
        val itemName =
            if (AdFlags.isFirstOpen()) "fo_${eventDescription.lowercase(Locale.ROOT).replace(" ", "_")}" else eventDescription.lowercase(
                Locale.ROOT
            )
                .replace(" ", "_")
        val bundle = Bundle()
        bundle.putString("item_name", itemName)
        Firebase.analytics
            .logEvent(eventName.lowercase(Locale.ROOT).replace(" ", "_"), bundle)

        Log.d("AppLogEventState", "sendFirebaseLogNew: eventName $eventName")
    } catch (e: Exception) {
        e.stackTraceToString().logError()
    }
}


@SuppressLint("LogNotTimber")
fun logOldFirebaseEvent(eventName: String, eventDescription: String) {
    try {
        // The same normalisation as logFirebaseEvent, with "old_" or "fo_old_" added before the
        // name, so "Home Screen" becomes "old_home_screen".
        val itemName =
            if (AdFlags.isFirstOpen()) "fo_old_${eventDescription.lowercase(Locale.ROOT).replace(" ", "_")}" else "old_${eventDescription.lowercase(Locale.ROOT).replace(" ", "_")}"
        val bundle = Bundle()
        bundle.putString("item_name", itemName)
        Firebase.analytics
            .logEvent(eventName.lowercase(Locale.ROOT).replace(" ", "_"), bundle)
    } catch (e: Exception) {
        e.stackTraceToString().logError()
    }
}


@SuppressLint("LogNotTimber")
fun Context.logAppsFlyerEvent(eventName: String, eventDescription: String) {
    try {
        // Hyphens also become underscores here, so "Sign-Up Done" becomes "sign_up_done". The
        // event name only has its spaces replaced.
        val formattedDescription = eventDescription.lowercase(Locale.ROOT).replace(" ", "_").replace("-", "_")
        val eventValue: MutableMap<String, Any> = HashMap()
        eventValue["af_description"] = formattedDescription

        AppsFlyerLib.getInstance()
            .logEvent(this, eventName.lowercase(Locale.ROOT).replace(" ", "_"), eventValue)

    } catch (e: Exception) {
        e.printStackTrace()
    }
}
