/*
 * Shows a free-trial subscription paywall in one of three layouts, sends user actions to
 * QuameTorTrialViewModel and renders the price state it emits. onCreate picks the layout from
 * the paywall_variant extra and registers billing callbacks that turn purchases and errors into
 * view-model actions. It then configures views from the resolved remote-config placement and
 * starts two observers. Price state is drawn by bindBasicPrices for the v1 layout or
 * bindVariantPrices otherwise, while one-shot events close the screen, start a purchase or
 * subscription, or mark the user subscribed. Only one binding is ever non-null, so the getters at
 * the bottom resolve each shared view from whichever layout was inflated.
 */
package quametor.voice.text.image.translate.features.subscription

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import quametor.voice.text.image.translate.R
import quametor.voice.text.image.translate.anko.openUrl
import quametor.voice.text.image.translate.core.base.BaseActivity
import quametor.voice.text.image.translate.databinding.ActivityQuameTorTrialPaywallBinding
import quametor.voice.text.image.translate.databinding.ActivityQuameTorTrialPaywallV2Binding
import quametor.voice.text.image.translate.databinding.ActivityQuameTorTrialPaywallV3Binding

import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.firebase.messaging.FirebaseMessaging

import h4.PaywallPriceState
import h4.SubscriptionManager

import k4.BillingManager

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import l2.ActivityUtils

import m3.IapNavigator
import m3.PriceFormatter
import m3.RemoteConfig

import m4.AnalyticsSession
import m4.Analytics
import m4.CtaButtonStyle
import m4.LinkTextUtils
import m4.PaywallHelper

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import x9.WindowEdgeHelper

/**
 * Holds three nullable bindings, of which onCreate sets exactly one; every view getter below
 * depends on that.
 */
class QuameTorTrialPaywallActivity : BaseActivity() {

    private val viewModel: QuameTorTrialViewModel by viewModel()
    private val billing: BillingManager by inject()
    private val prefs: SubscriptionManager by inject()
    private val analytics: PaywallHelper by lazy { PaywallHelper(this) }
    private val textFormatter: PriceFormatter by lazy { PriceFormatter(this) }

    private var binding: ActivityQuameTorTrialPaywallBinding? = null
    private var bindingV2: ActivityQuameTorTrialPaywallV2Binding? = null
    private var bindingV3: ActivityQuameTorTrialPaywallV3Binding? = null
    /**
     * Read from the splash extra in onCreate; it selects the splash or main IAP config and the
     * analytics event names.
     */
    private var splashMode: Boolean = false
    /** 0 = v1 layout, 1 = v2 layout, anything else = v3 layout (default 2). */
    private var paywallVariant: Int = 2
    /**
     * Null until onCreate styles the CTA; both price binders use it to mirror the start button's
     * enabled state.
     */
    private var ctaButtonStyler: CtaButtonStyle.CtaButtonStyler? = null
    /**
     * Default plan; initViews replaces it with the placement's plan or the plan_sku extra, falling
     * back to this same value when both are blank.
     */
    private var planSku: String = "annual_sub"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read before inflation because the when below chooses the binding from it; an absent
        // extra yields 2, the v3 layout.
        paywallVariant = intent.getIntExtra("paywall_variant", 2)
        // Called before setContentView, so the window flags and cutout mode are in place when the
        // layout is attached.
        enableFullscreen()
        when (paywallVariant) {
            0 -> ActivityQuameTorTrialPaywallBinding.inflate(layoutInflater).also {
                binding = it
                setContentView(it.root)
            }
            1 -> ActivityQuameTorTrialPaywallV2Binding.inflate(layoutInflater).also {
                bindingV2 = it
                setContentView(it.root)
            }
            else -> ActivityQuameTorTrialPaywallV3Binding.inflate(layoutInflater).also {
                bindingV3 = it
                setContentView(it.root)
            }
        }
        WindowEdgeHelper.applyEdgeToEdge(this, enableFullscreen = false)

