package quametor.voice.text.image.translate.features.main

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import app.camera.CameraFragment
import app.conversation.ConversationFragment
import app.translate.ui.TranslationFragment
import app.ui.TinyDB
import com.google.android.material.bottomsheet.BottomSheetDialog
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import quametor.voice.text.image.translate.R
import quametor.voice.text.image.translate.features.magic.ui.NewMagicActivity
import quametor.voice.text.image.translate.features.phrases.ui.CategoryActivity
import quametor.voice.text.image.translate.features.splash.SplashActivity
import quametor.voice.text.image.translate.setNetwork
import java.util.concurrent.TimeUnit

/** The main screen reached from the splash: tabs, Magic/Dictionary buttons, back, rating dialog. */
@RunWith(RobolectricTestRunner::class)
class NewMainActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** A returning user: the splash leads straight to the main screen, which is then started. */
    private fun startFromSplash(): NewMainActivity {
        app.setNetwork(online = false)
        TinyDB.getInstance(app).putBoolean("isLanguageSet", true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        val intent = shadowOf(splash).nextStartedActivity
        assertEquals(NewMainActivity::class.java.name, intent?.component?.className)
        app.setNetwork(online = true)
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
        assertTrue(exit is BottomSheetDialog && exit.isShowing)
        assertNotNull(exit.findViewById<View>(R.id.ad_frame)) // the exit sheet, not the rating dialog
        assertFalse(main.isFinishing)
    }

    /** Draws frames so the drawer's slide animation runs (Robolectric does not draw by itself). */
    private fun frames(main: NewMainActivity) = repeat(40) {
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        main.window.decorView.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)))
    }

    @Test
    fun backClosesTheTranslationDrawerFirst() {
        val main = startFromSplash()
        main.select(R.id.btnTranslation)
        val translation = main.shown() as TranslationFragment
        translation.requireView().findViewById<View>(R.id.imgMenu).performClick()
        frames(main)
        assertTrue(translation.isDrawerOpen())

        main.onBackPressed()
        frames(main)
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
