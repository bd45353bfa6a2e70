/*
 * Loads an in-app purchase strategy from Firebase Remote Config into one shared model that other
 * code reads through getModel. applySettings chains three async steps: set a zero minimum fetch
 * interval, install defaults, then fetchStrategy. If either setup step fails, the chain still ends
 * in fetchStrategy, and the callbacks on that path discard the model. fetchStrategy decodes the
 * "iap_strategy" JSON into strategyModel and falls back to a default model when decoding or
 * fetching fails. Until a fetch completes, getModel returns a default-constructed model.
 */
package iap

import quametor.voice.text.image.translate.features.iap_strategy.IAPStrategyModel
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import app.ads.logError

object IapConfigManager {

    /**
     * Shared state read by getModel. A successful fetch or any fetch failure overwrites it before
     * onComplete runs.
     */
    private var strategyModel = IAPStrategyModel()

    fun applySettings() {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(0)
            .build()
        remoteConfig.setConfigSettingsAsync(configSettings)
            .addOnSuccessListener { applyDefaults(remoteConfig, it) }
            .addOnFailureListener { onSettingsFailed(it) }
    }

    private fun applyDefaults(remoteConfig: FirebaseRemoteConfig, void: Void?) {
        // The default value is the JSON of a default-constructed model, so
        // getString("iap_strategy") still yields decodable JSON when the server sets no value.
        val defaults = mapOf("iap_strategy" to Json.encodeToString(IAPStrategyModel.serializer(), IAPStrategyModel()))
        remoteConfig.setDefaultsAsync(defaults)
            .addOnSuccessListener { onDefaultsSet(it) }
            .addOnFailureListener { onDefaultsFailed(it) }
    }

    private fun onDefaultsSet(void: Void?) {
        fetchStrategy { ignoreModelOnDefaultsSet(it) }
    }

    private fun ignoreModelOnDefaultsSet(model: IAPStrategyModel) {
    }

    private fun onDefaultsFailed(e: Exception) {
        "Defaults setting failed".logError("IAPConfigManager")
        fetchStrategy { ignoreModelOnDefaultsFailure(it) }
    }

    private fun ignoreModelOnDefaultsFailure(model: IAPStrategyModel) {
    }

    private fun onSettingsFailed(e: Exception) {
        "Config settings failed".logError("IAPConfigManager")
        fetchStrategy { ignoreModelOnConfigFailure(it) }
    }

    fun fetchStrategy(onComplete: (IAPStrategyModel) -> Unit) {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // Both listeners fire on a failed task. handleFetchResult does nothing when the task is
        // unsuccessful, so only handleFetchFailure acts in that case.
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { handleFetchResult(remoteConfig, onComplete, it) }
            .addOnFailureListener { handleFetchFailure(onComplete, it) }
    }

    private fun handleFetchResult(
        remoteConfig: FirebaseRemoteConfig,
        onComplete: (IAPStrategyModel) -> Unit,
        task: Task<*>
    ) {
        // The success flag is logged through the error logger on every completion, including
        // successes.
        task.isSuccessful.toString().logError("IAPConfigManager")
        if (task.isSuccessful) {
            strategyModel = try {
                val jsonString = remoteConfig.getString("iap_strategy")
                jsonString.logError("IAPConfigManager")
                // ignoreUnknownKeys lets the server JSON carry fields the model does not declare
                // without throwing.
                Json { configureJson(this) }.decodeFromString(IAPStrategyModel.serializer(), jsonString)
            } catch (e: Exception) {
                e.stackTraceToString().logError("IAPConfigManager")
                // Malformed JSON replaces any previously fetched model with the defaults rather
                // than keeping the old one.
                IAPStrategyModel()
            }
            strategyModel.toString().logError("IAPConfigManager")
            onComplete(strategyModel)
        }
    }

    private fun configureJson(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
    }

    private fun handleFetchFailure(onComplete: (IAPStrategyModel) -> Unit, e: Exception) {
        "addOnFailureListener".logError("IAPConfigManager")
        // Failure also resets the shared model, so getModel returns defaults afterwards.
        strategyModel = IAPStrategyModel()
        onComplete(strategyModel)
    }

    private fun ignoreModelOnConfigFailure(model: IAPStrategyModel) {
    }

    fun getModel(): IAPStrategyModel = strategyModel
}
