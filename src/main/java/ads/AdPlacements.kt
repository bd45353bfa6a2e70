/*
 * Groups ad placements into named lists and runs an interstitial or app-open ad before a caller's
 * action. The interstitial groups are joined in several fixed orders into rotated lists.
 * showPlacementAd hands rotatedInterAdsBDFE to AdManager.firstEligible and switches on the chosen
 * placement's configured ad type. It routes each outcome back to the caller's block, so the caller
 * carries on after the ad.
 */
package ads

import androidx.appcompat.app.AppCompatActivity
import app.ads.AdManager
import app.ads.AdPlacement

var initialized = false

val splashInterAds = listOf(
    AdPlacement.SPLASH_FIRST_INTER_AD,
    AdPlacement.SPLASH_RETURNING_INTER_AD,
    AdPlacement.SPLASH_AD_FAIL_SHOW_INTER_ON_LANGUAGE
)

/**
 * Both translate lists hold the same two placements, each with its own screen's placement first,
 * so a rotated list built from one tries that placement before the other.
 */
val translateButtonInterAds = listOf(
    AdPlacement.TRANSLATE_BUTTON_INTER_AD, AdPlacement.TRANSLATE_ENTER_TEXT_INTER_AD,
)

val translateEnterTextInterAds = listOf(
    AdPlacement.TRANSLATE_ENTER_TEXT_INTER_AD, AdPlacement.TRANSLATE_BUTTON_INTER_AD,
)

val cameraResultInterAds = listOf(
    AdPlacement.CAMERA_RESULT_BP_FALLBACK_INTER_AD, AdPlacement.CAMERA_RESULT_BP_INTER_AD,
)

val bpInterAds = listOf(
    AdPlacement.DICTIONARY_BP_INTER_AD, AdPlacement.PHRASE_BP_INTER_AD,
)

val splashAppOpenAds = listOf(
    AdPlacement.SPLASH_RETURNING_APP_OPEN_AD,
    AdPlacement.SPLASH_RETURNING_APP_OPEN_AD,
)

// Xen cheat
val rotatedInterAdsBDFE =
    splashInterAds + translateEnterTextInterAds + bpInterAds + cameraResultInterAds
/**
 * Each rotated list joins the same group lists in a different order, so the group placed earlier
 * is offered first; rotatedInterAdsDFEB, for example, starts with the enter-text placement and
 * puts the three splash placements last.
 */
val rotatedInterAdsDFEB =
    translateEnterTextInterAds + bpInterAds + cameraResultInterAds + splashInterAds
val rotatedInterAdsCFEB =
    translateButtonInterAds + bpInterAds + cameraResultInterAds + splashInterAds
val rotatedInterAdsECFB =
    cameraResultInterAds + translateButtonInterAds + bpInterAds + splashInterAds
val rotatedInterAdsFCEB =
    bpInterAds + translateButtonInterAds + cameraResultInterAds + splashInterAds
val rotatedInterAdsBCEF =
    splashInterAds + translateButtonInterAds + cameraResultInterAds + bpInterAds


val bannerAds = listOf(
    AdPlacement.SPLASH_BANNER_AD,
    AdPlacement.TRANSLATION_BANNER_REFRESH_AD,
    AdPlacement.LANGUAGE_SEARCH_BANNER_AD,
    AdPlacement.DICTIONARY_TOP_BANNER_AD,
    AdPlacement.MAGIC_BANNER_AD,
    AdPlacement.CONVERSATION_BANNER_NO_REFRESH_AD,
    AdPlacement.CONVERSATION_BANNER_REFRESH_AD,
    AdPlacement.CAMERA_BANNER_NO_REFRESH_AD,
    AdPlacement.CAMERA_BANNER_NO_REFRESH_AD,
    AdPlacement.PHRASE_DETAIL_BANNER_ADS,
    AdPlacement.PHRASE_SCREEN_BANNER_ADS,
)
val nativeAds = listOf(
    AdPlacement.LANGUAGE_SPLASH_NATIVE_AD,
    AdPlacement.EXIT_NATIVE_AD,
    AdPlacement.TRANSLATION_NATIVE_NO_REFRESH_AD,
    AdPlacement.TRANSLATE_SCREEN_NATIVE_AD,
    AdPlacement.CAMERA_RESULT_NATIVE_AD,
    AdPlacement.CONVERSATION_NATIVE_REFRESH_AD,
    AdPlacement.CONVERSATION_NATIVE_NO_REFRESH_AD,
    AdPlacement.CAMERA_NATIVE_REFRESH_AD,
    AdPlacement.CAMERA_NATIVE_NO_REFRESH_AD,
    AdPlacement.DICTIONARY_NATIVE_AD,
    AdPlacement.DICTIONARY_HISTORY_NATIVE_AD,
    AdPlacement.DICTIONARY_TOP_NATIVE_AD,
    AdPlacement.PHRASE_DETAIL_NATIVE_ADS,
    AdPlacement.HISTORY_NATIVE_AD,
    AdPlacement.MAGIC_NATIVE_AD,
    AdPlacement.LANGUAGE_SETTING_NATIVE_AD,
    AdPlacement.LANGUAGE_SEARCH_NATIVE_AD,
)


fun AppCompatActivity.showPlacementAd(
    block: () ->Unit
) {

    // rotatedInterAdsBDFE holds nine entries: the three splash placements, then enter-text,
    // button, the two bp ones and the two camera-result ones. Because also returns the placement
    // rather than the lambda's result, the run block below fires only when firstEligible returns
    // null, so block is not also run from there.
    AdManager.firstEligible(rotatedInterAdsBDFE)?.also { placement ->
        when (placement.config.adType) {
            // For ad type 3, block runs after the ad closes and also after failure, so the caller
            // always continues.
            3 -> {
                AdManager.showInterstitial(
                    this,
                    placement,
                    onAdFailed = {
                        block()
                    },
                    onAdClosed = {
                        AdManager.releaseInterstitial(placement)
                        block()
                    },
                    onSkipped = {
                        block()
                    }
                )
            }

            // Type 4 goes through the app-open path: on close the placement is released before
            // block, and block also follows a failure or a skip.
            4 -> {
                AdManager.showAppOpen(
                    this,
                    placement,
                    onAdClosed = {
                        AdManager.releaseAppOpen(placement)
                        block()
                    },
                    onAdFailed = {
                        block()
                    },
                    onSkipped = {
                        block()
                    }
                )

            }

            else -> block()
        }
    } ?: run {
        block()
    }
}
