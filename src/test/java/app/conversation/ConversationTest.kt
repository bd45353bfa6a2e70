package app.conversation

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.speech.RecognizerIntent
import androidx.appcompat.app.AlertDialog
import app.chat.ChatAdapter
import chatitems.MessageItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import quametor.voice.text.image.translate.R
import quametor.voice.text.image.translate.data.db.dao.ChatDao
import quametor.voice.text.image.translate.data.db.entities.ChatMessage
import quametor.voice.text.image.translate.databinding.FragmentConversationBinding
import quametor.voice.text.image.translate.features.main.NewMainActivity
import standin.TranslationServer
import java.util.concurrent.Executors
import quametor.voice.text.image.translate.waitFor

/** Each side speaks, the text is translated into the other side's language, listed, kept; clear all. */
@RunWith(RobolectricTestRunner::class)
class ConversationTest {

    @Before
    fun setUp() {
        TranslationServer.start(0)
        System.setProperty("translate.base.url", TranslationServer.baseUrl())
    }

    @After
    fun tearDown() = stopKoin()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private lateinit var main: NewMainActivity

    private fun conversationTab(): FragmentConversationBinding {
        main = Robolectric.buildActivity(NewMainActivity::class.java).setup().get()
        idle()
        main.binding.mainBottomNav.selectedItemId = R.id.btnConversation
        waitFor("conversation tab") { main.supportFragmentManager.findFragmentById(R.id.mainContainer) is ConversationFragment }
        return FragmentConversationBinding.bind(main.supportFragmentManager.findFragmentById(R.id.mainContainer)!!.requireView())
    }

    /** Plays the speech recognizer: the mic's intent comes back with these results. */
    private fun say(vararg results: String) {
        val shadowMain = shadowOf(main)
        val request = shadowMain.nextStartedActivityForResult
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.intent.action)
        val data = Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf(*results))
        shadowMain.receiveResult(request.intent, Activity.RESULT_OK, data)
        idle()
    }

    private fun chatTable(): List<ChatMessage> {
        val dao = GlobalContext.get().get<ChatDao>()
        return Executors.newSingleThreadExecutor().submit<List<ChatMessage>> { dao.getAll() }.get()
    }

    private fun FragmentConversationBinding.messages() =
        (rvMessages.adapter as ChatAdapter).items.filterIsInstance<MessageItem>().map { it.getMessage() }

    @Test
    fun spokenTextIsTranslatedListedKeptAndCleared() {
        val binding = conversationTab()
        binding.bottomsheet.ivSource.performClick()
        say("good morning")
        waitFor("translation") { binding.messages().isNotEmpty() }

        val message = binding.messages().single()
        assertEquals("good morning", message.inputStr)
        assertEquals("buenos días", message.outputStr!!.lowercase())
        assertTrue(message.isMe)
        waitFor("chat table") { chatTable().isNotEmpty() }
        assertEquals("good morning", chatTable().single().inputStr)

        // The other side answers in Spanish; it comes out in English.
        binding.bottomsheet.ivDestination.performClick()
        say("la casa es grande")
        waitFor("answer") { binding.messages().size == 2 }
        assertEquals("The house is big", binding.messages()[1].outputStr)

        binding.ivDelete.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("clear all") { binding.messages().isEmpty() && chatTable().isEmpty() }
    }

    @Test
    fun noSpeechTranslatesNothing() {
        val binding = conversationTab()
        binding.bottomsheet.ivSource.performClick()
        say()
        assertEquals(main.getString(R.string.no_speech_detected), ShadowToast.getTextOfLatestToast())
        assertTrue(binding.messages().isEmpty())
        assertTrue(chatTable().isEmpty())
    }
}
