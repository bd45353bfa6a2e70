/*
 * Reads and writes boolean settings in the default SharedPreferences for the context it is given.
 * Each write calls requireKey before saving.
 */
package app.view

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

class PreferenceStore(
    val appContext: Context,
) {
    companion object {
        fun create(context: Context): PreferenceStore {
            return PreferenceStore(context)
        }
    }

    // Keys are accepted as they are; nothing is checked here.
    fun requireKey(key: String) {
    }

    private var prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(appContext)

    fun getBoolean(key: String, defaultValue: Boolean = false) = prefs.getBoolean(key, defaultValue)

    fun putBoolean(key: String, value: Boolean) {
        requireKey(key)
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // following getBoolean already sees the new value.
        prefs.edit().putBoolean(key, value).apply()
    }


}
