/*
 * Looks up English word meanings, shows them, and keeps a list of recent lookups, with copy,
 * share, speak and translate actions on the current result. A word comes from one of several
 * sources: the search box, the action button, the speech recognizer, the "dictionary_word" intent
 * extra, or a tapped recent item. Each source calls DictionaryViewModel.getWordMeaning, and the
 * apiResponse observer then updates the screen. The first entry of the last successful response is
 * kept in dictionaryResponse, and every result action reads it. The isFromHistory flag decides
 * whether a successful lookup is written to history. Opening the history screen and leaving the
 * screen are both routed through an optional interstitial, and banner and native ads are loaded
 * only when online and not premium.
 */
package quametor.voice.text.image.translate.features.dictionary.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import quametor.voice.text.image.translate.R
import quametor.voice.text.image.translate.anko.shareText
import quametor.voice.text.image.translate.core.base.BaseActivity
import quametor.voice.text.image.translate.databinding.ActivityDictionaryBinding
import quametor.voice.text.image.translate.features.dictionary.data.db.entities.DictionaryHistoryEntity
import quametor.voice.text.image.translate.features.dictionary.domain.model.DictionaryResponse
import quametor.voice.text.image.translate.features.dictionary.ui.adapters.DictionaryRecentAdapter
import quametor.voice.text.image.translate.features.dictionary.ui.adapters.DictionaryResponseAdapter
import quametor.voice.text.image.translate.features.dictionary.utils.ApiResult
import quametor.voice.text.image.translate.features.translation.TranslationActivity
import quametor.voice.text.image.translate.utils.TextToSpeachHelper
import iap.IapConfigManager
import iap.IapStrategyHelper
import ads.AdLoaderManager
import ads.logMessage
import app.ads.AdManager
import app.ads.AdPlacement
import ads.bannerAds
import ads.rotatedInterAdsFCEB
import app.ads.isNetworkUsable
import app.ads.logError
import app.ui.AdFlags
import app.ui.TinyDB
import app.ui.hide
import app.ui.hideGone
import app.ui.logFirebaseEvent
import app.ui.logOldFirebaseEvent
import app.ui.setStatusBarColor
import app.ui.show
import app.ui.showToast
import viewmodel.MainViewModel
import com.google.mlkit.nl.languageid.LanguageIdentification
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Implements RecentItemListener so that DictionaryRecentAdapter hands taps on recent entries back
 * to onClick below.
 */
