/*
 * Shows a single-plan subscription paywall. onCreate makes the window full screen and picks the
 * plan SKU from the placement config or the intent. It then asks SinglePlanViewModel to load that
 * plan. Taps and back presses become SinglePlanAction dispatches, and billing callbacks plus the
 * BillingManager purchases flow feed purchase updates into the same view model. Two collectors
 * tied to the STARTED state render planState into price text, the loading overlay and the CTA.
 * They also turn SinglePlanEvent values into billing calls, subscription bookkeeping or finishing
 * the screen. initViews must run before the placement binding in onCreate, because that binding
 * reads isSplash.
 */
package quametor.voice.text.image.translate.features.subscription

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import analytics.Analytics.logEvent
import analytics.Analytics.logScreenAction
import analytics.AnalyticsSession
import analytics.CtaButtonStyle
import analytics.PaywallHelper
import billing.BillingManager
import quametor.voice.text.image.translate.R
import quametor.voice.text.image.translate.anko.openInBrowser
import quametor.voice.text.image.translate.core.base.BaseActivity
import quametor.voice.text.image.translate.databinding.ActivitySinglePlanIapBinding
import com.google.firebase.messaging.FirebaseMessaging
import common.AppLog
import common.finishOrFinishAffinity
import display.WindowEdgeHelper
import kotlin.math.max
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import paywall.IapNavigator
import paywall.PriceFormatter
import paywall.RemoteConfig
import premium.SubscriptionManager
import premium.SubscriptionState

class SinglePlanIAPActivity : BaseActivity() {

    /**
     * Inflated lazily, so the first access in setContentView happens after applyFullscreen has
     * configured the window.
     */
    private val binding: ActivitySinglePlanIapBinding by lazy {
        ActivitySinglePlanIapBinding.inflate(layoutInflater)
    }

    private val viewModel: SinglePlanViewModel by viewModel()
    /**
     * This is the injected BillingManager, which starts purchase flows and reports their results
     * back through callbacks and the purchases flow.
     */
    private val billingViewModel: BillingManager by inject()
    private val subscriptionManager: SubscriptionManager by inject()
    private val priceFormatter: PriceFormatter by lazy { PriceFormatter(this) }

    private val TAG = SinglePlanIAPActivity::class.java.simpleName

    private val paywallHelper: PaywallHelper by lazy {
        PaywallHelper(this)
    }

    /**
     * Styler returned by IapNavigator.bindCta; it stays null until onCreate binds it, which is why
     * collectState uses a safe call.
     */
    private var paywallCallback: CtaButtonStyle.CtaButtonStyler? = null
    private var isSplash = false
    /**
     * Replaced in initViews before the plan is loaded; the initial value equals DEFAULT_PLAN.
     */
    private var selectedPlan: String = "annual_sub"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyFullscreen()
        setContentView(binding.root)
        WindowEdgeHelper.setEdgeToEdge(this, isContentScrollable = false)
        subscriptionManager.setPaywallShown(true)

        // A single purchase result is wrapped in a one-element list so it takes the same
        // PurchasesUpdated path as the purchases flow.
        billingViewModel.setOnPurchased { info ->
            viewModel.dispatch(SinglePlanAction.PurchasesUpdated(mutableListOf(info)))
        }
        // Any billing failure becomes a Restore action rather than an error message shown here.
        billingViewModel.setOnFailure {
            viewModel.dispatch(SinglePlanAction.Restore)
        }

        logEvent("subscription_screen_shown", "subscription_screen_shown")
        initViews()
        bindClickListeners()
        // Bind the close and continue buttons to the placement config
        val cfgRemote = if (isSplash) RemoteConfig.iap().iapSplash else RemoteConfig.iap().iapMain
        // Same lookup as in initViews, so the close and continue buttons follow the placement that
        // chose the SKU.
        val sharedCfg = IapNavigator.placementFor(intent, cfgRemote, 1)
        IapNavigator.bindClose(this, binding.btnClose, sharedCfg)
        paywallCallback = IapNavigator.bindCta(
            activity = this,
            cfg = sharedCfg,
            btnContinue = binding.btnContinue,
            cornerRadiusRes = R.dimen.single_plan_cta_corner_radius
        )

