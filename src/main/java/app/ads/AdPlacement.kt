package app.ads

import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import com.hm.admanagerx.AdConfig
import quametor.voice.text.image.translate.R

private const val BANNER = 1
private const val NATIVE = 2
private const val INTER = 3
private const val APP_OPEN = 4
private const val REWARDED = 5

/**
 * Every ad slot of the app. Each carries its in-app config (shown, with a loading placeholder);
 * the remote config value under the same name is laid over it by fetchAdConfigFromRemote.
 * The two SPLASH_EXP handlers hold no ad: their adType picks the splash format (3 interstitial,
 * anything else app open).
 */
enum class AdPlacement(
    adType: Int,
    @StringRes adId: Int,
    @LayoutRes nativeAdLayout: Int = R.layout.ad_medium_native_old,
) {
    SPLASH_BANNER_AD(BANNER, R.string.banner_ad_id, R.layout.banner_ad_loading_view),
    SPLASH_FIRST_INTER_AD(INTER, R.string.splash_close_interstitial),
    SPLASH_RETURNING_INTER_AD(INTER, R.string.splash_close_interstitial),
    SPLASH_FIRST_APP_OPEN_AD(APP_OPEN, R.string.app_open_ad_id),
    SPLASH_RETURNING_APP_OPEN_AD(APP_OPEN, R.string.app_open_ad_id),
    SPLASH_EXP_FIRST_HANDLER(INTER, R.string.splash_close_interstitial),
    SPLASH_EXP_RETURNING_HANDLER(APP_OPEN, R.string.app_open_ad_id),
    SPLASH_AD_FAIL_SHOW_INTER_ON_LANGUAGE(INTER, R.string.splash_close_interstitial),
    RETURNING_APP_OPEN_AD(APP_OPEN, R.string.app_open_ad_id),
    LANGUAGE_SPLASH_NATIVE_AD(NATIVE, R.string.language_native),
    LANGUAGE_SETTING_NATIVE_AD(NATIVE, R.string.language_native),
    LANGUAGE_SEARCH_NATIVE_AD(NATIVE, R.string.language_native),
    LANGUAGE_SEARCH_BANNER_AD(BANNER, R.string.banner_ad_id, R.layout.banner_ad_loading_view),
    HANDLE_LANGUAGE_SEARCH_AD_EXP(BANNER, R.string.banner_ad_id, R.layout.banner_ad_loading_view),
    EXIT_NATIVE_AD(NATIVE, R.string.home_screen_native),
    TRANSLATE_BUTTON_INTER_AD(INTER, R.string.translation_button_interstitial),
    TRANSLATE_ENTER_TEXT_INTER_AD(INTER, R.string.translation_button_interstitial),
    TRANSLATE_SCREEN_NATIVE_AD(NATIVE, R.string.home_screen_native),
    TRANSLATION_NATIVE_NO_REFRESH_AD(NATIVE, R.string.home_screen_native),
    TRANSLATION_BANNER_REFRESH_AD(BANNER, R.string.banner_ad_id, R.layout.banner_ad_loading_view),
    CAMERA_RESULT_BP_INTER_AD(INTER, R.string.camera_back_interstitial),
    CAMERA_RESULT_BP_FALLBACK_INTER_AD(INTER, R.string.camera_button_interstitial),
    CAMERA_RESULT_NATIVE_AD(NATIVE, R.string.camera_contrast_native),
    CAMERA_NATIVE_REFRESH_AD(NATIVE, R.string.cam_top_native),
    CAMERA_NATIVE_NO_REFRESH_AD(NATIVE, R.string.cam_top_native),
    CAMERA_BANNER_NO_REFRESH_AD(BANNER, R.string.banner_ad_id, R.layout.banner_ad_loading_view),
    CONVERSATION_NATIVE_REFRESH_AD(NATIVE, R.string.home_screen_native),
    CONVERSATION_NATIVE_NO_REFRESH_AD(NATIVE, R.string.home_screen_native),
    CONVERSATION_BANNER_REFRESH_AD(BANNER, R.string.banner_ad_id, R.layout.banner_ad_loading_view),
    CONVERSATION_BANNER_NO_REFRESH_AD(BANNER, R.string.banner_ad_id, R.layout.banner_ad_loading_view),
    DICTIONARY_BP_INTER_AD(INTER, R.string.camera_back_interstitial),
    DICTIONARY_NATIVE_AD(NATIVE, R.string.home_screen_native),
    DICTIONARY_TOP_NATIVE_AD(NATIVE, R.string.home_screen_native, R.layout.ad_small_native_old),
    DICTIONARY_TOP_BANNER_AD(BANNER, R.string.banner_ad_id, R.layout.banner_ad_loading_view),
    DICTIONARY_HISTORY_NATIVE_AD(NATIVE, R.string.home_screen_native),
    PHRASE_BP_INTER_AD(INTER, R.string.camera_back_interstitial),
    PHRASE_DETAIL_NATIVE_ADS(NATIVE, R.string.home_screen_native, R.layout.ad_small_native_old),
    PHRASE_DETAIL_BANNER_ADS(BANNER, R.string.banner_ad_id, R.layout.banner_ad_loading_view),
    PHRASE_SCREEN_BANNER_ADS(BANNER, R.string.banner_ad_id, R.layout.banner_ad_loading_view),
    HISTORY_NATIVE_AD(NATIVE, R.string.home_screen_native),
    MAGIC_NATIVE_AD(NATIVE, R.string.home_screen_native),
    MAGIC_BANNER_AD(BANNER, R.string.banner_ad_id, R.layout.banner_ad_loading_view),
    MAGIC_REWARDED_AD(REWARDED, R.string.rewarded_ad_id);

    val config: AdConfig = AdConfig(
        name, adType, true, adId, nativeAdLayout, R.layout.banner_ad_loading_view,
        0, true, 1000L
    )
}
