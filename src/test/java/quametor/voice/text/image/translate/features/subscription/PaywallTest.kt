package quametor.voice.text.image.translate.features.subscription

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.ui.TinyDB
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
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
import org.robolectric.Shadows.shadowOf
import quametor.voice.text.image.translate.R

/** J13: the paywalls list the billing stand-in's prices, a purchase ends unpaid, the strategy picks the screen. */
@RunWith(RobolectricTestRunner::class)
class PaywallTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Starts a paywall the way the splash does: with the "splash" extra. */
    private fun <T : Activity> startFromSplash(cls: Class<T>): T {
        val intent = Intent(ApplicationProvider.getApplicationContext(), cls).putExtra("splash", true)
        return Robolectric.buildActivity(cls, intent).setup().get().also { idle() }
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun premiumIapShowsPricesAndAPurchaseEndsUnpaid() {
        val paywall = startFromSplash(PremiumIAPActivity::class.java)
        assertEquals("\$19.99/year", paywall.text(R.id.yearlyPriceTv))
        assertEquals("\$4.99/month", paywall.text(R.id.monthlyPriceTv))
        assertEquals(View.GONE, paywall.binding.loaderYearly.visibility)
        assertEquals("3 days free trial", paywall.text(R.id.tvYearFreeTrial))

        paywall.binding.btnContinue.performClick()
        idle()
        assertFalse(paywall.isFinishing)
        assertFalse(GlobalContext.get().get<TinyDB>().isPremium)

        paywall.binding.closePremium.performClick()
        assertTrue(paywall.isFinishing)
    }

    @Test
    fun yearlyDiscountShowsTheShareSaved() {
        // $19.99 for the first year against $29.99: a third off, not the 67 % paid.
        val paywall = startFromSplash(OnBoardingIAPActivity::class.java)
        assertEquals("Save 33% ", paywall.text(R.id.tv_discount))
        assertEquals("\$19.99/year", paywall.text(R.id.yearlyPriceTv))
    }

    @Test
    fun trialAndMainPaywallsShowPrices() {
        val trial = startFromSplash(PremiumTrialActivity::class.java)
        assertEquals("\$19.99/year", trial.text(R.id.tvTrialPrice))
        val main = startFromSplash(PremiumMainActivity::class.java)
        assertEquals("\$4.99/month", main.text(R.id.monthlyPriceTv))
        assertFalse(main.text(R.id.cancelAnytime).contains("null"))
    }

    @Test
    fun strategyTypePicksTheScreen() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        idle()
        val helper = GlobalContext.get().get<IapStrategyHelper>()
        assertEquals(PremiumIAPActivity::class.java.name, helper.createIapIntent(context).component?.className)

        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("iap_strategy" to """{"iap_main":{"show":true,"type":0}}"""))
        IapConfigManager.fetchStrategy { }
        idle()
        try {
            assertEquals(PremiumMainActivity::class.java.name, helper.createIapIntent(context).component?.className)
        } finally {
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("iap_strategy" to "{}"))
            IapConfigManager.fetchStrategy { }
            idle()
        }
    }
}
