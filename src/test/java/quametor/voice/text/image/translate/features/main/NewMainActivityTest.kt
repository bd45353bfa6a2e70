package quametor.voice.text.image.translate.features.main

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import app.camera.CameraFragment
import app.conversation.ConversationFragment
import app.translate.ui.TranslationFragment
import app.ui.TinyDB
import com.iarcuschin.simpleratingbar.SimpleRatingBar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import quametor.voice.text.image.translate.R
import quametor.voice.text.image.translate.features.magic.ui.NewMagicActivity
import quametor.voice.text.image.translate.features.phrases.ui.CategoryActivity
import quametor.voice.text.image.translate.features.splash.SplashActivity
import java.time.Duration

/** J4: the main screen reached from the splash: tabs, Magic/Dictionary buttons, back, rating dialog. */
@RunWith(RobolectricTestRunner::class)
class NewMainActivityTest {
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** A returning user: the splash leads straight to the main screen, which is then started. */
    private fun startFromSplash(): NewMainActivity {
        TinyDB.getInstance(app).apply {
            putBoolean("isLanguageSet", true)
            setOnboardingShown(true)
            putBoolean("is_consent_done", true)
        }
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        ShadowLooper.idleMainLooper(Duration.ofSeconds(14))
        var intent: Intent? = shadowOf(app).nextStartedActivity
        while (intent != null && intent.component?.className != NewMainActivity::class.java.name) {
            intent = shadowOf(app).nextStartedActivity
        }
        assertNotNull("the splash opens the main screen", intent)
        return Robolectric.buildActivity(NewMainActivity::class.java, intent).setup().get().also { idle() }
    }

    private fun NewMainActivity.shown() = supportFragmentManager.findFragmentById(R.id.mainContainer)

    private fun NewMainActivity.select(id: Int) {
        binding.mainBottomNav.selectedItemId = id
        idle()
    }

    @Test
    fun tabsButtonsAndBackFromTheStart() {
        val main = startFromSplash()
        assertTrue(main.shown() is CameraFragment) // camera first by default
        main.select(R.id.btnTranslation)
        assertTrue(main.shown() is TranslationFragment)
        main.select(R.id.btnConversation)
        assertTrue(main.shown() is ConversationFragment)

        main.select(R.id.btnMagic)
        assertEquals(NewMagicActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
        main.select(R.id.btnDictionary)
        assertEquals(CategoryActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)

        main.select(R.id.btnCamera)
        assertTrue(main.shown() is CameraFragment)
        main.onBackPressed()
        idle()
        val exit = ShadowDialog.getLatestDialog()
        assertTrue(exit.isShowing)
        assertNotNull(exit.findViewById<View>(R.id.btnExit))
        assertFalse(main.isFinishing)
    }

    @Test
    fun backClosesTheTranslationDrawerFirst() {
        val main = startFromSplash()
        main.select(R.id.btnTranslation)
        val translation = main.shown() as TranslationFragment
        translation.requireView().findViewById<View>(R.id.imgMenu).performClick()
        ShadowLooper.idleMainLooper(Duration.ofSeconds(1))
        assertTrue(translation.isDrawerOpen())

        main.onBackPressed()
        ShadowLooper.idleMainLooper(Duration.ofSeconds(1))
        assertFalse(translation.isDrawerOpen())
        assertEquals(R.id.btnTranslation, main.binding.mainBottomNav.selectedItemId)
    }

    private fun rate(main: NewMainActivity, stars: Int): Intent {
        main.showRatingDialog()
        val dialog = ShadowDialog.getLatestDialog()
        val bar = dialog.findViewById<SimpleRatingBar>(R.id.ratingBar)
        (bar as ViewGroup).getChildAt(stars - 1).performClick()
        assertFalse(dialog.isShowing)
        return shadowOf(main).nextStartedActivity
    }

    @Test
    fun lowRatingWritesAnEmailHighRatingOpensTheStore() {
        val main = startFromSplash()
        val mail = rate(main, 2)
        assertEquals(Intent.ACTION_CHOOSER, mail.action)
        assertEquals(Intent.ACTION_SENDTO, (mail.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))?.action)

        val store = rate(main, 5)
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertTrue(store.dataString!!.endsWith("details?id=${main.packageName}"))
    }
}
