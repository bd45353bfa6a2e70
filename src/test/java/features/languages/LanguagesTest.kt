package features.languages

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.languages.LanguagesListAdapter
import app.translate.ui.TranslationFragment
import app.translation.viewmodel.TranslationViewModel
import app.ui.BottomSheetManager
import app.ui.TinyDB
import games.moisoni.google_iab.OwnedProducts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import quametor.voice.text.image.translate.R
import quametor.voice.text.image.translate.setNetwork
import quametor.voice.text.image.translate.features.language_selection.LanguageSelectionActivity
import quametor.voice.text.image.translate.features.main.NewMainActivity
import quametor.voice.text.image.translate.features.translation.TranslationActivity
import standin.TranslationServer
import java.time.Duration

/** Picking a language with a search, and the offline language models of the translation tab's drawer. */
@RunWith(RobolectricTestRunner::class)
class LanguagesTest {
    private val context get() = ApplicationProvider.getApplicationContext<Context>()

    @Before
    fun setUp() {
        TranslationServer.start(0)
        System.setProperty("translate.base.url", TranslationServer.baseUrl())
        context.setNetwork(true)
    }

    @After
    fun tearDown() {
        OwnedProducts.set()
        TranslationServer.stop()
        stopKoin()
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }

    private fun RecyclerView.laidOut() = apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 20000)
    }

    private lateinit var mainController: ActivityController<NewMainActivity>

    private fun mainScreen() = Robolectric.buildActivity(NewMainActivity::class.java).setup().also { mainController = it }.get().also { main ->
        waitFor("main screen") { main.supportFragmentManager.findFragmentById(R.id.mainContainer) != null }
        main.binding.mainBottomNav.selectedItemId = R.id.btnTranslation
        waitFor("translation tab") { main.supportFragmentManager.findFragmentById(R.id.mainContainer) is TranslationFragment }
    }

    private fun translator(main: NewMainActivity): TranslationActivity {
        main.findViewById<EditText>(R.id.etTranslate).performClick()
        return Robolectric.buildActivity(TranslationActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }

    private fun TranslationActivity.search(text: String): String? {
        findViewById<EditText>(R.id.etTranslate).setText("") // also clears the last result
        findViewById<EditText>(R.id.etTranslate).setText(text)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        Class.forName("app.ui.AppUtilsKtKt").getDeclaredField("lastThrottleTime")
            .apply { isAccessible = true }.setLong(null, Long.MIN_VALUE / 2)
        ShadowToast.reset()
        findViewById<View>(R.id.btnSearch).performClick()
        val result = findViewById<TextView>(R.id.tvTranslatedResult)
        waitFor("translation") { result.text.isNotBlank() || ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast() ?: result.text.toString()
    }

    @Test
    fun targetLanguageChosenWithASearchComesBack() {
        val screen = translator(mainScreen())
        screen.findViewById<View>(R.id.llDesLang).performClick()
        val pick = shadowOf(screen).nextStartedActivityForResult
        val selection = Robolectric.buildActivity(LanguageSelectionActivity::class.java, pick.intent).setup().get()
        waitFor("target page") { selection.supportFragmentManager.findFragmentByTag("f1")?.view != null }
        val page = selection.supportFragmentManager.findFragmentByTag("f1") as LanguagesListFragment

        selection.findViewById<EditText>(R.id.etSearch).setText("fren")
        waitFor("search") { page.adapter!!.visibleItems.let { it.isNotEmpty() && it.all { row -> (row as LanguagesListAdapter.CountryItem).country.name == "French" } } }
        page.binding.rvLanguages.laidOut().getChildAt(0).performClick()
        waitFor("result") { selection.isFinishing }

        val result = shadowOf(selection).resultIntent
        assertEquals(false, result.getBooleanExtra("isIntentForSourceLanguage", true))
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, result)
        assertEquals("French", screen.findViewById<TextView>(R.id.tvDestLanguage).text.toString())
    }

    @Test
    fun offlineModelIsDownloadedUsedAndDeleted() {
        OwnedProducts.set("remove_ads") // offline models are a premium feature
        val main = mainScreen()
        waitFor("premium") { GlobalContext.get().get<TinyDB>().isPremium() }
        main.findViewById<View>(R.id.offlineLayout).performClick()
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.languageRecyclerView)
        waitFor("downloadable languages") { (list.adapter?.itemCount ?: 0) > 0 }
        fun tapRow(name: String) = (0 until list.laidOut().childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.txtName).text == name }
            .findViewById<View>(R.id.ivSelection).performClick()
        val repository = GlobalContext.get().get<TranslationViewModel>()
        tapRow("English")
        tapRow("Spanish")
        waitFor("models") { repository.isModelDownloaded("en") && repository.isModelDownloaded("es") }

        @Suppress("DEPRECATION")
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val screen = translator(main)
        assertEquals("hola mundo", screen.search("hello world")?.trim()?.lowercase())

        tapRow("Spanish")
        waitFor("deleted") { !repository.isModelDownloaded("es") }
        assertEquals(context.getString(R.string.turn_on_internet_connection), screen.search("hello world"))

        // Once the main screen is destroyed, the sheet's manager holds no dialog of it.
        mainController.pause().stop().destroy()
        assertNull(BottomSheetManager.getInstance(main)?.dialog)
    }
}
