package quametor.voice.text.image.translate.features.subscription

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import app.ui.TinyDB
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import games.moisoni.google_iab.OwnedProducts
import iap.IapConfigManager
import iap.IapStrategyHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import quametor.voice.text.image.translate.R
import quametor.voice.text.image.translate.databinding.ActivityDisclammerBinding
import quametor.voice.text.image.translate.features.splash.SplashActivity
import quametor.voice.text.image.translate.setNetwork
import java.util.concurrent.TimeUnit

/** The strategy picks the paywall, which lists the billing stand-in's prices; a purchase ends unpaid. */
@RunWith(RobolectricTestRunner::class)
class PaywallTest {

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        setStrategy("{}")
        stopKoin()
    }

    private fun waitFor(seconds: Long) = ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS)

    /** Serves this remote "iap_strategy" JSON, as a Remote Config fetch would. */
    private fun setStrategy(json: String) {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("iap_strategy" to json))
        IapConfigManager.fetchStrategy { }
        waitFor(1)
    }

    /** A first run online: "Let's start" on the splash; returns the paywall intent it starts. */
    private fun paywallFromSplash(strategy: String = "{}"): Intent {
        app.setNetwork(online = true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitFor(2)
        setStrategy(strategy)
        ActivityDisclammerBinding.bind(splash.findViewById(R.id.rootSplash)).btnLetsStart.performClick()
        waitFor(5)
        return generateSequence { shadowOf(splash).nextStartedActivity }.first { it.getBooleanExtra("splash", false) }
    }

    private fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent(app, cls)): T =
        Robolectric.buildActivity(cls, intent).setup().get().also { waitFor(1) }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun splashPaywallIsTheTrialOneAndAPurchaseEndsUnpaid() {
        // Both trial subscriptions are listed by the store: the trial paywall.
        val intent = paywallFromSplash()
        assertEquals(PremiumTrialActivity::class.java.name, intent.component?.className)
        val paywall = start(PremiumTrialActivity::class.java, intent)
        assertEquals("\$29.99/year", paywall.text(R.id.tvTrialPrice))
        assertEquals("3 days free trial, \$29.99/year, after trial, cancel anytime", paywall.text(R.id.tvTrialDetail))

        paywall.findViewById<View>(R.id.btnTryFree).performClick()
        waitFor(1)
        assertFalse(paywall.isFinishing)
        assertFalse(GlobalContext.get().get<TinyDB>().isPremium)

        paywall.findViewById<View>(R.id.ivCancel).performClick()
        assertTrue(paywall.isFinishing)
    }

    @Test
    fun onceTheTrialIsUsedTheSplashOpensTheIapPaywall() {
        GlobalContext.get().get<TinyDB>().putBoolean("isTrialUsed", true)
        val intent = paywallFromSplash()
        assertEquals(PremiumIAPActivity::class.java.name, intent.component?.className)
        val paywall = start(PremiumIAPActivity::class.java, intent)
        assertEquals("\$29.99/year", paywall.text(R.id.yearlyPriceTv))
        assertEquals("\$4.99/month", paywall.text(R.id.monthlyPriceTv))
        assertEquals(View.GONE, paywall.binding.loaderYearly.visibility)
        assertEquals("3 days free trial", paywall.text(R.id.tvYearFreeTrial))

        paywall.binding.btnContinue.performClick()
        waitFor(1)
        assertFalse(paywall.isFinishing)
        assertFalse(GlobalContext.get().get<TinyDB>().isPremium)

        paywall.binding.closePremium.performClick()
        assertTrue(paywall.isFinishing)
    }

    @Test
    fun onceTheTrialIsUsedSplashStrategyType0OpensTheOnboardingPaywall() {
        GlobalContext.get().get<TinyDB>().putBoolean("isTrialUsed", true)
        val intent = paywallFromSplash("""{"iap_splash":{"show":true,"type":0}}""")
        assertEquals(OnBoardingIAPActivity::class.java.name, intent.component?.className)
        // The plain yearly plan has no introductory price: its full price and no "Save" tag.
        val paywall = start(OnBoardingIAPActivity::class.java, intent)
        assertEquals("\$29.99/year", paywall.text(R.id.yearlyPriceTv))
        assertEquals(View.GONE, paywall.findViewById<View>(R.id.tv_discount).visibility)
    }

    @Test
    fun mainStrategyTypePicksThePaywallAndItShowsPrices() {
        val helper = GlobalContext.get().get<IapStrategyHelper>()
        waitFor(1)
        assertEquals(PremiumIAPActivity::class.java.name, helper.createIapIntent(app).component?.className)
        setStrategy("""{"iap_main":{"show":true,"type":0}}""")
        val intent = helper.createIapIntent(app)
        assertEquals(PremiumMainActivity::class.java.name, intent.component?.className)

        val controller = Robolectric.buildActivity(PremiumMainActivity::class.java, intent).create()
        // Before billing lists the prices the annual text stays as it is (no "null/year").
        assertFalse(controller.get().text(R.id.cancelAnytime).contains("null"))
        val main = controller.start().resume().get().also { waitFor(1) }
        assertEquals("\$4.99/month", main.text(R.id.monthlyPriceTv))
        assertTrue(main.text(R.id.cancelAnytime).startsWith("3 days free trial, \$29.99/year"))
    }

    @Test
    fun onlyAnOwnedSubscriptionMakesPremiumAndClosesThePaywall() {
        OwnedProducts.set("annual_sub")
        try {
            val paywall = start(PremiumIAPActivity::class.java)
            assertTrue(paywall.isFinishing)
            assertTrue(GlobalContext.get().get<TinyDB>().isPremium)
        } finally {
            OwnedProducts.set()
        }
    }
}
