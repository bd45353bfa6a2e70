/*
 * Carries nine Boolean switches for features and ad placements; none has a default, so every value
 * must be supplied at construction.
 */
package quametor.voice.text.image.translate.util

import androidx.annotation.Keep

@Keep
data class RemoteValues(
    val main_screen_native: Boolean,
    val fcm_notification_enable: Boolean,
    val splash_close_interstitial:Boolean,
    val translation_button_interstitial_2:Boolean,
    val Photo_Translate_Button:Boolean,
    val camera_top_native: Boolean,
    val translation_button_interstitial_1: Boolean,
    val App_Open: Boolean,
    val after_splash_subscription_screen:Boolean

)
