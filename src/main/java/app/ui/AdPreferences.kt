/*
 * Decides, from values kept in SharedPreferences, whether an offer dialog and a premium screen
 * should be shown. Each screen has its own timestamp and viewed flag. Callers ask shouldShowOffer
 * or shouldShowPremiumScreen and, after showing the screen, call the matching mark method. That
 * method stores the current time and sets the flag. The timestamp changes only there, so once a
 * day has passed the check keeps returning true until the screen is marked again.
 */
package app.ui

import android.content.Context
import android.content.SharedPreferences

import androidx.core.content.edit

import java.util.concurrent.TimeUnit

class AdPreferences(context: Context) {
    private val prefs: SharedPreferences =
        context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE)

    private val adTimestampKey = "last_ad_timestamp"
    private val premiumScreenViewedKey = "premium_scr_viewed"
    private val offerTimestampKey = "PREF_LAST_OFFER_TIMESTAMP"
    private val offerDialogViewedKey = "PREF_OFFER_DIALOG_VIEWED"
    /**
     * When a day has passed since the last mark, it clears the viewed flag and returns true. A
     * screen never marked counts too, because the default of 0 lies far in the past. Otherwise it
     * returns true only while the flag is unset.
     */
    fun shouldShowOffer(): Boolean {
        val currentTime = System.currentTimeMillis()
        val lastShown = prefs.getLong(offerTimestampKey, 0)

        if (isAtLeastOneDayApart(lastShown, currentTime)) {
            resetOfferDialogViewed()  // Reset flag for new day
            return true
        }
        return !prefs.getBoolean(offerDialogViewedKey, false)

    }
    fun shouldShowPremiumScreen(): Boolean {
        val currentTime = System.currentTimeMillis()
        val lastShown = prefs.getLong(adTimestampKey, 0)

        if (isAtLeastOneDayApart(lastShown, currentTime)) {
            resetPremiumScreenViewed()  // Reset flag for new day
            return true
        }
        return !prefs.getBoolean(premiumScreenViewedKey, false)
    }

    private fun isAtLeastOneDayApart(timestamp1: Long, timestamp2: Long): Boolean {
        // toDays truncates. A gap of 86,399,999 ms gives 0 and so false, while 86,400,000 ms gives
        // 1. A negative gap, from a clock set back, gives false.
        return TimeUnit.MILLISECONDS.toDays(timestamp2 - timestamp1) >= 1
    }
    fun markOfferShown() {
        prefs.edit {
            putLong(offerTimestampKey, System.currentTimeMillis())
            putBoolean(offerDialogViewedKey, true)
        }
    }

    fun markPremiumScreenShown() {
        prefs.edit {
            putLong(adTimestampKey, System.currentTimeMillis())
            putBoolean(premiumScreenViewedKey, true)
        }
    }
    private fun resetPremiumScreenViewed() {
        prefs.edit { putBoolean(premiumScreenViewedKey, false) }
    }
    private fun resetOfferDialogViewed() {
        prefs.edit { putBoolean(offerDialogViewedKey, false) }
    }
}
