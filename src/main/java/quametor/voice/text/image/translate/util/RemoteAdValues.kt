/*
 * Groups remotely tunable settings: three Boolean feature flags and eleven ad placements (six
 * native, five interstitial), each placement described by a RemoteAdDetails. Every property has a
 * default, so an instance can be built with no arguments.
 */
package quametor.voice.text.image.translate.util

import androidx.annotation.Keep
import quametor.voice.text.image.translate.model.RemoteAdDetails

@Keep
data class RemoteAdValues(
    val fcm_notification_enable:Boolean = true,
    val is_use_free_api:Boolean = true,
    val after_splash_subscription_screen:Boolean = true,
    val splash_screen_native: RemoteAdDetails = RemoteAdDetails(true, 0),
    val main_screen_native: RemoteAdDetails = RemoteAdDetails(true, 0),
    val conversation_empty_native: RemoteAdDetails = RemoteAdDetails(true, 0),
    val camera_top_native: RemoteAdDetails = RemoteAdDetails(true, 0),
    val translation_result_native: RemoteAdDetails = RemoteAdDetails(true, 0),
    val camera_contrast_native: RemoteAdDetails = RemoteAdDetails(true, 0),
    val splash_close_interstitial: RemoteAdDetails = RemoteAdDetails(true, 0),
    val translation_back_interstitial: RemoteAdDetails = RemoteAdDetails(true, 0),
    val translation_button_interstitial: RemoteAdDetails = RemoteAdDetails(true, 0),
    val conversation_back_interstitial: RemoteAdDetails = RemoteAdDetails(true, 0),
    val camera_back_interstitial: RemoteAdDetails = RemoteAdDetails(true, 0)
)
