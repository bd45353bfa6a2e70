/*
 * Runs the app's main screen, where a bottom navigation bar swaps translation, camera and
 * conversation fragments in one container and opens separate activities for the magic tool and the
 * dictionary, each switch passed through showPlacementAd. Setup waits for the first layout pass.
 * initViews then starts billing, and a coroutine redirects to the magic tool, checks offers, loads
 * ads for non-premium users and collects subscriptions to set premium state. Back presses are
 * handled in a fixed order: end the spotlight tour, collapse the camera bottom sheet, close the
 * drawer, return to the default tab, and otherwise run an exit flow. That flow picks an exit
 * native ad, a premium exit dialog or a rating dialog. Flags from IapConfigManager.getModel()
 * choose the default tab and which popups and tours may appear, and TinyDB records which offers
 * and tours were already shown.
 */
package quametor.voice.text.image.translate.features.main

import app.ads.AdManager
import app.ads.AdPlacement
import app.ads.isNetworkUsable
import app.ads.printLog
import ads.AdLoaderManager
import ads.AppOpenAdFlags
import ads.nativeAds
import ads.logMessage
import ads.showPlacementAd
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import billing.BillingManager
import billing.setStrikeThroughText
import app.camera.CameraFragment
import quametor.voice.text.image.translate.R
import quametor.voice.text.image.translate.anko.UrlOpener
import quametor.voice.text.image.translate.anko.intentFor
import quametor.voice.text.image.translate.core.base.BaseActivity
import quametor.voice.text.image.translate.core.services.MessagingService
import quametor.voice.text.image.translate.databinding.ActivityNewMainBinding
import quametor.voice.text.image.translate.databinding.DialogPremiumExitBinding
import quametor.voice.text.image.translate.databinding.DialogPremiumOfferBinding
import quametor.voice.text.image.translate.databinding.ExitNativeLayoutBinding
import quametor.voice.text.image.translate.databinding.NewRatingDialogBinding
import quametor.voice.text.image.translate.features.magic.ui.NewMagicActivity
import quametor.voice.text.image.translate.features.phrases.ui.CategoryActivity
import quametor.voice.text.image.translate.features.subscription.PremiumMainActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.hm.admanagerx.AdConfig
import com.takusemba.spotlight.OnSpotlightStateChangedListener
import com.takusemba.spotlight.Spotlight
import app.conversation.ConversationFragment
import games.moisoni.google_iab.models.PurchaseInfo
import iap.IapConfigManager
import iap.IapStrategyHelper
import iap.OfferType
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import model.Country
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import com.takusemba.spotlight.shape.RoundedRectangle
import com.takusemba.spotlight.target.CustomTarget
import app.translate.ui.TranslationFragment
import viewmodel.TranslateViewModel
import app.ui.AdPreferences
import app.ui.BottomSheetManager
import utils.ScreenUtils
import app.ui.TinyDB
import app.ui.hide
import app.ui.sendEmail
import app.ui.setOnThrottledClickListener
import app.ui.setPendingEventTime
import app.ui.logFirebaseEvent
import app.ui.logOldFirebaseEvent
import app.ui.show
import viewmodel.MainViewModel
import viewmodel.PremiumViewModel

class NewMainActivity : BaseActivity() {

    /**
     * Lazy so it reads the runtime class name on first use; every log line in this class is tagged
     * with it.
     */
    private val TAG by lazy { this::class.java.simpleName }
    /**
     * Alias for the activity, used inside lambdas and binding.run blocks, where this would refer
     * to the receiver instead of the activity.
     */
    private val activityContext = this

    /**
     * Inflated on first access; setContentView in onCreate is that first access, so views exist
     * before initViews runs.
     */
    val binding: ActivityNewMainBinding by lazy { ActivityNewMainBinding.inflate(layoutInflater) }
    private val tinyDB: TinyDB by inject()

    val purchaseManager: BillingManager by inject()
    val translateViewModel: TranslateViewModel by inject()
    private val iapStrategyHelper: IapStrategyHelper by inject()

    /**
     * Built on first use, which comes from checkOffers or the offer dialog's dismiss listener,
     * both after the activity is attached.
     */
    val offerManager: AdPreferences by lazy { AdPreferences(activityContext) }
    /**
     * Kept as fields so onPurchaseCompleted can dismiss whichever purchase dialog is open when a
     * purchase finishes.
     */
    private var offerDialog: Dialog? = null
    private var exitDialog: Dialog? = null

    val premiumViewModel: PremiumViewModel by viewModels()
    /**
     * Held so onDestroy can dismiss it and not leave the dialog window attached to a destroyed
     * activity.
     */
    private var ratingDialog: AlertDialog? = null


    // ----------------------------- //
    // Fragments


    val homeFragment: TranslationFragment by lazy { TranslationFragment() }
    /**
     * Single lazy instances, so each replace reattaches the same fragment object and its fields
     * survive tab switches.
     */
    val conversationFragment: ConversationFragment by lazy { ConversationFragment() }
    val cameraFragment: CameraFragment by lazy { CameraFragment() }
    private val mainActivityViewModel: MainViewModel by viewModel()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(binding.root)


