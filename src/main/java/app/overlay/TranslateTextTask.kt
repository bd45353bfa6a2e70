package app.overlay

import android.util.Log
import android.view.View
import quametor.voice.text.image.translate.R
import com.example.magictranslator.service.MagicFeatureService
import errors.ExceptionFormatter
import translation.translateOnline

class TranslateTextTask(
    val text: String,
    val source: String,
    val target: String,
    val service: MagicFeatureService
){

    fun run(){
        try {
            val translated =
                translateOnline(text, source, target)
            service.postHandler
                .post { showResult(translated, service) }
        } catch (e: java.lang.Exception) {
            Log.i("Magic", "translateText: " + ExceptionFormatter.format(e))
        }
    }
    companion object{
        fun showResult(translated: String?, service: MagicFeatureService) {
            if (translated == null || translated.length == 0) {
                service
                    .translationBinding?.txtTranslatedText?.setText(service.getString(
                        R.string.no_result_found))
                service.translationBinding?.txtTranslatedText?.setVisibility(View.VISIBLE)
                service.translationBinding?.translateLoadAnim?.setVisibility(View.GONE)
                service.translationBinding?.translateLoadAnim?.cancelAnimation()
            } else {
                service.translatedText = translated
                if (service
                        .detailBinding?.getRoot()?.getParent() != null
                ) {
                    service
                        .detailBinding?.run {
                            run {
                                this.tvDetailsParent.visibility = View.VISIBLE
                            }
                        }
                }
                service
                    .translationBinding?.txtTranslatedText?.text = translated
                service
                    .translationBinding?.txtTranslatedText?.visibility = View.VISIBLE
                service
                    .translationBinding?.translateLoadAnim?.visibility = View.GONE
                service
                    .translationBinding?.translateLoadAnim?.cancelAnimation()
            }
        }
    }
}
