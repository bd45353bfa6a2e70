package app.ads

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import quametor.voice.text.image.translate.setNetwork

/** The facade's request rule: one request per placement at a time; the stand-in answers no fill. */
@RunWith(RobolectricTestRunner::class)
class AdManagerTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun tearDown() {
        AdManager.clearAllAds()
        stopKoin()
    }

    private val owner = object : LifecycleOwner {
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun aSecondRequestInFlightIsDeniedAndNoFillEndsInFailure() {
        app.setNetwork(online = true)
        AdManager.initialize(app, false, null)
        val events = mutableListOf<String>()
        repeat(2) {
            AdManager.loadInterstitial(
                owner, AdPlacement.TRANSLATE_BUTTON_INTER_AD,
                onAdLoaded = { events += "loaded" },
                onAdFailed = { events += "failed: $it" },
                onAdDenied = { events += "denied" },
            )
        }
        ShadowLooper.idleMainLooper()

        assertEquals(listOf("denied", "failed: No fill."), events.sorted())
        assertFalse(AdManager.isAdLoading(AdPlacement.TRANSLATE_BUTTON_INTER_AD))
        assertFalse(AdManager.canShowInterstitial(AdPlacement.TRANSLATE_BUTTON_INTER_AD))
        assertEquals(null, AdManager.firstEligible(listOf(AdPlacement.TRANSLATE_BUTTON_INTER_AD)))
    }

    @Test
    fun theConsentCallbackRunsOnceInitHasFinishedWhenSetBeforeOrAfter() {
        AdManager.setInitialized(false)
        val runs = mutableListOf<String>()
        AdManager.setConsentCallback { runs += "before" }
        assertTrue(runs.isEmpty())
        AdManager.initialize(app, false, null)
        AdManager.setConsentCallback { runs += "after" }

        assertEquals(listOf("before", "after"), runs)
    }
}
