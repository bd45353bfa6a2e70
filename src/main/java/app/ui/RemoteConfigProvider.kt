/*
 * Returns the shared Firebase Remote Config instance and, on every call, applies settings with a
 * minimum fetch interval.
 */
package app.ui

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

object RemoteConfigProvider {
    fun getRemoteConfig(): FirebaseRemoteConfig {
        return FirebaseRemoteConfig.getInstance().apply {
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600L)
                .build()
            setConfigSettingsAsync(configSettings)
        }
    }
}
