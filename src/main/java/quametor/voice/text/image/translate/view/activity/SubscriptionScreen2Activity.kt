/*
 * Shows a screen offering three purchase options, fills in their prices from a billing connector,
 * and closes once a purchase callback arrives. onCreate first compares the process id saved by
 * onSaveInstanceState with the current one. On a mismatch or an error it restarts at
 * SplashActivity as a fresh task, and onRestoreInstanceState repeats that check. It then inflates
 * the binding, wires the buttons and builds a k0_2 connector for "remove_ads", "month_sub" and
 * "annual_sub", attaching billingListener. The listener's f stores each matching c_2 and redraws
 * the prices, and its d marks the shared SubscriptionManager as purchased.
 */
package quametor.voice.text.image.translate.view.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle
import android.os.Process
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import billing.SubscriptionManager

import quametor.voice.text.image.translate.R

import databinding.ActivitySubscriptionScreen2Binding

import org.koin.android.ext.android.inject

import wd.k0_2
import wd.l0_2

import yd.a_2
import yd.b_2
import yd.c_2

class SubscriptionScreen2Activity : AppCompatActivity() {
    /**
     * Stays null if building the connector throws or the chain ends in null, so the click handlers
     * silently do nothing.
     */
    private var billingConnector: k0_2? = null
    lateinit var binding: ActivitySubscriptionScreen2Binding
    /**
     * Filled only by billingListener.f; while null, the matching price label keeps its layout
     * text.
     */
    private var monthSkuDetails: c_2? = null
    private var annualSkuDetails: c_2? = null
    private var removeAdsSkuDetails: c_2? = null
    /**
     * Resolved lazily from Koin on first access, which here happens only inside billingListener.d.
     */
    private val subscriptionManager: SubscriptionManager by inject()


