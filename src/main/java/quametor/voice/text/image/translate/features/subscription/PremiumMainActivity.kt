/*
 * Shows a paywall with three plans (a monthly subscription, an annual subscription and a one-time
 * lifetime purchase) and starts the billing flow for the chosen one. onCreate initializes the
 * billing manager with a callback into handlePurchases. initViews then starts two coroutine
 * collectors: product details go to handleProductQueryResult, which fills in prices per product
 * id, and owned purchases go to onPurchasedProductsFetched. selectedProduct is the shared state:
 * plan taps set it and call updateViews, and both onContinueClicked and handlePurchases branch on
 * it. A non-empty purchase list marks the user premium, moves the messaging topic subscription and
 * finishes the activity.
 */
package quametor.voice.text.image.translate.features.subscription

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import quametor.voice.text.image.translate.R
import quametor.voice.text.image.translate.anko.UrlOpener
import quametor.voice.text.image.translate.core.base.BaseActivity
import quametor.voice.text.image.translate.databinding.ActivityPremiumOverhaulBinding
import quametor.voice.text.image.translate.databinding.DialogDetailsBinding
import com.google.firebase.messaging.FirebaseMessaging
import games.moisoni.google_iab.models.ProductInfo
import games.moisoni.google_iab.models.PurchaseInfo
import app.ads.AdShownFlags
import ads.logMessage
import app.ads.logError
import app.ui.AdPreferences
import app.ui.TinyDB
import app.ui.hideGone
import app.ui.logOldFirebaseEvent
import app.ui.show
import billing.BillingManager
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class PremiumMainActivity : BaseActivity() {

    /**
     * Read from the intent in initViews. It only decides whether the premium screen is marked as
     * shown and whether closing logs the cross event.
     */
    private var isSplash = false
    /**
     * Koin resolves this and subscriptionManager separately by type. This one is used for the
     * visibility flag and for premium state; the other is used for initialization, flows, prices
     * and purchase flows.
     */
    private val billingHelper by inject<BillingManager>()
    private val subscriptionManager by inject<BillingManager>()
    private val tinyDB by inject<TinyDB>()
    /**
     * Defaults to the annual id, so the first updateViews highlights the yearly package. The value
     * must equal one of the companion constants, because updateViews, onContinueClicked and
     * handlePurchases each do nothing for any other value.
     */
    private var selectedProduct: String = GOOGLE_PLAN_ANNUAL
    /**
     * Serves as the Context for dialogs, drawables, colors and billing flow launches.
     */
    private val activityContext = this
    /**
     * Lazy inflation means the views exist once setContentView touches binding.root. Everything
     * that reads binding later relies on that.
     */
    val binding by lazy { ActivityPremiumOverhaulBinding.inflate(layoutInflater) }
    private val TAG = PremiumMainActivity::class.java.simpleName
    private val splashHandler by lazy { AdPreferences(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES exists only from API 28, so older devices skip
        // this and keep the default cutout handling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window?.attributes?.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }

        billingHelper.isSubscriptionVisible = true

        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        actionBar?.hide()
        // These legacy flags hide the status and navigation bars. IMMERSIVE_STICKY lets a swipe
        // show them briefly, and they hide again on their own.
        window?.decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LOW_PROFILE

        // The callback wraps a single PurchaseInfo into a one-element list. handlePurchases
        // therefore always takes its non-empty branch from here: premium on, then finish().
        subscriptionManager.initialize { handlePurchases(mutableListOf(it)) }
        setContentView(binding.root)
        AdShownFlags.setFirstFullScreenShown(this, false)

        // Must run after setContentView, because initViews reads binding through updateViews and
        // through the collectors.
        initViews()
        setupClickListeners()
    }

    private fun initViews() {
        // A missing "splash" extra reads as false.
        isSplash = intent.getBooleanExtra("splash", false)
        logMessage(TAG, "initViews: isSplash:$isSplash")
        if (isSplash) {
            splashHandler.markPremiumScreenShown()
        }
        // Collectors start before the first updateViews. That first pass shows whatever trial data
        // the manager already holds, and prices are filled in when the product flow emits.
        observeBillingFlows()
        updateViews()
    }

    private fun observeBillingFlows() {
        // Separate launches keep one infinite collect from blocking the other. collectLatest drops
        // handling of an older emission when a newer one arrives, and lifecycleScope cancels both
        // when the activity is destroyed.
        lifecycleScope.launch {
            // This flow carries ProductInfo, so it drives price display rather than purchase
            // handling.
            subscriptionManager.purchases.collectLatest { purchases ->
                handleProductQueryResult(purchases.toMutableList())
            }
        }
        lifecycleScope.launch {
            // This flow carries PurchaseInfo, so it decides premium status.
            subscriptionManager.subscriptions.collectLatest { subscriptions ->
                onPurchasedProductsFetched(subscriptions.toMutableList())
            }
        }
    }

    /**
     * Method references must match View.OnClickListener, which is why every handler takes a View
     * it never uses.
     */
    private fun setupClickListeners() {
        binding.tvTermsOfUse.setOnClickListener(::onTermsClicked)
        binding.tvPrivacyPolicy.setOnClickListener(::onPrivacyClicked)
        binding.tvDetails.setOnClickListener(::onDetailsClicked)
        binding.packageMonthly.setOnClickListener(::onMonthlyClicked)
        binding.packageYearly.setOnClickListener(::onYearlyClicked)
        binding.packageLifetime.setOnClickListener(::onLifetimeClicked)
        binding.btnContinue.setOnClickListener(::onContinueClicked)
        binding.closePremium.setOnClickListener(::onCloseClicked)
    }

    /**
     * Unlike the monthly and yearly handlers, this one does not call tinyDB.setSubscriptionPlan,
     * so the stored plan label keeps the last subscription choice.
     */
    private fun onLifetimeClicked(v: View) {
        selectedProduct = GOOGLE_PLAN_REMOVE_ADS
        updateViews()
    }

    /**
     * The one-time product goes through purchase, and both subscriptions go through subscribe. The
     * event is logged whether or not the flow completes; with the default plan the label is
     * "continue_now_annual_sub".
     */
    private fun onContinueClicked(v: View) {
        when (selectedProduct) {
            GOOGLE_PLAN_REMOVE_ADS -> subscriptionManager.purchase(activityContext, selectedProduct)
            GOOGLE_PLAN_ANNUAL -> subscriptionManager.subscribe(activityContext, selectedProduct)
            GOOGLE_PLAN_MONTHLY -> subscriptionManager.subscribe(activityContext, selectedProduct)
        }
        logOldFirebaseEvent("subscription_screen", "continue_now_${selectedProduct}")
    }

    /**
     * onBackPressed only requests the close, so the event below is still logged afterward, but
     * only when the screen came from the splash.
     */
    private fun onCloseClicked(v: View) {
        onBackPressed()
        if (isSplash) {
            logOldFirebaseEvent("subscription_screen", "cross_sub")
        }
    }

    private fun onTermsClicked(v: View) {
        UrlOpener.openUrl(
            this,
            "https://www.company.example/notepad/terms-conditions"
        )
    }

    private fun onPrivacyClicked(v: View) {
        UrlOpener.openUrl(
            this,
            "https://www.company.example/notepad/privacy-policy"
        )
    }

    /**
     * A new dialog and binding are built on every tap; the inflate call passes a null parent
     * because AlertDialog supplies its own container. The positive view only dismisses.
     */
    private fun onDetailsClicked(v: View) {
        val detailDialogBinding = DialogDetailsBinding.inflate(LayoutInflater.from(activityContext), null, false)
        val dialog = AlertDialog.Builder(activityContext).apply {
            setView(detailDialogBinding.root)
        }.create()

        dialog.show()

        detailDialogBinding.tvPositive.setOnClickListener {
            dialog.dismiss()
        }
    }

    private fun onMonthlyClicked(v: View) {
        // Stores a plain label for the chosen plan; the billing id goes into selectedProduct
        // below.
        tinyDB.setSubscriptionPlan("Monthly")
        selectedProduct = GOOGLE_PLAN_MONTHLY
        updateViews()
    }

    private fun onYearlyClicked(v: View) {
        tinyDB.setSubscriptionPlan("Yearly")
        selectedProduct = GOOGLE_PLAN_ANNUAL
        updateViews()
    }

    /**
     * A null productInfo leaves the text unchanged. As an example, a price of "$4.99" and a
     * per_month string of "month" produce "$4.99/month". Any exception is printed, and the
     * previous text stays.
     */
    private fun setMonthlyPriceDetails(productInfo: ProductInfo?) {
        try {
            productInfo?.let {
                logMessage("TAG", "setMonthlySubscriptionDetails: $it")
                val monthlyPriceText =
                    "${subscriptionManager.getSubscriptionPrice(it)}/${getString(R.string.per_month)}"
                binding.monthlyPriceTv.text = monthlyPriceText
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The main price view shows getIntroductoryPrice, while the strike view shows
     * getLastPhasePrice. The discount percent comes from both values, and a result of 0 hides the
     * tag and the strike view.
     */
    private fun setYearlyPriceDetails(productInfo: ProductInfo?) {
        try {
            productInfo?.let {
                val fullPrice = subscriptionManager.getIntroductoryPrice(it)
                val discountedPrice = subscriptionManager.getLastPhasePrice(it)
                val discount =
                    subscriptionManager.calculateDiscountPercent(discountedPrice, fullPrice)

                binding.yearlyPriceTv.text = "${fullPrice}/${getString(R.string.year)}"
                "discountedPrice:$discountedPrice".logError(TAG)
                "fullPrice:$fullPrice".logError(TAG)

                if (discount == 0) {
                    binding.popularTag.hideGone()
                    binding.yearlyPriceTvStrike.hideGone()
                } else {
                    // With a discount of 40 the tag reads "<save> 40% ", trailing space included.
                    binding.popularTag.text = "${getString(R.string.save)} $discount% "
                    binding.yearlyPriceTvStrike.text = discountedPrice
                    binding.popularTag.show()
                    binding.yearlyPriceTvStrike.show()
                    // Sets only the start padding, to 8 raw pixels (setPaddingRelative takes px),
                    // and keeps the other three paddings.
                    binding.yearlyPriceTv.setPaddingRelative(
                        8, binding.yearlyPriceTv.paddingTop,
                        binding.yearlyPriceTv.paddingEnd,
                        binding.yearlyPriceTv.paddingBottom
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getColorCompat(context: Context, colorRes: Int): Int {
        return ContextCompat.getColor(context, colorRes)
    }

    /**
     * Branches on view id. Each branch sets the backgrounds, icons and text colors of all three
     * packages, so exactly one looks selected whatever the previous state. Any layout other than
     * monthly or yearly falls through to the lifetime styling.
     */
    private fun highlightPackage(selectedLayout: ConstraintLayout) {
        when (selectedLayout.id) {
            binding.packageMonthly.id -> {
                binding.packageMonthly.background = ContextCompat.getDrawable(activityContext, R.drawable.bg_premium_selected)
                binding.imgMonthly.setImageResource(R.drawable.ic_premium_selected)

                binding.packageYearly.background = ContextCompat.getDrawable(activityContext, R.drawable.bg_premium_unselected)
                binding.imgYearly.setImageResource(R.drawable.ic_premium_unselected)

                binding.packageLifetime.background = ContextCompat.getDrawable(activityContext, R.drawable.bg_premium_unselected)
                binding.imgLifeTime.setImageResource(R.drawable.ic_premium_unselected)

                binding.monthlyHeadingTv.setTextColor(getColorCompat(activityContext, R.color.selected_text))
                binding.monthlyPriceTv.setTextColor(getColorCompat(activityContext, R.color.premium_primary))
                binding.monthlyPriceTv.setTypeface(null, Typeface.BOLD)

                binding.yearlyPriceTv.setTextColor(getColorCompat(activityContext, R.color.premium_secondary))
                binding.yearlyPriceTv.setTypeface(null, Typeface.NORMAL)
                binding.yearlyHeadingTv.setTextColor(getColorCompat(activityContext, R.color.premium_primary))
                binding.lifetimeHeadingTv.setTextColor(getColorCompat(activityContext, R.color.premium_primary))
                binding.lifetimePriceTv.setTextColor(getColorCompat(activityContext, R.color.premium_secondary))
                binding.lifetimePriceTv.setTypeface(null, Typeface.NORMAL)
            }

            binding.packageYearly.id -> {
                binding.packageYearly.background = ContextCompat.getDrawable(activityContext, R.drawable.bg_premium_selected)
                binding.imgYearly.setImageResource(R.drawable.ic_premium_selected)

                binding.packageMonthly.background = ContextCompat.getDrawable(activityContext, R.drawable.bg_premium_unselected)
                binding.imgMonthly.setImageResource(R.drawable.ic_premium_unselected)

                binding.packageLifetime.background = ContextCompat.getDrawable(activityContext, R.drawable.bg_premium_unselected)
                binding.imgLifeTime.setImageResource(R.drawable.ic_premium_unselected)

                binding.yearlyHeadingTv.setTextColor(getColorCompat(activityContext, R.color.selected_text))
                binding.yearlyPriceTv.setTextColor(getColorCompat(activityContext, R.color.premium_primary))
                binding.yearlyPriceTv.setTypeface(null, Typeface.BOLD)

                binding.monthlyPriceTv.setTextColor(getColorCompat(activityContext, R.color.premium_secondary))
                binding.monthlyPriceTv.setTypeface(null, Typeface.NORMAL)
                binding.monthlyHeadingTv.setTextColor(getColorCompat(activityContext, R.color.premium_primary))
                binding.lifetimeHeadingTv.setTextColor(getColorCompat(activityContext, R.color.premium_primary))
                binding.lifetimePriceTv.setTextColor(getColorCompat(activityContext, R.color.premium_secondary))
                binding.lifetimePriceTv.setTypeface(null, Typeface.NORMAL)
            }

            else -> {
                binding.packageLifetime.background = ContextCompat.getDrawable(activityContext, R.drawable.bg_premium_selected)
                binding.imgLifeTime.setImageResource(R.drawable.ic_premium_selected)

                binding.packageMonthly.background = ContextCompat.getDrawable(activityContext, R.drawable.bg_premium_unselected)
                binding.imgMonthly.setImageResource(R.drawable.ic_premium_unselected)

                binding.packageYearly.background = ContextCompat.getDrawable(activityContext, R.drawable.bg_premium_unselected)
                binding.imgYearly.setImageResource(R.drawable.ic_premium_unselected)

                binding.lifetimeHeadingTv.setTextColor(getColorCompat(activityContext, R.color.selected_text))
                binding.lifetimePriceTv.setTextColor(getColorCompat(activityContext, R.color.premium_primary))
                binding.lifetimePriceTv.setTypeface(null, Typeface.BOLD)

                binding.monthlyPriceTv.setTextColor(getColorCompat(activityContext, R.color.premium_secondary))
                binding.monthlyPriceTv.setTypeface(null, Typeface.NORMAL)
                binding.monthlyHeadingTv.setTextColor(getColorCompat(activityContext, R.color.premium_primary))

                binding.yearlyHeadingTv.setTextColor(getColorCompat(activityContext, R.color.premium_primary))
                binding.yearlyPriceTv.setTextColor(getColorCompat(activityContext, R.color.premium_secondary))
                binding.yearlyPriceTv.setTypeface(null, Typeface.NORMAL)
            }
        }
    }

    /**
     * Rebuilds the bottom summary line for selectedProduct and highlights the matching package. It
     * runs on every plan tap and at the start of every product emission.
     */
    private fun updateViews() {
        "updateViews".logError(TAG)
        when (selectedProduct) {
            GOOGLE_PLAN_ANNUAL -> {
                val year = getString(R.string.year)
                val trialData = subscriptionManager.getTrialData(selectedProduct)
                // The text is built even when price is null, because only the assignment below is
                // guarded. The yearly package is highlighted even when no price is known yet.
                val text = if (trialData.noFreeTrial) {
                    "${trialData.price}/$year, ${getString(R.string.per_year_cancel_any_time)}"
                } else {
                    "${trialData.freeTrialPeriod} ${getString(R.string._7_days_free_trial)} ${trialData.price}/$year ${getString(R.string.after_trial_end_cancel_anytime)}"
                }
                if (trialData.price != null) binding.cancelAnytime.text = text
                highlightPackage(binding.packageYearly)
            }

            GOOGLE_PLAN_MONTHLY -> {
                val month = getString(R.string.per_month)
                val trialData = subscriptionManager.getTrialData(selectedProduct)
                // Here both the text and the highlight wait for a price, so a tap made before the
                // price loads leaves the previous package highlighted.
                trialData.price?.let {
                    val text = if (trialData.noFreeTrial) {
                        "${trialData.price}/$month, ${getString(R.string.per_year_cancel_any_time)}"
                    } else {
                        "${trialData.freeTrialPeriod} ${getString(R.string._7_days_free_trial)} ${trialData.price}/$month ${getString(R.string.after_trial_end_cancel_anytime)}"
                    }
                    binding.cancelAnytime.text = text
                    highlightPackage(binding.packageMonthly)
                }
            }

            GOOGLE_PLAN_REMOVE_ADS -> {
                // This uses a space separator, for example "<price> <lifetime>". It also
                // overwrites lifetimePriceTv, which setLifetimePriceDetails then rewrites with
                // "/".
                val price = "${subscriptionManager.getOneTimePurchasePrice(GOOGLE_PLAN_REMOVE_ADS)} ${getString(R.string.lifetime)}"
                binding.cancelAnytime.text = price
                binding.lifetimePriceTv.text = price
                highlightPackage(binding.packageLifetime)
            }
        }
    }

    /**
     * Called from the initialize callback in onCreate. The success event follows the plan selected
     * on screen, not the product in the list.
     */
    fun handlePurchases(purchases: List<PurchaseInfo>) {
        if (purchases.isNotEmpty()) {
            logOldFirebaseEvent("subscription_screen", "custom_purchase")
            // The two topics are kept mutually exclusive, and onPurchasedProductsFetched switches
            // them back when no purchases exist.
            FirebaseMessaging.getInstance().subscribeToTopic("subscribed_user")
            FirebaseMessaging.getInstance().unsubscribeFromTopic("unsubscribed_user")
            when (selectedProduct) {
                GOOGLE_PLAN_REMOVE_ADS -> logOldFirebaseEvent("subscription_screen", "lifetime_sub_success")

                GOOGLE_PLAN_ANNUAL -> logOldFirebaseEvent("subscription_screen", "yearly_sub_success")

                GOOGLE_PLAN_MONTHLY -> logOldFirebaseEvent("subscription_screen", "monthly_sub_success")
            }
            billingHelper.setPremium(true)
            billingHelper.enablePremiumFeatures()
            logMessage(TAG, "onPurchasedProductsFetched: 3434634  2")
            // Closes the paywall once premium is granted, so premium state must be set before this
            // call.
            finish()
        } else {
            // The empty branch clears premium but leaves the topic subscriptions untouched.
            billingHelper.setPremium(false)
            billingHelper.disablePremiumFeatures()
        }
    }

    /**
     * updateViews runs before the loop, so the per-product setters write last. For remove_ads,
     * that means the "/" form from setLifetimePriceDetails replaces the space form. Ids that match
     * no constant are ignored, and an empty list only refreshes the summary.
     */
    fun handleProductQueryResult(products: List<ProductInfo>) {
        logMessage(TAG, "onQueryProductsRes: ${products.size}")
        updateViews()
        for (product in products) {
            "onQueryProductsRes: ${product.product}".logError(TAG)
            when (product.product) {
                GOOGLE_PLAN_REMOVE_ADS -> {
                    setLifetimePriceDetails(product)
                }

                GOOGLE_PLAN_ANNUAL -> {
                    setYearlyPriceDetails(product)
                }

                GOOGLE_PLAN_MONTHLY -> {
                    setMonthlyPriceDetails(product)
                }
            }
        }
    }

    /**
     * Mirrors handlePurchases without the analytics events. An empty list only swaps the topics
     * and leaves the premium flag as it was.
     */
    private fun onPurchasedProductsFetched(purchases: List<PurchaseInfo>) {
        if (purchases.isNotEmpty()) {
            FirebaseMessaging.getInstance().subscribeToTopic("subscribed_user")
            FirebaseMessaging.getInstance().unsubscribeFromTopic("unsubscribed_user")
            billingHelper.setPremium(true)
            billingHelper.enablePremiumFeatures()
            logMessage(TAG, "onPurchasedProductsFetched: 3434634 ")
            finish()
        } else {
            FirebaseMessaging.getInstance().subscribeToTopic("unsubscribed_user")
            FirebaseMessaging.getInstance().unsubscribeFromTopic("subscribed_user")
        }
    }

    /**
     * The argument is used only in the log line; the price is looked up by the remove_ads id, so a
     * null argument still produces text.
     */
    fun setLifetimePriceDetails(productInfo: ProductInfo?) {
        try {
            "setOneTimePaymentDetails: ${productInfo?.subscriptionOfferDetails}".logError(TAG)
            val oneTimePrice = "${subscriptionManager.getOneTimePurchasePrice(GOOGLE_PLAN_REMOVE_ADS)}/${getString(R.string.lifetime)}"
            binding.lifetimePriceTv.text = oneTimePrice
        } catch (e: Exception) {
            // Failures are logged as a full stack trace string, and the label keeps its previous
            // value.
            e.stackTraceToString().logError(TAG)
        }
    }

    /**
     * Product ids are passed to the billing manager and compared against ProductInfo.product. They
     * must match the store's product ids exactly.
     */
    companion object {
        private const val GOOGLE_PLAN_ANNUAL = "annual_sub"
        private const val GOOGLE_PLAN_MONTHLY = "month_sub"
        private const val GOOGLE_PLAN_REMOVE_ADS = "remove_ads"
    }
}
