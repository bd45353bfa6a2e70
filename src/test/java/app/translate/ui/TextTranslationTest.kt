package app.translate.ui

import android.content.ClipboardManager
import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import quametor.voice.text.image.translate.R
import quametor.voice.text.image.translate.setNetwork
import quametor.voice.text.image.translate.data.db.dao.TranslationDao
import quametor.voice.text.image.translate.data.db.entities.TranslationTable
import quametor.voice.text.image.translate.features.main.NewMainActivity
import quametor.voice.text.image.translate.features.translation.TranslationActivity
import standin.TranslationServer
import java.time.Duration
import java.util.concurrent.Executors
import quametor.voice.text.image.translate.waitFor

/** The main screen's Translation tab opens the translator; typed text is translated and kept in history. */
@RunWith(RobolectricTestRunner::class)
class TextTranslationTest {
    private val context get() = ApplicationProvider.getApplicationContext<Context>()

    @Before
    fun setUp() {
        TranslationServer.start(0)
        System.setProperty("translate.base.url", TranslationServer.baseUrl())
        context.setNetwork(true)
    }


    @After
    fun tearDown() {
        TranslationServer.stop()
        stopKoin()
    }

    private fun history(): List<TranslationTable> {
        val dao = GlobalContext.get().get<TranslationDao>()
        return Executors.newSingleThreadExecutor().submit<List<TranslationTable>> { dao.getAll() }.get()
    }

    /** Main screen -> Translation tab -> its text field opens TranslationActivity. */
    private fun translator(): TranslationActivity {
        val main = Robolectric.buildActivity(NewMainActivity::class.java).setup().get()
        waitFor(timeoutMillis = 60000, what = "main screen") { main.supportFragmentManager.findFragmentById(R.id.mainContainer) != null }
        main.binding.mainBottomNav.selectedItemId = R.id.btnTranslation
        waitFor(timeoutMillis = 60000, what = "translation tab") { main.supportFragmentManager.findFragmentById(R.id.mainContainer) is TranslationFragment }
        main.findViewById<EditText>(R.id.etTranslate).performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(TranslationActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(TranslationActivity::class.java, intent).setup().get()
    }

    private fun TranslationActivity.search(text: String) {
        findViewById<EditText>(R.id.etTranslate).setText(text)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // search is enabled 1 s after resume
        // The 2 s click throttle is process-wide and Robolectric's clock restarts in every test.
        Class.forName("app.ui.AppUtilsKtKt").getDeclaredField("lastThrottleTime")
            .apply { isAccessible = true }.setLong(null, Long.MIN_VALUE / 2)
        findViewById<android.view.View>(R.id.btnSearch).performClick()
    }

    private fun toastAfter(action: () -> Unit): String? {
        ShadowToast.reset()
        action()
        waitFor(timeoutMillis = 60000, what = "toast") { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun typedTextIsTranslatedCopiedSpokenSwappedAndCleared() {
        val screen = translator()
        val result = screen.findViewById<TextView>(R.id.tvTranslatedResult)
        assertEquals("English" to "Spanish",
            screen.findViewById<TextView>(R.id.tvSourceLanguage).text.toString() to screen.findViewById<TextView>(R.id.tvDestLanguage).text.toString())
        // A short English sentence is identified as English and stays the source.
        screen.search("I like green apples")
        waitFor(timeoutMillis = 60000, what = "translation") { result.text.isNotBlank() }
        val translated = result.text.trim().toString()
        assertEquals("Me gustan las manzanas verdes", translated) // Apertium's eng-spa
        assertEquals("English", screen.findViewById<TextView>(R.id.tvSourceLanguage).text.toString())
        waitFor(timeoutMillis = 60000, what = "history") { history().isNotEmpty() }
        assertEquals("I like green apples" to translated, history().single().let { it.inputStr to it.outputStr })

        screen.findViewById<android.view.View>(R.id.ibCopy).performClick()
        assertEquals(translated, context.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.trim())
        screen.findViewById<android.view.View>(R.id.ibPronunciate).performClick()
        val speech = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        speech.onInitListener.onInit(TextToSpeech.SUCCESS) // the system's speech engine is ready
        assertEquals(translated to "es", speech.lastSpokenText.trim() to speech.currentLanguage.language)

        screen.findViewById<android.view.View>(R.id.btnSwitchLanguage).performClick()
        assertEquals("Spanish", screen.findViewById<TextView>(R.id.tvSourceLanguage).text.toString())
        assertEquals(translated, screen.findViewById<EditText>(R.id.etTranslate).text.trim().toString())
        assertEquals("I like green apples", result.text.toString())

        screen.findViewById<android.view.View>(R.id.btnCancel).performClick()
        assertEquals("" to "", screen.findViewById<EditText>(R.id.etTranslate).text.toString() to result.text.toString())
    }

    @Test
    fun refusedTextShowsWhy() {
        val screen = translator()
        assertEquals(context.getString(R.string.enter_language_to_translate), toastAfter { screen.search("") })
        assertEquals(context.getString(R.string.limit_exceeded_maximum_text_should_be_less_than_6000),
            toastAfter { screen.search("a".repeat(5000)) })
        @Suppress("DEPRECATION")
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        assertEquals(context.getString(R.string.turn_on_internet_connection), toastAfter { screen.search("hello world") })
        assertEquals(emptyList<TranslationTable>(), history())
    }

    @Test
    fun sameLanguagesAreRefused() {
        val intent = android.content.Intent(context, TranslationActivity::class.java)
            .putExtra("key_source_id", 98).putExtra("key_destination_id", 98)
        val screen = Robolectric.buildActivity(TranslationActivity::class.java, intent).setup().get()
        assertEquals(context.getString(R.string.source_and_target_languages_should_not_be_same),
            toastAfter { screen.search("buenos días, amigo mío") })
    }
}
