/*
 * Shows a paywall with monthly, annual and lifetime plans and runs their purchases through a
 * BillingConnector. onCreate builds the connector with the three product ids and a listener, then
 * draws the default annual selection. When products arrive, the listener caches each ProductInfo,
 * writes formatted prices into the plan cards and redraws the selection. Tapping a card changes
 * selectedPlan and restyles the cards; Continue starts a subscription or a one-time purchase for
 * that id. A new purchase, or an existing one reported by the connector, moves the device between
 * messaging topics, marks the injected SubscriptionStore as subscribed and closes the screen.
 */
package quametor.voice.text.image.translate.view.newactivity

import android.graphics.Paint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import quametor.voice.text.image.translate.R
import quametor.voice.text.image.translate.util.AppUtils
import com.google.firebase.messaging.FirebaseMessaging
import databinding.ActivitySubscriptionBinding
import databinding.DialogBinding
import e1.a_2
import games.moisoni.google_iab.BillingConnector
import games.moisoni.google_iab.BillingEventListener
import games.moisoni.google_iab.enums.ProductType
import games.moisoni.google_iab.models.BillingResponse
import games.moisoni.google_iab.models.ProductInfo
import games.moisoni.google_iab.models.PurchaseInfo
import data.SubscriptionStore
import org.koin.android.ext.android.inject

class SubscriptionScreen2Activity : AppCompatActivity() {
    /**
     * Product details cached by onProductsFetched and keyed by product id; each stays null until
     * the billing service returns that product, and price readers treat null as not yet loaded.
     */
    private var monthlyProduct: ProductInfo? = null
    private var annualProduct: ProductInfo? = null
    private var lifetimeProduct: ProductInfo? = null
    /**
     * Stays null if setupBilling throws, in which case the safe-call purchase calls in
     * onContinueClicked do nothing.
     */
    var billingConnector: BillingConnector? = null
    private var crossSubEnabled: Boolean = false
    /**
     * Resolved lazily through Koin on first use, which here is only inside the billing callbacks.
     */
    private val viewModel by inject<SubscriptionStore>()

    /**
     * Holds a store product id, not a label, so it can be passed straight to subscribe or
     * purchase; the annual plan is the preselected default.
     */
    private var selectedPlan: String = "annual_sub"

    /**
     * Lazy, so the same binding instance is shared by setContentView and every later view update.
     */
    val binding by lazy { ActivitySubscriptionBinding.inflate(layoutInflater) }

    /**
     * The content view is set before billing setup because setupBilling ends with updateSelection,
     * which writes to the bound views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupBilling()
        bindListeners()

    }


    /**
     * Each click lambda forwards the clicked view, but none of the handlers read it.
     */
    private fun bindListeners() {
        // Makes links inside this text clickable; without a movement method, spans in the text
        // would not react to taps.
        binding.textView25.movementMethod = android.text.method.LinkMovementMethod.getInstance()
        binding.imageButton.setOnClickListener { showInfoDialog(it) }
        binding.layoutMonthly.setOnClickListener { selectMonthly(it) }
        binding.layoutAnnual.setOnClickListener { selectAnnual(it) }
        binding.layoutLifetime.setOnClickListener { selectLifetime(it) }
        binding.cardContinue.setOnClickListener { onContinueClicked(it) }
        binding.btnClose.setOnClickListener { onCloseClicked(it) }
    }

    /**
     * Builds a fresh dialog on each tap, so the info dialog is never reused between taps.
     */
    private fun showInfoDialog(it: View) {
        val dialogBinding = DialogBinding.inflate(LayoutInflater.from(this), null, false)
        val alertDialog = AlertDialog.Builder(this)
        alertDialog.setView(dialogBinding.root)
        val dialog = alertDialog.create()
        dialog.show()

        // Only the "no" button is wired; the dialog can otherwise be closed by the default cancel
        // behaviour of AlertDialog.
        dialogBinding.btnNo.setOnClickListener {
            dismissDialog(dialog, it)
        }

    }

