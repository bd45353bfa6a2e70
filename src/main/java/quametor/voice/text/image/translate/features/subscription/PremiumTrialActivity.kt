/*
 * Shows a two-plan subscription offer, starts a purchase for the chosen plan and closes the screen
 * once a purchase is reported. onCreate sets up a full-screen window, then calls observeFlows,
 * initViews and setupClickListeners in that order. The selectedPlan field is the shared state: the
 * plan handlers set it, and updatePlanSelection redraws the highlight and refreshes the price text
 * for that plan. Purchase results come from the callback given to initialize and from the
 * subscriptions flow. A non-empty result sets premium, moves the messaging topic to
 * subscribed_user and finishes the activity.
 */
package quametor.voice.text.image.translate.features.subscription

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import quametor.voice.text.image.translate.R
import quametor.voice.text.image.translate.anko.UrlOpener
import quametor.voice.text.image.translate.core.base.BaseActivity
import quametor.voice.text.image.translate.databinding.ActivityPremiumTrialBinding
import quametor.voice.text.image.translate.databinding.DialogDetailsBinding
import com.google.firebase.messaging.FirebaseMessaging
import games.moisoni.google_iab.models.PurchaseInfo
import billing.BillingManager
import app.ui.AdPreferences
import app.ui.TinyDB
import app.ui.logFirebaseEvent
import app.ui.logOldFirebaseEvent
import ads.logMessage
import app.ads.AdShownFlags
import views.setSelectionBackground
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class PremiumTrialActivity : BaseActivity() {

    val binding: ActivityPremiumTrialBinding by lazy {
        ActivityPremiumTrialBinding.inflate(layoutInflater)
    }
    private val billingManager: BillingManager by inject()
    /**
     * Has the same type as billingManager; this field drives subscribe, the flows, initialize and
     * price lookups, while billingManager is used only to set or clear premium.
     */
    private val subscriptionViewModel: BillingManager by inject()

    private val tinyDB: TinyDB by inject()
    /**
     * Read from the "splash" intent extra in initViews; it decides whether the screen is marked
     * shown and whether cross-tap events are logged.
     */
    private var isSplash = false

    /**
     * Holds a product id, defaulting to the annual plan; only "annual_sub_new" and "monthlysub"
     * lead to a purchase, price text or highlight.
     */
    private var selectedPlan = "annual_sub_new"
    private val TAG = javaClass.simpleName
    /**
     * Holds this activity itself, used wherever a Context is needed.
     */
    private val context = this@PremiumTrialActivity

    private val splashHelper: AdPreferences by lazy { AdPreferences(this) }

    private fun setupClickListeners() = with(binding) {
        tvAnnual.setOnClickListener(::onAnnualSelected)
        tvMonthly.setOnClickListener(::onMonthlySelected)
        tvTerms.setOnClickListener(::onTermsClicked)
        tvPrivacy.setOnClickListener(::onPrivacyClicked)
        tvDetail.setOnClickListener(::onDetailsClicked)
        btnTryFree.setOnClickListener(::onTryFreeClicked)
        ivCancel.setOnClickListener(::onCancelClicked)
    }

    fun onTryFreeClicked(view: View) {
        logOldFirebaseEvent("trial_premium_screen", "startpremium_btn_clicked")
        // Any other plan id returns before the purchase flow is started.
        if (!(selectedPlan == "monthlysub" || selectedPlan == "annual_sub_new")) return
        logOldFirebaseEvent("trial_premium_screen", "continue_now_$selectedPlan")
        // The spaces are part of the event name, e.g. "subscription_screen_ annual_sub_new
        // _try_for_free".
        logFirebaseEvent(
            "subscription_screen_ " + selectedPlan + " _try_for_free",
            "subscription_screen_ " + selectedPlan + " _try_for_free"
        )
        subscriptionViewModel.subscribe(context, selectedPlan)
    }

    fun onCancelClicked(view: View) {
        logOldFirebaseEvent("trial_premium_screen", "premium_cross_clicked")
        // The overridden onBackPressed also logs premium_bp_clicked, so a cross tap logs both
        // events. The splash events below still run after the back press.
        onBackPressed()
        if (isSplash) {
            logFirebaseEvent("subscription_screen_cross_tap", "subscription_screen_cross_tap")
            logOldFirebaseEvent("trial_premium_screen", "cross_sub")
        }
    }

    fun onAnnualSelected(view: View) {
        // TinyDB stores a readable label ("Yearly"), while selectedPlan holds the product id.
        tinyDB.setSubscriptionPlan("Yearly")
        selectedPlan = "annual_sub_new"
        updatePlanSelection()
    }

    fun onMonthlySelected(view: View) {
        tinyDB.setSubscriptionPlan("Monthly")
        selectedPlan = "monthlysub"
        updatePlanSelection()
    }

    fun onTermsClicked(view: View) {
        logOldFirebaseEvent("trial_premium_screen", "premium_term_ofuse_btn_clicked")
        UrlOpener.openUrl(
            context,
            "https://www.appmaker.example/notepad/terms-conditions"
        )
    }

    fun onPrivacyClicked(view: View) {
        logOldFirebaseEvent("trial_premium_screen", "premium_privacy_btn_clicked")
        UrlOpener.openUrl(
            context,
            "https://www.appmaker.example/notepad/privacy-policy"
        )
    }

    fun onDetailsClicked(view: View) {
        logOldFirebaseEvent("trial_premium_screen", "premium_details_btn_clicked")
        val dialogBinding = DialogDetailsBinding.inflate(LayoutInflater.from(context), null, false)

        val builder = AlertDialog.Builder(context).apply {
            setView(dialogBinding.root)
        }
        val dialog = builder.create()
        dialog.show()

        // The dialog has no other close handler here beyond tvPositive; dismissDialog ignores the
        // clicked view.
        dialogBinding.tvPositive.setOnClickListener { dismissDialog(dialog, it) }
    }

    private fun dismissDialog(dialog: AlertDialog, view: View) {
        dialog.dismiss()
    }


    private fun observeFlows() {
        // Each StateFlow never completes, so every one is collected in its own coroutine
        lifecycleScope.launch {
            // The emitted value is ignored. Each emission only re-reads the trial and price data
            // for the current plan.
            subscriptionViewModel.purchases.collectLatest {
                updateTrialDetails()
            }
        }
        lifecycleScope.launch {
            subscriptionViewModel.subscriptions.collectLatest {
                // Copied into a mutable list; any non-empty emission closes this screen.
                onPurchasesFetched(it.toMutableList())
            }
        }

    }


    private fun initViews() = with(binding) {
        isSplash = intent.getBooleanExtra("splash", false)
        logMessage(TAG, "initViews: isSplash:$isSplash")

        if (isSplash)
            splashHelper.markPremiumScreenShown()

        // Each single PurchaseInfo from the callback is wrapped into a one-element list, so
        // handlePurchaseResult always takes its premium branch for it.
        subscriptionViewModel.initialize(::onPurchaseInfoReceived)

        // Fills the text for the default annual plan before any user selection.
        updateTrialDetails()
    }

    /**
     * If getTrialData has no price yet, both text views keep their previous text. With a trial,
     * the text reads "<freeTrialPeriod> <trial string> <price>/<year string>, <after-trial
     * string>". Without a trial, the period and trial string are dropped.
     */
    private fun updateTrialDetails() = with(binding) {

        if (selectedPlan == "annual_sub_new") {
            val typeText = context.getString(R.string.year)
            val trialData = subscriptionViewModel.getTrialData(selectedPlan)
            if (trialData.price != null) {
                tvTrialDetail.text = if (trialData.noFreeTrial) {
                    "${trialData.price}/$typeText, ${context.getString(R.string.per_year_cancel_any_time)}"
                } else {
                    "${trialData.freeTrialPeriod} ${context.getString(R.string._7_days_free_trial)} ${trialData.price}/$typeText, ${context.getString(R.string.after_trial_end_cancel_anytime)}"
                }
                // The headline price comes from getSubscriptionPriceBySku, not from
                // trialData.price.
                tvTrialPrice.text = "${subscriptionViewModel.getSubscriptionPriceBySku(selectedPlan)}/$typeText"


            }

        } else if (selectedPlan == "monthlysub") {
            val typeText = context.getString(R.string.per_month)
            val trialData = subscriptionViewModel.getTrialData(selectedPlan)
            if (trialData.price != null) {
                tvTrialDetail.text = if (trialData.noFreeTrial) {
                    "${trialData.price}/$typeText, ${context.getString(R.string.per_year_cancel_any_time)}"
                } else {
                    "${trialData.freeTrialPeriod} ${context.getString(R.string._7_days_free_trial)} ${trialData.price}/$typeText, ${context.getString(R.string.after_trial_end_cancel_anytime)}"
                }
                tvTrialPrice.text = "${subscriptionViewModel.getSubscriptionPriceBySku(selectedPlan)}/$typeText"

            }

        }
    }

    /**
     * Messaging topics are swapped either way so that exactly one of subscribed_user and
     * unsubscribed_user is active. An empty list only changes topics and leaves the premium flag
     * untouched.
     */
    fun onPurchasesFetched(purchases: List<PurchaseInfo>) {
        if (purchases.isNotEmpty()) {
            FirebaseMessaging.getInstance().subscribeToTopic("subscribed_user")
            FirebaseMessaging.getInstance().unsubscribeFromTopic("unsubscribed_user")

            // The premium flag is set before enablePremiumFeatures, and the activity finishes
            // last.
            billingManager.setPremium(true)
            billingManager.enablePremiumFeatures()
            logMessage("TAG", "onPurchasedProductsFetched: 3434634 ")
            this.finish()
        } else {
            FirebaseMessaging.getInstance().subscribeToTopic("unsubscribed_user")
            FirebaseMessaging.getInstance().unsubscribeFromTopic("subscribed_user")


        }
    }

    fun onPurchaseInfoReceived(purchaseInfo: PurchaseInfo) {
        handlePurchaseResult(mutableListOf(purchaseInfo))
    }

    /**
     * Unlike onPurchasesFetched, an empty list here also clears premium and disables premium
     * features.
     */
    private fun handlePurchaseResult(purchases: MutableList<PurchaseInfo>) {
        if (purchases.isNotEmpty()) {
            logOldFirebaseEvent("trial_premium_screen", "custom_purchase")
            FirebaseMessaging.getInstance().subscribeToTopic("subscribed_user")
            FirebaseMessaging.getInstance().unsubscribeFromTopic("unsubscribed_user")
            // Event names embed the plan id, e.g. "monthlysub_subscription_purchase" and
            // "monthlysub_success".
            logOldFirebaseEvent("trial_premium_screen", "${selectedPlan}_subscription_purchase")

            logOldFirebaseEvent("trial_premium_screen", "${selectedPlan}_success")

            billingManager.setPremium(true)
            billingManager.enablePremiumFeatures()
            logMessage("TAG", "onPurchasedProductsFetched: 3434634  2")
            this.finish()
        } else {
            billingManager.setPremium(false)
            billingManager.disablePremiumFeatures()
        }
    }

    /**
     * Exactly one plan view gets the selection drawable and the other is cleared. For an unknown
     * plan id, neither background changes, but the trial text is still refreshed.
     */
    fun updatePlanSelection() {
        if (selectedPlan == "annual_sub_new") {
            binding.tvAnnual.setSelectionBackground(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.selection_type_bg,
                    null
                )
            )
            binding.tvMonthly.setSelectionBackground(null)
        } else if (selectedPlan == "monthlysub") {
            binding.tvAnnual.setSelectionBackground(null)
            binding.tvMonthly.setSelectionBackground(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.selection_type_bg,
                    null
                )
            )
        }
        updateTrialDetails()
    }

    override fun onBackPressed() {
        // super runs first and may finish the activity; the event is still logged afterwards.
        super.onBackPressed()
        logOldFirebaseEvent("trial_premium_screen", "premium_bp_clicked")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logOldFirebaseEvent("trial_premium_screen", "trial_premium_screen_shown")
        logFirebaseEvent(
            "subscription_screen_shown",
            "subscription_screen_shown"
        )
        // Display-cutout mode exists only from API 28. With it, the layout can extend into
        // short-edge cutouts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window?.attributes?.run {
                layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
        }
        // Lets the window draw outside the usual screen bounds, together with the cutout mode set
        // above.
        this.window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        this.actionBar?.hide()
        this.window
            ?.decorView
            ?.setSystemUiVisibility(
                4615
            )
        // The layout is attached before the flows start or initViews writes to the binding's
        // views.
        setContentView(binding.root)
        AdShownFlags.setOpenAdShown(this@PremiumTrialActivity, false)
        // Collection starts before initialize is called with the purchase callback.
        observeFlows()
        initViews()
        // Listeners are attached last, after the first trial text has been set.
        setupClickListeners()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destroy, including the finish after a successful purchase.
        tinyDB.setPremiumScreenClosed(true)
    }

}
