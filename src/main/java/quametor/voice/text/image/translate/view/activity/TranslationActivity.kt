/*
 * Lets the user type text and translate it between a chosen source and destination language, with
 * copy, speech, swap and clear actions on the result. translateText checks and cleans the input.
 * With no network and both models downloaded it translates offline with ML Kit; otherwise it
 * identifies the input language with ML Kit and passes the request to the view model through
 * requestTranslation. The two language ids are shared state, set from intent extras, picker
 * results, detection or swap, and every change except intent extras is saved to PreferenceHelper.
 * A successful online result may show a preloaded interstitial or a rating prompt.
 */
package quametor.voice.text.image.translate.view.activity

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PersistableBundle
import android.os.Process
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import callback.TranslationCallback
import quametor.voice.text.image.translate.R
import quametor.voice.text.image.translate.model.RemoteAdDetails
import quametor.voice.text.image.translate.model.apiModels.PostReq.ReqParamsForApi
import quametor.voice.text.image.translate.model.apiModels.Translation
import quametor.voice.text.image.translate.util.AnimationUtils
import quametor.voice.text.image.translate.util.AppUtils
import quametor.voice.text.image.translate.util.CameraNavigator
import quametor.voice.text.image.translate.util.DialogUtils
import quametor.voice.text.image.translate.util.InterstitialManager
import quametor.voice.text.image.translate.util.PreferenceHelper
import quametor.voice.text.image.translate.util.SimpleRatingBar
import quametor.voice.text.image.translate.view.newactivity.SubscriptionScreen2Activity
import clipboard.ClipboardUtil
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.mlkit.nl.languageid.LanguageIdentification
import com.google.mlkit.nl.translate.Translation as MlKitTranslation
import com.google.mlkit.nl.translate.TranslatorOptions
import databinding.AdLayoutBinding
import databinding.RatingDialogBinding
import databinding.TranslateLayoutBinding
import links.ExternalLinkUtils
import org.koin.android.ext.android.inject
import viewmodel.TranslationViewModel

/**
 * Translates typed text between the selected source and destination languages,
 * online or with downloaded offline models.
 */
class TranslationActivity : AppCompatActivity(), View.OnClickListener {
    /**
     * Only the input watcher in onCreate writes this; translateText shows the limit toast instead
     * of translating while it is true.
     */
    var isTextLimitReached: Boolean = false
    /**
     * Inflated in onCreate before any listener or observer is registered; every handler and
     * callback here reaches views through it.
     */
    lateinit var binding: TranslateLayoutBinding

    // VIEW MODEL (Koin)
    private val viewModel: Lazy<TranslationViewModel> = inject()
    /**
     * Koin's inject() returns a Lazy, so the view model is resolved on the first call and the same
     * instance is reused afterwards.
     */
    private fun getViewModel(): TranslationViewModel = viewModel.value

    // ADS
    var firstInterstitialAd: Any? = null
    /**
     * Both ad slots are typed Any? and cast to InterstitialAd only where shown; requestTranslation
     * tries firstInterstitialAd before secondInterstitialAd.
     */
    var secondInterstitialAd: Any? = null
    var ratingCount: Int = 0
    /**
     * Mirrors the view model's subscription LiveData. When false, the premium banner shows,
     * interstitials are loaded and translateText enforces the attempt cap.
     */
    var isSubscribed: Boolean = false
    /**
     * Counts translateText calls toward the subscription prompt; see translateText for the exact
     * sequence.
     */
    var translateAttempts: Int = 0
    /**
     * Kept so onPause and onRatingChanged can dismiss the dialog; each showRatingDialog call
     * replaces it with a new one.
     */
    var ratingDialog: AlertDialog? = null
    /**
     * Loaded from the view model in onCreate and set true once the user rates, so this screen does
     * not offer the rating prompt again.
     */
    var hasRated: Boolean = false
    /**
     * Overwritten by the view model's API flag LiveData and passed to every online translate call;
     * it stays true until that LiveData emits a non-null value.
     */
    var adsEnabled: Boolean = true