class DictionaryActivity : BaseActivity(),
    CoroutineScope by MainScope(),
    DictionaryRecentAdapter.RecentItemListener {

    /**
     * Holds the view binding, which is set in onCreate; the binding getter throws if it is read
     * before that.
     */
    private var _binding: ActivityDictionaryBinding? = null
    private val binding get() = _binding!!

    val TAG = "DictionaryActivity"
    private val context: DictionaryActivity = this
    /**
     * This flag is flipped only by onQueryTextChange. It is true when the search box has text, and
     * it decides whether ivAction runs a search or opens voice input.
     */
    var isSearchAction = false
    /**
     * Holds the first entry of the last successful response. It is null before any result and
     * after clearViews, and copy, share and translate check it before acting.
     */
    private var dictionaryResponse: DictionaryResponse? = null
    private var recentAdapter: DictionaryRecentAdapter? = null
    private var dictionaryResponseAdapter: DictionaryResponseAdapter? = null
    private val mainActivityViewModel: MainViewModel by viewModel()
    var dialog: Dialog? = null
    private val iapStrategyHelper: IapStrategyHelper by inject()
    private val textToSpeech: TextToSpeachHelper by inject()
    /**
     * Set to true when the word came from the intent extra or a recent item, so the success
     * handler does not save it to history again. It is reset after each success and on every text
     * change.
     */
    private var isFromHistory = false
    val viewModel: DictionaryViewModel by inject()
    val tinyDB: TinyDB by inject()

    /**
     * The launcher is registered as a property initializer, so registration happens before the
     * activity starts, as the Activity Result API requires.
     */
    private val speechInputLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // Only the recognizer's first candidate is used. Passing true to setQuery submits
                // it, so onQueryTextSubmit runs the lookup, and the change callback also clears
                // isFromHistory.
                val spokenResults = result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                if (!spokenResults.isNullOrEmpty()) {
                    binding.searchView.setQuery(spokenResults[0], true)
                    return@registerForActivityResult
                }
                // This is reached only for an OK result with a null or empty list; a cancelled
                // recognizer result does nothing.
                showToast(getString(R.string.no_speech_detected))
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated before setContentView and initViews, because every view is
        // reached through it.
        _binding = ActivityDictionaryBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(binding.root)
        applySystemInset(binding.root)
        initViews()
    }


    /**
     * A new adapter is built for every list emission. The recent section is shown only while the
     * response panel is hidden, so a displayed result is not pushed aside by history updates.
     */
    private fun initRecentAdapter(list: List<DictionaryHistoryEntity>) {
        recentAdapter = DictionaryRecentAdapter(list, this)
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvRecent.layoutManager = layoutManager
        binding.rvRecent.adapter = recentAdapter
        if (binding.clResponse.isVisible) return
        binding.tvRecent.show()
        binding.rvRecent.show()
    }

    private fun initDictResponseAdapter() {
        // Adapter setup is posted to the RecyclerView's queue. Until the posted block runs,
        // dictionaryResponseAdapter is null, and the success handler's safe call skips setData.
        binding.rvDictionary.post {
            binding.rvDictionary.layoutManager = LinearLayoutManager(this)
            dictionaryResponseAdapter = DictionaryResponseAdapter(emptyList())
            binding.rvDictionary.adapter = dictionaryResponseAdapter
        }
    }

    private fun initViews() {
        logOldFirebaseEvent( "dictionary_screen","dict_scr_shown")
        logFirebaseEvent("dictionary_screen","dictionary_screen")
        // The search plate and close button are looked up by id and may be absent, which the safe
        // calls allow. Any exception is only logged, so the rest of initViews still runs.
        try {
            val searchPlate = binding.searchView.findViewById<View>(R.id.search_plate)
            searchPlate?.setBackgroundColor(Color.TRANSPARENT)
            val cancelIcon = binding.searchView.findViewById<ImageView>(R.id.search_close_btn)
            cancelIcon?.setColorFilter(Color.parseColor("#5282FE"), PorterDuff.Mode.SRC_IN)
            setStatusBarColor(R.color.dict_bg)
            setSupportActionBar(binding.toolbar)
            supportActionBar?.title = getString(R.string.dictionary)
        } catch (e: Exception) {
            e.stackTraceToString().logError(TAG)
        }
        logMessage("CHECK_CORPS", "onCreate")
        observeDictionaryAPI()

        // The query listener is registered further down in initViews. Because of that, this
        // setQuery does not reach onQueryTextChange, which would reset isFromHistory, and passing
        // false avoids a second lookup through submit.
        intent.getStringExtra("dictionary_word")?.let {
            isFromHistory = true
            binding.searchView.setQuery(it, false)
            viewModel.getWordMeaning(it)
        }

        initDictResponseAdapter()

        binding.icTranslate.setOnClickListener {
            logFirebaseEvent("dictionary_result_translate_icon_icon","dictionary_result_translate_icon_icon")
            logOldFirebaseEvent("dictionary_screen","dict_translate_icon_clicked")
            goToTranslateActivity()
        }
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        binding.icCopy.setOnClickListener {
            logFirebaseEvent("dictionary_result_copy_icon_tap","dictionary_result_copy_icon_tap")
            logOldFirebaseEvent("dictionary_screen","dict_copy_icon_clicked")

            copyWordData()
        }
        registerSearchListener()

        binding.icClear.setOnClickListener {
            logOldFirebaseEvent("dictionary_screen","dict_clear_icon_clicked")
            clearViews()
        }
        binding.icShare.setOnClickListener {
            logFirebaseEvent("dictionary_result_share_icon_tap","dictionary_result_share_icon_tap")
            logOldFirebaseEvent("dictionary_screen","dict_share_icon_clicked")
            shareWordData()
        }
        // The same button either searches or starts voice input, depending on isSearchAction. The
        // empty-query check still guards against a blank query reaching the view model.
        binding.ivAction.setOnClickListener {
            if (isSearchAction) {
                logFirebaseEvent("dictionary_screen_search_button_tap","dictionary_screen_search_button_tap")
                logOldFirebaseEvent("dictionary_screen","dict_search_btn_clicked")
                val query = binding.searchView.query.toString()
                if (query.isEmpty()) {
                    showToast(getString(R.string.please_enter_word))
                    return@setOnClickListener
                }
                viewModel.getWordMeaning(query)
                return@setOnClickListener
            }
            promptSpeechInput()
        }
        binding.icVoice.setOnClickListener {
            logFirebaseEvent("dictionary_screen_speak_icon_tap","dictionary_screen_speak_icon_tap")
            logOldFirebaseEvent("dictionary_screen","dict_voice_icon_clicked")
            speakText()
        }
        binding.ivHistory.setOnClickListener {
            logFirebaseEvent("dictionary_screen_history_icon_tap","dictionary_screen_history_icon_tap")
            logOldFirebaseEvent("dictionary_screen","dict_history_icon_clicked")
            // The history screen opens after the interstitial closes or is skipped, or at once
            // when no placement is eligible.
            reuseDictionaryInterAds {
                openDictionaryHistory()
            }
        }
        observeRecentHistoryItems()
        loadBpInterAd()
    }

    /**
     * Preloads an interstitial only when the network is usable and the user is not premium. It
     * uses the first eligible placement from rotatedInterAdsFCEB and otherwise
     * DICTIONARY_BP_INTER_AD, and its load callbacks are empty.
     */
    private fun loadBpInterAd() {
        if (this.isNetworkUsable() && !tinyDB.isPremium()) {
            val placement = AdManager.firstEligible(rotatedInterAdsFCEB)
                ?: AdPlacement.DICTIONARY_BP_INTER_AD
            AdManager.loadInterstitial(context, placement, onAdLoaded = {}, onAdFailed = {})
        }

    }

    /**
     * Reacts to each history emission. An empty list shows the no-data view, hides the recent
     * list, zeroes the count and releases the top banner. A non-empty list rebuilds the adapter
     * and requests the top banner.
     */
    private fun observeRecentHistoryItems() {
        viewModel.getRecentDictionaryHistoryItems().observe(context) { list ->
            if (list.isEmpty()) {
                binding.clNoData.show()
                binding.rvRecent.hideGone()
                binding.tvRecent.hideGone()
                viewModel.recentDictionaryItems = 0
                destroyTopBannerAd()
                return@observe
            }
            binding.clNoData.hideGone()
            // recentDictionaryItems is written only in this observer, and is 0 for empty lists.
            // clearViews relies on it to decide whether to reshow the recent list.
            viewModel.recentDictionaryItems = list.size
            logMessage(TAG, "RecentList: ${list.size}")
            initRecentAdapter(list)
            if (list.isNotEmpty()) {
                loadTopBannerAd()
            }
        }
    }

    private fun openDictionaryHistory() {
        // With FLAG_ACTIVITY_CLEAR_TOP, if a history activity is already in the task, the
        // activities above it are finished instead of a second copy being stacked.
        val intent = Intent(context, DictionaryHistoryActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        startActivity(intent)
    }


    /**
     * Loading hides the keyboard and shows the spinner. Success fills the result panel, and Error
     * hides the spinner, shows the message and resets the screen through clearViews.
     */
    private fun observeDictionaryAPI() {
        viewModel.apiResponse.observe(this) { result ->
            when (result) {
                is ApiResult.Loading -> {
                    AdFlags.hideKeyboard(context)
                    binding.proressBarDic.show()
                }

                is ApiResult.Success -> {
                    AdFlags.hideKeyboard(context)
                    val response = result.data
                    // Only the first entry feeds the word, the phonetic text and the copy, share
                    // and translate actions, while flattenMeanings receives the whole list for the
                    // meanings adapter.
                    dictionaryResponse = response.firstOrNull()
                    logMessage(TAG, "Response: $response")
                    val items = viewModel.flattenMeanings(response)
                    // Only the first character is upper-cased with the root locale, so a response
                    // word of "apple" is shown and saved as "Apple".
                    val dictWord = dictionaryResponse?.word?.replaceFirstChar { it.uppercase(Locale.ROOT) }
                    logMessage(TAG, "dicWord: $dictWord")
                    // A null or empty phonetic hides both the label and the value; the value text
                    // is still assigned, as null in that case.
                    if (dictionaryResponse?.phonetic.isNullOrEmpty()) {
                        binding.phoneticsVal.hide()
                        binding.phonetics.hide()
                    } else {
                        binding.phoneticsVal.show()
                        binding.phonetics.show()
                    }
                    binding.phoneticsVal.text = dictionaryResponse?.phonetic
                    logMessage(TAG, "Response: DisplayItems:$items")
                    dictionaryResponseAdapter?.setData(items)

                    loadTopBannerAd()
                    // Only words typed or spoken here are saved. The saved date comes from
                    // getCurrentDate.
                    if (!isFromHistory) {
                        val historyItem = DictionaryHistoryEntity(word = dictWord, date = getCurrentDate())
                        viewModel.insertDictionaryItem(historyItem)
                    }
                    binding.clResponse.show()
                    binding.rvRecent.hideGone()
                    binding.tvRecent.hideGone()
                    binding.word.text = dictWord
                    binding.proressBarDic.hide()
                    // Clearing the flag after a success means the next typed search is saved to
                    // history.
                    isFromHistory = false
                }

                is ApiResult.Error -> {
                    binding.proressBarDic.hide()
                    showToast(result.message)
                    clearViews()
                }
            }
        }
    }

    /**
     * Copies the view model's readable text for the current result, or shows a toast when there is
     * no result.
     */
    private fun copyWordData() {
        if (dictionaryResponse != null) {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText(
                "Dictionary Response",
                viewModel.dictResponseToHumanReadable(dictionaryResponse)
            )
            clipboard.setPrimaryClip(clip)
            showToast(getString(R.string.text_copied))

        } else {
            showToast(getString(R.string.t_empty_string))
        }
    }

    /**
     * Hides the result and drops dictionaryResponse, so copy, share and translate then show a
     * toast. Emptying lastSearchedWord makes speakText refuse to speak until the next lookup sets
     * it again.
     */
    private fun clearViews() {
        binding.clResponse.hideGone()
        if (viewModel.recentDictionaryItems >= 1) {
            binding.rvRecent.show()
            binding.tvRecent.show()
        }
        dictionaryResponse = null
        binding.searchView.isIconified = true
        binding.searchView.clearFocus()
        viewModel.lastSearchedWord = ""
        AdFlags.hideKeyboard(context)
    }

    /**
     * Both the text conversion and the share call are wrapped. A failure in either shows the
     * generic toast and returns without rethrowing.
     */
    private fun shareWordData() {
        if (dictionaryResponse != null) {
            val shareText = try {
                viewModel.dictResponseToHumanReadable(dictionaryResponse)
            }catch (e: Exception){
                showToast(getString(R.string.t_empty_string))
                return
            }
            try {
                this@DictionaryActivity.shareText(shareText)
            }catch (e: Exception){
                showToast(getString(R.string.t_empty_string))
                return
            }
        }else{
            try {
                showToast(getString(R.string.t_empty_string))
            } catch (e: Exception) {
                showToast(getString(R.string.t_empty_string))
            }
        }

    }

    /**
     * An empty result from queryIntentActivities means no installed app handles
     * ACTION_RECOGNIZE_SPEECH.
     */
    private fun isSpeechRecognizerAvailable(): Boolean {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        val activities = packageManager.queryIntentActivities(intent, 0)
        return activities.isNotEmpty()
    }


    // Shows an eligible interstitial first; without one the action runs right away.
    private fun reuseDictionaryInterAds(function: () -> Unit) {
        // Without an eligible placement, the action runs at once and nothing is counted.
        val placement = AdManager.firstEligible(rotatedInterAdsFCEB)
        if (placement == null) { function(); return }
        // A closed ad counts toward the remove-ads threshold, calls releaseRewarded for the
        // placement, then runs the action. A skipped ad runs the action without counting.
        AdManager.showInterstitial(
            activity = context,
            placement = placement,
            onAdClosed = {
                countInterAd()
                AdManager.releaseRewarded(placement)
                function()
            },
            onSkipped = { function() }
        )
    }

    /**
     * Increments the persisted counter and resets it once it reaches interstitialCount while
     * removeAdsPopup.show is on. With a threshold of 3, the third closed ad resets the count to 0
     * and sets restorePending. If the popup is off, the counter keeps growing past the threshold.
     */
    private fun countInterAd() {
        tinyDB.interCount = tinyDB.interCount + 1
        logMessage(TAG, "noOfInterCounts: ${tinyDB.interCount}")
        if (tinyDB.interCount >= IapConfigManager.getModel().interstitialCount.value && IapConfigManager.getModel().removeAdsPopup.show) {
            tinyDB.interCount = 0
            iapStrategyHelper.restorePending = true
        }
    }

    /**
     * Checks that a recognizer exists before launching, so a device without one gets a toast
     * instead of a launch attempt.
     */
    private fun promptSpeechInput() {
        logFirebaseEvent("dictionary_screen_mic_button_tap","dictionary_screen_mic_button_tap")
        logOldFirebaseEvent("dictionary_screen","dict_mic_icon_clicked")

        if (isSpeechRecognizerAvailable()) {
            startSpeechInput()
        } else {
            showToast(getString(R.string.no_speech_recognition))
            logMessage("CHECK_EXCEPTION","No speech recognizer available")
        }
    }

    /**
     * Requests free-form English input. The launch stays in a try because the recognizer can still
     * be missing at launch time, and both catch blocks show the same toast.
     */
    private fun startSpeechInput() {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            )
            putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en")
            putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt))
        }
        try {
            speechInputLauncher.launch(intent)
        } catch (e: ActivityNotFoundException) {
            showToast(getString(R.string.language_not_supported))
            logMessage("CHECK_EXCEPTION","Speech recognition not available: ${e.message}")
        }catch (e: Exception) {
            showToast(getString(R.string.language_not_supported))
            logMessage("CHECK_EXCEPTION","Error in startSpeechInput: ${e.message}")
        }
    }


    /**
     * Needs a non-empty lastSearchedWord and a usable network. ML Kit identifies the language of
     * the readable result text, and the returned tag, which is "und" when undetermined, is handed
     * to the speech helper along with the same text.
     */
    private fun speakText() {
        if (viewModel.lastSearchedWord.isEmpty()) {
            showToast(getString(R.string.t_empty_string))
            return
        }
        if (this.isNetworkUsable()) {
            LanguageIdentification.getClient()
                .identifyLanguage(viewModel.dictResponseToHumanReadable(dictionaryResponse))
                .addOnSuccessListener {
                    logFirebaseEvent("dictionary_result_shown","dictionary_result_shown")
                    logFirebaseEvent("core_feature3_std","core_feature3_std")
                    textToSpeech.speak(it, viewModel.dictResponseToHumanReadable(dictionaryResponse), null)
                }.addOnFailureListener {
                    showToast(getString(R.string.language_not_supported))
                }
        } else {
            showToast(getString(R.string.turn_on_internet_connection))
        }
    }

    private fun registerSearchListener() {
        binding.searchView.setOnClickListener {
            logOldFirebaseEvent("dictionary_screen","dict_search_bar_clicked")

        }
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Returning true marks the submit as handled, so SearchView performs no default
                // search action of its own.
                viewModel.getWordMeaning(query)
                return true
            }

            // Any edit, including programmatic setQuery, clears isFromHistory so the next result
            // is saved. The icon switches between mic and search to match isSearchAction.
            override fun onQueryTextChange(newText: String): Boolean {
                isFromHistory = false
                if (newText.isEmpty()) {
                    isSearchAction = false
                    binding.ivAction.setImageResource(R.drawable.ic_dict_mic)
                } else {
                    isSearchAction = true
                    binding.ivAction.setImageResource(R.drawable.ic_dict_search)
                }
                return false
            }
        })
    }

    /**
     * Sets AdLoaderManager.ready before launching the translation screen. It passes the readable
     * result text under "DictionaryIntentKey" and marks the launch with "DictionaryIntentFlagKey".
     */
    private fun goToTranslateActivity() {
        if (dictionaryResponse != null) {
            AdLoaderManager.ready = true
            var returnIntent = Intent(context, TranslationActivity::class.java)
            returnIntent.putExtra(
                "DictionaryIntentKey",
                viewModel.dictResponseToHumanReadable(dictionaryResponse)
            )
            returnIntent.putExtra("DictionaryIntentFlagKey", true)
            logMessage("returnIntent", returnIntent.extras.toString())
            startActivity(returnIntent)
        } else {
            showToast(getString(R.string.t_empty_string))
        }
    }
    /**
     * Formats the current time with English names as full weekday, short month, two-digit day and
     * four-digit year.
     */
    private fun getCurrentDate(): String {
        val sdf = SimpleDateFormat("EEEE MMM dd, yyyy", Locale.ENGLISH)
        return sdf.format(Calendar.getInstance().time)
    }

    /**
     * A null entry or word shows an error toast. Otherwise the word is looked up with
     * isFromHistory set, so the success handler does not save it again; the search box text is
     * left unchanged.
     */
    override fun onClick(dic: DictionaryHistoryEntity?, position: Int) {
        logOldFirebaseEvent("dictionary_screen","dict_recent_item_clicked")
        logFirebaseEvent("dictionary_result_recent_item_select","dictionary_result_recent_item_select")
        dic?.word?.let {
            isFromHistory = true
            viewModel.getWordMeaning(it)
        } ?: showToast(getString(R.string.sorry_something_wrong))

    }

    /**
     * Back does not call super. Leaving the screen happens only through finish, which runs after
     * the interstitial closes or is skipped, or at once when none is eligible.
     */
    @Deprecated("Deprecated in Java")
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        logMessage(TAG, "onBackPressed")
        logOldFirebaseEvent("dictionary_screen" , "dict_bp_clicked" )
         reuseDictionaryInterAds {
             finish()
         }
    }

    override fun onPause() {
        super.onPause()
        // The speech helper is shut down on every pause and again in onDestroy.
        textToSpeech.shutdown()
    }

    override fun onDestroy() {
        super.onDestroy()
        logMessage(TAG, "onDestroy")
        textToSpeech.shutdown()

        // Each native placement is released only when AdManager reports it as suppressed, and the
        // top banner is released the same way through destroyTopBannerAd.
        val nativePlacement = AdPlacement.DICTIONARY_NATIVE_AD
        if (AdManager.isSuppressed(nativePlacement)) {
            AdManager.releaseNative(nativePlacement)
        }
        val topNativePlacement = AdPlacement.DICTIONARY_TOP_NATIVE_AD
        if (AdManager.isSuppressed(topNativePlacement)) {
            AdManager.releaseNative(topNativePlacement)
        }
        destroyTopBannerAd()
    }

    /**
     * Shows DICTIONARY_NATIVE_AD in adFrame when one can already be shown, and otherwise loads it
     * into that frame. A failed or denied load hides the frame, and an offline or premium user
     * never sees it.
     */
    private fun loadBottomNativeAd() {
        if (this.isNetworkUsable() && !tinyDB.isPremium()) {
            binding.adFrame.show()
            val adPlacement = AdPlacement.DICTIONARY_NATIVE_AD
            if (AdManager.canShowNative(adPlacement)) {
                AdManager.showNative(
                    adPlacement,
                    container = binding.adFrame
                )
                return
            }
            AdManager.loadNative(
                context,
                adPlacement,
                container = binding.adFrame,
                onAdLoaded = {

                },
                onAdFailed = {
                    binding.adFrame.hide()
                },
                onAdDenied = {
                    binding.adFrame.hide()
                },

                )
        } else {
            binding.adFrame.hide()
            logMessage(TAG, "Either User is Premium or no internet")
        }
    }

    /**
     * Follows the same show-or-load order as the bottom native ad, but uses
     * DICTIONARY_TOP_NATIVE_AD and adSmFrame, the frame the top banner also uses.
     */
    private fun loadTopNativeAd() {
        if (this.isNetworkUsable() && !tinyDB.isPremium()) {
            binding.adSmFrame.show()
            val adPlacement = AdPlacement.DICTIONARY_TOP_NATIVE_AD
            if (AdManager.canShowNative(adPlacement)) {
                AdManager.showNative(
                    adPlacement,
                    container = binding.adSmFrame
                )
                return
            }
            AdManager.loadNative(
                context,
                adPlacement,
                container = binding.adSmFrame,
                onAdLoaded = {

                },
                onAdFailed = {
                    binding.adSmFrame.hide()
                },
                onAdDenied = {
                    binding.adSmFrame.hide()
                },

                )
        } else {
            logMessage(TAG, "Either User is Premium or no internet")
        }
    }

    private fun destroyTopBannerAd() {
        val adPlacement = AdPlacement.DICTIONARY_TOP_BANNER_AD
        if (AdManager.isSuppressed(adPlacement)) {
            AdManager.releaseBanner(adPlacement)
        }
    }

    /**
     * This is called both from the history observer and after each successful lookup. A ready
     * banner returns early, a showable one is shown in adSmFrame, and otherwise a new load starts.
     */
    private fun loadTopBannerAd() {
        if (this.isNetworkUsable() && !tinyDB.isPremium()) {
            logMessage(TAG, "loadTopBannerAd")
            binding.adSmFrame.show()
            val adPlacement = AdPlacement.DICTIONARY_TOP_BANNER_AD
            if (AdManager.isBannerReady(adPlacement)) {
                logMessage(TAG, "Ad Already Loading")
                return
            }
            if (AdManager.canShowBanner(adPlacement)) {
                AdManager.showBanner(
                    adPlacement,
                    container = binding.adSmFrame
                )
                return
            }
            AdManager.loadBanner(
                context,
                adPlacement,
                container = binding.adSmFrame,
                onAdLoaded = {

                },
                onAdFailed = {
                    // Falls back to an already loaded banner; hides the top frame if none is ready.
                    if (AdManager.reuseByPriority(bannerAds, binding.adSmFrame) == null) binding.adSmFrame.hide()
                },
                onAdDenied = {
                    binding.adSmFrame.hide()
                }
            )
        } else {
            binding.adSmFrame.hide()
            logMessage(TAG, "Either User is Premium or no internet")
        }
    }

    /**
     * The toolbar home button hides the keyboard and then goes through the same interstitial-gated
     * back handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                AdFlags.hideKeyboard(context)
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
    override fun onResume() {
        super.onResume()
        logMessage("CHECK_CORPS", "onResume Called")
    }

}
