/*
 * Groups feature and ad settings: notification, free-API and post-splash subscription flags, plus
 * one AdsConfig for each native or interstitial placement. Every property has a default of true or
 * AdsConfig(true, 0), so an instance can be built with no arguments.
 */
package quametor.voice.text.image.translate.utils

import androidx.annotation.Keep
import quametor.voice.text.image.translate.core.models.AdsConfig

/**
 * Stops code shrinking from removing or renaming this class and its members, so the snake_case
 * property names stay as written.
 */
@Keep
data class RemoteAdValues(
    val fcm_notification_enable : Boolean = true,
    val is_use_free_api: Boolean = true,
    val after_splash_subscription_screen: Boolean = true,
    val splash_screen_native: AdsConfig = AdsConfig(true, 0),
    val main_screen_native: AdsConfig = AdsConfig(true, 0),
    val conversation_empty_native: AdsConfig = AdsConfig(true, 0),
    val camera_top_native: AdsConfig = AdsConfig(true, 0),
    val translation_result_native: AdsConfig = AdsConfig(true, 0),
    val camera_contrast_native: AdsConfig = AdsConfig(true, 0),

    val splash_close_interstitial: AdsConfig = AdsConfig(true, 0),
    val translation_back_interstitial: AdsConfig = AdsConfig(true, 0),
    val translation_button_interstitial: AdsConfig = AdsConfig(true, 0),
    val conversation_back_interstitial: AdsConfig = AdsConfig(true, 0),
    val camera_back_interstitial: AdsConfig = AdsConfig(true, 0)


)
