/*
 * Shows a list of app languages from LanguageCatalog, saves the chosen index in TinyDB under
 * "localization", and places native and interstitial ads around that choice. onCreate inflates the
 * binding and posts initViews, which sets the launch mode, starts native ad loading through
 * loadLanguageAd, restores the saved index and wires the adapter and the done menu item. The done
 * item and back press both go through showInterstitialThen, so leaving the screen waits until an
 * interstitial closes, fails or is skipped. The isComingFromMain flag picks the native placement
 * and decides whether leaving only finishes or, when offline, starts NewMainActivity in a cleared
 * task.
 */
package quametor.voice.text.image.translate.features.app_language

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.lifecycleScope
import app.ads.AdFlowController
import app.ads.AdManager
import app.ads.AdPlacement
import app.ads.isNetworkUsable
import app.ads.showShimmerPlaceholder
import quametor.voice.text.image.translate.R
import quametor.voice.text.image.translate.anko.IntentFactory
import quametor.voice.text.image.translate.core.base.BaseActivity
import quametor.voice.text.image.translate.databinding.ActivityAppLanguageBinding
import quametor.voice.text.image.translate.features.main.NewMainActivity
import ads.AdInterstitialState
import ads.nativeAds
import ads.rotatedInterAdsBCEF
import ads.logMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.language.LanguageAdapter
import app.locale.LanguageCatalog
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.TinyDB
import app.ui.hideGone
import app.ui.logFirebaseEvent
import app.ui.logOldFirebaseEvent
import features.languages.LanguageViewModel

class AppLanguageActivity : BaseActivity(){
    private var _binding: ActivityAppLanguageBinding? = null
    /**
     * Throws if read before onCreate sets _binding or after onDestroy clears it, so every view
     * access must happen while the activity is alive.
     */
    private val binding: ActivityAppLanguageBinding get() = _binding!!
    private lateinit var languageAdapter: LanguageAdapter

    /**
     * Adapter index of the highlighted language; previousLanguage keeps the index loaded at start
     * so the done handler can tell whether the choice changed.
     */
    private var selectedLanguage = 0
    private var previousLanguage = 0
    private var isComingFromMain = false

    /**
     * inject returns a Lazy, so TinyDB is resolved from Koin on first use of tinyDB.
     */
    private val tinyDbLazy = inject<TinyDB>()
    private val tinyDB: TinyDB get() = tinyDbLazy.value

    private val viewModelLazy = viewModel<LanguageViewModel>()
    val languageViewModel: LanguageViewModel get() = viewModelLazy.value

    /**
     * Reassigned by loadLanguageAd; recordNativeAdImpression, loadNativeAd and onAdDenied all read
     * whichever placement is current.
     */
    private var adPlacement = AdPlacement.LANGUAGE_SETTING_NATIVE_AD
    private val tag = AppLanguageActivity::class.java.simpleName