    private fun dismissDialog(dialog: AlertDialog, it: View) {
        dialog.dismiss()
    }


    /**
     * The three select handlers only change selectedPlan, and updateSelection derives every visual
     * state from that value.
     */
    private fun selectMonthly(it: View) {
        selectedPlan = "month_sub"
        updateSelection() // Update the selection
    }

    private fun selectAnnual(it: View) {
        selectedPlan = "annual_sub"
        updateSelection() // Update the selection
    }

    private fun selectLifetime(it: View) {
        selectedPlan = "remove_ads"
        updateSelection() // Update the selection
    }

    /**
     * Picks the billing call by plan kind: the two recurring ids go through subscribe and the
     * lifetime id through purchase. The same analytics event is logged in every branch, even if
     * the connector is null.
     */
    private fun onContinueClicked(it: View) {

        when (selectedPlan) {
            "month_sub", "annual_sub" -> {
                billingConnector?.subscribe(this, selectedPlan)
                AppUtils.logEvent(this, "subscription_screen", "continue_now")
            }
            "remove_ads" -> {
                billingConnector?.purchase(this, selectedPlan)
                AppUtils.logEvent(this, "subscription_screen", "continue_now")

            }
            else -> {
                // Handle unexpected plan type
                AppUtils.logEvent(this, "subscription_screen", "continue_now")
            }
        }

    }

    /**
     * The cross_sub event is logged only when crossSubEnabled is true.
     */
    private fun onCloseClicked(it: View) {
        onBackPressed()
        if (crossSubEnabled) {
            AppUtils.logEvent(this, "subscription_screen", "cross_sub")
        }
    }

    /**
     * Registers the lifetime id as non-consumable and the two plan ids as subscriptions, so the
     * connector queries each with the matching product type. updateSelection sits outside the try,
     * so the default card is styled even when the connector fails to build.
     */
    private fun setupBilling() {
        try {
            val licenseKey = resources.getString(R.string.in_app_purchases_key) // Retrieve your license key from string resources

            // The connector is configured fluently and connect is called last, after all ids are
            // set, so the product query covers every listed id.
            billingConnector = BillingConnector(this, licenseKey)
                .setNonConsumableIds(mutableListOf("remove_ads")) // Set your non-consumable product IDs
                .setSubscriptionIds(mutableListOf("month_sub", "annual_sub")) // Set your subscription product IDs
                .autoAcknowledge()
                .enableLogging()
                .connect() // Establish connection to billing service

            // Set the event listener for handling billing events
            billingConnector?.setBillingEventListener(billingListener)

            val policyUrl = resources.getString(R.string.subscription_policy_link) // Retrieve your policy link from string resources

        } catch (e: Exception) {
            e.printStackTrace() // Log the error to understand what went wrong
        }

        // Runs before any product has been fetched, so the price part of the trial text comes from
        // a null product here and is refreshed once onProductsFetched runs.
        updateSelection() // Update the UI based on the current selection
    }




