package quametor.voice.text.image.translate.features.dictionary

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import quametor.voice.text.image.translate.features.dictionary.data.db.dao.DictionaryHistoryDao
import quametor.voice.text.image.translate.features.dictionary.data.db.entities.DictionaryHistoryEntity
import quametor.voice.text.image.translate.features.dictionary.ui.DictionaryActivity
import quametor.voice.text.image.translate.features.dictionary.ui.DictionaryHistoryActivity
import quametor.voice.text.image.translate.features.main.NewMainActivity
import standin.DictionaryServer
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.Executors
import quametor.voice.text.image.translate.waitFor

/** The drawer's dictionary looks words up in WordNet (stand-in server), caches them, keeps and deletes history. */
@RunWith(RobolectricTestRunner::class)
class DictionaryTest {

    @Before
    fun setUp() {
        DictionaryServer.start(0)
        System.setProperty("dictionary.base.url", DictionaryServer.baseUrl())
    }

    @After
    fun tearDown() {
        DictionaryServer.start(0)
        stopKoin()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        idle()
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent.component?.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun DictionaryActivity.lookUp(word: String) {
        findViewById<SearchView>(R.id.search_view).setQuery(word, true)
        waitFor("answer for $word") { findViewById<View>(R.id.proress_bar_dic).visibility != View.VISIBLE }
    }

    @Test
    fun lookUpCacheAndHistory() {
        val main = Robolectric.buildActivity(NewMainActivity::class.java).setup().get()
        waitFor("main screen") { main.supportFragmentManager.findFragmentById(R.id.mainContainer) != null }
        main.binding.mainBottomNav.selectedItemId = R.id.btnTranslation
        waitFor("translation tab") { main.findViewById<View>(R.id.dictionaryLayout) != null }
        main.findViewById<View>(R.id.dictionaryLayout).performClick()
        val dictionary = next(main, DictionaryActivity::class.java)

        dictionary.lookUp("house")
        assertEquals("House", dictionary.text(R.id.word))
        val meanings = dictionary.findViewById<RecyclerView>(R.id.rvDictionary)
        waitFor("parts of speech") { meanings.childCount == 2 }
        val noun = meanings.getChildAt(0)
        assertEquals("Noun:", noun.findViewById<TextView>(R.id.tvPOSType).text.toString())
        assertTrue(noun.findViewById<TextView>(R.id.definitionVal).text.startsWith("a dwelling that serves as living quarters"))

        dictionary.findViewById<View>(R.id.icClear).performClick()
        val recent = dictionary.findViewById<RecyclerView>(R.id.rv_recent)
        waitFor("recent word") { recent.visibility == View.VISIBLE && recent.childCount == 1 }
        assertEquals("House", recent.getChildAt(0).findViewById<TextView>(R.id.history_fromtext).text.toString())

        // Tapping the recent word shows it again; a word not found then leaves no earlier word on screen.
        recent.getChildAt(0).findViewById<View>(R.id.cv_his).performClick()
        waitFor("recent word shown") { dictionary.findViewById<View>(R.id.word).isShown }
        dictionary.lookUp("qwzxvb")
        assertEquals("No Definitions Found!", ShadowToast.getTextOfLatestToast())
        assertFalse(dictionary.findViewById<View>(R.id.word).isShown)
        dictionary.lookUp("tree")

        // Server down: the cached answer is shown; a word never looked up fails.
        DictionaryServer.stop()
        dictionary.lookUp("house")
        assertEquals("House", dictionary.text(R.id.word))
        dictionary.lookUp("garden")
        assertEquals("Unknown Error Occurred!", ShadowToast.getTextOfLatestToast())

        dictionary.findViewById<View>(R.id.icClear).performClick()
        waitFor("recent words") { recent.isShown }
        dictionary.findViewById<View>(R.id.ivHistory).performClick()
        val history = next(dictionary, DictionaryHistoryActivity::class.java)
        val rows = history.findViewById<RecyclerView>(R.id.rv_history)
        waitFor("history rows") { rows.childCount == 3 } // date header + "tree" + "house"
        fun row(word: String) = (1 until rows.childCount).map { rows.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.history_fromtext).text.toString() == word }

        row("House").findViewById<View>(R.id.parentLayout).performLongClick()
        history.findViewById<View>(R.id.cl_delete).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("one word left") { rows.adapter!!.itemCount == 2 }

        // Selection mode through the toolbar's delete button: "Delete All" is usable once the toolbar's transition ends.
        history.findViewById<View>(R.id.delete_button).performClick()
        val selectAll = history.findViewById<CheckBox>(R.id.checkbox_selectAll)
        history.waitForFrames("Delete All usable") { selectAll.isEnabled && selectAll.isShown }
        selectAll.performClick()
        history.findViewById<View>(R.id.cl_delete).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val emptied = next(history, DictionaryActivity::class.java)
        assertTrue(history.isFinishing)
        waitFor("empty history") { emptied.findViewById<View>(R.id.cl_no_data).visibility == View.VISIBLE }
        // The first dictionary screen sees the emptied history too: its recent words go.
        waitFor("recent words gone") { dictionary.findViewById<View>(R.id.cl_no_data).isShown && !recent.isShown }
    }

    /** Robolectric draws no frames, and MotionLayout moves its transitions as it is drawn: draw the screen while waiting. */
    private fun Activity.waitForFrames(what: String, condition: () -> Boolean) {
        val screen = window.decorView
        val frame = Canvas(Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888))
        waitFor(what) { screen.draw(frame); condition() }
    }

    @Test
    fun yesterdaysWordsAreLabelledYesterdayInAnyLocale() {
        val saved = Locale.getDefault()
        Locale.setDefault(Locale.FRANCE)
        try {
            val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1) }.time
            val entity = DictionaryHistoryEntity(word = "Tree", date = SimpleDateFormat("EEEE MMM dd, yyyy", Locale.ENGLISH).format(yesterday))
            Executors.newSingleThreadExecutor().submit { GlobalContext.get().get<DictionaryHistoryDao>().insert(entity) }.get()
            val activity = Robolectric.buildActivity(DictionaryHistoryActivity::class.java).setup().get()
            val rows = activity.findViewById<RecyclerView>(R.id.rv_history)
            waitFor("history rows") { rows.childCount == 2 }
            assertEquals(activity.getString(R.string.yesterday), rows.getChildAt(0).findViewById<TextView>(R.id.tv_date_history).text.toString())
        } finally {
            Locale.setDefault(saved)
        }
    }
}
