/*
 * Loads one native ad for an activity through AdLoaderManager.loadNativeAd, attaches a paid-event
 * listener labelled with a placement name, and hands the ad to the caller. showNativeAd picks the
 * load path by adsType, and both delivery helpers map the ad unit ID to a name through
 * getAdPlacementName before calling back. setNativeAdLoad separately releases the language-search
 * native through AdManager.
 */
package ads

import android.app.Activity
import android.content.Context
import android.util.Log
import app.ads.AdManager
import app.ads.AdPlacement
import app.ads.setPaidEventListener
import quametor.voice.text.image.translate.R
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd

fun Activity.showNativeAd(
    admobId: String,
    facebookId: String,
    adsType: Int,
    placement: Int,
    onResult: (NativeAd) -> Unit
) {
    // Any other ad type loads nothing
    when (adsType) {
        0 -> {
            // Requests one ad and passes placement through as the AdChoices placement;
            // AdLoaderManager forwards the ad only when its loader no longer reports loading, and
            // otherwise just logs.
            AdLoaderManager.loadNativeAd(
                this,
                1,
                admobId,
                placement,
                object : AdListener() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        super.onAdFailedToLoad(loadAdError)
                        logMessage("TAG", "onAdFailedToLoad: ${loadAdError.message}")
                    }
                },
                {
                    // Here this is the activity, since the lambda sits outside the AdListener
                    // object.
                    onNativeAdLoaded(admobId, this, onResult, it)
                }
            )
        }

        // Type 2 fixes the AdChoices placement at 0 and uses a listener with no overrides, so a
        // failed load is not logged and onResult is not called for that request.
        2 -> {
            AdLoaderManager.loadNativeAd(
                this,
                1,
                admobId,
                0,
                object : AdListener() {},
                {
                    onNativeAdLoadedFallback(admobId, this, onResult, it)
                }
            )
        }
    }
}

private fun onNativeAdLoaded(
    admobId: String,
    activity: Activity,
    callback: (NativeAd) -> Unit,
    nativeAd: NativeAd
) {
    nativeAd.setPaidEventListener(admobId, "Native", getAdPlacementName(activity, admobId))
    callback(nativeAd)
}

private fun onNativeAdLoadedFallback(
    admobId: String,
    activity: Activity,
    callback: (NativeAd) -> Unit,
    nativeAd: NativeAd
) {
    nativeAd.setPaidEventListener(admobId, "Native", getAdPlacementName(activity, admobId))
    callback(nativeAd)
}

/**
 * Branches are compared top to bottom against the string resources, and the first equal one wins;
 * an ID matching none still gets HOME_SCREEN_NATIVE, the same label as the home-screen native.
 */
fun getAdPlacementName(context: Context, id: String) = when (id) {
    context.getString(R.string.home_screen_native) -> "HOME_SCREEN_NATIVE"
    context.getString(R.string.cam_top_native) -> "CAMERA_TOP_NATIVE"
    context.getString(R.string.camera_button_interstitial) -> "CAMERA_BUTTON_TRANSLATION"
    else -> "HOME_SCREEN_NATIVE"
}

fun logMessage(tag: String, msg: String) {
    Log.i(tag, "showLog: $msg")
}

/**
 * A language was picked from a list that shows the language-search native: the one that made
 * its impression is released, so the next list gets a fresh ad instead of reusing it.
 */
fun setNativeAdLoad(activity: Activity) {
    logMessage("NativeAdUtils", "setNativeAdLoad: ${activity.localClassName}")
    if (AdManager.isSuppressed(AdPlacement.LANGUAGE_SEARCH_NATIVE_AD)) {
        AdManager.releaseNative(AdPlacement.LANGUAGE_SEARCH_NATIVE_AD)
    }
}
