/*
 * Reports ad revenue from Google Mobile Ads paid callbacks to Firebase Analytics.
 * setPaidEventListener attaches a listener to an interstitial, rewarded, app-open, banner or
 * native ad. Each callback runs trackPaidImpression, which logs two events: one named after the ad
 * format, carrying the value and placement, then a "paid_ad_impression" event. That second event
 * adds currency, precision and mediation details read from the ad's response info.
 */
package app.ads

import android.os.Bundle
import android.util.Log
import com.google.firebase.Firebase
import app.analytics.analytics
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.AdapterResponseInfo
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Every debug line logged here uses this tag.
 */
private val AD_LIB_PREFIX_TAG: String = "AdjustSDK"

private fun logDebug(message: String): Int {
    return Log.d(AD_LIB_PREFIX_TAG, message)
}

/**
 * Public, so it can be called without trackPaidImpression. If ad is not one of the five supported
 * ad classes, or is null, the event is still logged with empty source and mediation fields. A null
 * adUnitId is stored as null.
 */
fun sendPaidAdImpression(
    firebaseAnalytics: FirebaseAnalytics,
    ad: Any?,
    adUnitId: String?,
    adValue: AdValue
) {
    // Converts micros to whole currency units, e.g. 1_500_000 micros becomes 1.5.
    val value = adValue.valueMicros / 1_000_000.0
    val currencyCode = adValue.currencyCode
    // The precision type is the SDK's integer constant, passed on unchanged.
    val precision = adValue.precisionType

    // Other ad types are not inspected here, so their source and mediation fields stay empty.
    val responseInfo = when (ad) {
        is InterstitialAd -> ad.responseInfo
        is RewardedAd -> ad.responseInfo
        is AppOpenAd -> ad.responseInfo
        is AdView -> ad.responseInfo
        is NativeAd -> ad.responseInfo
        else -> null
    }

    // This is null when the response has no loaded adapter, so each source field below falls back
    // to an empty string.
    val loadedInfo = responseInfo?.loadedAdapterResponseInfo

    val adSourceName = loadedInfo?.adSourceName ?: ""
    val adSourceId = loadedInfo?.adSourceId ?: ""
    val network = loadedInfo?.adapterClassName ?: ""

    val customAdInfoBundle: Bundle? = responseInfo?.responseExtras
    val adSourceInstanceName = loadedInfo?.adSourceInstanceName ?: ""
    val adSourceInstanceId = loadedInfo?.adSourceInstanceId ?: ""
    // These values come from the response extras bundle; a missing key or a null bundle gives an
    // empty string.
    val mediationGroupName = customAdInfoBundle?.getString("mediation_group_name") ?: ""
    val mediationABTestName = customAdInfoBundle?.getString("mediation_ab_test_name") ?: ""
    val mediationABTestVariant = customAdInfoBundle?.getString("mediation_ab_test_variant") ?: ""

    val paidAdExtras = Bundle().apply {
        putDouble("value", value)
        putString("currency", currencyCode)
        putInt("precision", precision)
        putString("adUnitId", adUnitId)
        putString("adSourceName", adSourceName)
        putString("adSourceId", adSourceId)
        putString("adSourceInstanceName", adSourceInstanceName)
        putString("adSourceInstanceId", adSourceInstanceId)
        putString("mediationGroupName", mediationGroupName)
        putString("mediationABTestName", mediationABTestName)
        putString("mediationABTestVariant", mediationABTestVariant)
        putString("network", network)
    }

    firebaseAnalytics.logEvent("paid_ad_impression", paidAdExtras)
    logDebug("logPaidAdImpression")
}

/**
 * The event name is the caller's format string, so each ad type shows up as its own event. The
 * value is used exactly as passed, with no currency attached.
 */
private fun sendPaidEvent(
    analytics: FirebaseAnalytics,
    adFormatName: String,
    placementName: String,
    valueUsd: Double
) {
    logDebug("sendFirebasePaidEvent")

    val paidEventParams = Bundle().apply {
        putDouble("value", valueUsd)
        putString("item_name", placementName)
    }

    analytics.logEvent(adFormatName, paidEventParams)
}

fun Any.trackPaidImpression(
    adType: String,
    adUnitId: String,
    placement: String,
    adValue: AdValue
) {
    logDebug("send paid event on impression $adType for placement $placement")

    val loadedAdapterResponseInfo: AdapterResponseInfo? = when (this) {
        is InterstitialAd -> this.responseInfo.loadedAdapterResponseInfo
        is AppOpenAd -> this.responseInfo.loadedAdapterResponseInfo
        // AdView and NativeAd may report a null responseInfo.
        is AdView -> this.responseInfo?.loadedAdapterResponseInfo
        is NativeAd -> this.responseInfo?.loadedAdapterResponseInfo
        is RewardedAd -> this.responseInfo.loadedAdapterResponseInfo
        else -> null
    }

    val valueMicros = adValue.valueMicros


    val analytics = Firebase.analytics
    // Each impression sends two events, in this order, from the same AdValue. For example, 250_000
    // micros is logged as 0.25 in both.
    sendPaidEvent(analytics, adType, placement, valueMicros / 1_000_000.0)
    sendPaidAdImpression(analytics, this, adUnitId, adValue)
}

/**
 * Registers a paid-event listener on the ad that reports each paid impression.
 */
fun Any.setPaidEventListener(admobId: String, adType: String, placement: String) {
    // For any other receiver type, no branch matches and no listener is set. The admobId argument
    // becomes the adUnitId field of the impression event.
    when (this) {
        is AdView -> this.setOnPaidEventListener(
            OnPaidEventListener { trackPaidImpression(adType, admobId, placement, it) }
        )

        is NativeAd -> this.setOnPaidEventListener(
            OnPaidEventListener { trackPaidImpression(adType, admobId, placement, it) }
        )

        is AppOpenAd -> this.setOnPaidEventListener(
            OnPaidEventListener { trackPaidImpression(adType, admobId, placement, it) }
        )

        is RewardedAd -> this.setOnPaidEventListener(
            OnPaidEventListener { trackPaidImpression(adType, admobId, placement, it) }
        )

        is InterstitialAd -> this.setOnPaidEventListener(
            OnPaidEventListener { trackPaidImpression(adType, admobId, placement, it) }
        )
    }
}
