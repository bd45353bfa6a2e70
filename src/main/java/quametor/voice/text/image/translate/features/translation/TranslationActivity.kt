/*
 * Runs the text translation screen: the user enters text, picks source and target languages, and
 * gets a translation, with interstitial, native and premium prompts placed around it. A search tap
 * goes through translateInputText, which checks and trims the input, then translateText, which
 * cleans it and picks a route. Offline, an on-device ML Kit translator is used when both language
 * models are present. Online, the language is first identified, then the view model's translate
 * call answers into onTranslationResponse or showErrorToast. Ad pacing shares the AdLoaderManager
 * counters and flags across screens, while tinyDB keeps persisted translation and interstitial
 * counts. The process id is saved with the instance state so that a restore in a new process
 * restarts at SplashActivity.
 */
package quametor.voice.text.image.translate.features.translation

import quametor.voice.text.image.translate.core.utils.Constants
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle
import android.os.Process
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import quametor.voice.text.image.translate.R
import quametor.voice.text.image.translate.core.base.BaseActivity
import quametor.voice.text.image.translate.core.callbacks.TranslationResultListener
import quametor.voice.text.image.translate.databinding.ActivityTranslationNewBinding
import quametor.voice.text.image.translate.features.language_selection.LanguageSelectionActivity
import quametor.voice.text.image.translate.features.splash.SplashActivity
import quametor.voice.text.image.translate.utils.AnimHelper
import app.ads.AdManager
import app.ads.AdPlacement
import ads.initialized
import ads.logMessage
import ads.nativeAds
import ads.rotatedInterAdsCFEB
import ads.rotatedInterAdsDFEB
import app.ads.isNetworkUsable
import app.ads.logError
import app.translate.ui.TranslationViewModel
import app.translate2.Translation
import app.translation.request.TranslationRequest
import app.ui.AdFlags
import utils.ClipboardUtils
import app.ui.TinyDB
import app.ui.hideGone
import app.ui.logFirebaseEvent
import app.ui.logOldFirebaseEvent
import app.ui.show
import app.ui.tryAcquireThrottle
import ads.AdInterstitialState
import ads.AdLoaderManager
import iap.IapConfigManager
import iap.IapStrategyHelper
import com.google.mlkit.nl.languageid.LanguageIdentification
import com.google.mlkit.nl.translate.TranslatorOptions
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds
import org.koin.android.ext.android.inject

/**
 * Implements View.OnClickListener so that onCreate can register this activity as the handler for
 * nine views, which onClick tells apart by view id; the offline-enable button has its own lambda
 * instead.
 */
class TranslationActivity : BaseActivity(), View.OnClickListener {
    /**
     * Set on every edit by the TextWatcher's beforeTextChanged and checked first by
     * translateInputText.
     */
    private var limitExceeded = false
    /**
     * Written only by the premium LiveData observer; the ad and layout checks in this class read
     * tinyDB.isPremium.
     */
    private var isPremiumUser = false
    /**
     * Starts true while the premium flag starts false. Only this flag is passed into
     * requestTranslation.
     */
    private var offlineAllowed = true
    /**
     * Set to true by the search button just before translateInputText runs.
     */
    private var pendingSearch = false
    /**
     * Dismissed in onPause when it holds a dialog.
     */
    private var dialog: AlertDialog? = null
    /**
     * Comes from the isIntentFromHistory extra and goes back to false on any later edit through
     * onTextChanged.
     */
    private var isFromHistory = false
    private var isDictionaryIntent = false
    /**
     * Filled once in onCreate from the view model.
     */
    private var feedbackEnabled = false
    private lateinit var binding: ActivityTranslationNewBinding

    /**
     * Koin injection is lazy, so each of these is resolved on first use, which happens from
     * onCreate onward.
     */
    private val viewModel: TranslationViewModel by inject()
    private val iapStrategyHelper: IapStrategyHelper by inject()
    private val tinyDB: TinyDB by inject()

    /**
     * Set from the intent and then by picker results, the swap button and online language
     * identification; each change is also saved to tinyDB under the last_selected_trans keys.
     */
    private var sourceLanguageId = Constants.DEFAULT_SOURCE_LANGUAGE_ID
    private var destinationLanguageId = Constants.DEFAULT_DESTINATION_LANGUAGE_ID
    /**
     * Used both as the LengthFilter cap on the input field and as the threshold for limitExceeded.
     */
    private var maxInputLength = 5000

    private val tag = TranslationActivity::class.java.simpleName
    /**
     * Gives a stable reference to the activity inside lambdas and anonymous objects, where this
     * would mean something else.
     */
    private val self: TranslationActivity = this
    private var dictionaryText = ""
    /**
     * Bundle key under which onSaveInstanceState stores the process id as a string.
     */
    private val instanceStateKey = "translationInstance"

    /**
     * Called once from onCreate. The observers use the activity as their LifecycleOwner, so
     * updates stop when it is destroyed, and null values leave the fields unchanged.
     */
    private fun observeLiveData() {
        // Load interstitial ad for translation
        if (!tinyDB.isPremium) {
            Log.d("showTranslateInterAd", "loadTranslationInterAd: from 1")
            loadTranslationInterAd()
        }

        viewModel.getPremiumLiveData().observe(self) {
            it?.let { isReady -> isPremiumUser = isReady }
        }

        viewModel.getOfflineReadyLiveData().observe(self) {
            it?.let { isReady -> offlineAllowed = isReady }
        }
    }

