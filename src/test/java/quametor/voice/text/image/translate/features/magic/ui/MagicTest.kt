package quametor.voice.text.image.translate.features.magic.ui

import android.content.ComponentName
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.accessibility.AccessibilityNodeInfo
import androidx.startup.InitializationProvider
import app.magic.overlay.RewardedAdPrefs
import app.ui.TinyDB
import com.example.magictranslator.service.MagicAccessibilityService
import com.example.magictranslator.service.MagicFeatureService
import iap.IapStrategyHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import standin.TranslationServer

/** The magic screen starts the overlay; the bubble reads the node under it and shows its translation. */
@RunWith(RobolectricTestRunner::class)
class MagicTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TranslationServer.start(0)
        System.setProperty("translate.base.url", TranslationServer.baseUrl())
        System.setProperty("translate.gtx.base.url", TranslationServer.gtxBaseUrl())
    }

    @After
    fun tearDown() {
        TranslationServer.stop()
        stopKoin()
    }

    private fun idleUntil(done: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    private fun touch(view: View, action: Int, time: Long, x: Float, y: Float) =
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))

    @Test
    fun freeUsersGetTheRewardedSheetOnceADayThenThePaywall() {
        val screen = Robolectric.buildActivity(NewMagicActivity::class.java).setup().get()
        screen.binding.btnEnableMagic.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.supportFragmentManager.findFragmentByTag("RewardedAdBottomSheet") is RewardedAdBottomSheet)
        assertNull(shadowOf(app).nextStartedService)

        RewardedAdPrefs(app).markRewardedAdConsumed()
        screen.binding.btnEnableMagic.performClick()
        val paywall = GlobalContext.get().get<IapStrategyHelper>().createIapIntent(app).component
        assertEquals(paywall, shadowOf(screen).nextStartedActivity.component)
        assertNull(shadowOf(app).nextStartedService)
    }

    @Test
    fun backFromTheOverlaySettingsTheOverlayStarts() {
        TinyDB.getInstance(app).setPremiumUser(true)
        Settings.Secure.putString(
            app.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
            ComponentName(app, MagicAccessibilityService::class.java).flattenToString()
        )
        // Android starts the manifest's androidx.startup provider with the process; Robolectric leaves it to the test.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        val screen = Robolectric.buildActivity(NewMagicActivity::class.java).setup().get()
        screen.binding.btnEnableMagic.performClick()
        val settings = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.action)

        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(screen).receiveResult(settings, android.app.Activity.RESULT_CANCELED, null)
        assertEquals(MagicFeatureService::class.java.name, shadowOf(app).nextStartedService?.component?.className)
    }

    @Test
    fun bubbleTranslatesTheNodeUnderIt() {
        TinyDB.getInstance(app).setPremiumUser(true)
        ShadowSettings.setCanDrawOverlays(true)
        Settings.Secure.putString(
            app.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
            ComponentName(app, MagicAccessibilityService::class.java).flattenToString()
        )
        val screen = Robolectric.buildActivity(NewMagicActivity::class.java).setup().get()
        assertEquals("English", screen.binding.tvSourceLanguage.text.toString())
        assertEquals("Spanish", screen.binding.tvDestLanguage.text.toString())

        screen.binding.btnEnableMagic.performClick()
        val started = shadowOf(app).nextStartedService
        assertEquals(MagicFeatureService::class.java.name, started.component?.className)

        val overlay = Robolectric.buildService(MagicFeatureService::class.java, started).create().startCommand(0, 1)
        val service = overlay.get()
        val bubble = service.searchBinding!!.root
        assertNotNull(bubble.parent)

        // The screen under the overlay: a text node that holds the bubble's position.
        val params = bubble.layoutParams as WindowManager.LayoutParams
        val root = AccessibilityNodeInfo.obtain().apply { setBoundsInScreen(Rect(0, 0, 2000, 3000)) }
        val text = AccessibilityNodeInfo.obtain().apply {
            text = "Good morning"
            setBoundsInScreen(Rect(0, params.y - 50, 2000, params.y + 300))
        }
        shadowOf(root).addChild(text)
        val reader = Robolectric.buildService(MagicAccessibilityService::class.java).create().get()
        shadowOf(reader).setRootInActiveWindow(root)

        val t = SystemClock.uptimeMillis()
        touch(bubble, MotionEvent.ACTION_DOWN, t, 10f, 10f)
        touch(bubble, MotionEvent.ACTION_MOVE, t + 100, 12f, 12f)
        touch(bubble, MotionEvent.ACTION_UP, t + 200, 12f, 12f)

        val panel = service.translationBinding!!
        idleUntil { panel.root.parent != null }
        assertEquals("Buenos días", panel.txtTranslatedText.text.toString().trim())
        assertNotNull(service.detailBinding!!.root.parent)

        overlay.destroy()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(bubble.parent)
        assertNull(panel.root.parent)
        assertNull(MagicFeatureService.instance)
    }
}
