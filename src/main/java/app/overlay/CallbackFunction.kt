package app.overlay

import com.example.magictranslator.service.MagicFeatureService

class CallbackFunction(private val service: MagicFeatureService): Function1<String?, Unit> {
    override fun invoke(translated: String?) {
        service.callback(translated)
    }
}