    /**
     * Built in a property initializer, so it already exists when onCreate calls setupBilling and
     * passes it to the connector.
     */
    private val billingListener = object : BillingEventListener {
        override fun onProductsFetched(skuDetails: List<ProductInfo>) {
            Log.d("TAG", "onProductsFetched: "+skuDetails.size)
            skuDetails.forEach { skuDetail ->
                Log.d("TAG", "onProductsFetched: "+skuDetail.product)

                // A null product id becomes an empty string and matches no branch; ids outside the
                // three known plans are ignored.
                when (skuDetail.product ?: ""){
                    "month_sub" -> monthlyProduct=skuDetail
                    "annual_sub" -> annualProduct=skuDetail
                    "remove_ads" -> lifetimeProduct=skuDetail
                }
            }
            // All three setters are called even when a product was not returned; each one ignores
            // a null argument. The closing updateSelection then refreshes the trial text with the
            // loaded prices.
            setMonthlyDetails(monthlyProduct);
            setAnnualDetails(annualProduct);
            setLifetimeDetails(lifetimeProduct);
            updateSelection()


        }

        // An empty list counts as failure and is passed to the store's onPurchaseFailed. A
        // non-empty list swaps the messaging topics, logs events, marks the store and finishes the
        // activity.
        override fun onProductsPurchased(purchases: List<PurchaseInfo>) {
            if (purchases.isNotEmpty()) {
                AppUtils.logEvent(
                    this@SubscriptionScreen2Activity,
                    "subscription_screen",
                    "custom_purchase"
                )
                FirebaseMessaging.getInstance().subscribeToTopic("subscribed_user");
                FirebaseMessaging.getInstance().unsubscribeFromTopic("unsubscribed_user");
                // The success event is picked from the current selectedPlan, not from the ids in
                // the purchases list.
                when (selectedPlan) {
                    "month_sub" -> {
                        AppUtils.logEvent(
                            this@SubscriptionScreen2Activity,
                            "subscription_screen",
                            "monthly_sub_success"
                        )
                    }
                    "annual_sub" -> {
                        AppUtils.logEvent(
                            this@SubscriptionScreen2Activity,
                            "subscription_screen",
                            "yearly_sub_success"
                        )
                    }
                    "remove_ads" -> {
                        AppUtils.logEvent(
                            this@SubscriptionScreen2Activity,
                            "subscription_screen",
                            "lifetime_sub_success"
                        )
                    }
                }
                // The subscribed flag is set before onSubscribed is called, so any observer of
                // that callback already sees the new flag.
                viewModel.setSubscribed(true)
                viewModel.onSubscribed();
                Log.e("TAG", "onPurchasedProductsFetched: 3434634  2")
                finish()
            }
            else{
                viewModel.onPurchaseFailed()

            }}

        // Reports purchases the user already owns. Any owned purchase closes the paywall right
        // away, and none switches the device to the unsubscribed topic.
        override fun onPurchasedProductsFetched(productType: ProductType, purchases: List<PurchaseInfo>) {
            if (purchases.isNotEmpty()) {
                FirebaseMessaging.getInstance().subscribeToTopic("subscribed_user");
                FirebaseMessaging.getInstance().unsubscribeFromTopic("unsubscribed_user");
                viewModel.setSubscribed(true)
                viewModel.onSubscribed();
                Log.e("TAG", "onPurchasedProductsFetched: 3434634 ")
                finish();
            } else {
                FirebaseMessaging.getInstance().subscribeToTopic("unsubscribed_user")
                FirebaseMessaging.getInstance().unsubscribeFromTopic("subscribed_user")
            }
        }

        override fun onPurchaseAcknowledged(purchase: PurchaseInfo) {
            // Not used
        }

        override fun onPurchaseConsumed(purchase: PurchaseInfo) {
            // Not used
        }

        // Only logs an analytics event; the screen stays open so the user can pick again.
        override fun onBillingError(billingConnector: BillingConnector, response: BillingResponse) {
            AppUtils.logEvent(this@SubscriptionScreen2Activity, "subscription_screen", "fail_purchase")

        }
    }