        // Both collectors start after paywallCallback is set, so the first state already reaches
        // the CTA styler.
        collectPurchases()
        collectState()
    }

    /**
     * Runs before setContentView. From API 28, content may extend into short-edge cutouts, and the
     * deprecated flags hide the status and navigation bars in sticky immersive mode.
     */
    private fun applyFullscreen() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        actionBar?.hide()
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LOW_PROFILE
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }

    private fun initViews() {
        // Read first because the placement choice below and the placement binding in onCreate both
        // depend on it.
        isSplash = intent.getBooleanExtra("splash", false)

        val cfg = if (isSplash) RemoteConfig.iap().iapSplash else RemoteConfig.iap().iapMain
        val place = IapNavigator.placementFor(intent, cfg, 1)
        val skuFromCfg = IapNavigator.skuFor(place, IapNavigator.indexOf(place, 1))
        // Fallback chain is config SKU, then the "plan_sku" extra, then DEFAULT_PLAN. For example,
        // a blank config SKU and no extra give "annual_sub"; whitespace-only values also fall
        // through.
        selectedPlan = skuFromCfg.ifBlank { intent.getStringExtra("plan_sku").orEmpty() }.ifBlank { DEFAULT_PLAN }
        AppLog.d(TAG, "initViews: selectedPlan=$selectedPlan isSplash=$isSplash")

        paywallHelper.setup(isSplash, AnalyticsSession.get(this).current())
        bindScreenCopy()

        // Keep the close button clear of the status bar and display cutout
        ViewCompat.setOnApplyWindowInsetsListener(binding.btnClose) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val cutout = insets.getInsets(WindowInsetsCompat.Type.displayCutout())
            // The larger of the status-bar and cutout insets is used. For example, a 24px bar and
            // an 80px cutout give 80px plus the base margin.
            val top = max(systemBars.top, cutout.top)
            val end = max(systemBars.right, cutout.right)
            val params = v.layoutParams as ViewGroup.MarginLayoutParams
            // Margins are rebuilt from the base dimens on every inset pass, so repeated passes
            // never accumulate.
            params.topMargin = top + resources.getDimensionPixelSize(R.dimen.iap_close_margin_top)
            params.marginEnd = end + resources.getDimensionPixelSize(R.dimen.iap_close_margin_end)
            v.layoutParams = params
            // Insets are returned unconsumed, so other listeners in the hierarchy still receive
            // them.
            insets
        }
        // Requests an inset pass now, so the margins are set even if insets were already
        // dispatched before the listener existed.
        ViewCompat.requestApplyInsets(binding.btnClose)
        // Lift the bottom bar above the navigation bar
        ViewCompat.setOnApplyWindowInsetsListener(binding.bottomBar) { v, insets ->
            val bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom +
                    resources.getDimensionPixelSize(R.dimen.iap_bottom_padding)
            // Bottom padding is recomputed from the nav-bar inset plus a fixed dimen each pass;
            // the other three sides are left untouched.
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottom)
            insets
        }

        // Called last, after the SKU and splash flag are final.
        viewModel.load(selectedPlan, isSplash)
    }

    private fun bindScreenCopy() {
        val singlePlanCopy = RemoteConfig.screens().singlePlanIapScreen
        // Each text uses the remote copy when PriceFormatter accepts it, with the string resource
        // passed as the fallback.
        binding.tvHeadline.text = priceFormatter.format(singlePlanCopy.headline, R.string.single_plan_title)
        binding.tvSubheading.text = priceFormatter.format(singlePlanCopy.subheading, R.string.single_plan_subtitle)
        binding.tvLegalFooter.text = priceFormatter.format(singlePlanCopy.legal, R.string.single_plan_legal)
    }

    private fun bindClickListeners() {
        binding.btnClose.setOnClickListener {
            logEvent("subscription_screen_cross_tap", "subscription_screen_cross_tap")
            logScreenAction("subscription_screen", "cross_sub")
            viewModel.dispatch(SinglePlanAction.Close)
        }
        binding.btnContinue.setOnClickListener {
            logEvent("single_plan_continue_tap", "single_plan_continue_tap")
            logScreenAction("subscription_screen", "continue_tap")
            viewModel.dispatch(SinglePlanAction.Continue)
        }
        binding.tvTermsOfUse.setOnClickListener {
            logEvent("single_plan_terms_tap", "single_plan_terms_tap")
            logScreenAction("subscription_screen", "terms_tap")
            openInBrowser("https://legal.example/termscondition.html")
        }
        binding.tvPrivacyPolicy.setOnClickListener {
            logEvent("single_plan_privacy_tap", "single_plan_privacy_tap")
            logScreenAction("subscription_screen", "privacy_tap")
            openInBrowser("https://legal.example/privacy_policy.html")
        }
    }

    /**
     * collectLatest drops work on an older list when a newer one arrives, and empty lists are
     * ignored. This collector is not bound to STARTED, so it runs for as long as lifecycleScope is
     * active.
     */
    private fun collectPurchases() {
        lifecycleScope.launch {
            billingViewModel.purchases.collectLatest { purchases ->
                if (purchases.isNotEmpty()) {
                    viewModel.dispatch(SinglePlanAction.PurchasesUpdated(purchases.toMutableList()))
                }
            }
        }
    }

    private fun collectState() {
        lifecycleScope.launch {
            // Inner collectors are cancelled when the activity drops below STARTED and relaunched
            // on return, so views are never touched while stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.planState.collect { state ->
                        binding.tvTrialText.text = formatTrialText(state)
                        binding.tvCancelAnytime.isVisible = !state.isLifetime
                        binding.loadingOverlay.isVisible = state.isLoading
                        // While loading, both the button and the styler are disabled, so Continue
                        // cannot be dispatched again.
                        binding.btnContinue.isEnabled = !state.isLoading
                        // Only override the CTA text when it is not hidden.
                        if (!state.isCtaHidden) {
                            // Trial wording is requested only for a non-lifetime plan that has a
                            // trial.
                            binding.btnContinue.text = ctaTextOf(state.hasTrial && !state.isLifetime)
                        }
                        paywallCallback?.setEnabled(!state.isLoading)
                    }
                }
                launch {
                    viewModel.events.collect { event -> dispatchEvent(event) }
                }
            }
        }
    }

    /**
     * A blank price gives empty text. Lifetime is detected by the flag or by a period of
     * "Lifetime". The trial format needs both hasTrial and a non-blank trialPeriod; hasTrial with
     * trialPeriod "" uses the without-trial format.
     */
    private fun formatTrialText(state: SubscriptionState): String {
        if (state.price.isBlank()) return ""
        return if (state.isLifetime || state.period == "Lifetime") {
            getString(R.string.paywall_lifetime_price_format, state.price)
        } else {
            if (state.hasTrial && state.trialPeriod.isNotBlank()) {
                getString(
                    R.string.single_plan_trial_with_trial_format,
                    state.trialPeriod, state.price, state.period,
                )
            } else {
                getString(
                    R.string.single_plan_trial_without_trial_format,
                    state.price, state.period,
                )
            }
        }
    }

    /**
     * The remote cta and trialCta copy plus two fallback resources go to PriceFormatter, which
     * chooses by hasTrial.
     */
    private fun ctaTextOf(hasTrial: Boolean): String {
        val singlePlanCopy = RemoteConfig.screens().singlePlanIapScreen
        return priceFormatter.ctaText(
            hasTrial,
            singlePlanCopy.cta,
            singlePlanCopy.trialCta,
            R.string.continue_now,
            R.string.single_plan_cta
        )
    }

    private fun dispatchEvent(event: SinglePlanEvent) {
        when (event) {
            is SinglePlanEvent.Purchase -> {
                // These two product IDs are bought as one-time in-app products; every other ID
                // goes through the subscription flow.
                if (event.productId == "remove_ads" || event.productId == "removeadsforlifetime") {
                    billingViewModel.purchaseInApp(this, event.productId)
                } else {
                    billingViewModel.purchaseSubscription(this, event.productId)
                }
            }
            SinglePlanEvent.Subscribed -> {
                logScreenAction("subscription_screen", "custom_purchase")
                // Moves the device from the unsubscribed to the subscribed messaging topic before
                // the state is recorded and the screen closes.
                FirebaseMessaging.getInstance().subscribeToTopic("subscribed_user")
                FirebaseMessaging.getInstance().unsubscribeFromTopic("unsubscribed_user")
                subscriptionManager.setSubscribed(true)
                subscriptionManager.resetRetry()
                finish()
            }
            SinglePlanEvent.Dismissed -> finishOrFinishAffinity {
                finish()
            }
        }
    }

    /**
     * super is not called; back goes through the Close action, so the screen closes only when the
     * view model emits Dismissed.
     */
    override fun onBackPressed() {
        logEvent("single_plan_backpress", "single_plan_backpress")
        logScreenAction("subscription_screen", "backpress")
        viewModel.dispatch(SinglePlanAction.Close)
    }

    companion object {
        /**
         * Last fallback SKU when neither the placement config nor the intent supplies one.
         */
        private const val DEFAULT_PLAN = "annual_sub"
    }
}
