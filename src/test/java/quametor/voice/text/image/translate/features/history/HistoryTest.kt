package quametor.voice.text.image.translate.features.history

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.translation.request.TranslationRequest
import app.translation.viewmodel.TranslationViewModel
import app.translate2.Translation
import history.CameraHistoryFragment
import history.HistoryFragment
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
import quametor.voice.text.image.translate.R
import quametor.voice.text.image.translate.core.callbacks.TranslationResultListener
import quametor.voice.text.image.translate.data.db.dao.CameraTranslationDao
import quametor.voice.text.image.translate.data.db.entities.CameraTranslationTable
import quametor.voice.text.image.translate.features.camera.RecognizeActivity
import quametor.voice.text.image.translate.features.history.ui.HistoryActivity
import quametor.voice.text.image.translate.features.main.NewMainActivity
import quametor.voice.text.image.translate.features.translation.TranslationActivity
import standin.TranslationServer
import java.util.concurrent.Executors
import quametor.voice.text.image.translate.waitFor

/** Three translations -> the drawer's history lists them newest first -> delete two -> reopen the other. */
@RunWith(RobolectricTestRunner::class)
class HistoryTest {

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

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun translate(repository: TranslationViewModel, text: String) {
        var done = false
        repository.requestTranslation(TranslationRequest(text, "en", "es"), true, true, object : TranslationResultListener {
            override fun onResultsReceived(results: List<Translation>?) { done = true }
            override fun onError(errorMsg: String?) { throw AssertionError(errorMsg) }
        })
        waitFor("translation of $text") { done }
    }

    private fun RecyclerView.texts() = (0 until childCount).map { getChildAt(it).findViewById<TextView>(R.id.history_fromtext).text.toString() }

    @Test
    fun listDeleteAndReopen() {
        val main = Robolectric.buildActivity(NewMainActivity::class.java).setup().get()
        waitFor("main screen") { main.supportFragmentManager.findFragmentById(R.id.mainContainer) != null }
        main.binding.mainBottomNav.selectedItemId = R.id.btnTranslation
        waitFor("translation tab") { main.findViewById<View>(R.id.historyLayout) != null }
        val repository = GlobalContext.get().get<TranslationViewModel>()
        translate(repository, "good morning")
        translate(repository, "hello world")
        translate(repository, "thank you")

        main.findViewById<View>(R.id.historyLayout).performClick()
        idle()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(HistoryActivity::class.java.name, intent.component?.className)
        val history = Robolectric.buildActivity(HistoryActivity::class.java, intent).setup().get()
        history.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vpHistory).currentItem = 1
        waitFor("text tab") { history.supportFragmentManager.fragments.any { it is HistoryFragment && it.isResumed } }
        val text = history.supportFragmentManager.fragments.filterIsInstance<HistoryFragment>().single()
        val rows = text.binding.rvHistory
        waitFor("rows") { rows.childCount == 3 }
        assertEquals(listOf("thank you", "hello world", "good morning"), rows.texts())

        // A second long press adds its row to the selection.
        rows.getChildAt(0).performLongClick()
        rows.getChildAt(1).performLongClick()
        text.actionMode!!.menu.performIdentifierAction(R.id.item_delete, 0)
        waitFor("one row") { rows.childCount == 1 }
        var saved: Int? = null
        repository.loadTranslationHistory { saved = it.size }
        waitFor("deleted from the table") { saved == 1 }

        rows.getChildAt(0).performClick()
        idle()
        val reopen = shadowOf(history).nextStartedActivity
        assertEquals(TranslationActivity::class.java.name, reopen.component?.className)
        assertEquals("good morning", reopen.getStringExtra("textToTranslate"))
        assertEquals(repository.getLanguageIdByCode("en"), reopen.getIntExtra("key_source_id", -1))
        assertEquals(repository.getLanguageIdByCode("es"), reopen.getIntExtra("key_destination_id", -1))
    }

    @Test
    fun cameraItemReopensWithLanguageIds() {
        val row = CameraTranslationTable(savedPicPath = "file:///pic.png", inputLanguage = "en", outputLanguage = "es", inputStr = "THE HOUSE")
        Executors.newSingleThreadExecutor().submit { GlobalContext.get().get<CameraTranslationDao>().insert(row) }.get()
        val history = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        waitFor("camera tab") { history.supportFragmentManager.fragments.any { it is CameraHistoryFragment && it.isResumed } }
        val camera = history.supportFragmentManager.fragments.filterIsInstance<CameraHistoryFragment>().single()
        val rows = camera.requireView().findViewById<RecyclerView>(R.id.rvHistory)
        waitFor("camera row") { rows.childCount == 1 }
        rows.getChildAt(0).performClick()
        val reopen = shadowOf(history).nextStartedActivity
        assertEquals(RecognizeActivity::class.java.name, reopen.component?.className)
        val repository = GlobalContext.get().get<TranslationViewModel>()
        assertEquals(repository.getLanguageIdByCode("en"), reopen.getIntExtra("key_source_id", -1))
        assertEquals(repository.getLanguageIdByCode("es"), reopen.getIntExtra("key_destination_id", -1))
    }
}