    override fun onRestoreInstanceState(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onRestoreInstanceState(savedInstanceState, persistentState)
        Log.d("bundle", "onRestoreInstanceState: bundle")
        try {
            if (savedInstanceState != null) {
                // A missing key returns null, which also differs from the current pid, so the
                // screen restarts.
                if (Process.myPid().toString() != savedInstanceState.getString(instanceKey)) {
                    startActivity(Intent(applicationContext, SplashActivity::class.java).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK })
                    finish()
                }
            } else {
                startActivity(Intent(applicationContext, SplashActivity::class.java).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK })
                finish()
            }
        } catch (e : Exception) {
            e.printStackTrace()
            startActivity(Intent(applicationContext, SplashActivity::class.java).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK })
            finish()
        }
    }

    /**
     * Key under which onSaveInstanceState stores the pid that both restore paths compare against.
     */
    private var instanceKey = "sub2Instance"
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored as text, so a restore in a new process compares unequal.
        outState.putString(instanceKey,  Process.myPid().toString())
        Log.d("bundle", "onSaveInstanceState: bundle")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.d("bundle", "onCreate: bundle")
        // A different process id means the process was recreated: restart from the splash screen
        if (savedInstanceState != null) {
            try {
                // For example, if "1234" was saved but the pid is now 5678, splash starts with
                // NEW_TASK | CLEAR_TASK, which clears this task, and this instance finishes.
                if (Process.myPid().toString() != savedInstanceState.getString(instanceKey)) {
                    startActivity(Intent(applicationContext, SplashActivity::class.java).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK })
                    finish()
                }
            } catch (e : Exception) {
                e.printStackTrace()
                startActivity(Intent(applicationContext, SplashActivity::class.java).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK })
                finish()
            }
        }
        // Runs even after finish() above, so the layout and connector are still set up for an
        // instance that is already finishing.
        super.onCreate(savedInstanceState)
        qg.a_2.e("Free_trial_onCreate").f("Free trial onCreate")
        binding = ActivitySubscriptionScreen2Binding.inflate(layoutInflater)
        try {
            setContentView(binding.root)
            setupClickListeners()
            // Q0 receives {"remove_ads"} and R0 receives {"month_sub", "annual_sub"}; if V()
            // returns null, no listener is attached and the field stays null.
            billingConnector =
                k0_2(this, resources.getString(R.string.in_app_purchases_key)).Q0(setOf(
                "remove_ads")).R0(setOf("month_sub", "annual_sub")).S().X().V()?.apply {
                    P0(billingListener)
                    }
        }
        catch (exception : Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Only d and f act here and every other callback is empty; the listener is initialised at
     * construction, so it already exists when onCreate passes it to P0.
     */
    private val billingListener = object : l0_2 {
        override fun a(purchase: b_2) {}
        override fun b(purchase: b_2) {}

        override fun c(purchases: List<b_2>) {}

        override fun d(purchases: List<b_2>) {
            // Any list, even an empty one, sets the purchased flag, because the purchases are not
            // inspected.
            subscriptionManager.setPurchased(true)
            subscriptionManager.notifyPurchaseChanged();
            finish()

        }

        override fun e(billingConnector: k0_2, response: a_2) {}

        override fun f(skuDetails: List<c_2>) {
            // Ids other than the three are ignored, and a later list that repeats an id overwrites
            // the stored entry.
            skuDetails.forEach { skuDetails ->
                when (skuDetails.c()) {
                    "month_sub" -> {
                        this@SubscriptionScreen2Activity.monthSkuDetails = skuDetails
                    }
                    "annual_sub" -> {
                        this@SubscriptionScreen2Activity.annualSkuDetails = skuDetails
                    }
                    "remove_ads" -> {
                        this@SubscriptionScreen2Activity.removeAdsSkuDetails = skuDetails
                    }
                }
            }
            // Draws from the fields rather than the list, so entries from earlier lists still show
            // when a new list lacks them.
            showMonthlyPrice(monthSkuDetails)
            showAnnualPrice(annualSkuDetails)
            showRemoveAdsPrice(removeAdsSkuDetails)
        }
    }

    private fun setupClickListeners() {

    binding.annualButton.setOnClickListener { onAnnualSubClick(it) }
        binding.monthlyButton.setOnClickListener { onMonthlySubClick(it) }
        binding.removeAdsButton.setOnClickListener { onRemoveAdsClick(it) }
        binding.closeButton.setOnClickListener { onCloseClick(it) }
    }

    private fun onAnnualSubClick(view: View) {
            // Subscriptions go through S0 and "remove_ads" goes through M0.
            billingConnector?.S0(this@SubscriptionScreen2Activity, "annual_sub")
    }

    private fun onMonthlySubClick(view: View) {
            billingConnector?.S0(this@SubscriptionScreen2Activity, "month_sub")
    }

    private fun onRemoveAdsClick(view: View) {

            billingConnector?.M0(this@SubscriptionScreen2Activity, "remove_ads")
    }

    private fun onCloseClick(view: View) {
        finish()

    }
    @SuppressLint("SetTextI18n")
    private fun showMonthlyPrice(skuDetail: c_2?) {
        skuDetail?.let {
            try {
                // b() and a() are joined with no separator: b() "A" and a() "B" give "AB/"
                // followed by the per_month string.
                binding.monthlyPriceText.text =
                    "${skuDetail.b()}${skuDetail.a()}/${getString(
                        R.string.per_month)}"
            } catch (e : Exception) {
                e.printStackTrace()
            }

        }
    }

    @SuppressLint("SetTextI18n")
    private fun showRemoveAdsPrice(skuDetail: c_2?) {
        skuDetail?.let {
           try {
               // Same b() then a() join, with no suffix.
               binding.removeAdsPriceText.text =
                   "${skuDetail.b()}${skuDetail.a()}"
           } catch (e : Exception) {
               e.printStackTrace()
           }

        }
    }

    @SuppressLint("SetTextI18n")
    private fun showAnnualPrice(skuDetail: c_2?) {
        skuDetail?.let {
            try {
                // The text is the "then" string, a space, b() then a(), and then
                // year_after_trial_end with no space before it.
                binding.annualPriceText.text =
                    "${getString(R.string.then)} ${skuDetail.b()}${skuDetail.a()}${getString(
                        R.string.year_after_trial_end)}"
            } catch (e : Exception) {
                e.printStackTrace()
            }


        }
    }
}
