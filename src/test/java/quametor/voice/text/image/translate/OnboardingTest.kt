package quametor.voice.text.image.translate

import android.widget.Button
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import app.ui.TinyDB
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import quametor.voice.text.image.translate.features.onboarding.OnboardingActivity

/** The onboarding pager, its next/continue and skip buttons. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun open(): OnboardingActivity =
        Robolectric.buildActivity(OnboardingActivity::class.java).setup().get().also { ShadowLooper.idleMainLooper() }

    @Test
    fun nextWalksThePagesThenContinueLeaves() {
        app.setNetwork(online = false)
        val screen = open()
        assertTrue(TinyDB.getInstance(app).isOnboardingShown)
        val pager = screen.findViewById<ViewPager2>(R.id.viewPager)
        val next = screen.findViewById<Button>(R.id.btnNext)
        assertEquals(3, pager.adapter!!.itemCount)

        next.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(1, pager.currentItem)
        next.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(2, pager.currentItem)
        assertEquals(screen.getString(R.string.continue_text), next.text.toString())
        assertFalse(screen.findViewById<TextView>(R.id.btnSkip).isShown)

        next.performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun skipLeavesFromTheFirstPage() {
        app.setNetwork(online = false)
        val screen = open()
        screen.findViewById<TextView>(R.id.btnSkip).performClick()
        assertTrue(screen.isFinishing)
    }
}
