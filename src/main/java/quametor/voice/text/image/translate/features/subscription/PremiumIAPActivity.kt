package quametor.voice.text.image.translate.features.subscription

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import quametor.voice.text.image.translate.R
import quametor.voice.text.image.translate.anko.UrlOpener
import quametor.voice.text.image.translate.core.base.BaseActivity
import quametor.voice.text.image.translate.databinding.ActivityPremiumIapBinding
import quametor.voice.text.image.translate.databinding.DialogDetailsBinding
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.firebase.messaging.FirebaseMessaging
import games.moisoni.google_iab.models.ProductInfo
import games.moisoni.google_iab.models.PurchaseInfo
import app.ads.AdShownFlags
import ads.logMessage
import app.ads.logError
import app.ui.AdPreferences
import app.ui.TinyDB
import app.ui.logFirebaseEvent
import app.ui.logOldFirebaseEvent
import billing.BillingManager
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * The monthly/yearly paywall that the splash (iap_splash.type 1) and IapStrategyHelper
 * (iap_main.type 1) open. Each plan shows a loader until billing lists its price.
 */
class PremiumIAPActivity : BaseActivity() {

    private var isSplash = false
    private val billingManager by inject<BillingManager>()
    private val tinyDB by inject<TinyDB>()
    private var selectedProduct: String = GOOGLE_PLAN_ANNUAL
    private val activityContext = this
    val binding by lazy { ActivityPremiumIapBinding.inflate(layoutInflater) }
    private val TAG = PremiumIAPActivity::class.java.simpleName
    private val splashHandler by lazy { AdPreferences(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logOldFirebaseEvent("premium_iap_screen", "premium_iap_screen_shown")
        logFirebaseEvent("subscription_screen_shown", "subscription_screen_shown")

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window?.attributes?.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        actionBar?.hide()

        setContentView(binding.root)
        AdShownFlags.setOpenAdShown(this, false)

        // A purchase reported here arrives as a one-item list, which closes the screen.
        billingManager.initialize { handlePurchases(mutableListOf(it)) }

        initViews()
        setupClickListeners()
    }

    private fun initViews() {
        isSplash = intent.getBooleanExtra("splash", false)
        logMessage(TAG, "initViews: isSplash:$isSplash")
        if (isSplash) {
            splashHandler.markPremiumScreenShown()
        }
        observeBillingFlows()
        updateViews()
    }

    private fun observeBillingFlows() {
        // Each StateFlow never completes, so each is collected in its own coroutine.
        lifecycleScope.launch {
            billingManager.purchases.collectLatest { handleProductQueryResult(it) }
        }
        lifecycleScope.launch {
            billingManager.subscriptions.collectLatest { onPurchasedProductsFetched(it) }
        }
    }

    private fun setupClickListeners() {
        binding.tvTermsOfUse.setOnClickListener {
            logOldFirebaseEvent("premium_iap_screen", "premium_term_ofuse_btn_clicked")
            UrlOpener.openUrl(this, TERMS_OF_USE_URL)
        }
        binding.tvPrivacyPolicy.setOnClickListener {
            logOldFirebaseEvent("premium_iap_screen", "premium_privacy_btn_clicked")
            UrlOpener.openUrl(this, PRIVACY_POLICY_URL)
        }
        binding.tvDetails.setOnClickListener { onDetailsClicked() }
        binding.packageMonthly.setOnClickListener {
            tinyDB.setSubscriptionPlan("Monthly")
            selectedProduct = GOOGLE_PLAN_MONTHLY
            updateViews()
        }
        binding.packageYearly.setOnClickListener {
            tinyDB.setSubscriptionPlan("Yearly")
            selectedProduct = GOOGLE_PLAN_ANNUAL
            updateViews()
        }
        binding.btnContinue.setOnClickListener {
            logOldFirebaseEvent("premium_iap_screen", "continue_now_$selectedProduct")
            billingManager.subscribe(activityContext, selectedProduct)
        }
        binding.closePremium.setOnClickListener {
            logFirebaseEvent("subscription_screen_cross_tap", "subscription_screen_cross_tap")
            onBackPressed()
            if (isSplash) {
                logOldFirebaseEvent("premium_iap_screen", "cross_sub")
            }
        }
    }

    private fun onDetailsClicked() {
        logOldFirebaseEvent("premium_iap_screen", "premium_details_btn_clicked")
        val detailDialogBinding = DialogDetailsBinding.inflate(LayoutInflater.from(activityContext), null, false)
        val dialog = AlertDialog.Builder(activityContext).apply {
            setView(detailDialogBinding.root)
        }.create()
        dialog.show()
        detailDialogBinding.tvPositive.setOnClickListener { dialog.dismiss() }
    }

    fun handleProductQueryResult(products: List<ProductInfo>) {
        logMessage(TAG, "onQueryProductsRes: ${products.size}")
        for (product in products) {
            when (product.product) {
                GOOGLE_PLAN_ANNUAL -> setPlanPrice(
                    product, binding.yearlyPriceTv, binding.loaderYearly, binding.tvYearFreeTrial, getString(R.string.year)
                )

                GOOGLE_PLAN_MONTHLY -> setPlanPrice(
                    product, binding.monthlyPriceTv, binding.loaderMonth, binding.tvMothlyFreeTrial, getString(R.string.per_month)
                )
            }
        }
        updateViews()
    }

    /**
     * Writes "<price>/<period>" and hides the plan's loader; the trial label shows only for a plan
     * whose first phase is free.
     */
    private fun setPlanPrice(
        productInfo: ProductInfo,
        priceTv: TextView,
        loader: CircularProgressIndicator,
        trialTv: TextView,
        period: String
    ) {
        try {
            priceTv.text = "${billingManager.getSubscriptionPrice(productInfo)}/$period"
            loader.visibility = View.GONE
            val trialData = billingManager.getTrialData(productInfo.product)
            if (trialData.noFreeTrial) {
                trialTv.visibility = View.GONE
            } else {
                trialTv.text = "${trialData.freeTrialPeriod} ${getString(R.string._7_days_free_trial).trimEnd(',')}"
                trialTv.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            e.stackTraceToString().logError(TAG)
        }
    }

    /**
     * The text under the plans follows the selected plan; until its price is known the text stays
     * as it is.
     */
    private fun updateViews() {
        val period = getString(if (selectedProduct == GOOGLE_PLAN_MONTHLY) R.string.per_month else R.string.year)
        val trialData = billingManager.getTrialData(selectedProduct)
        trialData.price?.let { price ->
            binding.cancelAnytime.text = if (trialData.noFreeTrial) {
                "$price/$period, ${getString(R.string.per_year_cancel_any_time)}"
            } else {
                "${trialData.freeTrialPeriod} ${getString(R.string._7_days_free_trial)} $price/$period ${getString(R.string.after_trial_end_cancel_anytime)}"
            }
        }
        highlightPackage(if (selectedProduct == GOOGLE_PLAN_MONTHLY) binding.packageMonthly else binding.packageYearly)
    }

    private fun highlightPackage(selectedLayout: ConstraintLayout) {
        val monthly = selectedLayout.id == binding.packageMonthly.id
        binding.packageMonthly.background = ContextCompat.getDrawable(
            activityContext, if (monthly) R.drawable.bg_premium_selected else R.drawable.bg_premium_unselected
        )
        binding.imgMonthly.setImageResource(if (monthly) R.drawable.ic_premium_selected else R.drawable.ic_premium_unselected)
        binding.packageYearly.background = ContextCompat.getDrawable(
            activityContext, if (monthly) R.drawable.bg_premium_unselected else R.drawable.bg_premium_selected
        )
        binding.imgYearly.setImageResource(if (monthly) R.drawable.ic_premium_unselected else R.drawable.ic_premium_selected)
    }

    /**
     * A non-empty list marks the user premium, turns ads off and closes the screen.
     */
    fun handlePurchases(purchases: List<PurchaseInfo>) {
        if (purchases.isNotEmpty()) {
            logOldFirebaseEvent("premium_iap_screen", "custom_purchase")
            FirebaseMessaging.getInstance().subscribeToTopic("subscribed_user")
            FirebaseMessaging.getInstance().unsubscribeFromTopic("unsubscribed_user")
            logOldFirebaseEvent(
                "premium_iap_screen",
                if (selectedProduct == GOOGLE_PLAN_MONTHLY) "monthly_sub_success" else "yearly_sub_success"
            )
            billingManager.setPremium(true)
            billingManager.enablePremiumFeatures()
            finish()
        } else {
            billingManager.setPremium(false)
            billingManager.disablePremiumFeatures()
        }
    }

    /**
     * Owned purchases close the screen; an empty list leaves the premium flag as it is.
     */
    private fun onPurchasedProductsFetched(purchases: List<PurchaseInfo>) {
        if (purchases.isNotEmpty()) {
            FirebaseMessaging.getInstance().subscribeToTopic("subscribed_user")
            FirebaseMessaging.getInstance().unsubscribeFromTopic("unsubscribed_user")
            billingManager.setPremium(true)
            billingManager.enablePremiumFeatures()
            finish()
        } else {
            FirebaseMessaging.getInstance().subscribeToTopic("unsubscribed_user")
            FirebaseMessaging.getInstance().unsubscribeFromTopic("subscribed_user")
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        logOldFirebaseEvent("premium_iap_screen", "premium_bp_clicked")
    }

    companion object {
        private const val GOOGLE_PLAN_ANNUAL = "annual_sub"
        private const val GOOGLE_PLAN_MONTHLY = "month_sub"
        private const val TERMS_OF_USE_URL = "https://www.company.example/notepad/terms-conditions"
        private const val PRIVACY_POLICY_URL = "https://www.company.example/notepad/privacy-policy"
    }
}