        prefs.setPaywallShowing(true)
        // A single purchase from this listener is wrapped in a one-element list, so it reaches the
        // view model through the same PurchasesCompleted action as the purchases flow.
        billing.setOnPurchaseListener { purchaseInfo ->
            viewModel.onEvent(QuameTorTrialAction.PurchasesCompleted(mutableListOf(purchaseInfo)))
        }
        billing.setOnBillingErrorListener {
            viewModel.onEvent(QuameTorTrialAction.BillingFailed)
        }

        splashMode = intent.getBooleanExtra(EXTRA_SPLASH, false)

        // Runs before initViews, so paywallVariant here is still the intent value or the default
        // 2, not the placement's variant.
        trackShown()
        initViews()
        bindClickListeners()
        // Splash launches read the splash IAP config and others the main one; initViews resolves
        // the same placement again on its own.
        val iapEntry = if (splashMode) RemoteConfig.iapConfig().getIapSplash()
        else RemoteConfig.iapConfig().getIapMain()
        val placement = IapNavigator.resolveConfig(intent, iapEntry, 1)
        IapNavigator.setupCloseButton(this, getCloseButton(), placement)
        // Assigned before observeEvents starts collecting state, so the price binders can already
        // toggle the CTA styling on the first emission.
        ctaButtonStyler = IapNavigator.styleCtaButton(
            this, placement, getStartButton(), R.dimen.cam_trial_cta_corner_radius,
        )
        observeSubscriptionState()
        observeEvents()
    }

    private fun initViews() {
        val iapEntry = if (splashMode) RemoteConfig.iapConfig().getIapSplash()
        else RemoteConfig.iapConfig().getIapMain()
        val placement = IapNavigator.resolveConfig(intent, iapEntry, 1)
        val group = IapNavigator.resolvePlanGroup(placement, 1)
        // Fallback chain: a blank placement SKU gives way to the plan_sku extra, and a missing or
        // blank extra (orEmpty turns null into an empty string) ends at annual_sub.
        planSku = IapNavigator.resolvePlanSku(placement, group)
            .ifBlank { intent.getStringExtra("plan_sku").orEmpty() }
            .ifBlank { "annual_sub" }
        // The intent extra still wins; only when it is absent does the placement's variant replace
        // the value read in onCreate.
        paywallVariant = intent.getIntExtra("paywall_variant", placement.paywallVariant())
        analytics.logPaywallOpen(
            splashMode = splashMode,
            sessionId = AnalyticsSession.getInstance(this).sessionId(),
        )
        // Variant 1 gets the v2 insets with the close margin on the start side, 0 the v1 insets,
        // and any other value the v2 insets with the end margin plus a visible ppTc view.
        when (paywallVariant) {
            1 -> applyInsetsV2(basicMode = true)
            0 -> applyInsetsV1()
            else -> {
                applyInsetsV2(basicMode = false)
                bindingV3?.ppTc?.isVisible = true
            }
        }
        bindContent()
        // Called after the plan is resolved, so the view model starts with the final SKU and
        // splash flag.
        viewModel.init(planSku = planSku, splashMode = splashMode)
    }

    /**
     * Close and start go through getters that work for any layout; the terms and privacy links
     * exist in each binding, so only the inflated binding's listeners attach, each logging its own
     * screen name.
     */
    private fun bindClickListeners() {
        getCloseButton().setOnClickListener {
            trackCloseTap()
            viewModel.onEvent(QuameTorTrialAction.Close)
        }
        getStartButton().setOnClickListener {
            Analytics.logEvent("cam_trial_paywall_start_tap", "cam_trial_paywall_start_tap")
            Analytics.logScreenEvent("cam_trial_paywall", "start_btn_clicked")
            viewModel.onEvent(QuameTorTrialAction.StartTrial)
        }

        binding?.tvTermsOfUse?.setOnClickListener {
            Analytics.logEvent("cam_trial_paywall_terms_tap", "cam_trial_paywall_terms_tap")
            Analytics.logScreenEvent("cam_trial_paywall", "terms_tap")
            this.openUrl(URLTerms)
        }
        binding?.tvPrivacyPolicy?.setOnClickListener {
            Analytics.logEvent("cam_trial_paywall_privacy_tap", "cam_trial_paywall_privacy_tap")
            Analytics.logScreenEvent("cam_trial_paywall", "privacy_tap")
            this.openUrl(URLPrivacyPolicy)
        }
        bindingV2?.tvTermsOfUse?.setOnClickListener {
            Analytics.logEvent("cam_trial_paywall_terms_tap", "cam_trial_paywall_terms_tap")
            Analytics.logScreenEvent("cam_trial_paywall_v2", "terms_tap")
            this.openUrl(URLTerms)
        }
        bindingV2?.tvPrivacyPolicy?.setOnClickListener {
            Analytics.logEvent("cam_trial_paywall_privacy_tap", "cam_trial_paywall_privacy_tap")
            Analytics.logScreenEvent("cam_trial_paywall_v2", "privacy_tap")
            this.openUrl(URLPrivacyPolicy)
        }
        bindingV3?.tvTermsOfUse?.setOnClickListener {
            Analytics.logEvent("cam_trial_paywall_terms_tap", "cam_trial_paywall_terms_tap")
            Analytics.logScreenEvent("cam_trial_paywall_v3", "terms_tap")
            this.openUrl(URLTerms)
        }
        bindingV3?.tvPrivacyPolicy?.setOnClickListener {
            Analytics.logEvent("cam_trial_paywall_privacy_tap", "cam_trial_paywall_privacy_tap")
            Analytics.logScreenEvent("cam_trial_paywall_v3", "privacy_tap")
            this.openUrl(URLPrivacyPolicy)
        }
    }

    private fun trackCloseTap() {
        Analytics.logEvent("subscription_screen_cross_tap", "subscription_screen_cross_tap")
        Analytics.logScreenEvent("cam_trial_paywall", "cross_tap")
    }

    private fun trackShown() {
        Analytics.logEvent("subscription_screen_shown", "subscription_screen_shown")
        // Variant 2 maps to the v3 names, 1 to v2 and any other value to legacy; for example
        // variant 1 with splashMode gives cam_trial_paywall_v2_splash_shown.
        val name = when {
            paywallVariant == 2 && splashMode -> "cam_trial_paywall_v3_splash_shown"
            paywallVariant == 2 -> "cam_trial_paywall_v3_inapp_shown"
            paywallVariant == 1 && splashMode -> "cam_trial_paywall_v2_splash_shown"
            paywallVariant == 1 -> "cam_trial_paywall_v2_inapp_shown"
            splashMode -> "cam_trial_paywall_legacy_splash_shown"
            else -> "cam_trial_paywall_legacy_inapp_shown"
        }
        Analytics.logEvent(name, name)
        Analytics.logScreenEvent("cam_trial_paywall", "shown")
    }

    private fun observeSubscriptionState() {
        // Runs in lifecycleScope without repeatOnLifecycle, so it keeps collecting while stopped
        // until the activity is destroyed; collectLatest abandons work on an older list when a
        // newer one arrives.
        lifecycleScope.launch {
            billing.purchasesFlow().collectLatest { purchases ->
                if (purchases.isNotEmpty()) {
                    // Empty lists are ignored, so only actual purchases reach the view model.
                    viewModel.onEvent(QuameTorTrialAction.PurchasesCompleted(purchases.toMutableList()))
                }
            }
        }
    }

    private fun observeEvents() {
        lifecycleScope.launch {
            // Both collectors are cancelled when the activity drops below STARTED and relaunched
            // when it starts again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // The v1 layout has its own price binder; every other variant goes through the
                    // shared v2/v3 binder.
                    viewModel.state.collect { state ->
                        if (paywallVariant == 0) {
                            bindBasicPrices(state)
                        } else {
                            bindVariantPrices(state)
                        }
                    }
                }
                launch {
                    viewModel.events.collect(::handleEvent)
                }
            }
        }
    }

    private fun handleEvent(event: QuameTorTrialEvent) {
        when (event) {
            is QuameTorTrialEvent.Finish -> {
                // Closing is delegated to ActivityUtils.handleClose with finish as the callback.
                ActivityUtils.handleClose(this) { finish() }
            }
            is QuameTorTrialEvent.ProductPurchase -> {
                // These two product IDs go through purchaseProduct as one-time purchases; every
                // other ID is started as a subscription.
                if (event.productId() == "remove_ads" ||
                    event.productId() == "removeadsforlifetime"
                ) {
                    billing.purchaseProduct(this, event.productId())
                } else {
                    billing.subscribe(this, event.productId())
                }
            }
            is QuameTorTrialEvent.Subscribed -> {
                Analytics.logScreenEvent("cam_trial_paywall", "custom_purchase")
                FirebaseMessaging.getInstance().D("subscribed_user")
                FirebaseMessaging.getInstance().G("unsubscribed_user")
                // Stores the subscribed flag and refreshes the manager's state before the activity
                // finishes.
                prefs.setSubscribed(true)
                prefs.refreshState()
                finish()
            }
        }
    }

    /**
     * Does not call super, so back never finishes the activity directly; it sends the same Close
     * action as the close button.
     */
    override fun onBackPressed() {
        Analytics.logEvent("cam_trial_paywall_backpress", "cam_trial_paywall_backpress")
        Analytics.logScreenEvent("cam_trial_paywall", "backpress")
        viewModel.onEvent(QuameTorTrialAction.Close)
    }

    private fun enableFullscreen() {
        // The cutout mode field exists from API 28, so it is only set on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        actionBar?.hide()
        // Hides the status and navigation bars in sticky immersive mode, where a swipe shows them
        // briefly and they hide again.
        window.decorView.systemUiVisibility = (
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LOW_PROFILE
            )
    }

    private fun bindContent() {
        // Each text passes through textOrDefault with remote-config copy and a string resource as
        // the fallback argument.
        val variant = RemoteConfig.paywallCopy().getFreeTrailVariant()
        val headline = textFormatter.textOrDefault(variant.getHeadline(), R.string.cam_trial_headline)
        binding?.tvHeadline?.text = headline
        bindingV2?.tvHeadline?.text = headline
        bindingV3?.tvHeadline?.text = headline
        // The no-payment text is looked up by id inside the row, and the safe call skips it when
        // the row has no such child.
        getNoPaymentRow().findViewById<TextView>(R.id.tvNoPayment)?.text =
            textFormatter.textOrDefault(variant.getNoPayment(), R.string.cam_trial_no_payment)
        // Starts with the non-trial CTA text; the price binders replace it once state stops
        // loading.
        getStartButton().text = getStartButtonText(isTrial = false)

        val legalRaw = getString(R.string.cam_trial_legal)
        val legal = textFormatter.textOrDefault(legalRaw, R.string.cam_trial_legal)
        // The footer gets the legal HTML plus a subscription-settings link; the click handler logs
        // terms and privacy taps by URL prefix, then opens every URL, including the settings link,
        // with ACTION_VIEW.
        LinkTextUtils.setHtmlWithLinks(
            getLegalFooter(),
            appendSettingsLink(legal),
        ) { url ->
            when {
                url.startsWith(URLTerms) -> {
                    Analytics.logEvent("cam_trial_paywall_terms_tap", "cam_trial_paywall_terms_tap")
                    Analytics.logScreenEvent("cam_trial_paywall", "terms_tap")
                }
                url.startsWith(URLPrivacyPolicy) -> {
                    Analytics.logEvent("cam_trial_paywall_privacy_tap", "cam_trial_paywall_privacy_tap")
                    Analytics.logScreenEvent("cam_trial_paywall", "privacy_tap")
                }
            }
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }
    /**
     * Compared against state.period() to pick the billed format and to decide whether the weekly
     * equivalent is shown.
     */
    private val monthly get() = "Month"
    private val weekly get() = "Week"


    /**
     * Only exact matches count: "Month" gives the monthly format, "Week" the weekly one, and
     * anything else, including an empty period, the annual format.
     */
    private @StringRes fun getBilledFormat(billingPeriod: String): Int =
        when {
            billingPeriod == monthly -> R.string.cam_iap_billed_monthly_format
            billingPeriod == weekly -> R.string.cam_iap_billed_weekly_format
            else -> R.string.cam_iap_billed_annually_format
        }

    private fun bindBasicPrices(state: PaywallPriceState) {
        // Returns when the v1 binding is absent, so it does nothing for the other layouts.
        val b = binding ?: return
        // An empty price keeps the previous text; trial, lifetime and recurring states each use
        // their own format, with lifetime leaving out the period.
        if(state.price().isNotEmpty()){
            b.tvAfterTrialPrice
                .text = if (state.isTrial()) {
                getString(
                    R.string.cam_trial_after_trial_format,
                    state.price(),
                    state.period(),
                )
            } else if (state.isLifetime()) {
                getString(
                    R.string.paywall_lifetime_price_format,
                    state.price(),
                )
            } else {
                getString(
                    R.string.paywall_price_period_format,
                    state.price(),
                    state.period(),
                )
            }
        }
        // The badge text is only replaced when the state carries a trial label.
        if(state.trialLabel().isNotEmpty()){
            b.tvTrialBadge
                .text = appendTrialBadge(state.trialLabel())
        }
        b.priceLoadingIndicator.isVisible = state.isLoading()
        // The price line hides while loading and also whenever there is no price, even after
        // loading ends.
        b.tvAfterTrialPrice.isVisible = !state.isLoading() && state.price().isNotEmpty()
        // isInvisible keeps the pill's space in the layout while hidden; it is hidden exactly when
        // the state is a trial.
        b.trialPill.isInvisible = state.isTrial()
        b.noPaymentRow.isVisible = state.isTrial()
        // Disabled during loading or an ongoing purchase, and the styler below mirrors this so the
        // CTA look follows the enabled state.
        b.btnStart.isEnabled = !state.isPurchasing() && !state.isLoading()
        // While loading, the previous CTA text stays.
        if (!state.isLoading()) b.btnStart.text = getStartButtonText(isTrial = state.isTrial())
        ctaButtonStyler?.setCtaEnabled(b.btnStart.isEnabled)
    }

    private fun bindVariantPrices(state: PaywallPriceState) {

        // Guards the non-null assertions in the v2/v3-only getters used below; with only the v1
        // binding it returns at once.
        if (bindingV2 == null && bindingV3 == null) return
        // displayPrice is preferred and only the v3 layout falls back to price, so on v2 an empty
        // displayPrice leaves hasPrice false and the price views untouched.
        val priceRaw = state.displayPrice().ifEmpty { if (bindingV3 != null) state.price() else "" }
        val priceFormatted = priceRaw
        val hasPrice = priceFormatted.isNotEmpty()

        if (hasPrice) {
            val billing = state.period()
            val cycles = state.weeklyPrice()
            // The weekly equivalent shows only for trials not already billed weekly that carry a
            // weekly price; a trial billed "Month" with a weekly price shows it, a "Week" plan
            // hides it.
            if (state.isTrial() && billing != weekly && cycles.isNotEmpty()) {
                getWeeklyPrice().text =
                    getString(R.string.cam_iap_weekly_format, cycles)
                getWeeklyPrice().isVisible = true
            } else {
                getWeeklyPrice().isVisible = false
            }
            // Lifetime plans use the lifetime format; others use the billed format picked from the
            // period.
            getAnnualPriceView().text = if (state.isLifetime()) {
                getString(R.string.paywall_lifetime_price_format, priceFormatted)
            } else {
                getString(getBilledFormat(state.period()), priceFormatted)
            }
            getAnnualPriceView().isVisible = true
        }

        if(state.trialLabel().isNotEmpty()){
            getTrialBadge()
                .text = appendTrialBadge(state.trialLabel())
        }
        getPriceLoadingIndicator().isVisible = state.isLoading()
        // The subtitle block stays hidden after loading when there is no price.
        getPriceSubtitleContent().isVisible = !state.isLoading() && hasPrice
        getTrialPill().isVisible = state.isTrial()
        getNoPaymentRow().isVisible = state.isTrial()
        // In the trial state the legal footer and the v3 scroll view are hidden; outside it both
        // are shown.
        getLegalFooter().isVisible = !state.isTrial()
        getScrollView()?.isVisible = !state.isTrial()
        getStartButton().isEnabled = !state.isPurchasing() && !state.isLoading()
        if (!state.isLoading()) getStartButton().text = getStartButtonText(state.isTrial())
        ctaButtonStyler?.setCtaEnabled(getStartButton().isEnabled)
    }



    private fun appendSettingsLink(legal: String): String {
        // Any existing anchor, matched case-insensitively, returns the text unchanged, so copy
        // that already has links gets no second one.
        if (legal.contains("<a href=", ignoreCase = true)) return legal
        val manage = getString(R.string.cam_trial_google_play_settings)
        // Otherwise the settings link is appended after a space, with the localized label and a
        // closing period.
        return "$legal <a href=\"https://play.google.com/store/account/subscriptions\">$manage</a>."
    }
    private fun getStartButtonText(isTrial: Boolean): String {
        val variant = RemoteConfig.paywallCopy().getFreeTrailVariant()
        // Passes both remote-config CTA texts and both fallback resources; isTrial selects which
        // pair applies.
        return textFormatter.ctaText(
            isTrial = isTrial,
            cta = variant.getCta(),
            trialCta = variant.getTrialCta(),
            ctaDefaultRes = R.string.cam_iap_start,
            trialCtaDefaultRes = R.string.cam_trial_start,
        )
    }
    /**
     * Joins the state's trial label and the badge text with one space, e.g. a label "3 days"
     * becomes "3 days " followed by the remote or default badge text.
     */
    private fun appendTrialBadge(trialBadge: String): String =
        "$trialBadge ${textFormatter.textOrDefault(
            RemoteConfig.paywallCopy().getFreeTrailVariant().getBadgeText(),
            R.string.cam_iap_badge_label,
        )}"

    /**
     * Exists only in v2 and v3; with neither binding set the assertion throws, so callers run
     * after the bindVariantPrices guard.
     */
    private fun getWeeklyPrice(): TextView =
        bindingV2?.tvWeeklyPrice ?: bindingV3!!.tvWeeklyPrice

    private fun getAnnualPriceView(): TextView =
        bindingV2?.tvAnnualPrice ?: bindingV3!!.tvAnnualPrice

    private fun getTrialBadge(): TextView =
        binding?.tvTrialBadge ?: bindingV2?.tvTrialBadge ?: bindingV3!!.tvTrialBadge

    /** Only the v3 layout has this scroll view. */
    private fun getScrollView(): ScrollView? =
        bindingV3?.scroolViewId


    /**
     * Tries v1, then v2, then v3; valid only after onCreate inflated a layout, since the last step
     * asserts non-null.
     */
    private fun getCloseButton(): ImageView =
        binding?.btnClose ?: bindingV2?.btnClose ?: bindingV3!!.btnClose

    private fun getStartButton(): TextView =
        binding?.btnStart ?: bindingV2?.btnStart ?: bindingV3!!.btnStart

    private fun getLegalFooter(): TextView =
        binding?.tvLegalFooter ?: bindingV2?.tvLegalFooter ?: bindingV3!!.tvLegalFooter

    private fun getNoPaymentRow(): LinearLayout =
        binding?.noPaymentRow ?: bindingV2?.noPaymentRow ?: bindingV3!!.noPaymentRow

    private fun getTrialPill(): LinearLayout =
        binding?.trialPill ?: bindingV2?.trialPill ?: bindingV3!!.trialPill

    private fun getPriceLoadingIndicator(): CircularProgressIndicator =
        binding?.priceLoadingIndicator ?: bindingV2?.priceLoadingIndicator
        ?: bindingV3!!.priceLoadingIndicator

    /**
     * Only v2 and v3 have this view, with the same precondition as the other v2/v3-only getters.
     */
    private fun getPriceSubtitleContent(): View =
        bindingV2?.priceSubtitleContent ?: bindingV3!!.priceSubtitleContent

    private fun applyInsetsV1() {
        // Only the v1 layout has these views; other variants return here without attaching
        // listeners.
        val b = binding ?: return
        // Each listener assigns margins from the base dimension plus the current inset value, so
        // repeated inset dispatches replace the margin instead of adding to it.
        ViewCompat.setOnApplyWindowInsetsListener(b.btnClose) { view, insets ->
            val top = insets.f(WindowInsetsCompat.Type.g()).b
            val lp = view.layoutParams as ViewGroup.MarginLayoutParams
            lp.topMargin = top + resources.getDimensionPixelSize(R.dimen.cam_trial_close_margin_top)
            lp.marginEnd = resources.getDimensionPixelSize(R.dimen.cam_trial_close_margin_end)
            view.layoutParams = lp
            insets
        }
        // The inset value plus the dimension becomes the content's bottom padding, while the other
        // three padding sides are kept.
        ViewCompat.setOnApplyWindowInsetsListener(b.bottomScrollContent) { view, insets ->
            val bottom = insets.f(WindowInsetsCompat.Type.g()).d
            view.setPadding(
                view.paddingLeft,
                view.paddingTop,
                view.paddingRight,
                bottom + resources.getDimensionPixelSize(R.dimen.cam_trial_bottom_inset_padding)
            )
            insets
        }
    }

    private fun applyInsetsV2(basicMode: Boolean) {
        // Takes bottomContent from whichever of v2 or v3 exists and returns when neither is set,
        // so nothing is attached for v1.
        val bottomContent = bindingV2?.bottomContent ?: bindingV3?.bottomContent ?: return
        ViewCompat.setOnApplyWindowInsetsListener(getCloseButton()) { view, insets ->
            val top = insets.f(WindowInsetsCompat.Type.g()).b
            val lp = view.layoutParams as ViewGroup.MarginLayoutParams
            lp.topMargin = top + resources.getDimensionPixelSize(R.dimen.cam_iap_close_margin_top)
            // basicMode sets the close margin on the start side, otherwise on the end side, both
            // from the same dimension; the other side keeps its layout value.
            if (basicMode) {
                lp.marginStart =
                    resources.getDimensionPixelSize(R.dimen.cam_iap_close_margin_start)
            } else {
                lp.marginEnd =
                    resources.getDimensionPixelSize(R.dimen.cam_iap_close_margin_start)
            }
            view.layoutParams = lp
            insets
        }
        // Same recompute-from-base padding as the v1 listener, with this layout's own bottom
        // dimension.
        ViewCompat.setOnApplyWindowInsetsListener(bottomContent) { view, insets ->
            val bottom = insets.f(WindowInsetsCompat.Type.g()).d
            view.setPadding(
                view.paddingLeft,
                view.paddingTop,
                view.paddingRight,
                bottom + resources.getDimensionPixelSize(R.dimen.cam_iap_bottom_inset_padding),
            )
            insets
        }
    }

    companion object {
        /**
         * Intent extra key for splashMode; the two legal URLs below are opened by the link
         * listeners and prefix-matched in the footer's click handler.
         */
        private const val EXTRA_SPLASH = "splash"
        private const val URLTerms = "https://legal-pages.example/termscondition.html"
        private const val URLPrivacyPolicy = "https://legal-pages.example/privacy_policy.html"
    }
}
