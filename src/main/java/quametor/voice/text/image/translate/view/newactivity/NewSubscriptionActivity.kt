/*
 * Shows a paywall with three plans (monthly and annual subscriptions, plus a one-time lifetime
 * purchase), loads their prices from Google Play Billing through BillingConnector, and starts a
 * purchase for the chosen plan. onCreate connects billing and wires the click handlers. When
 * products arrive, the listener stores them in the three nullable product fields, fills each plan
 * card and redraws the selection. selectedSku is the shared state: the plan click handlers write
 * it, and updateSelectionUi, onContinueClicked and the success analytics read it. A new or
 * already-owned purchase marks the SubscriptionStore subscribed, swaps Firebase topics and closes
 * the screen.
 */
package quametor.voice.text.image.translate.view.newactivity

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import quametor.voice.text.image.translate.R
import quametor.voice.text.image.translate.util.logEvent
import com.google.firebase.messaging.FirebaseMessaging
import d4.DialogBinding
import d4.SubscriptionBinding
import games.moisoni.google_iab.BillingConnector
import games.moisoni.google_iab.BillingEventListener
import games.moisoni.google_iab.enums.ProductType
import games.moisoni.google_iab.models.BillingResponse
import games.moisoni.google_iab.models.ProductInfo
import games.moisoni.google_iab.models.PurchaseInfo
import o4.SubscriptionStore
import org.koin.android.ext.android.inject
import tg.IntentUtil

class NewSubscriptionActivity : AppCompatActivity() {
    /**
     * Each product stays null until onProductsFetched sees its id; the card setters skip null
     * products, so a card keeps its layout defaults until prices load.
     */
    private var monthlyProduct: ProductInfo? = null
    private var annualProduct: ProductInfo? = null
    private var lifetimeProduct: ProductInfo? = null
    private var billingConnector: BillingConnector? = null
    private var fromSplash = false
    private var fromService = false
    /**
     * Koin resolves the store lazily, on the first getSubscriptionStore call, which happens only
     * inside billing callbacks.
     */
    private val subscriptionStore: Lazy<SubscriptionStore> = inject()
    /**
     * The default is annual, so the yearly card is highlighted before any click. The value must
     * equal one of the three ids in the when branches, or updateSelectionUi and onContinueClicked
     * do nothing.
     */
    private var selectedSku: String = "annual_sub"
    /**
     * Inflated on first access; setContentView in onCreate is that first access, so every later
     * binding read sees the same views.
     */
    private val bindingLazy = lazy { SubscriptionBinding.inflate(layoutInflater) }

