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
        get() = dataRepositry.chatMessagesLive

    /** Null when chatMessagesLive has no value. */
    val currentMessages: ArrayList<ChatMessage>?
        get() = dataRepositry.chatMessagesLive.value

    /** The languages offered for speaking (the conversation's language sheet). */
    val supportedLanguages: ArrayList<Country>
        get() = dataRepositry.supportedLanguages

    fun getLanguageCode(lang: Int): String = dataRepositry.getLanguageCodeById(lang)

    fun getLanguageName(lang: Int): String = dataRepositry.getLanguageNameById(lang)

    fun getSpeechCode(lang: Int): String = dataRepositry.getLocaleById(lang)

    val premiumState: MutableLiveData<*>
        get() = dataRepositry.premiumLive

    val isPremium: Boolean
        get() = dataRepositry.isPremium

    val isAutoDetectSelected: Boolean
        get() =
            dataRepositry.isAutoDetectSelected

    fun clearHistory() =
        dataRepositry.clearChatHistory()


    /**
     * A null list is ignored and leaves chatMessagesLive as it was. An empty list is still set.
     */
    fun setMessages(array: ArrayList<ChatMessage>?) {
        array?.let {
            dataRepositry.chatMessagesLive.setValue(array)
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