    /**
     * Runs on done and on back, just before leaving: it reports the impression to
     * AdFlowController, then checks the current placement's suppression.
     */
    private fun recordNativeAdImpression() {
        AdFlowController.registerNativeAdImpression()
        logMessage(
            tag,
            msg = "isNativeAdImpRecorded: ${
                AdManager.isSuppressed(
                    adPlacement
                )
            }"
        )
        // releaseNative (dropping the shown ad) is called only when the placement is currently suppressed.
        if (AdManager.isSuppressed(adPlacement))
            AdManager.releaseNative(adPlacement)
    }

    /**
     * From the main screen the setting placement is used, otherwise the splash placement; load and
     * fail callbacks are registered only on the splash path for non-premium users.
     */
    private fun loadLanguageAd() {
        adPlacement = if (isComingFromMain)
            AdPlacement.LANGUAGE_SETTING_NATIVE_AD
        else
            AdPlacement.LANGUAGE_SPLASH_NATIVE_AD

        logMessage(
            tag,
            msg = "handleLanguageAdLoading: ${adPlacement.name} isComingFromMain:${isComingFromMain}, ${AdManager.isAdLoading(adPlacement)}"
        )

        val isAdsRemoved = tinyDB.isPremium()
        if (!isAdsRemoved && !isComingFromMain)
            AdFlowController.setOnNativeAdLoad {
                logMessage(tag, msg = "handleLanguageAdLoading: onAdLoaded")
                // Switches to the main dispatcher before touching adFrame, since the callback's
                // thread is not set here.
                lifecycleScope.launch(Dispatchers.Main) {
                    binding.adFrame.visibility = View.VISIBLE
                    loadNativeAd()
                }
            }

        if (!isAdsRemoved && !isComingFromMain)
            AdFlowController.setOnNativeAdFail {
                logMessage(tag, msg = "handleLanguageAdLoading: onAdFailed")
                lifecycleScope.launch(Dispatchers.Main) {
                    binding.adFrame.visibility = View.GONE
                }
            }

        // From main, when the setting ad can't be shown from what is ready, a fresh request is
        // made instead of reusing one.
        if (isComingFromMain  && !AdManager.canShowNative(adPlacement)) {
            showLanguageNativeAd()
            return
        }

        // A load still running gets a shimmer in the placement's layout; on the splash path the
        // callbacks above later show the ad or hide the frame.
        if (isNetworkUsable() && AdManager.isAdLoading(adPlacement)) {
            logMessage(tag, msg = "handleLanguageAdLoading: showShimmer")
            binding.adFrame.visibility = View.VISIBLE
            showShimmerPlaceholder(binding.adFrame, adPlacement.config.nativeAdLayout)
        } else {
            // Offline or with no load running, whatever the placement already holds is shown at
            // once.
            loadNativeAd()
        }
    }

    /**
     * Always requests LANGUAGE_SETTING_NATIVE_AD, which matches adPlacement on its only caller
     * path; once loaded, loadNativeAd shows it through adPlacement.
     */
    private fun showLanguageNativeAd() {
        binding.adFrame.visibility = View.VISIBLE

        AdManager.loadNative(
            lifecycleOwner = this,
            placement = AdPlacement.LANGUAGE_SETTING_NATIVE_AD,
            container = binding.adFrame,
            onAdLoaded = {
                loadNativeAd()
                Log.i(tag, "TAG: LANGUAGE_SETTING_NATIVE_AD onAdLoaded")
            },
            onAdFailed = {
                Log.i(tag, "TAG: LANGUAGE_SETTING_NATIVE_AD onAdFailed")
                // fall back to another native ad; hide the frame if none can be shown
                if (AdManager.reuseByPriority(
                        nativeAds,
                        binding.adFrame,
                        R.layout.ad_small_native_old
                    ) == null
                ) {
                    // Reached only when no ad in nativeAds could be reused in the old small
                    // layout.
                    binding.adFrame.hideGone()
                }
            },
            onAdClicked = {
                logOldFirebaseEvent("language_screen", "lang_scr_nativead_clicked")
            },
            onAdImpression = {
                logOldFirebaseEvent("language_screen", "lang_src_nativead_shown")
                Log.i(tag, "TAG: LANGUAGE_SETTING_NATIVE_AD onAdImpression")
            },
            onAdDenied = {
                if (!AdManager.isAdLoading(adPlacement)) {
                    // A denied request hides the frame unless the current placement is still
                    // loading, so a pending ad keeps its space.
                    binding.adFrame.visibility = View.GONE
                }
            }
        )
    }

    fun initViews() {
        isComingFromMain = intent?.getBooleanExtra("IS_COMING_FROM_MAIN", false) ?: false
        // The flag comes from the intent action; this replaces the value read from the extra just
        // above.
        isComingFromMain = intent?.action == "IS_COMING_FROM_MAIN"
        if (!isComingFromMain) {
            logOldFirebaseEvent("splash_screen", "ss_to_language")
        }
        logFirebaseEvent(
            "app_language_screen_shown",
            "app_language_screen_shown"
        )
        logOldFirebaseEvent("language_screen", "lang_src_shown")

        // Premium users or offline devices get no ad, and the frame is removed from layout.
        if (!tinyDB.isPremium() && isNetworkUsable())
            loadLanguageAd()
        else
            binding.adFrame.hideGone()

        // A stored 0 means no choice yet and becomes the index of "en" (or -1 if the catalog lacks
        // it). previousLanguage is copied before that mapping: with "en" at index 5, a first visit
        // gives selected 5 and previous 0, so pressing done counts as a change.
        selectedLanguage = tinyDB.getInt("localization")
        previousLanguage = selectedLanguage
        if (selectedLanguage == 0) {
            selectedLanguage =
                LanguageCatalog.getLanguageCodes().indexOf("en")
        }

        // 100 is the stored form of entry 0, so it maps back to 0 for both values; picking entry 0
        // saves 100 and the next visit reads 0.
        if (selectedLanguage == 100) {
            selectedLanguage = 0
            previousLanguage = 0
        }

        // A click only moves selectedLanguage; nothing is saved until the done item runs.
        languageAdapter = LanguageAdapter(
            LanguageCatalog.getLanguages(),
            selectedLanguage,
            onClick = {
                selectedLanguage = it
                logOldFirebaseEvent(
                    "language_screen",
                    "list_selection"
                )
                logOldFirebaseEvent(
                    "language_screen",
                    "lang_scr_select_langauge"
                )
            }
        )

        // Returns true only for the done item, leaving other items unhandled.
        binding.languageToolbar.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.btnLanguageDone) {
                showInterstitialThen {
                    logOldFirebaseEvent(
                        "language_screen",
                        "language_selection_done"
                    )
                    logOldFirebaseEvent(
                        "language_screen",
                        "lang_scr_tick_btn_clicked"
                    )
                    logFirebaseEvent(
                        "app_language_select_done_tap",
                        "app_language_select_done_tap"
                    )
                    // Entry 0 is stored as 100, because a stored 0 means no choice.
                    tinyDB.putInt(
                        "localization",
                        if (selectedLanguage == 0) 100 else selectedLanguage
                    )
                    logMessage(
                        "TAG",
                        msg = "initViews: selected:${selectedLanguage} prevSelected:${previousLanguage}"
                    )
                    // Reports the native impression before the screen closes.
                    recordNativeAdImpression()

                    // The changed flag is set only on a real change and is never cleared here.
                    if (selectedLanguage != previousLanguage) {
                        AdInterstitialState.setLanguageChanged(true)
                    }
                    // From main with no change the screen just finishes. In every other case it
                    // finishes when online, and when offline it restarts the main screen.
                    if (isComingFromMain && selectedLanguage == previousLanguage) {
                        finish()
                    } else {
                        if (isNetworkUsable())
                            finish()
                        else
                            startActivities(
                                arrayOf(
                                    IntentFactory.createIntent(
                                        this,
                                        NewMainActivity::class.java,
                                        arrayOf()
                                    ).apply {
                                        // NEW_TASK with CLEAR_TASK drops the existing back stack,
                                        // so NewMainActivity becomes the task's only activity.
                                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    }
                                )
                            )
                    }
                }
                return@setOnMenuItemClickListener true
            }
            false
        }

        binding.languageRecyclerView.adapter = languageAdapter

        // The observer only logs the native ad status and price and does not affect the UI.
        languageViewModel.getLangNativeAd()
            .observe(this) {
                logMessage(
                    tag,
                    "initViews: getLangNative "
                            + languageViewModel.langNativeStatus().current() + "  "
                            + it.price
                )
            }
    }

    /**
     * Does not call super; leaving happens only inside the deferred action, and unlike done it
     * saves no language.
     */
    override fun onBackPressed() {
        showInterstitialThen {
            logOldFirebaseEvent(
                "language_screen",
                "back_button"
            )
            logOldFirebaseEvent(
                "language_screen",
                "lang_scr_bp_clicked"
            )
            Log.i(tag, "onBackPressed: ")
            recordNativeAdImpression()
            // From main it always finishes, whether or not the user changed the selection.
            if (isComingFromMain)
                finish()
            else {
                if (isNetworkUsable())
                    finish()
                else
                    startActivities(
                        arrayOf(
                            IntentFactory.createIntent(
                                this,
                                NewMainActivity::class.java,
                                arrayOf()
                            ).apply {
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            }
                        )
                    )
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = ActivityAppLanguageBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        // The binding root is passed to setContentView before the insets are applied to it.
        setContentView(binding.root)

        applySystemInset(binding.root)

        // initViews runs later on the main thread, after onCreate returns, so the views are in
        // place when it starts.
        binding.languageRecyclerView.post {
            initViews()
        }
        // Written right away on create, before the user picks or saves anything.
        tinyDB.putBoolean("isLanguageSet", true)
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.i(tag, "onDestroy: ")
        // Clears the binding reference; any later binding access throws, including late ad
        // callbacks.
        _binding = null

    }

    /**
     * Shows whatever native ad is ready for the current placement in adFrame and logs the shown
     * event; it starts no new request.
     */
    private fun loadNativeAd() {
        logOldFirebaseEvent(
            "language_screen",
            "lang_src_nativead_shown"
        )
        AdManager.showNative(
            adPlacement,
            binding.adFrame,
        )
    }

    /**
     * The action runs exactly once: after the interstitial is dismissed, when it fails, or at once
     * when no eligible placement passes canShowInterstitial. It is not run on onAdShowed.
     */
    private fun showInterstitialThen(action: () -> Unit) {
        // Takes the first eligible placement from rotatedInterAdsBCEF; null skips straight to the
        // action.
        val interstitial = AdManager.firstEligible(rotatedInterAdsBCEF)

        if (interstitial != null && AdManager.canShowInterstitial(interstitial)) {
            AdManager.showInterstitial(
                activity = this,
                placement = interstitial,
                onAdShown = {
                    logOldFirebaseEvent(
                        "language_screen",
                        "lang_src_interstitial_show"
                    )

                },
                onAdClosed = {
                    logOldFirebaseEvent(
                        "language_screen",
                        "lang_src_interstitial_dismiss"
                    )
                    action.invoke()
                },
                onAdClicked = {
                    logOldFirebaseEvent(
                        "language_screen",
                        "lang_src_interstitial_clicked"
                    )
                },
                onAdFailed = { action.invoke() }
            )
            // Returning here keeps the action from running twice, since the ad callbacks invoke
            // it.
            return
        }
        action.invoke()
    }

}
