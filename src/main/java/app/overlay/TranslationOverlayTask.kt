/*
 * Translates one piece of text and reports the outcome through a callback that receives the
 * overlay binding and window layout parameters. execute runs translateOnline on the calling
 * thread, then posts showTranslation to the service's postHandler so the result view is filled in
 * there. Any exception instead reports failure straight away, without going through the handler.
 */
package app.overlay

import android.view.View
import android.view.WindowManager
import com.example.magictranslator.databinding.MagicTranslationLayoutBinding
import com.example.magictranslator.service.MagicFeatureService
import kotlin.jvm.internal.Ref
import translation.downloadedModels
import translation.translateOnline

class TranslationOverlayTask(
    private val sourceText: String,  private val sourceLanguage: String,  private val targetLanguage: String,  private val featureService: MagicFeatureService,
    private val resultCallback: (success: Boolean, binding: MagicTranslationLayoutBinding?, layoutParams: WindowManager.LayoutParams?) -> Unit,
    private val binding: MagicTranslationLayoutBinding?,
    private val layoutParams: WindowManager.LayoutParams?
) {

    companion object {

        private fun showTranslation(
            translatedText: Ref.ObjectRef<String?>,
            binding: MagicTranslationLayoutBinding?,
            resultCallback: (success: Boolean, binding: MagicTranslationLayoutBinding?, layoutParams: WindowManager.LayoutParams?) -> Unit,
            layoutParams: WindowManager.LayoutParams?
        ) {
            // A null or empty translation is dropped here: the text view stays as it was and the
            // callback is not called, so neither true nor false is reported.
            if (!translatedText.element.isNullOrEmpty()) {
                binding?.txtTranslatedText?.text = translatedText.element
                binding?.txtTranslatedText?.visibility = View.VISIBLE
                resultCallback(true, binding, layoutParams)

            }
        }
    }

    fun execute() {
        val translatedText = Ref.ObjectRef<String?>().apply {
            element = ""
        }
        try {
            downloadedModels
            val translatedOutput: String =
                translateOnline(sourceText, sourceLanguage, targetLanguage)
            translatedText.element = translatedOutput
            featureService.postHandler.post {
                showTranslation(
                    translatedText,
                    binding,
                    resultCallback,
                    layoutParams
                )
            }
        }
        catch (e: Exception) {
            // Runs on whichever thread called execute, not through postHandler.
            resultCallback(false, binding, layoutParams)
        }
    }
}
