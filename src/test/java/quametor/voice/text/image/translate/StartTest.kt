package quametor.voice.text.image.translate

import android.app.Activity
import android.content.Intent
import android.view.View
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
import quametor.voice.text.image.translate.databinding.ActivityDisclammerBinding
import quametor.voice.text.image.translate.features.app_language.AppLanguageActivity
import quametor.voice.text.image.translate.features.main.NewMainActivity
import quametor.voice.text.image.translate.features.splash.SplashActivity
import java.util.concurrent.TimeUnit

/** The splash's first-run and returning-user routes. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun waitFor(seconds: Long) = ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS)

    private fun launchSplash(): Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    /** The intents the activity started, in order (for a stack: bottom first, shown screen last). */
    private fun started(activity: Activity): List<Intent> =
        generateSequence { shadowOf(activity).nextStartedActivity }.toList().reversed()

    private fun letsStart(splash: Activity) =
        ActivityDisclammerBinding.bind(splash.findViewById(R.id.rootSplash)).btnLetsStart

    @Test
    fun firstLaunchShowsLetsStartThenLanguageAndPaywallOverMain() {
        app.setNetwork(online = true)
        val splash = launchSplash()
        waitFor(2)
        val button = letsStart(splash)
        assertEquals(View.VISIBLE, button.visibility)

        button.performClick()
        waitFor(5)
        val stack = started(splash)
        assertEquals(NewMainActivity::class.java.name, stack.first().component?.className)
        assertTrue(stack.first().flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertEquals(AppLanguageActivity::class.java.name, stack.last().component?.className)
        // A first run that has not bought anything gets the paywall between them.
        assertEquals(3, stack.size)
        assertTrue(stack[1].getBooleanExtra("splash", false))
    }

    @Test
    fun firstLaunchOfflineGoesFromLetsStartToMain() {
        app.setNetwork(online = false)
        val splash = launchSplash()
        waitFor(2)
        letsStart(splash).performClick()
        waitFor(5)
        assertEquals(listOf(NewMainActivity::class.java.name), started(splash).map { it.component?.className })
    }

    @Test
    fun returningUserGoesStraightToMain() {
        app.setNetwork(online = false)
        TinyDB.getInstance(app).putBoolean("isLanguageSet", true)
        val splash = launchSplash()
        waitFor(5)
        assertEquals(View.GONE, letsStart(splash).visibility)
        assertEquals(listOf(NewMainActivity::class.java.name), started(splash).map { it.component?.className })
    }
}