    /**
     * Builds text such as "<price>/<per_month>" from getMonthlyPrice. Exceptions are caught so a
     * malformed product leaves the old text in place.
     */
    private fun setMonthlyDetails(skuDetail: ProductInfo?) {
        try {
            skuDetail?.let {
                Log.d("TAG", "setMonthlySubscriptionDetails: ${skuDetail}")
                binding.monthlyPrice.text =
                    "${getMonthlyPrice(skuDetail)}/${getString(R.string.per_month)}"
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Uses the one-time purchase price, since the lifetime product has no subscription offers.
     */
    private fun setLifetimeDetails(skuDetail: ProductInfo?) {
        try {
            skuDetail?.let {
                Log.d("TAG", "setMonthlySubscriptionDetails: ${skuDetail}")
                binding.lifetimePrice.text =
                    "${skuDetail.oneTimePurchaseOfferFormattedPrice}/${getString(R.string.once)}"
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sets the yearly price and, when getFullPrice yields a value, shows it struck through in
     * textView9.
     */
    private fun setAnnualDetails(skuDetail: ProductInfo?) {
        try {
            skuDetail?.let {
                Log.d("TAG", "setMonthlySubscriptionDetails: ${skuDetail}")
                binding.annualPrice.text =
                    "${getYearlyPrice(skuDetail)}/${getString(R.string.year)}"
                val fullPrice = getFullPrice(skuDetail)
                // Only null hides the label; an empty string from getFullPrice (no offers) still
                // shows it, but empty.
                if (fullPrice == null) {
                    // If getFullPrice returns null, hide the textView9
                    binding.textView9.visibility = View.GONE
                } else {
                    // If getFullPrice returns a value, show and set text
                    binding.textView9.visibility = View.VISIBLE
                    binding.textView9.text = fullPrice
                    applyStrikeThrough()

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * ORs the flag into the existing paint flags, so repeated calls keep other flags and leave the
     * text struck through once.
     */
    private fun applyStrikeThrough() {
        binding.textView9.paintFlags = binding.textView9.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }
    /**
     * Picks the last phase of a three-phase offer as the full price. Example: one offer with
     * phases [A, B, C] gives C; one offer with phases [A] gives A; two offers whose first has two
     * phases give the first phase of offer 1. No offers gives "".
     */
    private fun getFullPrice(skuDetail: ProductInfo): String? {
        // The isNotEmpty check is implied by size == 1, so this branch covers exactly one offer.
        return if (skuDetail.subscriptionOfferDetails.isNotEmpty() && skuDetail.subscriptionOfferDetails.size == 1) {
            if (skuDetail.subscriptionOfferDetails?.get(0)?.pricingPhases?.size == 3) {
                skuDetail.subscriptionOfferDetails?.get(0)?.pricingPhases?.get(2)?.formattedPrice
            } else {
                skuDetail.subscriptionOfferDetails?.get(0)?.pricingPhases?.get(0)?.formattedPrice
            }
        } else {
            // Reached with zero offers or with two or more; only the non-empty case reads an
            // offer.
            if (skuDetail.subscriptionOfferDetails.isNotEmpty()) {
                if (skuDetail.subscriptionOfferDetails?.get(0)?.pricingPhases?.size == 3) {
                    skuDetail.subscriptionOfferDetails?.get(0)?.pricingPhases?.get(2)?.formattedPrice
                } else {
                    skuDetail.subscriptionOfferDetails?.get(1)?.pricingPhases?.get(0)?.formattedPrice
                }
            } else {
                ""
            }
        }
    }

    /**
     * With one offer, reads its first phase; with several, reads the first phase of offer 1, not
     * offer 0; with none, returns "".
     */
    private fun getMonthlyPrice(skuDetail: ProductInfo): String? {
        return if (skuDetail.subscriptionOfferDetails.isNotEmpty() && skuDetail.subscriptionOfferDetails.size == 1) {
            skuDetail.subscriptionOfferDetails?.get(0)?.pricingPhases?.get(0)?.formattedPrice
        } else {
            if (skuDetail.subscriptionOfferDetails.isNotEmpty()) {
                skuDetail.subscriptionOfferDetails?.get(1)?.pricingPhases?.get(0)?.formattedPrice
            } else {
                ""
            }

        }
    }
    /**
     * Same offer selection as getFullPrice, but a three-phase offer yields its middle phase.
     * Example: one offer with phases [A, B, C] gives B, which setAnnualDetails shows next to the
     * struck-through C.
     */
    private fun getYearlyPrice(skuDetail: ProductInfo): String? {
        return if (skuDetail.subscriptionOfferDetails.isNotEmpty() && skuDetail.subscriptionOfferDetails.size == 1) {
            // Any phase count other than three falls back to phase 0 of the same single offer.
            if (skuDetail.subscriptionOfferDetails?.get(0)?.pricingPhases?.size==3) {
                skuDetail.subscriptionOfferDetails?.get(0)?.pricingPhases?.get(1)
                    ?.formattedPrice
            } else {
                skuDetail.subscriptionOfferDetails?.get(0)?.pricingPhases?.get(0)
                    ?.formattedPrice
            }

        } else {
            if (skuDetail.subscriptionOfferDetails.isNotEmpty()) {
                // With several offers, a three-phase first offer still wins over offer 1.
                if (skuDetail.subscriptionOfferDetails?.get(0)?.pricingPhases?.size==3) {
                    skuDetail.subscriptionOfferDetails?.get(0)?.pricingPhases?.get(1)
                        ?.formattedPrice
                } else {
                    skuDetail.subscriptionOfferDetails?.get(1)?.pricingPhases?.get(0)
                        ?.formattedPrice
                }
            } else {
                ""
            }
        }
    }
// Call this method when updating the UI elements

    private fun updateSelection() {
        // Each branch rebuilds the trial text and sets all three indicator images and backgrounds,
        // so exactly one card looks selected whichever card was selected before. An id outside the
        // three branches changes nothing.
        when (selectedPlan) {
            "month_sub" -> {
                binding.tvFreeTrialDetails.text =
                    "3"+getString(R.string._7_days_free_trial) + " ${monthlyProduct?.let { getMonthlyPrice(it) }}" +
                            "/${getString(R.string.per_month)} ${getString(R.string.after_trial_end_cancel_anytime)}"
                binding.imgMonthly.setImageResource(R.drawable.ic_sub_selected)
                binding.imgYearly.setImageResource(R.drawable.ic_sub_unselected)
                binding.imgLifetime.setImageResource(R.drawable.ic_sub_unselected)
                // Each background comes from a drawable resource looked up with this activity as
                // the context.
                binding.layoutMonthly.background = a_2.getDrawable(this, R.drawable.background_selected_sub)
                binding.layoutAnnual.background = a_2.getDrawable(this, R.drawable.background_unselected_sub)
                binding.layoutLifetime.background = a_2.getDrawable(this, R.drawable.background_unselected_sub)
            }
            "annual_sub" -> {
                binding.tvFreeTrialDetails.text =
                    "7"+ getString(R.string._7_days_free_trial) + " ${annualProduct?.let { getYearlyPrice(it) }}" +
                            "/${getString(R.string.year)} ${getString(R.string.after_trial_end_cancel_anytime)}"
                binding.imgMonthly.setImageResource(R.drawable.ic_sub_unselected)
                binding.imgYearly.setImageResource(R.drawable.ic_sub_selected)
                binding.imgLifetime.setImageResource(R.drawable.ic_sub_unselected)
                binding.layoutMonthly.background = a_2.getDrawable(this, R.drawable.background_unselected_sub)
                binding.layoutAnnual.background = a_2.getDrawable(this, R.drawable.background_selected_sub)
                binding.layoutLifetime.background = a_2.getDrawable(this, R.drawable.background_unselected_sub)
            }
            "remove_ads" -> {
                binding.tvFreeTrialDetails.text =
                    "7"+ getString(R.string._7_days_free_trial) + " ${lifetimeProduct?.oneTimePurchaseOfferFormattedPrice}" +
                            " ${getString(R.string.lifetime)} ${getString(R.string.after_trial_end_cancel_anytime)}"
                binding.imgMonthly.setImageResource(R.drawable.ic_sub_unselected)
                binding.imgYearly.setImageResource(R.drawable.ic_sub_unselected)
                binding.imgLifetime.setImageResource(R.drawable.ic_sub_selected)
                binding.layoutMonthly.background = a_2.getDrawable(this, R.drawable.background_unselected_sub)
                binding.layoutAnnual.background = a_2.getDrawable(this, R.drawable.background_unselected_sub)
                binding.layoutLifetime.background = a_2.getDrawable(this, R.drawable.background_selected_sub)
            }
        }
    }

}
