/*
 * Lets the user enter text, pick source and target entries from two spinners that share one
 * adapter, and shows the translated result with speak, copy and clear actions. Text reaches
 * translation from the "magicText" intent extra, from the keyboard's search action, or from a
 * change of the target spinner. Each of these paths ends in translateText, which checks
 * connectivity and cleans the text, and then requestTranslation hands it to the injected
 * translator and writes the joined results into the result view. sourceLangIndex and
 * targetLangIndex hold selected country ids, are saved to preferences on each selection and are
 * turned into language codes only when a request is built. Speech is stopped on back, clear and
 * every spinner change.
 */
package quametor.voice.text.image.translate.view.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.AdapterView.OnItemSelectedListener
import android.widget.ListPopupWindow
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import quametor.voice.text.image.translate.R
import quametor.voice.text.image.translate.model.Country
import quametor.voice.text.image.translate.model.apiModels.PostReq.ReqParamsForApi
import quametor.voice.text.image.translate.model.apiModels.Translation
import quametor.voice.text.image.translate.util.CameraNavigator
import quametor.voice.text.image.translate.util.PreferenceHelper
import d4.ActivityMagicTranslationBinding
import h4.CountrySpinnerAdapter
import java.lang.reflect.Field
import o4.CountryRepository
import o4.TranslationViewModel
import org.koin.android.ext.android.inject
import x3.ClipboardUtil
import y3.TranslationCallback

