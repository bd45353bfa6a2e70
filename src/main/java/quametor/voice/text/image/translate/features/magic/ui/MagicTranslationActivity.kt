/*
 * Screen that translates a piece of text between two languages picked in spinners, optionally
 * starting from text passed in the "magicText" intent extra. onCreate inflates the layout, calls
 * initViews to restore the last language ids from TinyDB into the spinners, and then wires the
 * input field and buttons. Text reaches translateText from the search key, the target spinner or
 * the extra; translateText checks the network and cleans the text, and translate hands the request
 * to the injected TranslationViewModel and shows the results. The two language ids are shared
 * state: the spinner listeners set and store them, and translateText and the speak button read
 * them.
 */
package quametor.voice.text.image.translate.features.magic.ui

import quametor.voice.text.image.translate.core.utils.Constants
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ListPopupWindow
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import app.adapters.LanguageSpinnerAdapter
import app.ads.isNetworkUsable
import app.translate.ui.TranslationViewModel
import app.translate2.Translation
import app.ui.AdFlags
import utils.ClipboardUtils
import app.ui.TinyDB
import quametor.voice.text.image.translate.R
import quametor.voice.text.image.translate.core.base.BaseActivity
import quametor.voice.text.image.translate.core.callbacks.TranslationResultListener
import quametor.voice.text.image.translate.databinding.ActivityMagicTranslationBinding
import features.languages.LanguageViewModel
import model.Country
import org.koin.android.ext.android.inject
import app.translation.request.TranslationRequest

class MagicTranslationActivity : BaseActivity() {

    /**
     * Assigned in onCreate before initViews runs, since initViews and every listener read views
     * through it.
     */
    private lateinit var binding: ActivityMagicTranslationBinding
    private val languageRepository: LanguageViewModel by inject()
    private val translator: TranslationViewModel by inject()
    private var languageAdapter: LanguageSpinnerAdapter? = null
    /**
     * Holds a language id from storage; initViews finds its list position, and the spinner
     * listeners store the picked country's id here again.
     */
    private var sourceLangIndex = Constants.DEFAULT_MAGIC_SOURCE_LANGUAGE_ID
    /**
     * Target counterpart of sourceLangIndex, stored under the "dlang" key; the speak button also
     * reads it to pick the voice language.
     */
    private var targetLangIndex = Constants.DEFAULT_MAGIC_DESTINATION_LANGUAGE_ID
    private val tag: String = MagicTranslationActivity::class.java.simpleName
    /**
     * Kept so that code inside anonymous listeners can pass the activity as a Context.
     */
    private val self = this

    private fun initViews() {
        // Both spinners share this one adapter, so they list the same languages in the same order.
        languageAdapter = LanguageSpinnerAdapter(languageRepository.getLanguages())

        sourceLangIndex = TinyDB.getInstance(self)
            .getInt(
                "last_selected_magic_trans_slang",
                Constants.DEFAULT_MAGIC_SOURCE_LANGUAGE_ID,
            )
        targetLangIndex = TinyDB.getInstance(self)
            .getInt(
                "last_selected_magic_trans_dlang",
                Constants.DEFAULT_MAGIC_DESTINATION_LANGUAGE_ID,
            )

        // The saved values are language ids, not positions. This loop finds the position of each
        // in the list so setSelection can use it; the ids themselves stay for translateText.
        var sourcePos = sourceLangIndex
        // If a stored id matches no language, its raw id value is left as the position passed to
        // setSelection.
        var targetPos = targetLangIndex
        var index = 0
        languageRepository.getLanguages().forEach {
            // Mapping Recent Selected Language
            if (it.id == sourceLangIndex) sourcePos = index
            if (it.id == targetLangIndex) targetPos = index
            index += 1
        }

        binding.primarySpinner.adapter = languageAdapter
        binding.primarySpinner.setSelection(sourcePos)
        // Picking a source language only stores the id and stops speech; it does not translate
        // again, unlike the target spinner.
        binding.primarySpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View,
                    position: Int,
                    id: Long,
                ) {
                    val country = parent.selectedItem as Country
                    sourceLangIndex = country.id
                    TinyDB.getInstance(binding.primarySpinner.context)
                        .putInt(
                            "last_selected_magic_trans_slang",
                            country.id,
                        )
                    translator.stopSpeech()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        // The popup height is set before the adapter here but after it for the secondary spinner;
        // both calls only touch the popup window.
        setSpinnerPopupHeight(binding.primarySpinner)

        setSpinnerPopupHeight(binding.secondarySpinner)
        binding.secondarySpinner.adapter = languageAdapter
        binding.secondarySpinner.setSelection(targetPos)
        binding.secondarySpinner.onItemSelectedListener =
            object :
                AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View,
                    position: Int,
                    id: Long,
                ) {
                    val country = parent.selectedItem as Country
                    targetLangIndex = country.id

                    TinyDB.getInstance(binding.secondarySpinner.context).putInt(
                        "last_selected_magic_trans_dlang",
                        country.id,
                    )
                    val inputString = binding.edtMagicText.text.toString()
                    // The length test uses the untrimmed text, while the text sent to
                    // translateText is trimmed first.
                    if (inputString.length > 0) {
                        translateText(binding.edtMagicText.text.trim().toString())
                    }
                    translator.stopSpeech()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
    }

