package app.conversation

import android.speech.tts.UtteranceProgressListener
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.translation.viewmodel.TranslationViewModel
import quametor.voice.text.image.translate.core.callbacks.TranslationResultListener
import quametor.voice.text.image.translate.data.db.entities.ChatMessage
import model.Country
import app.translation.request.TranslationRequest

/**
 * Every member delegates to dataRepositry, so this class holds no state of its own.
 */
class ConversationViewModel(var dataRepositry: TranslationViewModel) : ViewModel() {

    fun saveMessage(chatMessage: ChatMessage) {
        dataRepositry.addChatMessage(chatMessage)
    }

    /**
     * Deletes these messages from the chat table. The callback defaults to a no-op, so callers may
     * leave it out.
     */
    fun deleteMessages(array: ArrayList<ChatMessage>?, function: () -> Unit = {}) {
        dataRepositry.deleteChatMessages(array, function)
    }

    /** Deletes this message from the chat table, then calls function. */
    fun deleteMessage(message: ChatMessage, function: () -> Unit = {}) {
        dataRepositry.deleteChatMessage(message, function)
    }

    fun observeMessages(callBack: (ArrayList<ChatMessage>) -> Unit) {
        dataRepositry.loadChatHistory {
            callBack(it)
        }
    }


    val messages: MutableLiveData<*>
        get() = dataRepositry.reloadLive

    /**
     * Unchecked cast. Null when reloadLive has no value, and it fails if the value is not an
     * ArrayList.
     */
    val currentMessages: ArrayList<ChatMessage>?
        get() = dataRepositry.reloadLive.value as ArrayList<ChatMessage>?

    /** The languages offered for speaking (the conversation's language sheet). */
    val messageHistory: ArrayList<Country>
        get() = dataRepositry.supportedLanguages

    fun getSourceText(lang: Int): String = dataRepositry.getLanguageCodeById(lang)

    fun getTranslatedText(lang: Int): String = dataRepositry.getLanguageNameById(lang)

    fun getLanguageCode(lang: Int): String = dataRepositry.getLocaleById(lang)

    val playbackState: MutableLiveData<*>
        get() = dataRepositry.autoDetectPurchaseLive

    val isSpeaking: Boolean
        get() = dataRepositry.isAutoDetectPurchased

    val isRecording: Boolean
        get() =
            dataRepositry.isAutoDetectSelected

    fun clearHistory() =
        dataRepositry.clearChatHistory()


    /**
     * A null list is ignored and leaves reloadLive as it was. An empty list is still set.
     */
    fun setMessages(array: ArrayList<ChatMessage>?) {
        array?.let {
            dataRepositry.reloadLive.setValue(array)
        }
    }

    fun speak(lang: String, outPutString: String, listner: UtteranceProgressListener) {
        // stopSpeech always runs before speakText, so each call first ends whatever the previous
        // call started.
        dataRepositry.stopSpeech()
        dataRepositry.speakText(
            lang, outPutString,
            listner
        )
    }

    fun translate(
        postObj: TranslationRequest,
        offline: Boolean,
        callBack: TranslationResultListener
    ) {
        // The third argument is always false from here.
        dataRepositry.requestTranslation(postObj, offline, false, callBack)
    }


}
