/*
 * Hosts the settings screen. It inflates the layout, applies system insets, logs that the screen
 * was shown, then passes the activity, its translation view model and the injected tinyDB and IAP
 * helper to SettingsController, which wires up the views. Each time the screen resumes, it
 * refreshes the subscription row, offline premium icon and animated dots from tinyDB.
 */
package quametor.voice.text.image.translate.features.settings

import android.os.Bundle
import quametor.voice.text.image.translate.core.base.BaseActivity
import quametor.voice.text.image.translate.databinding.ActivitySettingsBinding
import quametor.voice.text.image.translate.features.translation.TranslationViewModel
import m3.IapStrategyHelper
import m4.Analytics
import m4.AnalyticsSession
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingsActivity : BaseActivity() {
    private val iapStrategyHelper: IapStrategyHelper by inject<IapStrategyHelper>()

    private val tinyDB by inject<AnalyticsSession>()

    lateinit var binding: ActivitySettingsBinding

    private val translationViewModel by viewModel<TranslationViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        applySystemInset(binding.settingsRoot)
        Analytics.logEvent("settings_screen_shown", "settings_screen_shown")
        Analytics.logEventWithParam("settings_screen", "shown")

        // Setup runs only after setContentView, because the controller works on the already
        // inflated binding.
        val callbacks = SettingsController.SettingsCallbacks(
            activity = this,
            lifecycleOwner = this,
            translationViewModel = translationViewModel,
            tinyDB = tinyDB,
            iapStrategyHelper = iapStrategyHelper,
        )
        SettingsController.setup(callbacks, binding)
    }

    override fun onResume() {
        super.onResume()

        // This runs in onResume rather than onCreate, so values changed in tinyDB while the user
        // was on another screen show up on return.
        SettingsController.updateManageSubscription(
            tinyDB = tinyDB,
            consManageSubscription = binding.consManageSubscription,
            imgOfflinePremium = binding.offlineLayout.imgOfflinePremium
        )

        SettingsController.updateAnimDots(
            tinyDB = tinyDB,
            phrasesAnimDot = binding.phrasesLayout.animDot,
            dictionaryAnimDot = binding.dictionaryLayout.animDot,
        )
    }
}