    /**
     * Called with true from the offline-enable button and with false from onTranslationResponse
     * when a purchase prompt is pending.
     */
    private fun openPremiumScreen(isFromPurchaseFlow: Boolean) {
        // Premium users return here without opening anything. Opening from the purchase flow keeps
        // purchasePending, while any other caller clears it after the screen starts. Offline,
        // only a toast is shown and the flag is left alone.
        if (tinyDB.isPremium) {
            "Cannot Open Premium Screen".logError(tag)
            return
        }
        if (self.isNetworkUsable()) {
            val premiumIntent = iapStrategyHelper.createIapIntent(self)
            startActivity(premiumIntent)
            if (!isFromPurchaseFlow) {
                iapStrategyHelper.purchasePending = false
            }
        } else {
            Toast.makeText(
                applicationContext,
                getString(R.string.turn_on_internet_connection),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * The load is posted through adFrame's message queue, so it runs after the current work on the
     * UI thread and not inside onCreate itself.
     */
    private fun loadBannerAd() {
        binding.adFrame.post {
            binding.adFrame.visibility = View.VISIBLE
            AdManager.loadNative(
                lifecycleOwner = this,
                placement = AdPlacement.TRANSLATE_SCREEN_NATIVE_AD,
                container = binding.adFrame,
                onAdLoaded = { Log.i(tag, "onCreate: TRANSLATE_SCREEN_NATIVE_AD onAdLoaded") },
                onAdFailed = {
                    Log.i(tag, "onCreate: TRANSLATE_SCREEN_NATIVE_AD onAdFailed")
                    if (AdManager.reuseByPriority(
                            nativeAds,
                            binding.adFrame,
                            R.layout.ad_small_native_old
                        ) == null
                    ) binding.adFrame.hideGone()
                },
                onAdDenied = {
                })
        }
    }

    /**
     * Runs the action directly when no placement in rotatedInterAdsCFEB is eligible; otherwise it
     * passes the action to the interstitial's onAdClosed and onSkipped callbacks, so the picker
     * opens after the ad.
     */
    private fun showAdBeforeAction(action: () -> Unit) {
        val placement = AdManager.firstEligible(rotatedInterAdsCFEB)
            ?: run {
                action()
                return
            }
        
        AdManager.showInterstitial(
            activity = this,
            placement = placement,
            onAdClosed = { action() },
            onSkipped = { action() }
        )
    }

    /**
     * Remote config for TRANSLATE_BUTTON_INTER_AD gates the whole load, and its adShowCount is
     * used even when the rotation list supplies a different placement. With adShowCount 3, a
     * requestCount of 2 loads nothing, while 3 or more starts a load unless an ad for the
     * placement can already be shown.
     */
    private fun loadTranslationInterAd() {
        val defaultPlacement = AdPlacement.TRANSLATE_BUTTON_INTER_AD
        val config = defaultPlacement.config.fetchAdConfigFromRemote(defaultPlacement.name) ?: return
        val placement = AdManager.firstEligible(rotatedInterAdsCFEB) ?: defaultPlacement

        Log.d("showTranslateInterAd", "loadTranslationInterAd: call ${AdLoaderManager.requestCount}")
        Log.d("showTranslateInterAd", "loadTranslationInterAd: call 2 it.adShowCount ${config.adShowCount}")
        
        if (AdLoaderManager.requestCount >= config.adShowCount) {
            if (!AdManager.canShowInterstitial(placement)) {
                logMessage(tag, "loadTranslationInterAd: Requested")
                AdManager.loadInterstitial(
                    lifecycleOwner = this,
                    placement = placement,
                    onAdLoaded = { logMessage(tag, "TAG : TRANSLATE_BUTTON_INTER_AD onAdLoaded") },
                    onAdFailed = { logMessage(tag, "TAG : TRANSLATE_BUTTON_INTER_AD onAdFailed") },
                    onAdDenied = { logMessage(tag, "TAG : TRANSLATE_BUTTON_INTER_AD onAdRequestDenied") }
                )
            } else {
                logMessage(tag, "loadTranslationInterAd: Ad Already Loaded")
            }
        }
    }

    /**
     * Hides the spinner first, so it disappears even for a null message, which shows no toast. Any
     * message that contains "Bad language pair:" is replaced by the same-language string resource.
     */
    private fun showErrorToast(e: String?) {
        binding.translateLoading.visibility = View.GONE
        e?.let {
            if (e.contains("Bad language pair:")) {
                Toast.makeText(
                    applicationContext,
                    getString(R.string.source_and_target_languages_should_not_be_same), Toast.LENGTH_SHORT
                ).show()
            } else {
                Toast.makeText(applicationContext, e, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Reached only through requestTranslation, meaning the online path.
     */
    private fun onTranslationResponse(response: List<Translation>?) {
        binding.translateLoading.visibility = View.GONE
        logMessage(tag, "onResponse: $response")
        logFirebaseEvent("text_translation_screen_output_shown","text_translation_screen_output_shown")
        logFirebaseEvent("core_feature2_std","core_feature2_std")
        if (response != null) {
            // Each translatedText is followed by a newline, so ["Hola", "Mundo"] becomes
            // "Hola\nMundo\n". The trim check below then rejects a result made only of blanks.
            var result = ""
            for (trans in response) {
                result += trans.translatedText
                result += "\n"
            }
            // An empty list or all-blank text only hides the spinner and logs events; nothing is
            // counted and the output stays as it was.
            if (response.isNotEmpty() && result.trim().isNotEmpty()) {
                // Runs before the ad checks, so the translation that reaches the threshold sets
                // purchasePending in time for the premium branch below. With a translationCount
                // setting of 5, the fifth success resets the count and can open the premium screen
                // at once.
                countTranslation()
                logMessage("showTranslateInterAd","isShowPremiumAfterTranslations: ${iapStrategyHelper.purchasePending}")
                
                val isInterAdLoaded = AdManager.canShowInterstitial(AdPlacement.TRANSLATE_BUTTON_INTER_AD)
                logMessage("showTranslateInterAd","AdsManagerX.isInterAdLoaded: $isInterAdLoaded")

                // Marks failed when a load is still running and the enter-text ad is not ready;
                // onBackPressed reads failed when deciding whether to show its fallback
                // interstitial.
                if (AdLoaderManager.loading && !AdManager.canShowInterstitial(AdPlacement.TRANSLATE_ENTER_TEXT_INTER_AD)) {
                    Log.d(
                        "showTranslateInterAd",
                        "requestEnterTextClickAds: textTranslateAdsDone ${AdLoaderManager.failed}"
                    )
                    AdLoaderManager.failed = true
                }

                // Request new interstitial ad if current one is not ready
                if (lifecycle.currentState == Lifecycle.State.RESUMED && (!AdManager.canShowInterstitial(AdPlacement.TRANSLATE_BUTTON_INTER_AD)
                            || !AdManager.canShowInterstitial(AdPlacement.TRANSLATE_ENTER_TEXT_INTER_AD)) && !tinyDB.isPremium
                ) {
                    Log.d("showTranslateInterAd", "loadTranslationInterAd: from 1")
                    AdLoaderManager.requestCount += 1
                    loadTranslationInterAd()
                }

                // When a purchase prompt is pending and either interstitial is not ready, the
                // premium screen opens instead of an ad. openPremiumScreen(false) clears
                // purchasePending once the screen starts, so the next translation goes back to
                // ads.
                if (iapStrategyHelper.purchasePending && (!AdManager.canShowInterstitial(AdPlacement.TRANSLATE_BUTTON_INTER_AD)
                            || !AdManager.canShowInterstitial(AdPlacement.TRANSLATE_ENTER_TEXT_INTER_AD))
                ) {
                    // Show premium screen after translation
                    openPremiumScreen(false)
                } else {
                    val isTranslateAdLoaded = AdManager.canShowInterstitial(AdPlacement.TRANSLATE_BUTTON_INTER_AD)
                    val isEnterTextAdLoaded = AdManager.canShowInterstitial(AdPlacement.TRANSLATE_ENTER_TEXT_INTER_AD)
                    logMessage(tag, "onResponse: TRANSLATE_BUTTON_INTER_AD isInterAdLoaded:$isTranslateAdLoaded")
                    // An ad is shown only while the activity is resumed, so a response that
                    // arrives after the user left does not pop up an interstitial.
                    if (lifecycle.currentState == Lifecycle.State.RESUMED && (isTranslateAdLoaded || isEnterTextAdLoaded) && !tinyDB.isPremium) {
                        showTranslateInterAd()
                    } else {
                        initialized = false
                    }
                }

                // The result card is filled after any ad or premium screen has been started,
                // whichever branch ran above.
                binding.cardSecondary.show()
                binding.tvTranslatedResult.setText(result)
                AdFlags.hideKeyboard(self)
                binding.etTranslate.clearFocus()
            }
        } else {
            logMessage(tag, "onResponse: null")
        }
    }

    /**
     * Prefers the translate-button interstitial and falls back to the enter-text one when the
     * former cannot be shown. A null remote config for the chosen placement returns before
     * requestCount is raised.
     */
    private fun showTranslateInterAd() {
        logMessage(tag, "showTranslateInterAd: ")
        var placement = AdPlacement.TRANSLATE_BUTTON_INTER_AD
        if (!AdManager.canShowInterstitial(placement)) {
            placement = AdPlacement.TRANSLATE_ENTER_TEXT_INTER_AD
        }
        val config = placement.config.fetchAdConfigFromRemote(placement.name) ?: run {
            logMessage(tag, "showTranslateInterAd: null config")
            return
        }

        AdLoaderManager.requestCount += 1
        logMessage(tag, "showTranslateInterAd: TRANSLATE_BUTTON_INTER_AD adShowCounter${AdLoaderManager.requestCount} translationCount:${AdLoaderManager.translateInterCount}")
        
        // The rotation list can replace the placement, so the ad shown may differ from the one
        // whose config supplied adShowCount.
        val chosenPlacement = AdManager.firstEligible(rotatedInterAdsCFEB) ?: placement

        // requestCount is raised first, then compared. With adShowCount 3: at 1 nothing happens.
        // At 2 the next ad is preloaded because 2 + 1 reaches 3. At 3 the ad is shown, and onShown
        // resets the count to 0. A translateInterCount of 0 shows an ad regardless of the count.
        if (AdLoaderManager.requestCount >= config.adShowCount || AdLoaderManager.translateInterCount == 0) {
            // Raised when the show is attempted, so a translateInterCount of 0 bypasses the count
            // check only until the first attempt.
            AdLoaderManager.translateInterCount += 1
            AdManager.showInterstitial(
                activity = this,
                placement = chosenPlacement,
                onAdShowing = { AdInterstitialState.setShowing(true) },
                onAdClosed = { 
                    countInterstitial(false)
                    AdInterstitialState.setShowing(false)
                    AdManager.releaseRewarded(chosenPlacement)
                 },
                onAdShown = {
                    logMessage(tag, "showTranslateInterAd: onAdImpression ")
                    AdLoaderManager.requestCount = 0
                },
                onSkipped = {
                    AdInterstitialState.setShowing(false)
                    logMessage(tag, "showTranslateInterAd: funBlock ")
                }
            )
        } else {
            // Preloads when the next call would reach the threshold. loadTranslationInterAd still
            // applies its own requestCount >= adShowCount check against the button placement's
            // config.
            if (AdLoaderManager.requestCount + 1 >= config.adShowCount) {
                // When the config says the ad loads again on its own, no manual load is made here.
                if (!config.isAdLoadAgain) {
                    AdManager.releaseRewarded(chosenPlacement)
                    Log.d("showTranslateInterAd", "loadTranslationInterAd: from 2")
                    loadTranslationInterAd()
                } else {
                    logMessage(tag, "showTranslateInterAd: Add will load automatically")
                }
            } else {
                logMessage(tag, "showTranslateInterAd:${AdLoaderManager.requestCount}/adShowCount:${config.adShowCount}")
            }
        }
    }

    /**
     * Adds one to the persisted interstitial count. When it reaches the remote interstitialCount
     * and the remove-ads popup is enabled, the count returns to 0 and restorePending is set. With
     * interstitialCount 4, the fourth close triggers it; with the popup disabled, the count keeps
     * rising past the threshold.
     */
    private fun countInterstitial(isFromBackPress: Boolean) {
        tinyDB.interCount++
        logMessage(tag, "noOfInterCounts: ${tinyDB.interCount}")

        val removeAdFlags = IapConfigManager.getModel()
        if (tinyDB.interCount >= removeAdFlags.interstitialCount.value && removeAdFlags.removeAdsPopup.show) {
            tinyDB.interCount = 0
            iapStrategyHelper.restorePending = true
        } else {
            "Remove Dialog will not show".logError(tag)
        }
        // Back-press callers use this to leave the screen after the ad closes.
        if (isFromBackPress) finish()
    }

    /**
     * Same counting pattern as countInterstitial, with no popup check: with a translationCount
     * setting of 3, the third successful online translation resets the persisted count to 0 and
     * sets purchasePending.
     */
    private fun countTranslation() {
        tinyDB.translationCount++
        "countNumberOfTranslations ${tinyDB.translationCount}".logError(tag)

        if (tinyDB.translationCount >= IapConfigManager.getModel().translationCount.value) {
            tinyDB.translationCount = 0
            iapStrategyHelper.purchasePending = true
        }
    }

    /**
     * Shows the spinner; both listener callbacks lead to methods that hide it again, so a result
     * or an error always clears it.
     */
    private fun requestTranslation(translationRequest: TranslationRequest) {
        binding.translateLoading.visibility = View.VISIBLE
        viewModel.translate(translationRequest, offlineAllowed, object : TranslationResultListener {
            override fun onResultsReceived(result: List<Translation>?) {
                onTranslationResponse(result)
            }

            override fun onError(e: String?) {
                showErrorToast(e)
            }
        })
    }

    /**
     * Language codes come from the current ids at call time, so the source can still be replaced
     * by identification below.
     */
    private fun translateText(textToTranslate: String) {

        val request = TranslationRequest(textToTranslate,
            viewModel.getLanguageCode(sourceLanguageId),
            viewModel.getLanguageCode(destinationLanguageId), false)

        val inputText = request.text
        // Drops every | ? * # and < character, then collapses each run of whitespace, newlines
        // included, to one space. For example "Hi?\n\n there#" becomes "Hi there".
        val stringBuilder = StringBuilder()
        for (i in inputText) {
            if (i != '|' && i != '?' && i != '*' && i != '#' && i != '<') {
                stringBuilder.append(i)
            }
        }
        var result = stringBuilder.toString()
        result = result.replace("\\s+".toRegex(), " ")
        request.text = result
        // Offline, both on-device models must already be present; otherwise only a toast is shown.
        // This route skips language identification, translation counting, ads and the result
        // card's show call.
        if (!self.isNetworkUsable()) {
            if (!viewModel.isModelDownloaded(request.sourceLanguage)
                || !viewModel.isModelDownloaded(request.targetLanguage)
            ) {
                Toast.makeText(
                    applicationContext,
                    getString(R.string.turn_on_internet_connection),
                    Toast.LENGTH_SHORT
                ).show()
                binding.translateLoading.visibility = View.GONE
                return
            }
            val options = TranslatorOptions.Builder()
                .setSourceLanguage(request.sourceLanguage)
                .setTargetLanguage(request.targetLanguage)
                .build()
            // Fully qualified because the Translation name in this file is the imported
            // app.translate2 type.
            val translator = com.google.mlkit.nl.translate.Translation.getClient(options)

            translator.translate(request.text)
                .addOnSuccessListener { translatedText ->
                    logFirebaseEvent("text_translation_screen_output_shown","text_translation_screen_output_shown")
                    logFirebaseEvent("core_feature2_std","core_feature2_std")
                    binding.tvTranslatedResult.text = translatedText
                    logMessage(tag, "goAheadAndTranslate: addOnSuccessListener")
                    AdFlags.hideKeyboard(self)
                    binding.etTranslate.clearFocus()
                }.addOnFailureListener { e ->
                    logMessage(tag, "goAheadAndTranslate: addOnFailureListener")
                    e.printStackTrace()
                    Toast.makeText(
                        applicationContext,
                        "Model not found or turn on your internet",
                        Toast.LENGTH_SHORT
                    ).show()
                }.addOnCompleteListener { translator.close() }
        } else {
            // The identified language code is passed to getLanguageId. When that yields an id,
            // the id replaces the source language, updates the label and is saved as the last
            // source. A null or empty result, an unknown id or a failure all still send the
            // request with the source language already chosen.
            val identifier = LanguageIdentification.getClient()
            identifier.identifyLanguage(request.text)
                .addOnSuccessListener { languageCode ->
                    if (!(languageCode == null || languageCode.length <= 0)) {
                    val sourceLanguageId = viewModel.getLanguageId(languageCode)
                    if (sourceLanguageId != null) {
                        this@TranslationActivity.sourceLanguageId = sourceLanguageId
                        binding.tvSourceLanguage.text = viewModel.getLanguageName(sourceLanguageId)
                        tinyDB.putInt("last_selected_trans_slang", this@TranslationActivity.sourceLanguageId)
                    }
                        request.sourceLanguage = viewModel.getLanguageCode(this@TranslationActivity.sourceLanguageId)
                    }
                    requestTranslation(request)
                }.addOnFailureListener {
                    requestTranslation(request)
                }.addOnCompleteListener { identifier.close() }
        }
    }

    /**
     * Checks run in order: the length limit, then empty raw text, then text that is empty after
     * trimming. Each failure hides the spinner and shows its own toast.
     */
    private fun translateInputText() {
        AdFlags.hideKeyboard(self)
        if (limitExceeded) {
            Toast.makeText(
                applicationContext,
                getString(R.string.limit_exceeded_maximum_text_should_be_less_than_6000),
                Toast.LENGTH_SHORT
            ).show()
            binding.translateLoading.visibility = View.GONE
            return
        }
        // Whitespace-only input passes this check and is rejected after the trim below.
        if (TextUtils.isEmpty(binding.etTranslate.text.toString())) {
            Toast.makeText(
                applicationContext,
                getString(R.string.enter_language_to_translate),
                Toast.LENGTH_SHORT
            ).show()
            binding.translateLoading.visibility = View.GONE
            return
        }


        // Trim characters up to and including the space from both ends
        val s = binding.etTranslate.text.toString()
        var start = 0
        var end = s.length - 1
        var startedFound = false
        // The first phase moves start past leading characters at or below ' ', which covers
        // spaces, tabs, newlines and control characters, as Java's String.trim does. The second
        // phase moves end back over trailing ones. "  hi \n" ends with start 2 and end 3, giving
        // "hi". Input that is all whitespace leaves start at the length, which gives an empty
        // string.
        while (start <= end) {
            val startChar = s[if (!startedFound) start else end]
            val isWs = startChar <= ' '
            if (!startedFound) {
                if (!isWs) {
                    startedFound = true
                } else {
                    start++
                }
            } else {
                if (!isWs) break
                end--
            }
        }
        val inputText = s.subSequence(start, end + 1).toString()


        if (TextUtils.isEmpty(inputText)) {
            Toast.makeText(
                applicationContext,
                getString(R.string.translating_field_should_not_be_empty),
                Toast.LENGTH_SHORT
            ).show()
            binding.translateLoading.visibility = View.GONE
            return
        }

        translateText(inputText)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // RC_LANGUAGE_SELECTION is used by both language pickers, and the result's
        // isIntentForSourceLanguage extra decides which side changed. Only a new target language
        // triggers a translation.
        if (requestCode == Constants.RC_LANGUAGE_SELECTION && resultCode == RESULT_OK && data != null) {
            // A missing extra reads as false, so such a result is treated as a destination change.
            val isForSourceLanguage = data.getBooleanExtra("isIntentForSourceLanguage", false)
            if (isForSourceLanguage) {
                logFirebaseEvent("text_translation_source_lang_select_done","text_translation_source_lang_select_done")


                // A missing language_id falls back to the default id instead of keeping the
                // current one.
                sourceLanguageId = data.getIntExtra("language_id", Constants.DEFAULT_SOURCE_LANGUAGE_ID)
                binding.tvSourceLanguage.text = viewModel.getLanguageName(sourceLanguageId)
                tinyDB.putInt("last_selected_trans_slang", sourceLanguageId)
            } else {
                logFirebaseEvent("text_translation_target_lang_select_done","text_translation_target_lang_select_done")

                destinationLanguageId = data.getIntExtra("language_id", Constants.DEFAULT_DESTINATION_LANGUAGE_ID)
                binding.tvDestLanguage.text = viewModel.getLanguageName(destinationLanguageId)
                // The destination is saved through TinyDB.getInstance here, while other saves use
                // the injected tinyDB.
                TinyDB.getInstance(self)
                    .putInt("last_selected_trans_dlang", destinationLanguageId)
                translateInputText()
            }
        }
    }

    /**
     * Tries two interstitial tiers before leaving, and super.onBackPressed is never called; the
     * activity ends only through finish() in the callbacks or the branches below. The first tier
     * uses a placement from rotatedInterAdsDFEB, or the enter-text ad, and finishes from
     * onAdClosed through countInterstitial(true) or from onSkipped.
     */
    override fun onBackPressed() {
        logMessage(tag, "onBackPressed: ")
        
        logFirebaseEvent("text_translation_screen_backpress","text_translation_screen_backpress")
        logOldFirebaseEvent("text_translation_screen",  "translate_bp_clicked")

        val placement = AdManager.firstEligible(rotatedInterAdsDFEB) ?: AdPlacement.TRANSLATE_ENTER_TEXT_INTER_AD
        if (AdManager.canShowInterstitial(placement)) {
            logMessage(tag, "TRANSLATE_ENTER_TEXT_INTER_AD: onBackPressed")
            AdManager.showInterstitial(
                activity = this,
                placement = placement,
                onAdClosed = { 
                    countInterstitial(true)
                    AdManager.releaseRewarded(placement)
                },
                onAdFailed = {
                },
                onAdShown = { logMessage(tag, "TRANSLATE_ENTER_TEXT_INTER_AD: onAdImpression") },
                onSkipped = {
                    finish()
                    logMessage(tag, "TRANSLATE_ENTER_TEXT_INTER_AD: funBlock")
                }
            )
        } else {
            // The second tier also needs AdLoaderManager.failed or ready. ready is cleared before
            // showing, so the fallback is used once per flag setting. Closing the ad raises
            // translateInterCount, which stops the zero-count shortcut in showTranslateInterAd.
            val fallbackPlacement = AdManager.firstEligible(rotatedInterAdsCFEB) ?: AdPlacement.TRANSLATE_BUTTON_INTER_AD
            if (AdManager.canShowInterstitial(fallbackPlacement)) {
                if (AdLoaderManager.failed || AdLoaderManager.ready) {
                    AdLoaderManager.ready = false
                    AdLoaderManager.requestCount += 1
                    AdManager.showInterstitial(
                        activity = this,
                        placement = fallbackPlacement,
                        onAdClosed = { 
                            countInterstitial(true)
                            AdLoaderManager.translateInterCount += 1
                            AdManager.releaseRewarded(fallbackPlacement)
                        },
                        onAdShown = {
                            AdLoaderManager.requestCount = 0
                            logMessage(tag, "TRANSLATE_ENTER_TEXT_INTER_AD: onAdImpression")
                        },
                        onSkipped = {
                            finish()
                        }
                    )
                } else {
                    finish()
                }
            } else {
                finish()
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Tab 0 opens the picker on the source list; the result comes back through
            // onActivityResult under RC_LANGUAGE_SELECTION.
            R.id.llSourceLang -> {
                logOldFirebaseEvent("text_translation_screen",  "source")
                showAdBeforeAction {
                    val intent = Intent(self, LanguageSelectionActivity::class.java).apply {
                        putExtra("current_tab_number", 0)
                        putExtra("key_source_id", sourceLanguageId)
                        putExtra("key_destination_id", destinationLanguageId)
                    }
                    startActivityForResult(intent, Constants.RC_LANGUAGE_SELECTION)
                }

            }
            
            R.id.llDesLang -> {
                logOldFirebaseEvent("text_translation_screen",  "destination")
                showAdBeforeAction {
                    val intent = Intent(self, LanguageSelectionActivity::class.java).apply {
                        putExtra("current_tab_number", 1)
                        putExtra("key_source_id", sourceLanguageId)
                        putExtra("key_destination_id", destinationLanguageId)
                        putExtra("isIntentForSourceLanguage", false)
                    }
                    startActivityForResult(intent, Constants.RC_LANGUAGE_SELECTION)
                }

            }
            
            // Swaps the ids, labels, saved preferences and the two texts, but does not translate
            // again. Setting the input text triggers the TextWatcher, which clears isFromHistory
            // and recomputes limitExceeded.
            R.id.btnSwitchLanguage -> {
                logOldFirebaseEvent("text_translation_screen",  "swap")
                AnimHelper.playHalfRotation(self, binding.btnSwitchLanguage, null)
                val tempId = sourceLanguageId
                sourceLanguageId = destinationLanguageId
                destinationLanguageId = tempId
                binding.tvSourceLanguage.text = viewModel.getLanguageName(sourceLanguageId)
                binding.tvDestLanguage.text = viewModel.getLanguageName(destinationLanguageId)
                tinyDB.putInt("last_selected_trans_slang", sourceLanguageId)
                tinyDB.putInt("last_selected_trans_dlang", destinationLanguageId)
                val tempString = binding.etTranslate.text.toString()
                binding.etTranslate.setText(binding.tvTranslatedResult.text)
                binding.tvTranslatedResult.text = tempString
            }
            
            R.id.btnCancel -> {
                logOldFirebaseEvent("text_translation_screen",  "cancel")
                AdFlags.hideKeyboard(self)
                // Clearing the text triggers afterTextChanged, which also hides this button,
                // empties the result and stops speech.
                binding.etTranslate.text?.clear()
                binding.tvTranslatedResult.text = ""
                viewModel.stopSpeech()
            }
            
            R.id.btnSearch -> {
                logOldFirebaseEvent("text_translation_screen",  "search")
                logOldFirebaseEvent("text_translation_screen",  "translate_btn_clicked")
                viewModel.stopSpeech()
                // tryAcquireThrottle limits how often repeated taps start a translation.
                if (tryAcquireThrottle()) {
                    pendingSearch = true
                    translateInputText()
                }
            }
            
            R.id.btnExit -> {
                logOldFirebaseEvent("text_translation_screen",  "back")
                // Uses the same ad and finish logic as the system back press.
                onBackPressed()
            }
            
            R.id.ibPronunciate -> {
                logFirebaseEvent("text_translation_screen_speak_icon_tap","text_translation_screen_speak_icon_tap")
                logOldFirebaseEvent("text_translation_screen",  "speak")
                logOldFirebaseEvent("text_translation_screen",  "translate_speak_btn_clicked")
                // Reads the translated result aloud in the destination language.
                if (!TextUtils.isEmpty(binding.tvTranslatedResult.text)) {
                    val languageCode = viewModel.getLanguageCode(destinationLanguageId)
                    viewModel.speak(languageCode, binding.tvTranslatedResult.text.toString())
                } else {
                    Toast.makeText(applicationContext, getString(R.string.no_text_found), Toast.LENGTH_SHORT).show()
                }
            }
            
            R.id.ibOTPronunciate -> {
                logFirebaseEvent("text_translation_screen_speak_icon_tap","text_translation_screen_speak_icon_tap")
                logOldFirebaseEvent("text_translation_screen",  "output_speak")
                logOldFirebaseEvent("text_translation_screen",  "translate_result_speak_btn_clicked")
                // The guard checks the translated result, while the text spoken is the input in
                // the source language.
                if (!TextUtils.isEmpty(binding.tvTranslatedResult.text)) {
                    val languageCode = viewModel.getLanguageCode(sourceLanguageId)
                    viewModel.speak(languageCode, binding.etTranslate.text.toString())
                } else {
                    Toast.makeText(applicationContext, getString(R.string.no_text_found), Toast.LENGTH_SHORT).show()
                }
            }
            
            R.id.ibCopy -> {
                logFirebaseEvent("text_translation_screen_copy_icon_tap","text_translation_screen_copy_icon_tap")
                logOldFirebaseEvent("text_translation_screen",  "copy")
                logOldFirebaseEvent("text_translation_screen",  "translate_copy_btn_clicked")
                try {
                    if (!TextUtils.isEmpty(binding.tvTranslatedResult.text)) {
                        ClipboardUtils.copy(self, binding.tvTranslatedResult.text.toString())
                        Toast.makeText(applicationContext, getString(R.string.text_copied), Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(applicationContext, getString(R.string.no_text_copied), Toast.LENGTH_SHORT).show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Before super.onCreate, a saved bundle whose stored pid differs from the current process
     * restarts the app at SplashActivity in a cleared task, as does any exception in that check.
     * finish() only schedules the end, so the rest of onCreate still runs afterwards.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        window?.statusBarColor = ContextCompat.getColor(this, R.color.white)
        window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        try {
            if (savedInstanceState != null) {
                if (Process.myPid().toString() != savedInstanceState.getString(instanceStateKey)) {
                    val intent = Intent(applicationContext, SplashActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    startActivity(intent)
                    finish()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            val intent = Intent(applicationContext, SplashActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }
            startActivity(intent)
            finish()
        }

        super.onCreate(savedInstanceState)

        // binding is inflated before observeLiveData and readIntentExtras, both of which may touch
        // views through translation or ad callbacks.
        binding = ActivityTranslationNewBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(binding.root)
        applySystemInset(binding.root)


        logOldFirebaseEvent("text_translation_screen","text_translation_screen")
        logOldFirebaseEvent(eventName = "text_translation_screen", eventDescription = "translate_screen_shown")
        logFirebaseEvent("text_translation_screen","text_translation_screen")
        observeLiveData()

        // Runs before the length filter and the TextWatcher are attached below, so text set from
        // the intent is neither cut to maxInputLength nor seen by the watcher.
        readIntentExtras()

        feedbackEnabled = viewModel.isFeedbackEnabled()


        binding.tvTranslatedResult.movementMethod = ScrollingMovementMethod()
        val filterArray: Array<InputFilter> = arrayOf(InputFilter.LengthFilter(maxInputLength))
        binding.etTranslate.setFilters(filterArray)

        binding.etTranslate.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // s.length - count + after is the text length once the edit is applied. Typing the
                // 5000th character, wherever in the text, reaches maxInputLength and makes
                // translateInputText refuse, while the LengthFilter keeps the field from growing
                // past 5000.
                limitExceeded = s.length - count + after >= maxInputLength
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                logMessage(tag, "onTextChanged: ")
                isFromHistory = false
            }

            override fun afterTextChanged(s: Editable) {
                val length = s.length
                if (length == 0) {
                    binding.btnCancel.visibility = View.GONE
                    binding.tvTranslatedResult.text = ""
                    viewModel.stopSpeech()
                } else binding.btnCancel.visibility = View.VISIBLE
            }
        })
        // While the finger is down, the parent is asked not to intercept touches, so scrolling
        // inside the input does not scroll the page; ACTION_UP releases it. Returning false lets
        // the EditText handle the event as usual.
        binding.etTranslate.setOnTouchListener(View.OnTouchListener { v, event ->
            if (v.id == R.id.etTranslate) {
                logFirebaseEvent("text_translation_screen_translate_tap","text_translation_screen_translate_tap")
                logOldFirebaseEvent(eventName = "text_translation_screen", eventDescription = "translate_entertext_clicked")
                v.parent.requestDisallowInterceptTouchEvent(true)
                when (event.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_UP -> v.parent.requestDisallowInterceptTouchEvent(
                        false
                    )
                }
            }
            false
        })

        // Premium hides both the offline-enable layout and the ad. Otherwise the remote
        // showremoveAdsTranslateScreen flag chooses between the native ad, when the flag is off,
        // and the offline-enable layout with no ad.
        if (tinyDB.isPremium) {
            binding.layoutEnable.visibility = View.GONE
            binding.adFrame.visibility = View.GONE
        } else {
            if (!IapConfigManager.getModel().showremoveAdsTranslateScreen.show) {
                binding.layoutEnable.visibility = View.GONE
                loadBannerAd()
            } else {
                binding.layoutEnable.visibility = View.VISIBLE
                binding.adFrame.visibility = View.GONE
            }
        }
        binding.btnEnableOffline.setOnClickListener {
            logFirebaseEvent("text_translation_bottom_iap_tap_enable","text_translation_bottom_iap_tap_enable")
            logOldFirebaseEvent(eventName = "text_translation_screen", eventDescription = "offline")
            openPremiumScreen(true)
        }

        binding.ibCopy.setOnClickListener(this)
        binding.ibPronunciate.setOnClickListener(this)
        binding.ibOTPronunciate.setOnClickListener(this)
        binding.btnCancel.setOnClickListener(this)
        binding.btnSearch.setOnClickListener(this)
        binding.llSourceLang.setOnClickListener(this)
        binding.llDesLang.setOnClickListener(this)
        binding.btnSwitchLanguage.setOnClickListener(this)
        binding.btnExit.setOnClickListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.stopSpeech()
        AdInterstitialState.setShowing(false)
        // The native banner is released only when AdManager reports the placement as suppressed.
        if (AdManager.isSuppressed(AdPlacement.TRANSLATE_SCREEN_NATIVE_AD)) {
            AdManager.releaseBanner(AdPlacement.TRANSLATE_SCREEN_NATIVE_AD)
        }
    }

    override fun onPause() {
        super.onPause()
        viewModel.stopSpeech()
        dialog?.dismiss()
        // Together with onResume, this keeps search disabled from pause until one second after the
        // next resume, so a tap made while returning from an ad or another screen is ignored.
        binding.btnSearch.isEnabled = false
    }

    /**
     * The framework calls this two-argument overload only for activities declared with
     * persistableMode persistAcrossReboots. When it runs, a null bundle, a different pid or an
     * exception restarts the app at SplashActivity.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onRestoreInstanceState(savedInstanceState, persistentState)
        logMessage("bundle", "onRestoreInstanceState: bundle")
        try {
            if (savedInstanceState != null) {
                if (Process.myPid().toString() != savedInstanceState.getString(instanceStateKey)) {
                    val intent = Intent(applicationContext, SplashActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    startActivity(intent)
                    finish()
                    return
                }
            } else {
                val intent = Intent(applicationContext, SplashActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                }
                startActivity(intent)
                finish()
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
            val intent = Intent(applicationContext, SplashActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }
            startActivity(intent)
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        if (tinyDB.isPremium) {
            binding.layoutEnable.hideGone()
            binding.adFrame.visibility = View.GONE
        }
        lifecycleScope.launch {
            // Launched in lifecycleScope, so the delayed re-enable is cancelled if the activity is
            // destroyed first.
            delay(1.seconds)
            binding.btnSearch.isEnabled = true
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Compared against Process.myPid() on the next creation to tell a configuration change
        // from a restore in a new process.
        outState.putString(instanceStateKey, Process.myPid().toString())
        logMessage("bundle", "onSaveInstanceState: bundle")
    }

    /**
     * Reads the language ids first, then handles three sources of text: dictionary text is
     * translated at once, history entries restore both texts and return without translating, and
     * textToTranslate, or MagicText when it is empty, is translated.
     */
    private fun readIntentExtras() {
        val intent = intent
        if (intent != null) {
            sourceLanguageId = intent.getIntExtra("key_source_id", Constants.DEFAULT_SOURCE_LANGUAGE_ID)
            destinationLanguageId = intent.getIntExtra("key_destination_id", Constants.DEFAULT_DESTINATION_LANGUAGE_ID)
            dictionaryText = intent.getStringExtra("DictionaryIntentKey") ?: ""
            this@TranslationActivity.isDictionaryIntent =
                intent.getBooleanExtra("DictionaryIntentFlagKey", false)
            if (this@TranslationActivity.isDictionaryIntent) {
                binding.etTranslate.setText(dictionaryText)
                binding.tvTranslatedResult.text = ""
                // Empty dictionary text shows a toast instead of translating.
                if (dictionaryText.length > 0) {
                    translateInputText()
                } else Toast.makeText(
                    applicationContext,
                    getString(R.string.no_text_to_translate),
                    Toast.LENGTH_SHORT
                ).show()
            }
            // If the dictionary flag is set and textToTranslate or MagicText is also present, the
            // block below replaces the text and translates again.
            isFromHistory = intent.getBooleanExtra("isIntentFromHistory", false)
            var magicText = intent.getStringExtra("MagicText") ?: ""
            var inputText = intent.getStringExtra("textToTranslate") ?: ""
            binding.tvSourceLanguage.text = viewModel.getLanguageName(sourceLanguageId)
            binding.tvDestLanguage.text = viewModel.getLanguageName(destinationLanguageId)
            if (this@TranslationActivity.isFromHistory) {
                logFirebaseEvent("text_translation_screen_output_shown","text_translation_screen_output_shown")
                binding.etTranslate.setText(intent.getStringExtra("textToTranslate"))
                // A history entry shows its stored output as it is, and the early return skips
                // every translation call.
                binding.tvTranslatedResult.text = intent.getStringExtra("textTranslatedOutput")
                return
            }
            if (inputText.length > 0 || magicText.length > 0) {
                if (inputText.length == 0) {
                    // Only reached when inputText is empty, so magicText, which is known to be
                    // non-empty here, becomes the input.
                    inputText = if (magicText.length != 0) magicText else ""
                }
                binding.etTranslate.setText(inputText)
                translateInputText()
            }
        }
    }
}
