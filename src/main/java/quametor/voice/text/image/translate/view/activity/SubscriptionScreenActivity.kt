/*
 * Shows the annual_sub subscription offer. onCreate wires the upgrade and exit buttons, creates a
 * BillingProcessor with billingHandler and renders the policy HTML into tvPolicy. The handler's
 * b() stores the SKU details and passes them to showPrice. A non-null purchase updates the
 * free-trial state in the view model and closes the screen. Policy links are rebuilt as
 * ClickableSpans that open their URL through Anko's browse.
 */
package quametor.voice.text.image.translate.view.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import quametor.voice.text.image.translate.R
import com.anjlab.android.iab.v3.BillingProcessor
import com.anjlab.android.iab.v3.SkuDetails
import com.anjlab.android.iab.v3.TransactionDetails
import com.example.routesmap.viewModels.FreeTrialViewModel
import kotlinx.android.synthetic.main.activity_subscription_screen.*
import org.jetbrains.anko.browse
import org.koin.androidx.viewmodel.ext.android.viewModel

class SubscriptionScreenActivity : AppCompatActivity() {

    private var subscriptionDetails: SkuDetails? = null
    private var billingProcessor: BillingProcessor? = null
    private val freeTrialViewModel: FreeTrialViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        p.a.a.d("Free_trial_onCreate").f("Free trial onCreate")

        // A failure anywhere in setup is printed, and the remaining steps are skipped, leaving the
        // screen partly wired.
        try {
            setContentView(R.layout.activity_subscription_screen)
            setupButtons()


            // setupButtons runs first, but its listener reads billingProcessor with ?. only at
            // click time, so it uses the instance assigned here.
            billingProcessor = BillingProcessor(applicationContext,
                resources.getString(R.string.in_app_purchases_key), billingHandler)



            val policyLink = resources.getString(R.string.subscription_policy_link)
            setLinkedHtml(tvPolicy, policyLink)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Although it is declared after onCreate, this property is initialized during construction, so
     * it is set before onCreate passes it to the processor.
     */
    private val billingHandler = object : BillingProcessor.IBillingHandler {
        override fun b() {
            try {
                loadSubscriptionDetails()

                showPrice(getSubscriptionDetails())

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun a() {
        }

        // Null details leave the screen open. Any non-null purchase, whatever its productId, sets
        // the free-trial status and refreshes the pro SKUs.
        override fun onProductPurchased(productId: String, details: TransactionDetails?) {
            if (details != null) {
                freeTrialViewModel.setFreeTrialStatus(true)
                freeTrialViewModel.updateProUserSkus()
                finish()
            }
        }

        // Errors are ignored, and the screen stays as it is.
        override fun onBillingError(errorCode: Int, error: Throwable?) {
        }
    }

    /**
     * Joins the currency code directly to the raw Double, so "USD" with 12.0 reads "USD12.0"
     * between the two strings. A null SKU leaves tvPrice untouched.
     */
    fun showPrice(sku: SkuDetails?) {
        if (sku != null) {
            try {
                tvPrice.text = getString(R.string.unlimted_access_then) +
                        " " + sku.currency + sku.priceValue + " " + getString(R.string.per_year_cancel_any_time)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    /**
     * Overwrites the field on each call with whatever u returns for annual_sub, null included.
     */
    private fun loadSubscriptionDetails() {
        subscriptionDetails = billingProcessor?.u(
            "annual_sub"
        )
    }
    private fun setupButtons() {
        btnUpgradeNow?.also {
            it.setOnClickListener {
                p.a.a.d("FreeTrial_upgrade_click").f("Free trial upgrade button clicked")
                billingProcessor?.I(
                    this,
                    "annual_sub"
                )
            }
        }
        btnExit?.also {
            it.setOnClickListener {
                finish()
            }
        }
    }

    private fun getSubscriptionDetails(): SkuDetails? {
        return subscriptionDetails
    }

    /**
     * Results reach super only when a processor exists and does not handle them.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (billingProcessor != null) {
            if (!billingProcessor!!.handleActivityResult(
                    requestCode,
                    resultCode,
                    data
                )
            ) {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * Parses with FROM_HTML_MODE_LEGACY on API 24 and up, and with the one-argument form below
     * that. It then swaps every URLSpan for a ClickableSpan. LinkMovementMethod is what makes
     * those spans respond to taps.
     */
    fun setLinkedHtml(textView: TextView, html: String) {
        val linkedText: Spanned

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            linkedText = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            linkedText = Html.fromHtml(html)
        }

        val strBuilder = SpannableStringBuilder(linkedText)
        // The spans are copied into an array first, so removing them inside the loop does not
        // disturb the iteration.
        val urls = strBuilder.getSpans(0, linkedText.length, URLSpan::class.java)

        for (span in urls) {
            replaceUrlSpan(strBuilder, span)
        }

        textView.text = strBuilder
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    fun replaceUrlSpan(strBuilder: SpannableStringBuilder, span: URLSpan) {
        // Start, end and flags are read before removeSpan, after which the builder would report -1
        // for this span. The replacement keeps the same range and flags.
        val start = strBuilder.getSpanStart(span)
        val end = strBuilder.getSpanEnd(span)
        val flags = strBuilder.getSpanFlags(span)
        val clickable = object : ClickableSpan() {
            override fun onClick(view: View) {
                try {
                    // A failure to open the URL is printed instead of ending the click handler.
                    this@SubscriptionScreenActivity.browse(span.url)

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        strBuilder.setSpan(clickable, start, end, flags)
        strBuilder.removeSpan(span)
    }
}