    // FLAGS & DATA
    var sourceLanguageId: Int = 32
    /**
     * These starting ids match the fallbacks used when reading the intent extras in onCreate and
     * the picker result in onActivityResult.
     */
    var destLanguageId: Int = 98
    /**
     * Shared cap: the LengthFilter and the watcher both read it, so changing it here changes both
     * the input limit and the flag.
     */
    var maxTextLength: Int = 5000

    // SAVE INSTANCE STATE KEY
    val INSTANCE_KEY: String = "translationInstance"

    override fun onCreate(savedInstanceState: Bundle?) {
        // status bar color
        window?.setStatusBarColor(ContextCompat.getColor(this, R.color.white))
        window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        // restart from the splash screen when the state comes from another process
        try {
            // savedInstanceState is non-null only on re-creation. onSaveInstanceState stored the
            // process id as a string, so a differing current id (e.g. saved "1234" against a new
            // "5678") means the process was recreated.
            if (savedInstanceState != null
                && (Process.myPid().toString().equals(savedInstanceState.getString(INSTANCE_KEY)) == false)
            ) {
                val reloadIntent = Intent(applicationContext, SplashActivity::class.java)
                // CLEAR_TASK together with NEW_TASK drops the whole back stack, so the app starts
                // over from the splash screen.
                reloadIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(reloadIntent)
                finish()
            }
        } catch (e: Exception) {
            // Any exception during the check takes the same restart path.
            e.printStackTrace()
            val reloadIntent = Intent(applicationContext, SplashActivity::class.java)
            reloadIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(reloadIntent)
            finish()
        }

        // super.onCreate runs only after the process check, whichever branch it took, so the
        // layout setup below happens even when a restart was launched.
        super.onCreate(savedInstanceState)

        binding = TranslateLayoutBinding.inflate(getLayoutInflater())
        setContentView(binding.root)

        // analytics
        AppUtils.logEvent(this, "text_translation_screen", "text_translation_screen")

        // observe viewmodel data
        observeViewModel()

        // get intent extras
        val intent = getIntent()
        // Missing extras fall back to the same ids the fields start with.
        if (intent != null) {
            sourceLanguageId = intent.getIntExtra("key_source_id", 32)
            destLanguageId = intent.getIntExtra("key_destination_id", 98)

            // set language names in UI
            binding.tvSourceLanguage.text = getViewModel().getLanguageName(sourceLanguageId)
            binding.tvDestLanguage.text = getViewModel().getLanguageName(destLanguageId)

            // Caller-supplied text is placed in the input and translated at once, before the
            // length filter and text watcher below are attached.
            if (intent.getStringExtra("textToTranslate") != null) {
                binding.etTranslate.setText(intent.getStringExtra("textToTranslate"))
                translateText()
            }
        }

        binding.etTranslate.requestFocus()
        AppUtils.showKeyboard(binding.etTranslate)

        hasRated = getViewModel().isAppRated()

        // make translated output scrollable
        binding.tvTranslation.movementMethod = ScrollingMovementMethod()

        // LengthFilter drops characters that would push the text past maxTextLength, so pasted
        // text is cut at the cap.
        val lengthFilter = InputFilter.LengthFilter(maxTextLength)
        binding.etTranslate.setFilters(arrayOf<InputFilter>(lengthFilter))

        binding.etTranslate.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // s.length - count + after is the text length once the pending edit is applied.
                // The flag is set when that length reaches maxTextLength, the LengthFilter's cap,
                // so such text is refused wherever the edit is. The flag changes only on edits.
                isTextLimitReached = (s.length - count + after) >= maxTextLength
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // nothing
            }