    /**
     * Reads the Spinner's private "mPopup" field by reflection and sets its height to the _140sdp
     * dimension. getDimension returns pixels, so the value is already in pixels despite the local
     * name. Any of the caught errors leaves the popup at its default height.
     */
    fun setSpinnerPopupHeight(spinner: Spinner?) {
        try {
            val pf = Spinner::class.java.getDeclaredField("mPopup")
            pf.isAccessible = true
            val pwf = pf[spinner] as ListPopupWindow
            val heightInDp = resources.getDimension(R.dimen._140sdp).toInt()
            pwf.height = heightInDp
        } catch (e: NoClassDefFoundError) {
            // silently fail...
        } catch (e: ClassCastException) {
        } catch (e: NoSuchFieldException) {
        } catch (e: IllegalAccessException) {
        }
    }

    fun translate(mTranslationRequest: TranslationRequest) {
        translator.translate(
            mTranslationRequest,
            true,
            object : TranslationResultListener {
                // A null error shows nothing; an error containing "Bad language pair:" becomes the
                // localized same-language message, and any other error text is shown as is.
                override fun onError(error: String?) {
                    error?.let {
                        if (it.contains("Bad language pair:")) {
                            val msg = getString(R.string.source_and_target_languages_should_not_be_same)
                            val toast = Toast.makeText(applicationContext, msg, Toast.LENGTH_SHORT)
                            toast.show()
                        } else {
                            val toast = Toast.makeText(applicationContext, error, Toast.LENGTH_SHORT)
                            toast.show()
                        }
                    }
                }

                // A null result list is ignored.
                override fun onResultsReceived(results: List<Translation>?) {
                    results?.let {
                        var translatedResult = ""
                        // Each translation is followed by a newline, so the results "Hola" and
                        // "Mundo" produce "Hola\nMundo\n".
                        it.forEach { result ->
                            translatedResult = "$translatedResult${result.translatedText}" + "\n"
                        }
                        // An empty list leaves the result panel in its previous state.
                        if (it.isNotEmpty()) {
                            binding.layoutTranslate.visibility = View.VISIBLE
                            binding.txtMagicTranslateTo.text = translatedResult
                            binding.edtMagicText.clearFocus()
                        }
                    }
                }
            },
        )
    }