        applySystemInset(binding.root, 0)


        // Stamped with the current time here and reset to 0 in onDestroy's teardown branch.
        setPendingEventTime(System.currentTimeMillis())


        // The progress view stays visible until the posted initViews runs after the first layout
        // pass, which keeps navigation and ad setup out of onCreate itself.
        binding.progress.show()
        binding.root.post {
            initViews()
        }
    }



    /**
     * Called once from the posted runnable. binding.run gives unqualified access to the views. The
     * bottom nav listener is installed only after the default tab is selected, so that first
     * selection shows no ad and does not replace the fragment twice.
     */
    private fun initViews() = binding.run {
        progress.hide()

        MessagingService.subscribeToFcmTopics()
        logOldFirebaseEvent("main_screen", "main_activity_shown")
        // Every purchase completed through BillingManager comes back through onPurchaseCompleted,
        // which closes the offer and exit dialogs and marks the user premium.
        purchaseManager.initialize { onPurchaseCompleted(it) }

        logMessage(TAG, "TAG onCreate: main_activity_show")


        // Runs in lifecycleScope, so it is cancelled when the activity is destroyed. collectLatest
        // at the end suspends for as long as the flow stays active, so any code added after it
        // would not run.
        lifecycleScope.launch {

            // The steps below run in order after half a second: magic redirect, then the offer
            // check, then app-open and exit ads for non-premium users.
            delay(500)
            startMagicService()
            checkOffers()

            if (!tinyDB.isPremium()) {
                loadAppLevelOpenAd()
            }

            // Only logs changes; the premium status itself is written by
            // onPurchasedProductsFetched and the restore callback in onResume.
            mainActivityViewModel.getPremiumStatus().observe(activityContext) {
                logMessage(TAG, "TAG onCreate: 324346 3   isPremium $it ")

            }

            // Each emission of the subscription list is handed over. A non-empty list marks the
            // user premium and turns ads off; an empty one changes nothing.
            purchaseManager.subscriptions.collectLatest {
                onPurchasedProductsFetched(it.toMutableList())
            }
        }



        Log.d("AppLogState", "initViews: ${IapConfigManager.getModel().showCameraOrTranslationScreen.show}")
        // When the flag is true the camera tab is the default, otherwise translation.
        // onBackPressed and the offer dialog read the same flag to decide which tab back should
        // return to.
        if (IapConfigManager.getModel().showCameraOrTranslationScreen.show) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.mainContainer, cameraFragment)
                .commitAllowingStateLoss()
            mainBottomNav.selectedItemId = R.id.btnCamera

        } else {
            supportFragmentManager.beginTransaction()
                .replace(R.id.mainContainer, homeFragment)
                .commitAllowingStateLoss()
            mainBottomNav.selectedItemId = R.id.btnTranslation

        }



        // The tab label is filled from the repository's magic tool type through getMagicTabTitle.
        mainBottomNav.menu.findItem(R.id.btnMagic).title = getString(R.string.dynamic_translate, getMagicTabTitle())

        binding.mainBottomNav.setOnItemSelectedListener { item ->

            premiumViewModel.setNavItemSelected(true)


            // Returning true highlights the tapped tab. Magic and dictionary return false because
            // they launch separate activities, so the highlight stays on the tab whose fragment is
            // still shown.
            when (item.itemId) {

                R.id.btnTranslation -> {
                    logFirebaseEvent("bottom_nav_bar_translation_tap", "bottom_nav_bar_translation_tap")
                    logOldFirebaseEvent("main_screen", "btn_translate_clicked")
                    // The fragment swap is not done directly; it is passed as the callback to
                    // showPlacementAd.
                    this@NewMainActivity.showPlacementAd {
                        showTranslateFragment()
                    }

                    return@setOnItemSelectedListener true
                }

                R.id.btnCamera -> {
                    logFirebaseEvent("bottom_nav_bar_camera_tap", "bottom_nav_bar_camera_tap")

                    logOldFirebaseEvent("main_screen", "btn_camera_clicked")
                    this@NewMainActivity.showPlacementAd {
                        showCameraFragment()
                    }

                    return@setOnItemSelectedListener true
                }

                R.id.btnConversation -> {
                    logFirebaseEvent("bottom_nav_bar_conversation_tap", "bottom_nav_bar_conversation_tap")
                    logOldFirebaseEvent("main_screen", "btn_conversation_clicked")
                    this@NewMainActivity.showPlacementAd {
                        showConversationScreen()
                    }

                    return@setOnItemSelectedListener true
                }

                R.id.btnMagic -> {
                    logFirebaseEvent("bottom_nav_bar_live_translate_tap", "bottom_nav_bar_live_translate_tap")
                    logOldFirebaseEvent("main_screen", "btn_magic_clicked")
                    this@NewMainActivity.showPlacementAd {
                        openMagic()
                    }
                    return@setOnItemSelectedListener false
                }


                R.id.btnDictionary -> {
                    logFirebaseEvent("bottom_nav_bar_dictionary_tap", "bottom_nav_bar_dictionary_tap")
                    logOldFirebaseEvent("main_screen", "btn_dictionary_clicked")
                    this@NewMainActivity.showPlacementAd {
                        openDictionary()
                    }
                    return@setOnItemSelectedListener false
                }
            }
            return@setOnItemSelectedListener false
        }

    }

    /**
     * Maps the stored tool type to a label. Any unrecognized value, including null, falls back to
     * the generic magic string.
     */
    private fun getMagicTabTitle(): String {
        return when (mainActivityViewModel.getAppRepository().getMagicToolType()) {
            "breeze" -> getString(R.string.breeze)
            "chat" -> getString(R.string.chat)
            "live" -> getString(R.string.live)
            "hover" -> getString(R.string.hover)
            "swift" -> getString(R.string.swift)
            else -> getString(R.string.magic)
        }
    }

    /**
     * If the one-shot service flag is set, the premium screen opens first; the conversation
     * fragment is still put in place beneath it.
     */
    private fun showConversationScreen() {
        redirectToPremiumIfNeeded()
        // Tagged with the class's simple name so the fragment can later be found by tag.
        supportFragmentManager.beginTransaction()
            .replace(R.id.mainContainer, conversationFragment, conversationFragment::class.java.simpleName)
            .commitAllowingStateLoss()
    }

    private fun openDictionary() {
        openDestination(false)
    }

    private fun openMagic() {
        openDestination(true)
    }

    /**
     * Unlike the other tabs, this one adds to the back stack and uses commit(). commit() throws
     * once state has been saved, so the catch logs the error instead of crashing on the tap.
     */
    private fun showTranslateFragment() {
        try {
            redirectToPremiumIfNeeded()

            supportFragmentManager
                .beginTransaction()
                .addToBackStack(null)
                .replace(R.id.mainContainer, homeFragment)
                .commit()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    private fun showCameraFragment() {
        redirectToPremiumIfNeeded()
        supportFragmentManager.beginTransaction()
            .replace(R.id.mainContainer, cameraFragment)
            .commitAllowingStateLoss()
    }

    /**
     * The checks run in priority order, and each one that acts returns. Setting selectedItemId
     * here triggers the nav listener, so a switch back to the default tab also goes through
     * showPlacementAd and the fragment swap.
     */
    override fun onBackPressed() {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.mainContainer)
        val currentTranslationFragment = currentFragment as? TranslationFragment

        // Computed before the spotlight check. It is true only when the translation tab is
        // selected and its fragment reports an open drawer.
        val fromTranslate = binding.mainBottomNav.selectedItemId == R.id.btnTranslation && (currentTranslationFragment?.isDrawerOpen() == true)

        // If Spotlight is visible → dismiss it first
        spotlight?.let {
            // finish triggers the listener's onEnded, which clears spotlight, so the next back
            // press falls through to the tab logic.
            it.finish()
            return
        }

        // CAMERA screen logic
        if (binding.mainBottomNav.selectedItemId == R.id.btnCamera) {

            // When camera is not the default tab, back from camera moves to the translation tab
            // instead of exiting.
            if (!IapConfigManager.getModel().showCameraOrTranslationScreen.show) {
                binding.mainBottomNav.selectedItemId = R.id.btnTranslation
                return
            }

            // If the container does not hold the camera fragment yet, for example just after a tab
            // tap, back goes straight to the exit flow.
            if (currentFragment !is CameraFragment) {
                showExitFlow()
                return
            }

            logOldFirebaseEvent("main_screen", "home_camera_backpress_btn_clicked")

            // The bottom sheet may not be available yet
            val bottomSheet = currentFragment.getBottomSheetBehavior()

            // When the fragment has no bottom sheet yet, the back press is consumed and nothing
            // happens.
            if (bottomSheet != null) {
                // The first back press collapses an expanded sheet; a back press with the sheet
                // not expanded stops translation and starts the exit flow.
                if (bottomSheet.state == BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED
                } else {
                    translateViewModel.stop()
                    showExitFlow()
                }
            }


            return
        }

        // Handle translation fragment back press
        if (fromTranslate) {
            logOldFirebaseEvent("main_screen", "Drawer_bp_click")
            currentTranslationFragment?.closeDrawer()
            return
        }

        // TRANSLATION screen logic
        if (binding.mainBottomNav.selectedItemId == R.id.btnTranslation) {

            // When camera is the default tab, back from translation switches to camera rather than
            // exiting.
            if (IapConfigManager.getModel().showCameraOrTranslationScreen.show) {
                binding.mainBottomNav.selectedItemId = R.id.btnCamera
                return
            }

            if (currentFragment !is CameraFragment) {
                showExitFlow()
                return
            }

            logOldFirebaseEvent("main_screen", "home_camera_backpress_btn_clicked")

            // The bottom sheet may not be available yet
            val bottomSheet = currentFragment.getBottomSheetBehavior()

            if (bottomSheet != null) {
                if (bottomSheet.state == BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED
                } else {
                    translateViewModel.stop()
                    showExitFlow()
                }
            }


            return
        }

        // Other tabs logic
        when (binding.mainBottomNav.selectedItemId) {
            // Only logs which screen the back press came from; navigation is handled below.
            R.id.btnConversation -> logOldFirebaseEvent("main_screen", "conv_scr_bp_clicked")
            R.id.btnMagic -> logOldFirebaseEvent("main_screen", "magic_scr_bp_clicked")
            R.id.btnTranslation -> logOldFirebaseEvent("main_screen", "translation_scr_bp_clicked")
        }

        logMessage(TAG, "onBackPressed: 34346346  ")

        // Any ongoing translation is stopped before returning to the default tab, so it does not
        // keep running behind the newly shown fragment.
        translateViewModel.stop()
        if (!IapConfigManager.getModel().showCameraOrTranslationScreen.show) {
            binding.mainBottomNav.selectedItemId = R.id.btnTranslation
        } else {
            binding.mainBottomNav.selectedItemId = R.id.btnCamera
        }
    }


    /**
     * Public so hosted fragments can pass a chosen country into the shared MainViewModel.
     */
    fun setSelectedCountry(country: Country) {
        mainActivityViewModel.setSelectedCountry(country)
    }

    /**
     * Premium users skip all purchase prompts. A pending purchase takes priority over a pending
     * restore, and the restore prompt is not checked on the resume that launches a purchase.
     */
    override fun onResume() {
        super.onResume()
        logMessage(TAG, "onResume: ${AdManager.canShowAppOpen(AdPlacement.RETURNING_APP_OPEN_AD)}")

        if (tinyDB.isPremium()) {
            printLog("User is Premium", TAG)
            return
        }

        // purchasePending is cleared only after the purchase screen is launched, so it fires once.
        // If the translationCount flag is off, it stays pending.
        if (iapStrategyHelper.purchasePending && IapConfigManager.getModel().translationCount.show) {
            startPurchaseIfConnected()
            iapStrategyHelper.purchasePending = false
            return
        }

        if (iapStrategyHelper.restorePending && IapConfigManager.getModel().removeAdsPopup.show) {
            // The success callback marks the user premium and turns ads off in the same way a
            // fetched subscription does.
            iapStrategyHelper.show(activityContext, {
                mainActivityViewModel.setPremium(true)
                AdManager.setAdsEnabled(false)
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        logMessage(TAG, "onDestroy: ")
        ratingDialog?.dismiss()

        // The shared teardown (ads, counters, ad config, billing connection, repository) runs only
        // on a real destroy, not on a configuration change, and not while the skip-next app-open
        // flag is set.
        if (!AppOpenAdFlags.isSkipNext() && !isChangingConfigurations) {
            AppOpenAdFlags.setSkipNext(false)
            AdManager.clearAllAds()
            iapStrategyHelper.resetState()
            AdLoaderManager.resetCounters()
            AdConfig.setRemoteConfig(null)
            purchaseManager.disconnect()
            setPendingEventTime(0)
            mainActivityViewModel.getAppRepository().release()
        }
    }

    /**
     * Without a usable network a toast is shown and no purchase screen opens.
     */
    fun startPurchaseIfConnected() {
        if (this.isNetworkUsable()) {
            startActivity(iapStrategyHelper.createIapIntent(activityContext))
        } else {
            Toast.makeText(applicationContext, getString(R.string.turn_on_internet_connection), Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * Forwards the moveToMagicTool extra from the launching intent, so the magic activity opens on
     * top when the extra is true.
     */
    fun startMagicService() {
        val isFromSplash = intent.getBooleanExtra("moveToMagicTool", false)
        if (isFromSplash) {
            startActivity(Intent(activityContext, NewMagicActivity::class.java).putExtra("moveToMagicTool", true))
        }
    }

    /**
     * Called on every focus gain and loss. initSpotlight does the guarding: after the first tour,
     * the persisted flag keeps the target list empty and nothing starts.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

        if (IapConfigManager.getModel().showSpotLight.show) {
            initSpotlight()
        }
    }


    var spotlight: Spotlight? = null

    fun initSpotlight() {
        // If either nav item view cannot be found, the tour is not set up.
        val dictionaryView = findBottomNavItem(R.id.btnDictionary) ?: return
        val magicView = findBottomNavItem(R.id.btnMagic) ?: return

        val spotlightTextOverlay = arrayListOf<CustomTarget?>()


        // The dictionary and magic targets are built on every call, but targets are added only
        // while check_for_spotlight is false, in the order translate, dictionary, magic.
        buildSpotlight(dictionaryView, R.layout.layout_dictionary_spotlight).let { bt1 ->
            buildSpotlight(magicView, R.layout.layout_magic_spotlight).let { bt2 ->
                if (!tinyDB.getBoolean("check_for_spotlight")) {

                    // If the translation item view is missing, the whole method returns and no
                    // tour starts.
                    val translateView = (findBottomNavItem(R.id.btnTranslation) ?: return).also {
                        spotlightTextOverlay.add(buildSpotlight(it, R.layout.layout_translate_spotlight))
                    }

                    spotlightTextOverlay.add(bt1)
                    spotlightTextOverlay.add(bt2)
                }
            }
        }

        Log.d("AppLogState", "initSpotlight: ${IapConfigManager.getModel().showSpotLight.show}")
        // Skipped only when the tour is marked completed and the spotlight flag is off. From
        // onWindowFocusChanged the flag is already on, so the check passes there.
        if (!(premiumViewModel.getSpotlightCompleted().value == true && !IapConfigManager.getModel().showSpotLight.show)) {
            // Publishes the persisted flag as it stood before this run, which is false on the
            // first tour.
            premiumViewModel.setSpotlightCompleted(tinyDB.getBoolean("check_for_spotlight"))


            // Empty on every call after the first, because check_for_spotlight is written as true
            // before the tour starts.
            if (spotlightTextOverlay.isNotEmpty()) {

                val spotlightConfig = Spotlight.with(this)
                    .setOverlayColor(R.color.black_80)
                    .setDuration(1000L).setAnimation(DecelerateInterpolator(2f)).setTargets(spotlightTextOverlay)
                    .setClosedOnTouchedOutside(false)
                    .setOnSpotlightStateListener(object : OnSpotlightStateChangedListener {
                        override fun onStarted() {
                            logMessage("CHECK_SPOTLIGHT", "Spotlight First Condition")
                        }

                        // Clearing spotlight stops onBackPressed from intercepting the back press
                        // and stops the overlay buttons from acting on an ended tour.
                        override fun onEnded() {
                            logMessage("CHECK_SPOTLIGHT", "Spotlight Ended")
                            spotlight = null
                            tinyDB.setSpotlightShown(true)
                            premiumViewModel.setSpotlightCompleted(true)
                        }
                    })


                spotlight = spotlightConfig
                // Persisted before start, so focus changes during or after the tour do not build
                // it again.
                tinyDB.putBoolean("check_for_spotlight", true)
                spotlight?.start()


            }
        }

    }


    /**
     * Assumes the nav view's first child holds one item view per menu entry, in menu order.
     * Example: if btnCamera is menu item 1, child 1 is returned. Returns null if that child is not
     * a ViewGroup or the id is absent.
     */
    fun findBottomNavItem(id: Int): View? {
        val menuView = binding.mainBottomNav.getChildAt(0) as? ViewGroup ?: return null
        val menu = binding.mainBottomNav.menu

        for (i in 0 until menu.size()) {
            if (menu.getItem(i).itemId == id) {
                return menuView.getChildAt(i)
            }
        }
        return null
    }

    /**
     * The highlight is centred on the anchor's window position. Example: left edge at x=100 with
     * width 80 gives spotlightX = 100 + 40 = 140. Any exception yields null instead of a target.
     */
    fun buildSpotlight(anchorView: View, layoutId: Int): CustomTarget? {
        try {
            val location = IntArray(2)
            anchorView.getLocationInWindow(location)

            val spotlightX = location[0] + anchorView.width / 2f
            val spotlightY = location[1] + anchorView.height / 2f

            // Inflated without a parent, so the child's constraint params are set by hand below
            // before it is added to the skip container.
            val containerLayout = layoutInflater.inflate(R.layout.layout_spotlight_skip, null) as ConstraintLayout

            val childLayout = layoutInflater.inflate(layoutId, null) as ConstraintLayout

            val params = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
                rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
                // The magic text sits near the top of the screen (bias 0.20); the others sit lower
                // (0.75).
                verticalBias = if (layoutId == R.layout.layout_magic_spotlight) 0.20f else 0.75f
            }

            childLayout.layoutParams = params
            containerLayout.addView(childLayout)


            val closeButton = containerLayout.findViewById<View>(
                R.id.tv_skip_open
            )
            // Skip ends the whole tour; onEnded then records it as shown.
            closeButton.setOnThrottledClickListener {
                logFirebaseEvent("home_guide_skip_tap", "home_guide_skip_tap")
                spotlight?.finish()
            }

            val forwardButton = containerLayout.findViewById<View>(
                R.id.btn_click
            )
            forwardButton.setOnThrottledClickListener {
                spotlight?.let {
                    // When the shown count has reached the total, the button finishes the tour;
                    // otherwise it advances. With three targets, a count of 3 finishes, while 1 or
                    // 2 moves on.
                    if (it.shownTargetCount >= it.targetCount) {
                        logFirebaseEvent("home_guide_got_it_tap", "home_guide_got_it_tap")
                        spotlight?.finish()
                    } else {
                        logFirebaseEvent("home_guide_next_tap", "home_guide_next_tap")
                        spotlight?.next()
                    }

                    if (it.shownTargetCount > 0) {
                        Log.d("SpotLightLog", "btn_click.targetCount: ${it.shownTargetCount}")
                        Log.d("SpotLightLog", "btn_click.targetSize: ${it.targetCount}")
                    }
                }
            }

            val backButton = containerLayout.findViewById<View>(
                R.id.back_click
            )
            backButton.setOnThrottledClickListener {
                // Steps back one target while the tour is running; this does nothing once
                // spotlight has been cleared.
                spotlight?.previous()
            }

            // The highlight takes the anchor's height and width, with 10dp corners converted to
            // pixels.
            val radius = RoundedRectangle(anchorView.height.toFloat(), anchorView.width.toFloat(), ScreenUtils.dpToPx(this@NewMainActivity, 10).toFloat())

            return CustomTarget.Builder(this).setPoint(spotlightX, spotlightY).setShape(radius)
                .setOverlay(containerLayout).build()
        } catch (e: Exception) {
            return null
        }
    }


    /**
     * Only returning, non-premium users get offers. If the popup may show, a new offer dialog is
     * opened; otherwise the already shown offer is published for other screens. 20 is checked
     * first, so if 20 and 50 were both shown, OFF_20 wins.
     */
    fun checkOffers() {
        if (tinyDB.isPremium()) {
            printLog("Cannot Show Offers User is Premium", TAG)
            return
        }

        if (tinyDB.isNewUser()) {
            printLog("Offers should be shown to only Retuning Users", TAG)
            return
        }

        printLog("Update Card Offer is20OfferCardShown:${tinyDB.is20OfferShown()}", TAG)
        printLog("Update Card Offer is30OfferCardShown:${tinyDB.is30OfferShown()}", TAG)
        printLog("Update Card Offer is50OfferCardShown:${tinyDB.is50OfferShown()}", TAG)
        if (IapConfigManager.getModel().offerPopup.show && offerManager.shouldShowOffer()) {
            showIAPOfferDialog(activityContext)
        } else {

            premiumViewModel.setOfferType(
                when {
                    tinyDB.is20OfferShown() -> {
                        OfferType.OFF_20
                    }

                    tinyDB.is30OfferShown() -> {
                        OfferType.OFF_30
                    }

                    tinyDB.is50OfferShown() -> {
                        OfferType.OFF_50
                    }

                    else -> {
                        OfferType.NONE
                    }
                }
            )
        }
    }

    /**
     * A set skip-next flag is consumed here: it is reset to false and this launch loads nothing.
     * Otherwise loading is posted to the view queue.
     */
    fun loadAppLevelOpenAd() {
        if (tinyDB.isPremium()) {
            return
        }
        logMessage(TAG, "loadAppLevelOpenAd: ${AppOpenAdFlags.isSkipNext()}")
        if (!AppOpenAdFlags.isSkipNext()) {
            binding.root.post {
                prepareAds()
            }
            return
        }
        AppOpenAdFlags.setSkipNext(false)
    }

    /**
     * Loads the exit native ad and an app-open ad with empty callbacks, then clears the pending
     * app-open flag.
     */
    private fun prepareAds() {
        loadExitNativeAd()
        mainActivityViewModel.getAppRepository().getAppOpenAd().load({}, {})
        tinyDB.setAppOpenPending(false)

    }

    /**
     * Only the impression and click callbacks record analytics; the load and failure callbacks
     * just log.
     */
    fun loadExitNativeAd() {
        AdManager.loadNative(
            this,
            AdPlacement.EXIT_NATIVE_AD,
            onAdLoaded = { onExitAdLoaded() },
            onAdFailed = { onExitAdFailed(it) },
            onAdImpression = { onExitAdImpression() },
            onAdClicked = { onExitAdClicked() }
        )
    }

    private fun onExitAdLoaded() {
        logMessage(TAG, "TAG loadExitNativeAd: onAdLoaded")
    }

    private fun onExitAdFailed(message: String) {
        logMessage(TAG, "TAG loadExitNativeAd: onAdFailed")
    }

    private fun onExitAdImpression() {
        logOldFirebaseEvent("main_screen", "home_camera_exit_native_shown")
        logMessage(TAG, "TAG loadExitNativeAd: onAdImpression")
    }

    private fun onExitAdClicked() {
        logOldFirebaseEvent("main_screen", "home_camera_exit_native_clicked")
    }

    /**
     * A new dialog is built on each call, replacing the previous reference. Because it is not
     * cancelable, it can only be closed through its buttons or a rating.
     */
    fun showRatingDialog() {
        val builder = AlertDialog.Builder(this)
        val binding1 = NewRatingDialogBinding.inflate(LayoutInflater.from(this), null, false)
        builder.setView(binding1.root)
        builder.setCancelable(false)
        ratingDialog = builder.create()

        binding1.ratingBar.setOnRatingBarChangeListener { ratingBar, rating, fromUser ->
            if (fromUser) {
                TinyDB.getInstance(this).putBoolean("gaveRating", true)
                // Ratings below 4 open a feedback email, and 4 or above open the store page.
                // Example: 3.5 goes to email and 4.0 goes to the store.
                if (rating < 4) {
                    sendEmail("feedback@mail.example", "Feedback For Cam Translator")
                    ratingDialog?.dismiss()
                } else {
                    ratingDialog?.dismiss()
                    UrlOpener.openUrl(this@NewMainActivity, "https://play.google.com/store/apps/details?id=$packageName")
                }
            }
        }

        binding1.btnExit.setOnClickListener {
            ratingDialog?.dismiss()
            // finishAffinity closes every activity in this task, not only this one.
            finishAffinity()
        }

        binding1.btnCancel.setOnClickListener {
            ratingDialog?.dismiss()
        }

        ratingDialog?.show()
    }

    /**
     * Premium users go straight to the rating dialog. Others see, in order of preference, the exit
     * native ad, then the first loadable native placement, then the premium exit dialog, then the
     * rating dialog.
     */
    fun showExitFlow() {
        if (tinyDB.isPremium()) {
            showRatingDialog()
            return
        }

        val shouldShowExitNativeAd = isExitNativeAdEnabled()
        val adPlacement = if (shouldShowExitNativeAd) {
            AdPlacement.EXIT_NATIVE_AD
        } else {

            // Used only when the exit placement is disabled; null means no native placement can be
            // loaded.
            AdManager.firstLoadable(nativeAds)
        }
        if (adPlacement != null && !tinyDB.isPremium()) {
            showExitNativeAd(adPlacement)
            return
        }

        // popupShowing is set by showPremiumExitDialog, so the dialog is not stacked a second
        // time.
        if (IapConfigManager.getModel().exitPopup.show && !iapStrategyHelper.popupShowing) {
            showPremiumExitDialog(activityContext)
            return
        }

        showRatingDialog()
    }

    fun isExitNativeAdEnabled(): Boolean {
        return AdManager.isAdEnabled(AdPlacement.EXIT_NATIVE_AD)
    }

    /**
     * The ad is rendered into the sheet's frame before the sheet is shown. The exit button stops
     * translation, closes the sheet and finishes this activity.
     */
    fun showExitNativeAd(activityAdPlaceholder: AdPlacement) {

        val exitNativeBinding = ExitNativeLayoutBinding.inflate(LayoutInflater.from(this), null, false)
        AdManager.showNative(activityAdPlaceholder, exitNativeBinding.adFrame)


        exitNativeBinding.btnExit.setOnClickListener {
            logOldFirebaseEvent("main_screen", "bp_EXIT_btn_click")
            translateViewModel.stop()
            BottomSheetManager.getInstance(activityContext)?.dismiss()
            finish()
        }

        BottomSheetManager.getInstance(this)?.create(exitNativeBinding.root, true)?.show()
    }

    /**
     * When the one-shot service flag is set, the premium screen is launched together with the
     * destination. startActivities puts the last intent on top, so backing out of premium lands on
     * the destination.
     */
    fun openDestination(isMagic: Boolean) {
        val mainIntent =
            if (isMagic) {
                intentFor<NewMagicActivity>()
            } else {
                intentFor<CategoryActivity>()

            }

        val intents = if (tinyDB.getBoolean("service")) {
            tinyDB.putBoolean("service", false)

            val premiumIntent = intentFor<PremiumMainActivity>()
            arrayOf(mainIntent, premiumIntent)
        } else {
            arrayOf(mainIntent)
        }

        startActivities(intents)
    }

    /**
     * The offer image follows the current offer type and defaults to the 20 image. The base
     * monthly or annual price is struck through next to the price of the offer SKU.
     */
    fun showPremiumExitDialog(activity: AppCompatActivity, onExit: (() -> Unit)? = null) {
        val exitBinding = DialogPremiumExitBinding.inflate(LayoutInflater.from(activity))
        // Set up the dialog
        exitDialog = Dialog(activity, R.style.CustomDialogTheme)
        exitDialog?.setContentView(exitBinding.root)
        exitDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        exitDialog?.setCancelable(false)

        // Read by showExitFlow to avoid opening this dialog again.
        iapStrategyHelper.popupShowing = true

        exitBinding.ivOffer.setImageResource(
            when (premiumViewModel.getOfferType().value) {
                OfferType.OFF_20 -> R.drawable.twenty_offer
                OfferType.OFF_30 -> R.drawable.thirty_offer
                OfferType.OFF_50 -> R.drawable.fifty_offer
                else -> R.drawable.twenty_offer
            }
        )

        // Retrieve the selected premium package once and store it
        val premiumOffer = premiumViewModel.getOfferSku(tinyDB)
        printLog("selectedPremiumPackage: " + tinyDB.getSelectedPremiumPackage(), TAG)
        exitBinding.tvOff.text = getString(if (tinyDB.isMonthlyPackage()) R.string.monthly else R.string.yearly)

        val packageKey = if (tinyDB.isMonthlyPackage()) "month_sub" else "annual_sub"
        // A null price leaves the struck-through text as inflated.
        purchaseManager.getSubscriptionPriceBySku(packageKey)?.let {
            exitBinding.tvActualPrice.setStrikeThroughText(it)
        }
        purchaseManager.getSubscriptionPriceBySku(premiumOffer)?.let {
            exitBinding.tvOfferPrice.text = it
        }

        // Set button and text actions
        exitBinding.btnPurchase.setOnClickListener {
            // Completion does not come back here; it arrives through the BillingManager callback,
            // and onPurchaseCompleted then dismisses this dialog.
            purchaseManager.purchase(activity, premiumOffer)
            onExit?.invoke()
        }

        exitBinding.tvExit.setOnClickListener {
            exitDialog?.dismiss()
            finishAffinity()
        }

        exitBinding.tvCancel.setOnClickListener {
            exitDialog?.dismiss()
        }

        // Show the dialog if the activity is still valid
        if (!activity.isFinishing && !activity.isDestroyed) {
            exitDialog?.show()
        }
    }

    /**
     * Picks the first offer not yet shown, in the order 20, 30, 50, and records it as shown before
     * the dialog appears. Example: with 20 shown and 30 not, OFF_30 is chosen. Once all are shown,
     * OFF_50 is chosen every time.
     */
    fun showIAPOfferDialog(activity: AppCompatActivity, onPurchaseSuccess: (() -> Unit)? = null) {
        printLog("showIAPOfferDialog: " + tinyDB.getSelectedPremiumPackage(), TAG)
        val binding1 = DialogPremiumOfferBinding.inflate(LayoutInflater.from(activity))
        val type = with(tinyDB) {
            when {
                !is20OfferShown() -> {
                    set20OfferShown(true)
                    OfferType.OFF_20
                }

                !is30OfferShown() -> {
                    set30OfferShown(true)
                    OfferType.OFF_30
                }

                else -> {
                    set50OfferShown(true)
                    OfferType.OFF_50
                }
            }
        }
        // Set up the dialog
        offerDialog = Dialog(activity, R.style.CustomDialogTheme)
        offerDialog?.setContentView(binding1.root)
        offerDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        offerDialog?.setCancelable(false)

        // Every dismissal, whether by cancel or by purchase, records the offer with offerManager.
        // Non-premium users are then moved to the translation tab, which triggers the nav
        // listener, and the chosen type is published.
        offerDialog?.setOnDismissListener {
            offerManager.markOfferShown()
            if (tinyDB.isPremium()) {
                return@setOnDismissListener
            }

            binding.mainBottomNav.selectedItemId = R.id.btnTranslation
            premiumViewModel.setOfferType(type)
        }


        printLog("showIAPOfferDialog $type", TAG)
        binding1.ivOffer.setImageResource(
            when (type) {
                OfferType.OFF_30 -> R.drawable.thirty_offer
                OfferType.OFF_50 -> R.drawable.fifty_offer
                else -> R.drawable.twenty_offer
            }
        )

        // Retrieve the selected premium package once and store it
        val premiumOffer = premiumViewModel.getOfferSku(tinyDB, type)
        binding1.tvOff.text = getString(if (tinyDB.isMonthlyPackage()) R.string.monthly else R.string.yearly)

        val packageKey = if (tinyDB.isMonthlyPackage()) "month_sub" else "annual_sub"
        purchaseManager.getSubscriptionPriceBySku(packageKey)?.let {
            binding1.tvActualPrice.setStrikeThroughText(it)
        }
        // Assigned even when the lookup returns null, which leaves the price text empty.
        binding1.tvOfferPrice.text = purchaseManager.getSubscriptionPriceBySku(premiumOffer)


        // Set button and text actions
        binding1.btnPurchase.setOnClickListener {
            purchaseManager.purchase(activity, premiumOffer)
            onPurchaseSuccess?.invoke()
        }
        binding1.ivCancel.setOnClickListener {
            offerDialog?.dismiss()
        }

        // Show the dialog if the activity is still valid
        if (!activity.isFinishing && !activity.isDestroyed) {
            offerDialog?.show()
        }
    }

    /**
     * The service flag is one-shot: it is cleared after the purchase screen starts. The result
     * tells callers whether a redirect happened.
     */
    fun redirectToPremiumIfNeeded(): Boolean {
        if (tinyDB.getBoolean("service")) {
            startActivity(iapStrategyHelper.createIapIntent(activityContext))
            tinyDB.putBoolean("service", false)
            return true
        } else {
            return false
        }
    }

    /**
     * Any non-empty list marks the user premium and turns ads off; an empty list never takes
     * premium away.
     */
    fun onPurchasedProductsFetched(list: List<PurchaseInfo>) {
        logMessage(TAG, "onPurchasedProductsFetched: ${list.size}")
        if (list.isNotEmpty()) {
            AdManager.setAdsEnabled(false)
            mainActivityViewModel.setPremium(true)
        }
    }

    /**
     * Closes both purchase dialogs, then reuses the fetched-products path with the single
     * purchase.
     */
    private fun onPurchaseCompleted(purchase: PurchaseInfo) {
        exitDialog?.dismiss()
        offerDialog?.dismiss()
        onPurchasedProductsFetched(mutableListOf(purchase))
    }
}
