/*
 * Shows a subscription paywall with a monthly and a yearly plan, backed by an injected
 * BillingManager. onCreate logs the screen and switches to full-screen mode. It then runs
 * initViews, setupClickListeners and collectFlows, in that order. Tapping a plan sets
 * selectedPackage and redraws the plan text, and the start button passes selectedPackage to
 * subscribe. Product details from the purchases flow fill in the price labels. A completed
 * purchase or a non-empty subscriptions list marks the user premium, switches the FCM topics and
 * closes the activity.
 */
package quametor.voice.text.image.translate.features.subscription

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.ads.AdShownFlags
import ads.logMessage
import app.ads.logError
import app.ui.AdPreferences
import app.ui.TinyDB
import app.ui.getScreenSizeInches
import app.ui.hideGone
import app.ui.logFirebaseEvent
import app.ui.logOldFirebaseEvent
import app.ui.show
import billing.BillingManager
import quametor.voice.text.image.translate.R
import quametor.voice.text.image.translate.anko.UrlOpener
import quametor.voice.text.image.translate.core.base.BaseActivity
import quametor.voice.text.image.translate.databinding.ActivityOnBoardingIapBinding
import quametor.voice.text.image.translate.databinding.DialogDetailsBinding
import com.google.firebase.messaging.FirebaseMessaging
import games.moisoni.google_iab.models.ProductInfo
import games.moisoni.google_iab.models.PurchaseInfo
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class OnBoardingIAPActivity : BaseActivity() {
    /**
     * billingManager and premiumManager both resolve BillingManager through Koin's lazy inject;
     * neither is created until first accessed.
     */
    private val billingManager by inject<BillingManager>()
    private val tinyDb by inject<TinyDB>()
    private val premiumManager by inject<BillingManager>()

    /**
     * Built on first use with the activity as its context; that first use is the splash check in
     * initViews.
     */
    private val billingHelper by lazy { AdPreferences(this) }

    /**
     * Inflated lazily on first access, which is the maxLines line in onCreate, before
     * setContentView attaches the root.
     */
    private val binding: ActivityOnBoardingIapBinding by lazy {
        ActivityOnBoardingIapBinding.inflate(layoutInflater)
    }

    private val logTag = OnBoardingIAPActivity::class.java.simpleName

    private val context = this

    /**
     * Read from the "splash" intent extra in initViews. It decides whether the premium screen is
     * marked as shown and whether closing logs the extra cross_sub event.
     */
    var isSplash: Boolean = false
    /**
     * Holds a product id, MONTHLY or YEARLY, and starts as YEARLY. updateSubscriptionUi, subscribe
     * and the purchase events all read it.
     */
    var selectedPackage = YEARLY

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        logOldFirebaseEvent("premium_screen", "premium_screen_shown")
        logFirebaseEvent("subscription_screen_shown", "subscription_screen_shown")

        // On screens under 4 inches diagonal, the trial text is held to one line.
        binding.cancelAnytime.maxLines = if (getScreenSizeInches() < 4.0) 1 else 2

        // layoutInDisplayCutoutMode exists only from API 28. SHORT_EDGES lets the layout draw into
        // the notch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window?.attributes?.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        actionBar?.hide()
        // Immersive sticky mode hides the status and navigation bars; a swipe brings them back
        // only briefly.
        window?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_LOW_PROFILE
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)

        setContentView(binding.root)

        // initViews registers the purchase callback and draws the default plan before collectFlows
        // starts receiving billing data.
        initViews()
        setupClickListeners()
        collectFlows()
    }

    private fun initViews() {
        // Clears the open-ad flag each time the paywall is created.
        AdShownFlags.setOpenAdShown(this, false)
        isSplash = intent.getBooleanExtra("splash", false)

        logMessage(logTag, "initViews: isSplash:$isSplash")

        if (isSplash) {
            billingHelper.markPremiumScreenShown()
        }

        // The callback gets a single purchase and wraps it in a one-element list, so
        // handlePurchasedProducts always takes its non-empty branch on this path.
        billingManager.initialize(onPurchaseComplete = { purchase ->
            "Purchase Completed: $purchase".logError(logTag)
            handlePurchasedProducts(mutableListOf(purchase))
        })

        // Draws the default yearly plan. If trial pricing is not loaded yet, nothing changes until
        // the purchases flow emits and calls this again.
        updateSubscriptionUi()
    }

    private fun setupClickListeners() {
        binding.tvTermsOfUse.setOnClickListener {
            logOldFirebaseEvent("premium_screen", "premium_term_ofuse_btn_clicked")
            UrlOpener.openUrl(
                this,
                TERMS_OF_USE_URL
            )
        }
        binding.tvPrivacyPolicy.setOnClickListener {
            logOldFirebaseEvent("premium_screen", "premium_privacy_btn_clicked")
            UrlOpener.openUrl(
                this,
                PRIVACY_POLICY_URL
            )
        }
        binding.tvDetails.setOnClickListener {
            logOldFirebaseEvent("premium_screen", "premium_details_btn_clicked")

            // Inflated with a null parent because the AlertDialog provides the container.
            val dialogBinding = DialogDetailsBinding.inflate(LayoutInflater.from(context), null, false)

            val alertDialogBuilder = AlertDialog.Builder(context).apply {
                setView(dialogBinding.root)
            }

            val alertDialog = alertDialogBuilder.create()
            alertDialog.show()

            dialogBinding.tvPositive.setOnClickListener {
                alertDialog.dismiss()
            }
        }
        binding.packageMonthly.setOnClickListener {
            // The stored plan name ("Monthly") is separate from the product id placed in
            // selectedPackage.
            tinyDb.setSubscriptionPlan("Monthly")
            selectedPackage = MONTHLY
            updateSubscriptionUi()
        }
        binding.packageYearly.setOnClickListener {
            tinyDb.setSubscriptionPlan("Yearly")
            selectedPackage = YEARLY
            updateSubscriptionUi()
        }
        binding.btnStartPremium.setOnClickListener {
            logOldFirebaseEvent("premium_screen", "startpremium_btn_clicked")

            // Stops here unless selectedPackage is one of the two known product ids.
            if (selectedPackage != MONTHLY && selectedPackage != YEARLY) return@setOnClickListener

            logFirebaseEvent(
                "subscription_screen_ $selectedPackage _try_for_free",
                "subscription_screen_ $selectedPackage _try_for_free"
            )
            // The outcome arrives later through the onPurchaseComplete callback registered in
            // initViews, not as a return value.
            billingManager.subscribe(context, selectedPackage)
        }
        binding.closePremium.setOnClickListener {
            logFirebaseEvent("subscription_screen_cross_tap", "subscription_screen_cross_tap")

            logOldFirebaseEvent("premium_screen", "premium_cross_clicked")

            // The overridden onBackPressed logs premium_bp_clicked, so one cross tap logs both the
            // cross event and the back event. Code after this line still runs while the activity
            // finishes.
            onBackPressed()

            if (isSplash) {
                logOldFirebaseEvent("premium_screen", "cross_sub")
            }
        }
    }

    private fun collectFlows() {
        // lifecycleScope cancels both collectors when the activity is destroyed.
        lifecycleScope.launch {
            // Collecting a StateFlow never completes, so each flow gets its own coroutine
            launch {
                // Each emission is a list of ProductInfo. The price labels are set first, then the
                // trial line, which needs the same pricing.
                billingManager.purchases.collectLatest {
                    updatePriceDetails(it)
                    updateSubscriptionUi()
                }
            }
            launch {
                billingManager.subscriptions.collectLatest {
                    // Each emission is the list of owned purchases, copied into a mutable list to
                    // match the parameter type.
                    onPurchasesFetched(it.toMutableList())
                }
            }
        }
    }

    private fun handlePurchasedProducts(purchases: MutableList<PurchaseInfo?>) {
        if (purchases.isNotEmpty()) {

            logOldFirebaseEvent("premium_screen", "custom_purchase")

            // Moves the device from the unsubscribed_user topic to subscribed_user so push
            // messages can target each group.
            FirebaseMessaging.getInstance().subscribeToTopic("subscribed_user")
            FirebaseMessaging.getInstance().unsubscribeFromTopic("unsubscribed_user")

            // The event name comes from the product id, for example
            // "annual_sub_subscription_purchase" for the yearly plan.
            logOldFirebaseEvent("premium_screen", "${selectedPackage}_subscription_purchase")
            if (selectedPackage == MONTHLY) {
                logOldFirebaseEvent("premium_screen", "monthly_sub_success")
            } else if (selectedPackage == YEARLY) {
                logOldFirebaseEvent("premium_screen", "yearly_sub_success")
            }

            premiumManager.setPremium(true)
            premiumManager.enablePremiumFeatures()

            logMessage("TAG", "onPurchasedProductsFetched: 3434634  2")

            // Closes the paywall once premium has been granted.
            finish()
        } else {
            // With an empty list, premium is turned off and premium features are disabled.
            premiumManager.setPremium(false)
            premiumManager.disablePremiumFeatures()
        }
    }


    /**
     * Runs on every subscriptions emission. Unlike handlePurchasedProducts, an empty list here
     * only swaps the topics back and leaves the premium flags as they are.
     */
    private fun onPurchasesFetched(purchases: MutableList<PurchaseInfo>) {
        if (purchases.isNotEmpty()) {
            FirebaseMessaging.getInstance().subscribeToTopic("subscribed_user")
            FirebaseMessaging.getInstance().unsubscribeFromTopic("unsubscribed_user")

            premiumManager.setPremium(true)
            premiumManager.enablePremiumFeatures()

            logMessage("TAG", "onPurchasedProductsFetched: 3434634 ")

            // If a subscription already exists when the screen loads, the paywall closes at once.
            finish()
        } else {
            FirebaseMessaging.getInstance().subscribeToTopic("unsubscribed_user")
            FirebaseMessaging.getInstance().unsubscribeFromTopic("subscribed_user")
        }
    }

    private fun updatePriceDetails(productsDetails: List<ProductInfo>) {
        // Products whose id matches neither plan fall through the when and are ignored.
        productsDetails.forEach {
            when (it.product) {
                MONTHLY -> setMonthlyPrice(it)
                YEARLY -> setYearlyPrice(it)
            }
        }
    }

    private fun setMonthlyPrice(productsDetails: ProductInfo) {
        try {
            // Any exception from the price lookup is logged and swallowed, so the monthly label
            // keeps its layout text.
            val price = billingManager.getSubscriptionPrice(productsDetails)
            binding.monthlyPriceTv.text = "$price/${getString(R.string.per_month)}"
        } catch (e: Exception) {
            e.stackTraceToString().logError(logTag)
        }
    }

    private fun setYearlyPrice(yearlyPrice: ProductInfo) {
        try {
            // The main label shows the introductory price. The struck-through label shows the
            // last-phase price, which goes first into calculateDiscountPercent.
            val fullPrice = billingManager.getIntroductoryPrice(yearlyPrice)
            val discountedPrice = billingManager.getLastPhasePrice(yearlyPrice)
            val discount = billingManager.calculateDiscountPercent(
                discountedPrice, fullPrice
            )

            binding.run {
                yearlyPriceTv.text = "$fullPrice/${getString(R.string.year)}"
                "discountedPrice:$discountedPrice".logError(logTag)
                "fullPrice:$fullPrice".logError(logTag)
                // A zero discount hides all three discount views. Otherwise a discount of 40 shows
                // the save string followed by "40% ", along with the struck-through price.
                if (discount == 0) {
                    tvDiscount.hideGone()
                    tvBiggestDiscount.hideGone()
                    yearlyPriceTvStrike.hideGone()
                } else {
                    tvDiscount.text = "${getString(R.string.save)} $discount% "
                    yearlyPriceTvStrike.text = discountedPrice
                    tvDiscount.show()
                    tvBiggestDiscount.show()
                    yearlyPriceTvStrike.show()
                }
            }
        } catch (e: Exception) {
            "setYearlySubscriptionDetails: ${e.stackTraceToString()}".logError(logTag)
        }
    }

    /**
     * Highlights the matching card and shows its tick while dimming the other, so only one card
     * looks selected. Any layout id other than packageMonthly's is treated as yearly.
     */
    private fun selectPackage(packageLayout: ConstraintLayout) {
        binding.run {
            if (packageLayout.id == packageMonthly.id) {
                packageMonthly.background =
                    ContextCompat.getDrawable(
                        context, R.drawable.bg_iap_pro_selected
                    )
                monthlyTick.visibility = View.VISIBLE

                packageYearly.background =
                    ContextCompat.getDrawable(
                        context, R.drawable.bg_iap_pro_unselected
                    )
                yearlyTick.visibility = View.GONE
            } else {
                packageYearly.background =
                    ContextCompat.getDrawable(
                        context, R.drawable.bg_iap_pro_selected
                    )
                yearlyTick.visibility = View.VISIBLE

                packageMonthly.background =
                    ContextCompat.getDrawable(
                        context, R.drawable.bg_iap_pro_unselected
                    )
                monthlyTick.visibility = View.GONE
            }
        }
    }

    /**
     * Builds the price and trial line from getTrialData for the chosen plan. For example, a
     * monthly price of 4.99 with noFreeTrial gives "4.99/<per_month>, <cancel text>". A null price
     * leaves both the text and the card highlight unchanged.
     */
    private fun updateSubscriptionUi() {
        if (selectedPackage == MONTHLY) {
            val durationText = getString(R.string.per_month)
            val trial = billingManager.getTrialData(selectedPackage)
            // Inside run the price is this; the yearly branch uses let with it, and both give the
            // same result.
            trial.price?.run {
                binding.cancelAnytime.text =
                    if (trial.noFreeTrial) {
                        "$this/$durationText, ${getString(R.string.per_year_cancel_any_time)}"
                    } else {
                        "${trial.freeTrialPeriod} ${getString(R.string._7_days_free_trial)} $this/$durationText " +
                                getString(R.string.after_trial_end_cancel_anytime)
                    }
                selectPackage(binding.packageMonthly)
            }
        } else if (selectedPackage == YEARLY) {
            val durationText = getString(R.string.year)
            val trial = billingManager.getTrialData(selectedPackage)
            trial.price?.let {
                binding.cancelAnytime.text =
                    if (trial.noFreeTrial) {
                        "$it/$durationText, ${getString(R.string.per_year_cancel_any_time)}"
                    } else {
                        "${trial.freeTrialPeriod} ${getString(R.string._7_days_free_trial)}" +
                                " $it/$durationText " + getString(R.string.after_trial_end_cancel_anytime)
                    }
                selectPackage(binding.packageYearly)
            }
        }
    }

    /**
     * The back event is logged after super.onBackPressed has started finishing the activity.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        logOldFirebaseEvent("premium_screen", "premium_bp_clicked")
    }

    /**
     * These product ids go to subscribe and getTrialData and are matched against
     * ProductInfo.product in updatePriceDetails.
     */
    companion object {
        private const val MONTHLY = "month_sub"
        private const val YEARLY = "annual_sub"
        private const val TERMS_OF_USE_URL = "https://www.app-legal.example/notepad/terms-conditions"
        private const val PRIVACY_POLICY_URL = "https://www.app-legal.example/notepad/privacy-policy"
    }
}