    /**
     * The request is built before the network check, so an offline call only shows a toast and
     * sends nothing.
     */
    fun translateText(text: String) {
        val sourceLanguage = translator.getLanguageCode(sourceLangIndex)
        val destinationLanguage = translator.getLanguageCode(targetLangIndex)
        val mTranslationRequest =
            TranslationRequest(
                text,
                sourceLanguage,
                destinationLanguage,
                false,
            )

        if (!isNetworkUsable()) {
            val toast = Toast.makeText(applicationContext, getString(R.string.turn_on_internet_connection), Toast.LENGTH_SHORT)
            toast.show()
            return
        }

        // Removes the characters | ? * # and <, then collapses each run of whitespace into one
        // space. For example, "a  b?\n c" becomes "a  b\n c" and then "a b c".
        var cleanedText = mTranslationRequest.text.replace("[|?*#<]".toRegex(), "")
        cleanedText = cleanedText.replace("\\s+".toRegex(), " ")
        mTranslationRequest.text = cleanedText
        translate(mTranslationRequest)
    }

    /**
     * Speech is stopped after the default back handling, so leaving the screen does not keep
     * reading aloud.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        translator.stopSpeech()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.i(tag, "onCreate: ")
        binding = ActivityMagicTranslationBinding.inflate(layoutInflater)
        // Edge-to-edge is enabled before setContentView, and the root view then gets the system
        // insets from BaseActivity.
        enableEdgeToEdge()
        setContentView(binding.root)
        applySystemInset(binding.root)
        // initViews runs first, so this first request uses the stored choices.
        initViews()
        if (intent.hasExtra("magicText")) {
            // The TextWatcher is added further down, so setting this text does not show the clear
            // icon; it is shown by hand below.
            binding.edtMagicText.setText(intent.getStringExtra("magicText")!!)
            translateText(intent.getStringExtra("magicText")!!)
            binding.imgMagicClear.visibility = View.VISIBLE
        }
        binding.txtMagicTranslateTo.movementMethod = ScrollingMovementMethod()
        // Only the search action is handled. Returning true marks the key as consumed; empty input
        // and other actions return false and fall through to default handling.
        binding.edtMagicText.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                AdFlags.hideKeyboard(this)
                // Source text is here!
                val inputString =
                    binding.edtMagicText.text
                        .trim()
                        .toString()
                if (inputString.length > 0) {
                    translateText(inputString)
                    return@setOnEditorActionListener true
                }
            }
            false
        }
        binding.imgCloseMagic.setOnClickListener(
            View.OnClickListener { view: View? ->
                translator.stopSpeech()
                finish()
            },
        )
        // Speaks the shown translation using the language code of the current target id. If the
        // target changed after the last translation, the text and the voice language can differ.
        binding.imgMagicSpeak.setOnClickListener(
            View.OnClickListener { view: View? ->
                if (!TextUtils.isEmpty(binding.txtMagicTranslateTo.text)) {
                    val desLang = translator.getLanguageCode(
                        targetLangIndex,
                    )
                    translator.speak(
                        desLang,
                        binding.txtMagicTranslateTo.text.toString(),
                    )
                }
            },
        )
        // Clearing the input also triggers the TextWatcher, which hides the clear icon as well.
        // The result panel is hidden, but its text is kept.
        binding.imgMagicClear.setOnClickListener(
            View.OnClickListener { view: View? ->
                translator.stopSpeech()
                binding.edtMagicText.setText("")
                binding.layoutTranslate.visibility = View.GONE
                binding.imgMagicClear.visibility = View.GONE
            },
        )
        // Copies only when a translation is shown, and confirms with a toast.
        binding.imgMagicCopy.setOnClickListener(
            View.OnClickListener { view: View? ->
                if (!TextUtils.isEmpty(binding.txtMagicTranslateTo.text)) {
                    ClipboardUtils.copy(
                        self,
                        binding.txtMagicTranslateTo.text.toString(),
                    )
                    val toast = Toast.makeText(applicationContext, getString(R.string.text_copied), Toast.LENGTH_SHORT)
                    toast.show()
                }
            },
        )
        binding.edtMagicText.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                // Keeps the clear icon visible only while the input holds at least one character,
                // whitespace included.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (s != null && s.toString().length > 0) {
                        binding.imgMagicClear.visibility = View.VISIBLE
                    } else {
                        binding.imgMagicClear.visibility = View.GONE
                    }
                }

                override fun afterTextChanged(s: Editable?) {}
            },
        )
    }
}
