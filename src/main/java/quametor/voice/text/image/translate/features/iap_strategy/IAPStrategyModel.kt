/*
 * Holds a configuration object decoded through kotlinx.serialization, which groups translation and
 * interstitial counts, popup and card settings, in-app purchase entries and per-screen show flags
 * into one value in which every field has a default.
 */
package quametor.voice.text.image.translate.features.iap_strategy

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class IAPStrategyModel(
    @SerialName("translation_count")
    val translationCount: TranslationCount = TranslationCount(),
    @SerialName("interstitial_count")
    val interstitialCount: InterstitialCount = InterstitialCount(),
    @SerialName("exit_popup")
    val exitPopup: ExitPopup = ExitPopup(),
    @SerialName("offer_popup")
    val offerPopup: OfferPopup = OfferPopup(),
    @SerialName("offer_card")
    val offerCard: OfferCard = OfferCard(),
    @SerialName("remove_ads_popup")
    val removeAdsPopup: RemoveAdsPopup = RemoveAdsPopup(),
    @SerialName("iap_main")
    val iapMain: IapEntry = IapEntry(true, 1),
    @SerialName("iap_splash")
    val iapSplash: IapEntry = IapEntry(true, 1),
    @SerialName("splash_language")
    val splashLanguage: ShowScreens = ShowScreens(true),
    @SerialName("iap_onboarding")
    val iapOnboarding: ShowScreens = ShowScreens(true),
    @SerialName("splash_onboarding")
    val splashOnboarding: ShowScreens = ShowScreens(false),
    @SerialName("show_remove_ads_translate_screen")
    val showremoveAdsTranslateScreen: ShowScreens = ShowScreens(true),
    val showSpotLight: ShowScreens = ShowScreens(false),
    val showCameraOrTranslationScreen: ShowScreens = ShowScreens(true),
)
