package quametor.voice.text.image.translate.features.phrases

import android.app.Activity
import android.os.Looper
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import app.ui.adapters.PhraseAdapter
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import quametor.voice.text.image.translate.R
import quametor.voice.text.image.translate.features.main.NewMainActivity
import quametor.voice.text.image.translate.features.phrases.domain.model.Phrase
import quametor.voice.text.image.translate.features.phrases.ui.events.PhraseEvents
import quametor.voice.text.image.translate.features.phrases.ui.CategoryActivity
import quametor.voice.text.image.translate.features.phrases.ui.PhraseActivity
import quametor.voice.text.image.translate.waitFor

/** The main screen's Dictionary button -> categories from the prepopulated DB -> phrases in two languages -> speak. */
@RunWith(RobolectricTestRunner::class)
class PhrasebookTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        idle()
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent.component?.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun categoriesPhrasesAndSpeech() {
        val main = Robolectric.buildActivity(NewMainActivity::class.java).setup().get()
        idle()
        main.binding.mainBottomNav.selectedItemId = R.id.btnDictionary
        val categories = next(main, CategoryActivity::class.java)
        val list = categories.findViewById<RecyclerView>(R.id.rvCategory)
        waitFor("categories") { list.childCount == 5 }
        assertEquals("Greetings", list.getChildAt(0).text(R.id.tvCategory))
        assertEquals("3 Phrases", list.getChildAt(0).text(R.id.tvPhraseCount))

        // Target language: pick Spanish in the sheet.
        categories.findViewById<View>(R.id.llDesLang).performClick()
        idle()
        val sheet = categories.supportFragmentManager.fragments.last().requireView()
        val languages = sheet.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor("languages") { languages.childCount > 0 }
        val spanish = (0 until languages.childCount).map { languages.getChildAt(it) }.first { it.text(R.id.tvTitle) == "Spanish" }
        spanish.performClick()
        idle()
        assertEquals("Spanish", categories.findViewById<TextView>(R.id.tvDestLanguage).text.toString())

        list.getChildAt(0).performClick()
        val phrases = next(categories, PhraseActivity::class.java)
        val rows = phrases.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor("phrases") { rows.childCount == 3 }
        val hello = rows.getChildAt(0)
        assertEquals("Hola", hello.text(R.id.tvTitle))
        assertEquals("Hello", hello.text(R.id.tvTranslated))

        hello.findViewById<View>(R.id.icVoice).performClick()
        waitFor("speech") { ShadowTextToSpeech.getLastTextToSpeechInstance() != null }
        val tts: TextToSpeech = ShadowTextToSpeech.getLastTextToSpeechInstance()
        shadowOf(tts).onInitListener.onInit(TextToSpeech.SUCCESS) // the engine comes up
        assertEquals("Hello", shadowOf(tts).lastSpokenText)
    }

    @Test
    fun phraseWithoutTextInTheLanguageStillSpeaks() {
        val events = mutableListOf<PhraseEvents>()
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_CamTranslate)
        val adapter = PhraseAdapter(false, context, listOf(Phrase(1, 1, "Hola", mapOf("spanish" to "Hola"))), "english") { events += it }
        val holder = adapter.onCreateViewHolder(FrameLayout(context), 0)
        adapter.onBindViewHolder(holder, 0)
        holder.itemView.findViewById<View>(R.id.icVoice).performClick()
        assertEquals(listOf(PhraseEvents.CountryClicked("english", "")), events)
    }
}