    private val binding: SubscriptionBinding
        get() = bindingLazy.value
    private val billingListener = object : BillingEventListener {
        override fun onProductsFetched(skuDetails: List<ProductInfo>) {

            Log.d("TAG", "onProductsFetched: " + skuDetails.size)
            for (product in skuDetails) {
                Log.d("TAG", "onProductsFetched: " + product.product)
                // Ids other than the three known ones are ignored. If an id repeats in the list,
                // the later entry overwrites the earlier one.
                when (product.product) {
                    "month_sub" -> {
                        monthlyProduct = product
                    }

                    "annual_sub" -> {
                        annualProduct = product
                    }

                    "remove_ads" -> {
                        lifetimeProduct = product
                    }
                }
            }
            // The cards are filled after the loop so each setter sees the final product.
            // updateSelectionUi runs last so the trial text picks up the newly fetched price.
            setMonthlyDetails(monthlyProduct)
            setYearlyDetails(annualProduct)
            setLifetimeDetails(lifetimeProduct)
            updateSelectionUi()
        }

        override fun onProductsPurchased(purchases: List<PurchaseInfo>) {
            if (purchases.isNotEmpty()) {
                logEvent("custom_purchase", "called")
                // The success event follows selectedSku at callback time. It is therefore the plan
                // highlighted when the callback arrives, not necessarily the product in purchases.
                when (selectedSku) {
                    "month_sub" -> {
                        logEvent("monthly_sub_success","monthly_sub_success")
                    }
                    "annual_sub" -> {
                        logEvent("yearly_sub_success","yearly_sub_success")
                    }
                    "remove_ads" -> {
                        logEvent("lifetime_sub_success","lifetime_sub_success")
                    }
                }
                // The flag is set first and refresh runs after it, so the store re-reads state
                // that already says subscribed.
                getSubscriptionStore().setSubscribed(true)
                getSubscriptionStore().refresh()
                // Topic membership is swapped so that push messages sent to subscribed_user reach
                // this device and those sent to unsubscribed_user stop.
                FirebaseMessaging.getInstance().subscribeToTopic("subscribed_user")
                FirebaseMessaging.getInstance().unsubscribeFromTopic("unsubscribed_user")

                // When opened with the service extra, the main screen is started in a cleared new
                // task before finishing, so closing this screen does not leave the user with
                // nothing behind it.
                if (fromService) {
                    val intent = IntentUtil.createIntent(
                        this@NewSubscriptionActivity,
                        NewMainActivity::class.java,
                        arrayOf()
                    )
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivities(arrayOf(intent))
                }
                finish()
            } else {
                // An empty purchase list sets the flag to false but does not refresh the store or
                // move topics.
                getSubscriptionStore().setSubscribed(false)
            }
        }

        override fun onPurchaseAcknowledged(purchase: PurchaseInfo) {
        }

        override fun onPurchaseConsumed(purchase: PurchaseInfo) {
        }

        // Errors are only logged to analytics; the screen stays open and the user can pick again.
        override fun onBillingError(billingConnector: BillingConnector, response: BillingResponse) {
            logEvent("fail_purchase", "called")
        }

        // Reports purchases the account already owns. A non-empty list is treated like a fresh
        // purchase and closes the screen. An empty list only moves Firebase topics and leaves the
        // store flag untouched.
        override fun onPurchasedProductsFetched(
            productType: ProductType,
            purchases: List<PurchaseInfo>
        ) {
            if (purchases.isNotEmpty()) {
                FirebaseMessaging.getInstance().subscribeToTopic("subscribed_user")
                FirebaseMessaging.getInstance().unsubscribeFromTopic("unsubscribed_user")
                getSubscriptionStore().setSubscribed(true)
                getSubscriptionStore().refresh()
                finish()
            } else {
                FirebaseMessaging.getInstance().subscribeToTopic("unsubscribed_user")
                FirebaseMessaging.getInstance().unsubscribeFromTopic("subscribed_user")

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initBilling()
        bindListeners()
        // The extras are read after initBilling and bindListeners; both flags are used only later,
        // in click handlers and purchase callbacks.
        fromSplash = intent.getBooleanExtra("splash", false)
        fromService = intent.getBooleanExtra("service", false)

    }

    private fun bindListeners() {
        // LinkMovementMethod makes links in the policy text respond to taps.
        binding.policyText.movementMethod = LinkMovementMethod.getInstance()
        binding.infoButton.setOnClickListener { showInfoDialog(it) }
        binding.monthlyPlan.root.setOnClickListener { onMonthlySelected(it) }
        binding.yearlyPlan.root.setOnClickListener { onAnnualSelected(it) }
        binding.lifetimePlan.root.setOnClickListener { onLifetimeSelected(it) }
        binding.continueButton.setOnClickListener { onContinueClicked(it) }
        binding.closeButton.setOnClickListener { onCloseClicked(it) }
    }

    private fun showInfoDialog(view: View) {
        // The dialog layout is inflated without a parent because AlertDialog supplies its own
        // container through setView.
        val dialogLayoutBinding = DialogBinding.inflate(LayoutInflater.from(this), null, false)
        val myDialog = AlertDialog.Builder(this)
        myDialog.setView(dialogLayoutBinding.root)
        val dialog = myDialog.create()

        dialog.show()

        // The dismiss listener is attached after show(); it closes only this dialog instance.
        dialogLayoutBinding.dismissButton.setOnClickListener { dismissDialog(dialog, it) }
    }

    private fun dismissDialog(dialog: AlertDialog, view: View) {
        dialog.dismiss()
    }

    private fun onMonthlySelected(view: View) {
        selectedSku = "month_sub"
        updateSelectionUi()
    }

    private fun onAnnualSelected(view: View) {
        selectedSku = "annual_sub"
        updateSelectionUi()
    }

    private fun onLifetimeSelected(view: View) {
        selectedSku = "remove_ads"
        updateSelectionUi()
    }

    private fun onContinueClicked(view: View) {
        // The lifetime product is a one-time purchase, the others are subscriptions
        when (selectedSku) {
            "remove_ads" -> {
                billingConnector?.purchase(this@NewSubscriptionActivity, selectedSku)
            }

            "month_sub", "annual_sub" -> {
                billingConnector?.subscribe(this@NewSubscriptionActivity, selectedSku)
            }
        }
        // The event is logged even if billingConnector is null and no purchase flow started.
        logEvent("continue_now", "called")
    }

    private fun onCloseClicked(view: View) {
        // This mirrors the post-purchase path: with the service extra the main screen replaces the
        // task; otherwise the screen pops back to whatever launched it.
        if (fromService) {
            val intent = IntentUtil.createIntent(
                this@NewSubscriptionActivity,
                NewMainActivity::class.java,
                arrayOf()
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivities(arrayOf(intent))
        } else {
            onBackPressed()
        }
        // cross_sub is logged only for launches from the splash, after the navigation above has
        // been started.
        if (fromSplash) {
            logEvent("cross_sub", "called")
        }
    }

    private fun initBilling() {
        // The connector is built with the license key from resources. The subscription and
        // one-time ids registered here are the ones onProductsFetched matches and
        // onContinueClicked purchases. autoAcknowledge leaves acknowledgement to the library.
        try {
            val subSkus = mutableListOf("month_sub", "annual_sub")
            val inAppSkus = mutableListOf("remove_ads")
            billingConnector =
                BillingConnector(this, resources.getString(R.string.in_app_purchases_key))
                    .setNonConsumableIds(inAppSkus)
                    .setSubscriptionIds(subSkus)
                    .autoAcknowledge()
                    .enableLogging()
                    .connect()
            billingConnector?.setBillingEventListener(billingListener)
            val link1 = resources.getString(R.string.subscription_policy_link)
        } catch (e: Exception) {
            // Any failure in setup leaves billingConnector null; the continue button then does
            // nothing beyond logging.
            e.printStackTrace()
        }
        // Runs outside the try so the default plan is highlighted even when billing setup fails.
        updateSelectionUi()
    }

    private fun setMonthlyDetails(p: ProductInfo?) {
        if (p != null) {
            try {
                Log.d("TAG", "setMonthlySubscriptionDetails: $p")
                val binding = binding.monthlyPlan
                binding.planTitle.text = getString(R.string.monthly)
                // The headline and the per-month line use the same price string.
                binding.planPrice.text = getMonthlyPrice(p)
                binding.planPeriodPrice.text = getMonthlyPrice(p) + "/" + getString(R.string.per_month)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun setLifetimeDetails(p: ProductInfo?) {
        if (p != null) {
            try {
                Log.d("TAG", "setMonthlySubscriptionDetails: $p")
                val binding = binding.lifetimePlan
                binding.planTitle.text = getString(R.string.lifetime)
                // The lifetime card uses the one-time offer price rather than subscription phases.
                binding.planPrice.text = p.oneTimePurchaseOfferFormattedPrice
                binding.planPeriodPrice.text = p.oneTimePurchaseOfferFormattedPrice + "/" + getString(R.string.once)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    private fun setYearlyDetails(p: ProductInfo?) {
        if (p != null) {
            try {
                Log.d("TAG", "setMonthlySubscriptionDetails: $p")
                val binding = binding.yearlyPlan
                binding.planTitle.text = getString(R.string.yearly)
                binding.planPrice.text = getYearlyPrice(p)
                binding.planPeriodPrice.text = getYearlyPeriodPrice(p) + "/" + getString(R.string.year)
                // Only the yearly per-period line is struck through; the headline price keeps
                // normal text.
                strikeThroughYearlyPrice()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun strikeThroughYearlyPrice() {
        // The strike flag is OR-ed in so existing paint flags such as antialiasing are kept.
        binding.yearlyPlan.planPeriodPrice.paintFlags =
            binding.yearlyPlan.planPeriodPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    /**
     * With one offer, this takes that offer's first pricing phase. With two or more, it takes the
     * first phase of the second offer; for example, offers [trial, base] give base's first phase.
     * With no offers it returns an empty string.
     */
    private fun getMonthlyPrice(p: ProductInfo): String? {
        var price: String? = ""
        price = if (p.subscriptionOfferDetails.isNotEmpty()) {
            if (p.subscriptionOfferDetails.size == 1) {
                p.subscriptionOfferDetails?.get(0)?.pricingPhases?.get(0)?.formattedPrice
            } else {
                p.subscriptionOfferDetails?.get(1)?.pricingPhases?.get(0)?.formattedPrice
            }
        } else {
            ""
        }
        return price
    }

    /**
     * If the first offer has exactly three phases, this takes the middle one, index 1. Otherwise
     * it takes phase 0 of offer 0 when there is a single offer, or phase 0 of offer 1 when there
     * are several. No offers give an empty string.
     */
    private fun getYearlyPrice(p: ProductInfo): String? {
        var price: String? = ""
        price = if (p.subscriptionOfferDetails.isNotEmpty()) {
            if (p.subscriptionOfferDetails.size == 1) {
                when (p.subscriptionOfferDetails?.get(0)?.pricingPhases?.size) {
                    3 -> {
                        p.subscriptionOfferDetails?.get(0)?.pricingPhases?.get(1)?.formattedPrice
                    }
                    else -> {
                        p.subscriptionOfferDetails?.get(0)?.pricingPhases?.get(0)?.formattedPrice
                    }
                }
            } else {
                when (p.subscriptionOfferDetails?.get(0)?.pricingPhases?.size) {
                    3 -> {
                        p.subscriptionOfferDetails?.get(0)?.pricingPhases?.get(1)?.formattedPrice
                    }
                    else -> {
                        p.subscriptionOfferDetails?.get(1)?.pricingPhases?.get(0)?.formattedPrice
                    }
                }
            }
        } else {
            ""
        }
        return price
    }

    /**
     * This uses the same branching as getYearlyPrice, but the three-phase case takes the last
     * phase, index 2. A three-phase offer therefore shows phase 1 as the headline and phase 2
     * struck through.
     */
    private fun getYearlyPeriodPrice(p: ProductInfo): String? {
        var price: String? = ""
        price = if (p.subscriptionOfferDetails.isNotEmpty()) {
            if (p.subscriptionOfferDetails.size == 1) {
                when (p.subscriptionOfferDetails?.get(0)?.pricingPhases?.size) {
                    3 -> {
                        p.subscriptionOfferDetails?.get(0)?.pricingPhases?.get(2)?.formattedPrice
                    }
                    else -> {
                        p.subscriptionOfferDetails?.get(0)?.pricingPhases?.get(0)?.formattedPrice
                    }
                }
            } else {
                when (p.subscriptionOfferDetails?.get(0)?.pricingPhases?.size) {
                    3 -> {
                        p.subscriptionOfferDetails?.get(0)?.pricingPhases?.get(2)?.formattedPrice
                    }
                    else -> {
                        p.subscriptionOfferDetails?.get(1)?.pricingPhases?.get(0)?.formattedPrice
                    }
                }
            }
        } else {
            ""
        }
        return price
    }

    /**
     * Each branch rebuilds the trial text and sets exactly one card to the selected background and
     * the other two to unselected. An unknown selectedSku leaves the screen unchanged.
     */
    private fun updateSelectionUi() {
        when (selectedSku) {
            "month_sub" -> {
                binding.trialInfoText.text = getString(R.string._7_days_free_trial) + " " +
                        "${monthlyProduct?.let { getMonthlyPrice(it) }}/" + getString(R.string.per_month) + " " + getString(R.string.after_trial_end_cancel_anytime)
                binding.monthlyPlan.root.background =
                    ContextCompat.getDrawable(this, R.drawable.selected_sub_background)
                binding.yearlyPlan.root.background =
                    ContextCompat.getDrawable(this, R.drawable.unselected_sub_background)
                binding.lifetimePlan.root.background =
                    ContextCompat.getDrawable(this, R.drawable.unselected_sub_background)
            }
            "annual_sub" -> {
                binding.trialInfoText.text = getString(R.string._7_days_free_trial) + " " +
                        "${annualProduct?.let { getYearlyPrice(it) }}/" + getString(R.string.year) + " " + getString(R.string.after_trial_end_cancel_anytime)
                binding.monthlyPlan.root.background =
                    ContextCompat.getDrawable(this, R.drawable.unselected_sub_background)
                binding.yearlyPlan.root.background =
                    ContextCompat.getDrawable(this, R.drawable.selected_sub_background)
                binding.lifetimePlan.root.background =
                    ContextCompat.getDrawable(this, R.drawable.unselected_sub_background)
            }
            "remove_ads" -> {
                binding.trialInfoText.text = getString(R.string._7_days_free_trial) + " " +
                        "${lifetimeProduct?.oneTimePurchaseOfferFormattedPrice} " + getString(R.string.lifetime) + " " + getString(R.string.after_trial_end_cancel_anytime)
                binding.monthlyPlan.root.background =
                    ContextCompat.getDrawable(this, R.drawable.unselected_sub_background)
                binding.yearlyPlan.root.background =
                    ContextCompat.getDrawable(this, R.drawable.unselected_sub_background)
                binding.lifetimePlan.root.background =
                    ContextCompat.getDrawable(this, R.drawable.selected_sub_background)
            }
        }
    }

    /**
     * Every access goes through the Lazy, so the store is created once and shared by all
     * callbacks.
     */
    private fun getSubscriptionStore(): SubscriptionStore {
        return subscriptionStore.value
    }
}