class MagicTranslationActivity: AppCompatActivity() {
    /**
     * Supplies the country list for the adapter and for the id-to-position lookup in initSpinners.
     */
    private val countryRepo: CountryRepository by inject()
    /**
     * Injected and shared by every action here: translation requests, language-code lookup,
     * speaking and stopping speech.
     */
    val translator: TranslationViewModel by inject()
    /**
     * These defaults apply until initSpinners reads the stored country ids from preferences.
     */
    var sourceLangIndex = 32
    /**
     * Holds a country id, not a spinner position; onSaveClick and translateText convert it with
     * getLanguageCode.
     */
    var targetLangIndex = 98
    lateinit var countryAdapter: CountrySpinnerAdapter
    lateinit var binding: ActivityMagicTranslationBinding
    /**
     * Speech is stopped after the default back handling, so playback does not continue once the
     * screen closes.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        translator.stopSpeech()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMagicTranslationBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // initSpinners runs first, so text from the "magicText" extra is translated with the
        // saved source and target values.
        initSpinners()
        if (intent.hasExtra("magicText")) {
            binding.edtMagicText.setText(intent.getStringExtra("magicText")!!)
            translateText(intent.getStringExtra("magicText")!!)
            binding.btnClear.visibility = View.VISIBLE
        }

        // Makes the translated TextView scroll inside its own bounds when the result is longer
        // than the view.
        binding.txtTranslated.movementMethod = ScrollingMovementMethod()

        // The result of handleEditorAction is returned, so true consumes the search action and
        // false leaves default handling in place.
        binding.edtMagicText.setOnEditorActionListener{ v : TextView?, actionId : Int, event : KeyEvent? ->
            handleEditorAction(v,actionId,event)
        }

        binding.btnBack.setOnClickListener { v -> onBackClick(v) }

        // Although it is routed through onSaveClick, this button speaks the translated text.
        binding.btnSpeak.setOnClickListener { v -> onSaveClick(v) }

        binding.btnClear.setOnClickListener { v -> onClearClick(v) }

        binding.btnCopy.setOnClickListener { v -> onCopyClick(v) }

        // The watcher only toggles the clear button; typing alone never starts a translation.
        binding.edtMagicText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
                // For example, after onClearClick sets empty text the length is 0, so the button
                // is hidden here as well.
                if (charSequence != null && charSequence.toString().length > 0) {
                    binding.btnClear.visibility = View.VISIBLE
                } else {
                    binding.btnClear.visibility = View.GONE
                }
            }

            override fun afterTextChanged(editable: Editable?) {}
        })
    }

    private fun initSpinners() {
        countryAdapter = CountrySpinnerAdapter(countryRepo.getCountries())
        // Preferences store country ids, not positions. The loop below finds the position of the
        // country matching each id. If no country matches, the stored id is used as the
        // position.
        sourceLangIndex = PreferenceHelper.getInstance(this).getInt("last_selected_magic_trans_slang", 32)
        targetLangIndex = PreferenceHelper.getInstance(this).getInt("last_selected_magic_trans_dlang", 98)
        var sourcePos = sourceLangIndex
        var targetPos = targetLangIndex
        // The scan never breaks early, so if two countries share an id, the later position wins;
        // for example, a stored id 32 found at index 5 gives sourcePos 5.
        for ((i, item) in countryRepo.getCountries().withIndex()) {
            if (item.countryId == sourceLangIndex) {
                sourcePos = i
            }
            if(item.countryId == targetLangIndex) {
                targetPos = i
            }
        }
        binding.primarySpinner.adapter = countryAdapter
        binding.primarySpinner.setSelection(sourcePos)
        binding.primarySpinner.onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View,
                i: Int,
                l: Long
            ) {
                // The item is read through selectedItem and cast to Country rather than taken from
                // the position argument.
                val item = parent.selectedItem as Country
                // Unlike the target spinner, a source change only records and saves the id and
                // does not retranslate existing text.
                sourceLangIndex = item.countryId
                PreferenceHelper.getInstance(this@MagicTranslationActivity)
                    .putInt("last_selected_magic_trans_slang", item.countryId)
                translator.stopSpeech()
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }
        // Both popups are limited here, before the secondary spinner gets its adapter.
        limitPopupHeight(binding.primarySpinner)
        limitPopupHeight(binding.secondarySpinner)
        binding.secondarySpinner.adapter = countryAdapter
        binding.secondarySpinner.setSelection(targetPos)
        binding.secondarySpinner.onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View,
                i: Int,
                l: Long
            ) {
                val item = parent.selectedItem as Country
                targetLangIndex = item.countryId
                PreferenceHelper.getInstance(this@MagicTranslationActivity)
                    .putInt("last_selected_magic_trans_dlang", item.countryId)
                // The length check uses the untrimmed text, while the text actually sent is
                // trimmed.
                if (binding.edtMagicText.text.toString().length > 0) {
                    translateText(binding.edtMagicText.text.trim().toString())
                }

                translator.stopSpeech()
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }
    }

    /**
     * Reacts only to the search action; the keyboard is hidden even when the text is empty, and
     * any other action returns false.
     */
    private fun handleEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            CameraNavigator.hideKeyboard(this)
            val txt = binding.edtMagicText.text.trim().toString()
            if (txt.isNotEmpty()) {
                translateText(txt)
                return true
            }
        }
        return false
    }

    private fun onBackClick(view: View) {
        translator.stopSpeech()
        finish()
    }

    /**
     * Does nothing when there is no translated text; otherwise speaks it with the language code of
     * the current target id.
     */
    private fun onSaveClick(view: View) {
        if (!TextUtils.isEmpty(binding.txtTranslated.text)) {
            translator.speak(translator.getLanguageCode(targetLangIndex),binding.txtTranslated.getText().toString())

        }
    }

    /**
     * Setting empty text also fires the watcher, which hides the clear button as well; the result
     * area is hidden directly.
     */
    private fun onClearClick(view: View) {
        translator.stopSpeech()
        binding.edtMagicText.setText("")
        binding.layoutResult.visibility = View.GONE
        binding.btnClear.visibility = View.GONE
    }

    /**
     * Copies only non-empty translated text and confirms it with a short toast.
     */
    private fun onCopyClick(view: View) {
        if (!TextUtils.isEmpty(binding.txtTranslated.text)) {
            ClipboardUtil.copyToClipboard(this,binding.txtTranslated.getText().toString())
            Toast.makeText(this, getString(R.string.text_copied), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Uses reflection on Spinner's private mPopup field. The height is set only when that field
     * holds a ListPopupWindow; each caught failure leaves the default popup height in place.
     */
    fun limitPopupHeight(spinner: Spinner) {
        try {
            val popup: Field = Spinner::class.java.getDeclaredField("mPopup")
            popup.isAccessible = true

            // Get private mPopup member variable and try cast to ListPopupWindow
            val popupWindow: ListPopupWindow = popup.get(spinner) as ListPopupWindow

            // Limit the popup height to the _140sdp dimension
            popupWindow.height = resources.getDimension(R.dimen._140sdp).toInt()
        } catch (e: NoClassDefFoundError) {
            // silently fail...
        } catch (e: ClassCastException) {
        } catch (e: NoSuchFieldException) {
        } catch (e: IllegalAccessException) {
        }
    }

    /**
     * Sends the request with the flag true and a callback that updates the UI with the result or
     * reports the error.
     */
    fun requestTranslation(params: ReqParamsForApi?) {
        translator.translate(params,true,object : TranslationCallback {
            override fun onError(error: String?) {
                error?.let {
                    // An error containing "Bad language pair:" is replaced by the localized
                    // same-language message; any other text is shown as-is, and a null error shows
                    // nothing.
                    if (it.contains("Bad language pair:")) {
                        Toast.makeText(
                            this@MagicTranslationActivity,
                            getString(R.string.source_and_target_languages_should_not_be_same),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        Toast.makeText(
                            this@MagicTranslationActivity, it,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }

            override fun onSuccess(translation: MutableList<Translation>?) {
                if (translation != null) {
                    // Each translatedText is followed by a newline, so the items "Hola" and
                    // "Mundo" give "Hola\nMundo\n", with a trailing newline.
                    var text = ""
                    for (item in translation) {
                        text += item.translatedText
                        text += "\n"
                    }

                    // A null or empty list leaves the result area and its text unchanged.
                    if (translation.size>0){
                        binding.layoutResult.visibility = View.VISIBLE
                        binding.txtTranslated.text = text
                        binding.edtMagicText.clearFocus()


                    }
                }
            }

        })

    }

    /**
     * Builds params from the current source and target ids. Without internet it shows a toast and
     * returns before any request is made.
     */
    fun translateText(text: String) {
        val params =
            ReqParamsForApi(text, false,
                translator.getLanguageCode(sourceLangIndex),
                translator.getLanguageCode(targetLangIndex)
            )
        if (!CameraNavigator.isInternetAvailable(this)) {
            Toast.makeText(
                this,
                getString(R.string.turn_on_internet_connection),
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        var encodedTxt = params.encodedTxt
        // Removes the characters | ? * # < and then collapses each run of whitespace, including
        // newlines, into one space; for example "a?  b\n#c" becomes "a b c".
        encodedTxt = encodedTxt.replace("[|?*#<]".toRegex(), "")
        encodedTxt = encodedTxt.replace("\\s+".toRegex(), " ")
        params.encodedTxt = encodedTxt
        requestTranslation(params)
    }


}
