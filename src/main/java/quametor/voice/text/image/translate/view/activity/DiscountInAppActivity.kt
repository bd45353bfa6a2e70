/*
 * Shows a discount offer for the annual_sub subscription. onCreate inflates the layout, builds a
 * BillingProcessor with billingHandler and wires the upgrade, package, close and thanks views. The
 * handler's b() loads the SKU details once and writes a per-month price into pkr.
 * onProductPurchased updates the free-trial state through the view model and closes the screen.
 * onActivityResult passes results to the processor first, so initBillingProcessor must already
 * have run in onCreate.
 */
package quametor.voice.text.image.translate.view.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import quametor.voice.text.image.translate.R
import com.anjlab.android.iab.v3.BillingProcessor
import com.anjlab.android.iab.v3.SkuDetails
import com.anjlab.android.iab.v3.TransactionDetails
import com.example.routesmap.viewModels.FreeTrialViewModel
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlinx.android.synthetic.main.activity_discount_inapp.*
import org.koin.androidx.viewmodel.ext.android.viewModel

class DiscountInAppActivity : AppCompatActivity() {

    private var billingProcessor: BillingProcessor? = null

    var subscriptionDetails: SkuDetails? = null

    val freeTrialViewModel: FreeTrialViewModel by viewModel()

    /**
     * Fallback price and currency used when no SKU details come back; updatePriceDisplay divides
     * whichever value is held here by 12.
     */
    private var priceValue = 3950.0
    private var currency = "PKR"

    /**
     * In b(), an exception from the lookup or the display is printed and not rethrown, and pkr
     * keeps its earlier text.
     */
    private val billingHandler = object : BillingProcessor.IBillingHandler {
        override fun b() {
            try {
                subscriptionDetails = fetchSubscriptionDetails()

                updatePriceDisplay(subscriptionDetails)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun a() {
        }

        // Only a non-null purchase of annual_sub updates the view model. Any other product, or
        // null details, still reaches the last finish(), so the screen closes on every purchase
        // callback.
        override fun onProductPurchased(productId: String, details: TransactionDetails?) {
            if (details != null) {
                if (productId == "annual_sub") {
                    p.a.a.d("Discount_subscribed").f("One year plann subscribed from Discount Activity")
                    freeTrialViewModel.setFreeTrialStatus(true)
                    freeTrialViewModel.updateProUserSkus()
                    finish()
                }
            }
            finish()
        }

        // The error is only logged, and the screen stays open.
        override fun onBillingError(errorCode: Int, error: Throwable?) {
            p.a.a.d("Discount_subscribed_err").f("Subscribe cancelled in Discount Activity with error code $errorCode")
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // One try covers all of the setup, so a failure stops the wiring of any later listeners
        // without ending onCreate.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                setContentView(R.layout.activity_discount_inapp)
            }
            initBillingProcessor()

            // btnUpgradeNow is null-checked, but pkgsubs and closeImg are not. Both purchase views
            // call the same purchaseSubscription.
            btnUpgradeNow?.setOnClickListener {
                p.a.a.d("FreeTrial_upgrade_click").f("Free trial upgrade button clicked")
                purchaseSubscription()
            }
            pkgsubs.setOnClickListener {
                purchaseSubscription()
            }
            closeImg.setOnClickListener {
                p.a.a.d("Discount_close_screen").f("Discount close screen clicked")
                finish()
            }
            findViewById<View>(R.id.thankstext).setOnClickListener {
                finish()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onBackPressed() {
        p.a.a.d("Discount_close_screen").f("Discount close screen from backpress click")
        super.onBackPressed()
    }

    /**
     * Only results the processor does not handle reach the superclass. billingProcessor must be
     * non-null here, which initBillingProcessor in onCreate provides.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (!billingProcessor!!.handleActivityResult(
                requestCode,
                resultCode,
                data
            )
        ) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Uses the application context, the key from R.string.in_app_purchases_key and billingHandler,
     * whose callbacks then drive the price display and purchase handling.
     */
    fun initBillingProcessor() {
        billingProcessor =
            BillingProcessor(applicationContext, resources.getString(R.string.in_app_purchases_key), billingHandler)
    }

    /**
     * The pattern "#.00" with CEILING always gives two decimals and rounds up. For example, 3950.0
     * / 12 = 329.1666… formats as "329.17", and the separator follows the default locale, giving
     * "329,17" where a comma is used. With no required integer digit, 0.5 formats as ".50".
     */
    private fun formatPrice(price: Double): String {
        val formatter = DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.getDefault()))
        formatter.maximumFractionDigits = 2
        formatter.minimumFractionDigits = 2
        formatter.roundingMode = RoundingMode.CEILING // round UP
        return formatter.format(price)
    }

    /**
     * Asks the processor's u only while nothing is cached, so later calls return the first
     * non-null result. A null result leaves the field null, and the next call asks again.
     */
    private fun fetchSubscriptionDetails(): SkuDetails? {
        if (subscriptionDetails == null) {
            subscriptionDetails = billingProcessor?.u(
                "annual_sub"
            )
        }
        return subscriptionDetails
    }

    @SuppressLint("SetTextI18n")
    private fun updatePriceDisplay(sku: SkuDetails?) {
        // Without SKU details the fallback values stay, and the text reads "PKR : 329.17".
        if (sku != null) {
            priceValue = sku.priceValue
            currency = sku.currency
        }
        // annual price shown per month
        priceValue /= 12
        // priceValue is divided in place, so after this call the field holds the monthly figure.
        pkr.text = "$currency : ${formatPrice(priceValue)}"
    }

    fun purchaseSubscription() {
        billingProcessor?.I(this, "annual_sub")
    }
}