            // The clear button is visible only while the input holds text. This includes text set
            // by code after the watcher is attached.
            override fun afterTextChanged(s: Editable) {
                if (s.length == 0) {
                    binding.btnCancel.visibility = View.GONE
                } else {
                    binding.btnCancel.visibility = View.VISIBLE
                }
            }
        })

        binding.etTranslate.setOnTouchListener(View.OnTouchListener { v, event ->
            onEditTextTouch(v, event)
        })

        // The premium banner starts visible; the subscription observer hides it once it reports a
        // subscription.
        if (!isSubscribed) {
            binding.layoutPremium.visibility = View.VISIBLE
        }

        // click listeners
        binding.btnOffline.setOnClickListener(View.OnClickListener { view -> onUpgradeClick(view) })
        // The remaining controls share onClick, which dispatches on the view id.
        binding.ibCopy.setOnClickListener(this)
        binding.ibPronunciate.setOnClickListener(this)
        binding.ibOTPronunciate.setOnClickListener(this)
        binding.btnCancel.setOnClickListener(this)
        binding.btnSearch.setOnClickListener(this)
        binding.tvSourceLan.setOnClickListener(this)
        binding.tvDestLan.setOnClickListener(this)
        binding.btnSwitchLanguage.setOnClickListener(this)
        binding.btnExit.setOnClickListener(this)
    }

    override fun onPause() {
        super.onPause()
        // Speech is stopped and the rating dialog is dismissed whenever the screen leaves the
        // foreground, so neither stays active behind another screen.
        getViewModel().stopSpeaking()
        if (ratingDialog != null) ratingDialog!!.dismiss()
    }

    private fun onEditTextTouch(v: View, event: MotionEvent): Boolean {
        // keep the parent from intercepting scroll gestures on the input until the finger is lifted
        if (v.id == R.id.etTranslate) {
            v.getParent()!!.requestDisallowInterceptTouchEvent(true)
            when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_UP -> v.getParent()!!.requestDisallowInterceptTouchEvent(false)
            }
        }
        // Returning false leaves the event unconsumed, so the EditText still handles it normally:
        // placing the cursor, scrolling its text and opening the keyboard.
        return false
    }

    private fun observeViewModel() {
        // Both observers are bound to this activity's lifecycle, so they deliver only while it is
        // at least started and are removed when it is destroyed.
        val subscribedLiveData = getViewModel().getSubscriptionState()
        subscribedLiveData.observe(this, Observer { subscribed ->
            subscribed?.let { this.isSubscribed = it }
            // Each emission that leaves isSubscribed false starts a new interstitial load; a null
            // emission keeps the previous value.
            if (!isSubscribed) {
                showTranslationInterstitial(null)
                binding.layoutPremium.visibility = View.VISIBLE
            } else {
                binding.layoutPremium.visibility = View.GONE
            }
        })


        val apiFlagLiveData = getViewModel().getApiFlag()
        apiFlagLiveData.observe(this, Observer { checkApi ->

            checkApi?.let { adsEnabled = it }
        })

    }

    private fun showTranslationInterstitial(b: RemoteAdDetails?) {
        // Loads only when the view model enables interstitials and the user is not subscribed; b
        // is only handed on unchanged to the retry call.
        if (getViewModel().isInterstitialEnabled() && !isSubscribed) {
            val loadId = getString(R.string.translation_button_interstitial)
            // DialogUtils.loadInterstitial takes three callbacks; this first one stores a non-null
            // ad in firstInterstitialAd and logs its revenue under the translation unit id.
            DialogUtils.loadInterstitial(this, loadId, "", 0, { savedAd ->
                if (savedAd != null) {
                    firstInterstitialAd = savedAd

                    val adId = getString(R.string.translation_button_interstitial)

                    AppUtils.logAdRevenue(firstInterstitialAd as InterstitialAd, adId, "interstitial", "translation_first_Int")
                }
            }, {
                // This callback empties both slots and calls this method again, so a fresh ad can
                // be in firstInterstitialAd for a later translation.
                firstInterstitialAd = null
                secondInterstitialAd = null
                showTranslationInterstitial(b)
            }, {
                // This callback only empties the first slot, leaving secondInterstitialAd as it
                // was.
                firstInterstitialAd = null
            })
        }
    }

    /**
     * Passed to AnimationUtils.animateSwap as its end action, since the swap itself is done
     * directly in onClick.
     */
    private fun doNothing() {
        // no-op
    }

    private fun onUpgradeClick(view: View) {
        // Logged as "offline" because btnOffline is wired to this method in onCreate.
        AppUtils.logEvent(this, "text_translation_screen", "offline")
        startActivity(Intent(this, SubscriptionScreen2Activity::class.java))
    }

    // ------------------ Rating logic ------------------
    private fun showRatingDialog() {
        val builder = AlertDialog.Builder(this)
        val dialogBinding = RatingDialogBinding.inflate(LayoutInflater.from(this), null, false)
        builder.setView(dialogBinding.root)
        // Cancelable, so the back key closes the dialog without a rating and nothing is recorded.
        builder.setCancelable(true)
        ratingDialog = builder.create()

        // The listener fires on any rating change, including the first tap, so a single tap
        // settles the rating.
        dialogBinding.ratingBar.setOnRatingBarChangeListener { ratingBar, rating, fromUser -> onRatingChanged(ratingBar, rating, fromUser) }

        AppUtils.runIfActive(this) {
            if (ratingDialog != null) ratingDialog!!.show()
        }
    }

    private fun onRatingChanged(ratingBar: SimpleRatingBar, rating: Float, fromUser: Boolean) {
        // The view model is marked rated before branching, so both outcomes record the rating.
        getViewModel().setAppRated(true)
        // Reads the bar's current rating rather than the rating argument. Under 4, e.g. 3.5,
        // closes the dialog and opens a feedback email. 4 or more opens this package's store
        // listing.
        if (ratingBar.getRating() < 4F) {
            AppUtils.runIfActive(this) { if (ratingDialog != null) ratingDialog!!.dismiss() }
            hasRated = true
            ratingCount = 0
            AppUtils.sendEmail(this, "feedback@translator.example", "Feedback For Cam Translator")
        } else {
            AppUtils.runIfActive(this) { if (ratingDialog != null) ratingDialog!!.dismiss() }
            hasRated = true
            ratingCount = 0
            ExternalLinkUtils.openUrl(this, "https://play.google.com/store/apps/details?id=" + getPackageName())
        }
    }

    // ------------------ translateText() and requestTranslation() ------------------
    fun translateText() {

        // For a non-subscriber, calls one to six raise the counter to 1 through 6 and continue.
        // The seventh finds 6, resets it to 0 and opens the subscription screen without
        // translating. For subscribers the counter passes 6 and this check never matches again.
        if (translateAttempts == 6 && !isSubscribed) {
            translateAttempts = 0
            startActivity(Intent(this, SubscriptionScreen2Activity::class.java))
            return
        }

        // Counted before any validation, so empty or over-limit attempts also move toward the cap.
        translateAttempts++

        CameraNavigator.hideKeyboard(this)

        if (!isTextLimitReached) {

            // Only a completely empty input is rejected here; whitespace-only input passes and is
            // caught after trimming.
            if (!TextUtils.isEmpty(binding.etTranslate.text.toString())) {

                // Trim whitespace manually
                val text = binding.etTranslate.text.toString()
                var start = 0
                var end = text.lastIndex
                // Drops every char at or below the space code point from both ends, as String.trim
                // does; e.g. "  hi\n" becomes "hi". For all-blank text such as "   ", start ends
                // at 3 and end at 2, so substring(3, 3) is empty.
                while (start <= end && text[start] <= ' ') start++
                while (end >= start && text[end] <= ' ') end--

                val trimmed = text.substring(start, end + 1)

                if (TextUtils.isEmpty(trimmed)) {
                    val msg = getString(R.string.translating_field_should_not_be_empty)
                    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
                    binding.progressBar.visibility = View.GONE
                    return
                }

                // Build request params
                val paramsForApi = ReqParamsForApi(
                    trimmed,
                    false,
                    getViewModel().getLanguageCode(sourceLanguageId),
                    getViewModel().getLanguageCode(destLanguageId)
                )

                // Clean encoded text
                val cleaned = paramsForApi.getEncodedTxt()
                    .replace("[|?*#<]".toRegex(), "")
                    .replace("\\s+".toRegex(), " ")

                // Writes back text from getEncodedTxt with every |, ?, *, # and < removed and each
                // whitespace run collapsed to one space; e.g. "a?b\n\n c" becomes "ab c". Both
                // paths below send this text, not the trimmed input.
                paramsForApi.setEncodedTxt(cleaned)

                // -------- If no internet → ML Kit --------
                if (!CameraNavigator.isNetworkAvailable(this)) {

                    // Offline translation needs both the source and the destination model. If
                    // either is missing, the user is told to go online and nothing is translated.
                    if (!getViewModel().isModelDownloaded(paramsForApi.sourceLanCode) ||
                        !getViewModel().isModelDownloaded(paramsForApi.destLanCode)
                    ) {
                        Toast.makeText(
                            this,
                            getString(R.string.turn_on_internet_connection),
                            Toast.LENGTH_SHORT
                        ).show()
                        binding.progressBar.visibility = View.GONE
                        return
                    }

                    // A translator is built per request for this exact language pair and closed in
                    // the complete listener after success or failure.
                    val options =
                        TranslatorOptions.Builder()
                            .setSourceLanguage(paramsForApi.sourceLanCode)
                            .setTargetLanguage(paramsForApi.destLanCode)
                            .build()

                    // MlKitTranslation is ML Kit's own Translation imported under an alias, so it
                    // does not clash with the app's model Translation class.
                    val translator = MlKitTranslation.getClient(options)

                    // A failed offline translation is printed to the log and its message is
                    // shown.
                    translator.translate(paramsForApi.getEncodedTxt())
                        .addOnSuccessListener {
                            binding.tvTranslation.text = it
                            CameraNavigator.hideKeyboard(this)
                            binding.etTranslate.clearFocus()
                        }
                        .addOnFailureListener {
                            it.printStackTrace()
                            binding.progressBar.visibility = View.GONE
                            Toast.makeText(this, it.localizedMessage ?: it.toString(), Toast.LENGTH_SHORT).show()
                        }
                        .addOnCompleteListener { translator.close() }

                    // Returns so the language detection below never runs without a network; the ML
                    // Kit task completes later on its own.
                    return
                }

                // -------- Internet available → Language identification --------
                val identifier = LanguageIdentification.getClient()
                // Detection runs on the cleaned text. When ML Kit cannot tell the language it
                // reports "und", which then goes through getLanguageId like any other code.
                identifier
                    .identifyLanguage(paramsForApi.getEncodedTxt())
                    .addOnSuccessListener { langCode ->

                        if (langCode != null && langCode.isNotEmpty()) {
                            val detectedId = getViewModel().getLanguageId(langCode)

                            // A detected code the view model cannot map leaves the user's chosen
                            // source language in place.
                            if (detectedId != null) {
                                sourceLanguageId = detectedId
                                binding.tvSourceLanguage.text = getViewModel().getLanguageName(sourceLanguageId)

                                // The detected source is saved under the same key that the picker
                                // and swap write, so it counts as the last selected source.
                                PreferenceHelper
                                    .getInstance(this)
                                    .putInt("last_selected_trans_slang", sourceLanguageId)
                            }

                            // Recomputed from sourceLanguageId, which now holds the detected id if
                            // one was mapped, or else the user's choice.
                            paramsForApi.sourceLanCode =
                                getViewModel().getLanguageCode(sourceLanguageId)
                        }

                        // Translation goes ahead whether or not detection found a language, using
                        // whichever source code the params hold at this point.
                        requestTranslation(paramsForApi)
                    }
                    .addOnFailureListener {
                        // fallback continue translation anyway
                        requestTranslation(paramsForApi)
                    }
                    .addOnCompleteListener { identifier.close() }

            } else {
                val msg = getString(R.string.enter_language_to_translate)
                Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
                // Every early exit hides the progress bar so the screen does not stay in a loading
                // state.
                binding.progressBar.visibility = View.GONE
            }

        } else {
            val msg = getString(R.string.limit_exceeded_maximum_text_should_be_less_than_6000)
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
            binding.progressBar.visibility = View.GONE
        }
    }

    private fun requestTranslation(paramsForApi: ReqParamsForApi) {
        // Sends the prepared params with adsEnabled to the view model; both callbacks hide the
        // progress bar before anything else.
        getViewModel().translate(paramsForApi, adsEnabled, object : TranslationCallback {
            override fun onSuccess(translations: MutableList<Translation>?) {
                binding.progressBar.visibility = View.GONE
                if (translations != null) {
                    val translatedText = StringBuilder()
                    for (translation in translations) {
                        // Each translation is followed by a newline; e.g. "Hola" and "Mundo" give
                        // "Hola", newline, "Mundo", newline.
                        translatedText.append(translation.getTranslatedText()).append("\n")
                    }

                    // An empty list, or one whose joined text is all blank, leaves the previous
                    // output untouched and triggers no ad or rating prompt.
                    if (!translations.isEmpty() && !translatedText.toString().trim().isEmpty()) {
                        // Show interstitial flow:
                        if (firstInterstitialAd != null) {
                            // The slot is already known to be non-null, so this check passes for
                            // any InterstitialAd instance.
                            if (firstInterstitialAd is InterstitialAd?) {
                                val adBinding = AdLayoutBinding.inflate(LayoutInflater.from(this@TranslationActivity), null, false)
                                val handler = Handler(Looper.getMainLooper())
                                // After 1000 ms the posted task dismisses the InterstitialManager
                                // overlay and shows the ad, so the overlay shown just below fills
                                // the one-second gap.
                                handler.postDelayed({
                                    AppUtils.runIfActive(this@TranslationActivity) {
                                        val manager = InterstitialManager.getInstance(this@TranslationActivity)
                                        manager?.dismiss()
                                        (firstInterstitialAd as InterstitialAd?)?.show(this@TranslationActivity)
                                    }
                                }, 1000)
                                // Runs immediately, before the delayed task fires, because
                                // postDelayed only queues its task.
                                AppUtils.runIfActive(this@TranslationActivity) {
                                    val manager = InterstitialManager.getInstance(this@TranslationActivity)
                                    manager?.setView(adBinding.root, false, false)?.show()
                                }
                            }
                        } else if (secondInterstitialAd != null) {
                            // Same overlay-then-ad sequence as the first slot, used only when the
                            // first slot is empty.
                            if (secondInterstitialAd is InterstitialAd?) {
                                val adBinding = AdLayoutBinding.inflate(LayoutInflater.from(this@TranslationActivity), null, false)
                                val handler = Handler(Looper.getMainLooper())
                                handler.postDelayed(object : Runnable {
                                    override fun run() {
                                        AppUtils.runIfActive(this@TranslationActivity) {
                                            val manager = InterstitialManager.getInstance(this@TranslationActivity)
                                            manager?.dismiss()
                                            (secondInterstitialAd as InterstitialAd?)?.show(this@TranslationActivity)
                                        }
                                    }
                                }, 1000)
                                AppUtils.runIfActive(this@TranslationActivity) {
                                    val manager = InterstitialManager.getInstance(this@TranslationActivity)
                                    manager?.setView(adBinding.root, false, false)?.show()
                                }
                            }
                        } else {
                            // RATING_DATE holds the time of the last prompt, 0 if there was none;
                            // timeDiff is whatever AppUtils.daysSince derives from it.
                            val timeDiff = AppUtils.daysSince(this@TranslationActivity, PreferenceHelper.getInstance(this@TranslationActivity).getLong("RATING_DATE", 0L))
                            // The prompt shows only when neither the view model nor this screen
                            // records a rating and timeDiff is at least 1. The current time is
                            // stored first, so the next prompt waits again.
                            if (!getViewModel().isAppRated() && !hasRated && timeDiff >= 1L) {
                                PreferenceHelper.getInstance(this@TranslationActivity).putLong("RATING_DATE", System.currentTimeMillis())
                                showRatingDialog()
                            }
                        }

                        // The output is shown after any of the three branches, so an ad or prompt
                        // appears over a result that is already filled in.
                        binding.layoutOutput.visibility = View.VISIBLE
                        binding.tvTranslation.text = translatedText.toString()
                        CameraNavigator.hideKeyboard(this@TranslationActivity)
                        binding.etTranslate.clearFocus()
                    }
                }
            }

            override fun onError(error: String?) {
                binding.progressBar.visibility = View.GONE
                // Errors containing "Bad language pair:" show the same-language message, other
                // non-null errors are shown as they are, and a null error shows nothing.
                if (error != null) {
                    if (error.contains("Bad language pair:")) {
                        val msg = getString(R.string.source_and_target_languages_should_not_be_same)
                        Toast.makeText(this@TranslationActivity, msg, Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(this@TranslationActivity, error, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        })
    }

    // ------------------ Activity result for language selection ------------------
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 is used for both picker launches, so the returned
        // isIntnetForSourceLanguage extra decides which side changed. When that extra is missing,
        // the result is treated as a destination.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            val isSourceSelected = data.getBooleanExtra("isIntnetForSourceLanguage", false)
            if (isSourceSelected) {
                sourceLanguageId = data.getIntExtra("lnguage_id", 32)
                binding.tvSourceLanguage.text = getViewModel().getLanguageName(sourceLanguageId)
                PreferenceHelper.getInstance(this).putInt("last_selected_trans_slang", sourceLanguageId)
            } else {
                // Choosing a destination retranslates the current input; choosing a source only
                // updates the label and the saved preference.
                destLanguageId = data.getIntExtra("lnguage_id", 98)
                binding.tvDestLanguage.text = getViewModel().getLanguageName(destLanguageId)
                PreferenceHelper.getInstance(this).putInt("last_selected_trans_dlang", destLanguageId)

                // Translate the already-entered text
                translateText()
            }
        }
    }

    // ------------------ onClick handler ------------------
    override fun onClick(view: View?) {
        // A null view gives a null id, which matches no branch.
        when (view?.id) {
            R.id.tvSourceLan -> {
                AppUtils.logEvent(this, "text_translation_screen", "source")
                val i = Intent(this, LanguageSelectionActivity::class.java)
                i.putExtra("current_tab_number", 0)
                i.putExtra("key_source_id", sourceLanguageId)
                i.putExtra("key_destination_id", destLanguageId)
                // Both picker launches pass the current ids and a tab number; only the destination
                // launch sets isIntnetForSourceLanguage, to false.
                startActivityForResult(i, 1)
            }

            R.id.tvDestLan -> {
                AppUtils.logEvent(this, "text_translation_screen", "destination")
                val i = Intent(this, LanguageSelectionActivity::class.java)
                i.putExtra("current_tab_number", 1)
                i.putExtra("key_source_id", sourceLanguageId)
                i.putExtra("key_destination_id", destLanguageId)
                i.putExtra("isIntnetForSourceLanguage", false)
                startActivityForResult(i, 1)
            }

            R.id.btnSwitchLanguage -> {
                AppUtils.logEvent(this, "text_translation_screen", "swap")
                AnimationUtils.animateSwap(this, binding.btnSwitchLanguage, Runnable { doNothing() })

                // Swaps the ids, labels and saved preferences, then swaps the input and output
                // text. Nothing is retranslated, so the new input is the old output as it was.
                val temp = sourceLanguageId
                sourceLanguageId = destLanguageId
                destLanguageId = temp

                binding.tvSourceLanguage.text = getViewModel().getLanguageName(sourceLanguageId)
                binding.tvDestLanguage.text = getViewModel().getLanguageName(destLanguageId)

                PreferenceHelper.getInstance(this).putInt("last_selected_trans_slang", sourceLanguageId)
                PreferenceHelper.getInstance(this).putInt("last_selected_trans_dlang", destLanguageId)

                val inputText = binding.etTranslate.text.toString()
                binding.etTranslate.setText(binding.tvTranslation.text)
                binding.tvTranslation.text = inputText
            }

            R.id.btnCancel -> {
                AppUtils.logEvent(this, "text_translation_screen", "cancel")
                CameraNavigator.hideKeyboard(this)
                // Clearing the input also hides btnCancel through the watcher's afterTextChanged.
                binding.etTranslate.text?.clear()
                binding.tvTranslation.text = ""
                getViewModel().stopSpeaking()
            }

            R.id.btnSearch -> {
                AppUtils.logEvent(this, "text_translation_screen", "search")
                getViewModel().stopSpeaking()
                // Speech is stopped either way; translateText runs only when
                // AppUtils.isClickAllowed() returns true.
                if (AppUtils.isClickAllowed()) {
                    translateText()
                }
            }

            R.id.btnExit -> {
                AppUtils.logEvent(this, "text_translation_screen", "back")
                onBackPressed()
            }

            R.id.ibPronunciate -> {
                AppUtils.logEvent(this, "text_translation_screen", "speak")
                // Speaks the output with the destination language code, and only when the output
                // holds text.
                if (!TextUtils.isEmpty(binding.tvTranslation.text)) {
                    val translatorLanguage = getViewModel().getLanguageCode(destLanguageId)
                    getViewModel().speak(translatorLanguage, binding.tvTranslation.text.toString())
                }
            }

            R.id.ibOTPronunciate -> {
                AppUtils.logEvent(this, "text_translation_screen", "output_speak")
                // Checks the output for text, but speaks the input with the source language code.
                if (!TextUtils.isEmpty(binding.tvTranslation.text)) {
                    val translatorLanguage = getViewModel().getLanguageCode(sourceLanguageId)
                    getViewModel().speak(translatorLanguage, binding.etTranslate.text.toString())
                }
            }

            R.id.ibCopy -> {
                AppUtils.logEvent(this, "text_translation_screen", "copy")
                // Any exception from copying or the toast is printed and swallowed, so a failed
                // copy shows no message.
                try {
                    if (!TextUtils.isEmpty(binding.tvTranslation.text)) {
                        ClipboardUtil.copyText(this, binding.tvTranslation.text.toString())
                        val ok = getString(R.string.text_copied)
                        Toast.makeText(this, ok, Toast.LENGTH_SHORT).show()
                    } else {
                        val err = getString(R.string.no_text_copied)
                        Toast.makeText(this, err, Toast.LENGTH_SHORT).show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    // ------------------ Save/restore instance ------------------
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The current process id is saved so that onCreate and onRestoreInstanceState can tell a
        // restore in the same process from one after the process was recreated.
        outState.putString(INSTANCE_KEY, Process.myPid().toString())
        Log.d("bundle", "onSaveInstanceState: bundle")
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onRestoreInstanceState(savedInstanceState, persistentState)
        Log.d("bundle", "onRestoreInstanceState: bundle")
        try {
            // This two-argument overload repeats the process-id check of onCreate, and also
            // restarts when no saved state is given.
            if (savedInstanceState != null) {
                if (Process.myPid().toString().equals(savedInstanceState.getString(INSTANCE_KEY)) == false) {
                    val reloadIntent = Intent(applicationContext, SplashActivity::class.java)
                    reloadIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(reloadIntent)
                    finish()
                }
            } else {
                val reloadIntent = Intent(applicationContext, SplashActivity::class.java)
                reloadIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(reloadIntent)
                finish()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            val reloadIntent = Intent(applicationContext, SplashActivity::class.java)
            reloadIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(reloadIntent)
            finish()
        }
    }
}
