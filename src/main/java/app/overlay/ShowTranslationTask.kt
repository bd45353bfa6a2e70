package app.overlay

import com.example.magictranslator.service.MagicFeatureService

class ShowTranslationTask(val service: MagicFeatureService, val text:String){

    fun run(){
        service.showTranslationWindow(text, service.translationLayoutParams!!, TextTranslationBoundFunction(service))
    }
}
