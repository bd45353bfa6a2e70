package ads

import android.content.Context
import android.util.Log
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

/**
 * Singleton state shared by every caller for the life of the process.
 */
object AdLoaderManager {

    var translateInterCount = 0
    var requestCount = 0
    var interstitialShown = false
    var loading: Boolean = false
    var failed: Boolean = false
    var ready: Boolean = false

    // Resets the counters and the interstitial flag
    fun resetCounters() {
        // loading, failed and ready are left unchanged by a reset.
        translateInterCount = 0
        requestCount = 0
        interstitialShown = false
    }

    // Loads native ads using AdLoader
    fun loadAd(
        context: Context,
        amount: Int,
        adId: String, // Ad unit ID used to identify ads
        adListener: AdListener, // Listener for ad status changes
        onAdLoaded: (NativeAd) -> Unit // Callback to be performed when ad load is complete
    ) {
        val adLoader = AdLoader
            .Builder(context, adId)
            .forNativeAd {
                onAdLoaded(it)
            }
            .withAdListener(adListener)
            .withNativeAdOptions(
                NativeAdOptions
                    .Builder()
                    .setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_LANDSCAPE)
                    .build()
            )
            .build()

        // amount is the number of ads requested in this single call.
        adLoader.loadAds(AdRequest.Builder().build(), amount)
    }

    private fun deliverNativeAd(
        adLoader: AdLoader,
        callback: (NativeAd) -> Unit,
        nativeAd: NativeAd
    ) {
        // An ad that arrives while the loader still reports loading is only logged, never passed
        // to the callback. So with amount above 1, ads from the same batch can be lost.
        if (!adLoader.isLoading) {
            callback(nativeAd)
        } else {
            Log.d("TAG", "loadNativeAd: ad is loading")
        }
    }

    fun loadNativeAd(
        context: Context,
        amount: Int,
        nativeAdId: String, // Ad unit ID used to identify ads
        adChoicesPlacement: Int,
        adListener: AdListener, // Listener for ad status changes
        onAdLoaded: (NativeAd) -> Unit // Callback to be performed when ad load is complete
    ): AdLoader {
        // lateinit lets the forNativeAd lambda refer to the loader it is being built into. The
        // lambda only runs after a load, by which time the assignment has happened.
        lateinit var adLoader: AdLoader

        // Load native ads using AdLoader
        adLoader = AdLoader
            .Builder(context, nativeAdId) // Create AdLoader with ad unit ID and context
            .forNativeAd {
                // Handle the loaded callback when ad is received
                deliverNativeAd(adLoader, onAdLoaded, it)
            }
            .withAdListener(adListener) // Set ad status change listener
            .withNativeAdOptions(
                NativeAdOptions
                    .Builder()
                    .setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_LANDSCAPE)
                    .setAdChoicesPlacement(adChoicesPlacement)
                    .build()
            )
            .build()

        adLoader.loadAds(AdRequest.Builder().build(), amount) // Load the ad

        // Returned so callers can check isLoading or hold the loader.
        return adLoader
    }


}
