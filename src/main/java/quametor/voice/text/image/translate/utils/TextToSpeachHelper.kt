package quametor.voice.text.image.translate.utils

import android.content.Context
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import java.util.Locale

/**
 * One TextToSpeech engine for the app (a Koin single). speak() before the engine is ready is kept
 * and spoken once it is; stop() ends the current speech and keeps the engine for the next call.
 */
class TextToSpeachHelper private constructor(private val context: Context) : TextToSpeech.OnInitListener {

    private var engine: TextToSpeech? = null
    private var ready = false
    private var pending: (() -> Unit)? = null
    private var failed = false

    val isSpeaking: Boolean
        get() = ready && engine?.isSpeaking == true

    override fun onInit(status: Int) {
        ready = status == TextToSpeech.SUCCESS
        failed = !ready
        if (ready) pending?.invoke()
        pending = null
    }

    /** Speaks text in the language of languageCode (e.g. "en" or "en-US"), replacing any speech. */
    fun speak(languageCode: String, text: String, listener: UtteranceProgressListener?) {
        val utterance = {
            engine?.let { tts ->
                tts.language = Locale.forLanguageTag(languageCode)
                tts.setOnUtteranceProgressListener(listener)
                tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, "utterance_${text.hashCode()}")
            }
        }
        if (engine == null || failed) {
            engine?.shutdown()
            failed = false
            engine = TextToSpeech(context, this)
        }
        if (ready) utterance() else pending = { utterance() }
    }

    fun stop() {
        pending = null
        if (ready) engine?.stop()
    }

    /** Releases the engine; the next speak() starts a new one. */
    fun shutdown() {
        stop()
        engine?.shutdown()
        engine = null
        ready = false
    }

    companion object {
        fun create(context: Context): TextToSpeachHelper = TextToSpeachHelper(context.applicationContext)
    }
}
