package app.translation.viewmodel

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import app.translate2.Translation
import app.translation.request.TranslationRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import quametor.voice.text.image.translate.R
import quametor.voice.text.image.translate.core.callbacks.TranslationResultListener
import quametor.voice.text.image.translate.data.db.entities.TranslationTable
import standin.TranslationServer

/** The shared repository's translation rules and error paths, against the stand-in server and on-device translator. */
@RunWith(RobolectricTestRunner::class)
class TranslationRepositoryTest {
    private val context: Context get() = RuntimeEnvironment.getApplication()
    private val repository get() = GlobalContext.get().get<TranslationViewModel>()

    @Before
    fun setUp() {
        TranslationServer.start(0)
        System.setProperty("translate.base.url", TranslationServer.baseUrl())
    }

    @After
    fun tearDown() {
        TranslationServer.stop()
        stopKoin()
    }

    private fun idleUntil(done: () -> Boolean) {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
    }

    /** Translates and returns (translations, error). */
    private fun translate(text: String, source: String, target: String, save: Boolean = true): Pair<List<Translation>?, String?> {
        var result: Pair<List<Translation>?, String?>? = null
        repository.requestTranslation(TranslationRequest(text, source, target), true, save, object : TranslationResultListener {
            override fun onResultsReceived(results: List<Translation>?) { result = results to null }
            override fun onError(errorMsg: String?) { result = null to errorMsg }
        })
        idleUntil { result != null }
        return result!!
    }

    private fun historyRows(): List<TranslationTable> {
        var rows: List<TranslationTable>? = null
        repository.loadTranslationHistory { rows = it }
        idleUntil { rows != null }
        return rows!!
    }

    @Suppress("DEPRECATION")
    private fun goOffline() = shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)

    @Test
    fun onlineTranslationIsSavedToHistory() {
        val (translations, error) = translate("hello world", "en", "es")
        assertEquals(null, error)
        assertEquals("hola Mundo", translations!!.single().translatedText)
        // Debian installs French-Spanish under two-letter mode names (fr-es).
        assertEquals("Querría un café con de la leche", translate("Je voudrais un café avec du lait", "fr", "es", save = false).first!!.single().translatedText)
        val row = historyRows().single()
        assertEquals("en" to "es", row.inputLanguage to row.outputLanguage)
        assertEquals("hello world" to "hola Mundo", row.inputStr to row.outputStr)
    }

    @Test
    fun refusedRequestsAreNotSaved() {
        assertEquals(context.getString(R.string.translating_field_should_not_be_empty), translate("  ", "en", "es").second)
        assertEquals("Bad language pair: en|en", translate("hello", "en", "en").second)
        assertEquals(context.getString(R.string.limit_exceeded_maximum_text_should_be_less_than_6000),
            translate("a".repeat(TranslationViewModel.MAX_TEXT_LENGTH + 1), "en", "es").second)
        assertEquals("Bad language pair: en|de", translate("hello", "en", "de").second)
        assertTrue(historyRows().isEmpty())
    }

    @Test
    fun offlineUsesDownloadedModelsOnly() {
        goOffline()
        assertEquals(context.getString(R.string.turn_on_internet_connection), translate("hello world", "en", "es").second)

        repository.downloadModel("en")
        repository.downloadModel("es")
        idleUntil { repository.isModelDownloaded("en") && repository.isModelDownloaded("es") }
        val (translations, error) = translate("hello world", "en", "es")
        assertEquals(null, error)
        assertEquals("hola Mundo", translations!!.single().translatedText)
        assertEquals("hola Mundo", historyRows().single().outputStr)
        repository.downloadModel("fr")
        idleUntil { repository.isModelDownloaded("fr") }
        assertEquals("Querría un café con de la leche", translate("Je voudrais un café avec du lait", "fr", "es", save = false).first!!.single().translatedText)

        repository.deleteLanguageModel("es")
        idleUntil { !repository.isModelDownloaded("es") }
        assertEquals(context.getString(R.string.turn_on_internet_connection), translate("hello world", "en", "es").second)
    }
}
