/*
 * Keeps a once-per-day allowance for a rewarded ad in private shared preferences, as a last-shown
 * timestamp plus a consumed flag. The availability check resets the flag once a full day has
 * passed, and the consuming call writes both values together.
 */
package app.magic.overlay

import android.content.Context
import android.content.SharedPreferences
import java.util.concurrent.TimeUnit

class RewardedAdPrefs(context: Context) {
        val prefs: SharedPreferences =
            context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE)

        val lastRewardedAdKey = "last_rewarded_ad_timestamp"
        val rewardedAdConsumedKey = "rewarded_Ad_consumed"
        val premiumAdTimestampKey: String = "premium_ad_timestamp"
        val premiumScrViewedKey: String = "premium_scr_viewed_reward_Ad"

        fun canShowRewardedAd(): Boolean {
            val current = System.currentTimeMillis()
            val last = prefs.getLong(lastRewardedAdKey, 0L)

            // With no stored timestamp, last is 0, so the elapsed time is huge and the ad is
            // allowed.
            return if (hasDayElapsed(last, current)) {
                resetRewardedAdConsumed()
                true
            } else {
                !prefs.getBoolean(rewardedAdConsumedKey, false)
            }
        }

        /**
         * toDays truncates, so 23 hours gives 0 days and false, while 24 hours or more gives true.
         */
        fun hasDayElapsed(lastTime: Long, now: Long): Boolean {
            val days = TimeUnit.MILLISECONDS.toDays(now - lastTime)
            return days >= 1
        }

        fun resetRewardedAdConsumed() {
            prefs.edit().putBoolean(rewardedAdConsumedKey, false).apply()
        }

        /**
         * Both values go into one editor and are committed together with apply, which writes
         * asynchronously.
         */
        fun markRewardedAdConsumed() {
            prefs.edit().apply {
                putLong(lastRewardedAdKey, System.currentTimeMillis())
                putBoolean(rewardedAdConsumedKey, true)
                apply()
            }
        }
    }
