package quametor.voice.text.image.translate

import android.os.LocaleList
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.locale.LanguageCatalog
import app.ui.TinyDB
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import quametor.voice.text.image.translate.features.app_language.AppLanguageActivity
import quametor.voice.text.image.translate.features.main.NewMainActivity

/** The picked UI language is stored and the next screens open in it (BaseActivity). */
@RunWith(RobolectricTestRunner::class)
class AppLanguageTest {

    private val app = RuntimeEnvironment.getApplication()
    private val defaultLocales = LocaleList.getDefault()

    @After
    fun tearDown() {
        stopKoin()
        LocaleList.setDefault(defaultLocales)
    }

    private fun open(): AppLanguageActivity =
        Robolectric.buildActivity(AppLanguageActivity::class.java).setup().get().also { ShadowLooper.idleMainLooper() }

    private fun AppLanguageActivity.locale(): String = resources.configuration.locales[0].language

    private fun pickAndConfirm(screen: AppLanguageActivity, index: Int) {
        val list = screen.findViewById<RecyclerView>(R.id.languageRecyclerView)
        list.scrollToPosition(index)
        ShadowLooper.idleMainLooper()
        list.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        screen.findViewById<Toolbar>(R.id.languageToolbar).menu.performIdentifierAction(R.id.btnLanguageDone, 0)
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun pickedLanguageIsStoredAndTheNextScreenOpensInIt() {
        app.setNetwork(online = false)
        val french = LanguageCatalog.getLanguageCodes().indexOf("fr")
        val screen = open()
        pickAndConfirm(screen, french)

        val tinyDB = TinyDB.getInstance(app)
        assertEquals(french, tinyDB.getInt("localization"))
        assertTrue(tinyDB.isLanguageShown)
        // Offline, the screen goes on to the main screen as a new task.
        assertEquals(NewMainActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
        assertEquals("fr", open().locale())
    }

    @Test
    fun firstEntryIsKeptAcrossLaunches() {
        app.setNetwork(online = true)
        val screen = open()
        pickAndConfirm(screen, 0)
        assertTrue(screen.isFinishing)
        assertEquals(LanguageCatalog.getLanguageCodes()[0], open().locale())
    }

    @Test
    fun noChoiceMeansEnglish() {
        assertEquals(0, TinyDB.getInstance(app).getInt("localization"))
        assertEquals("en", open().locale())
    }
}
