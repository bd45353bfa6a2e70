/*
 * Runs the launch screen. It restores no state from a different process, checks consent and
 * purchases, shows a progress bar and a banner, loads one full-screen splash ad, and then opens a
 * stack of follow-up screens. Control moves from onCreate to setupSplashScreen, runSetupSplash and
 * initViews. initViews then either starts requesting ads or starts a delayed close. The ad
 * callbacks, the CountDownTimer and the continue button all end in showAdOrProceed or
 * onSplashAdClosed, which leads to navigateToNextScreenFlow. Shared state (timer, pause flag,
 * splashTimeMillis, TinyDB flags) decides whether navigation waits, shows the continue button or
 * goes on.
 */
package quametor.voice.text.image.translate.features.splash

import app.ads.AdManager
import app.ads.AdPlacement
import app.ads.isNetworkUsable
import app.ads.logError
import app.ads.showAdLoading
import app.ads.showShimmerPlaceholder
import ads.AdsController
import ads.logMessage
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.PersistableBundle
import android.os.Process
import android.util.Log
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.lifecycleScope
import billing.BillingManager
import quametor.voice.text.image.translate.CamTranslateApp
import quametor.voice.text.image.translate.R
import quametor.voice.text.image.translate.anko.IntentFactory
import quametor.voice.text.image.translate.anko.UrlOpener
import quametor.voice.text.image.translate.core.base.BaseActivity
import quametor.voice.text.image.translate.databinding.ActivityDisclammerBinding
import quametor.voice.text.image.translate.features.app_language.AppLanguageActivity
import quametor.voice.text.image.translate.features.main.NewMainActivity
import quametor.voice.text.image.translate.features.onboarding.OnboardingActivity
import quametor.voice.text.image.translate.features.subscription.OnBoardingIAPActivity
import quametor.voice.text.image.translate.features.subscription.PremiumIAPActivity
import quametor.voice.text.image.translate.features.subscription.PremiumTrialActivity
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.firebase.messaging.FirebaseMessaging
import games.moisoni.google_iab.models.PurchaseInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.seconds
import logging.Logger
import org.koin.android.ext.android.inject
import iap.IapConfigManager
import app.ui.AdFlags
import app.ui.AdPreferences
import app.ads.AdShownFlags
import app.ui.TinyDB
import app.ui.getNightMode
import app.ui.logFirebaseEvent
import app.ui.logOldFirebaseEvent
import app.ui.setHtmlText
import app.ui.requestConsent
import app.ads.setAdDialogShowing
import app.ads.setAdLoadingShowing
import viewmodel.TranslateViewModel

/**
 * Launch activity whose single exit is one of the startActivities calls below. Every such call
 * clears the task, so the splash never stays on the back stack.
 */
@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity() {
    /**
     * The current countdown. It is replaced by every startTimer call and set to null in onDestroy,
     * and resumeTimer treats null as "never started".
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * True from startTimer until pauseTimer. It is not reset when the timer finishes, so
     * resumeTimer will not restart a completed countdown.
     */
    private var isTimerRunning = false
    /**
     * Mirrors whether the last billing emission had purchases. In this file it is only written and
     * logged.
     */
    private var isPurchased = false
    /**
     * Set by onPause and onDestroy and cleared by onResume and onSplashAdClosed. The tick handler
     * and navigateToNextScreenFlow read it to hold off while the screen is not in front.
     */
    private var isPaused = false

    /**
     * The delayed showAdOrProceed call from waitForDelay. It is kept so that showing an ad can
     * cancel it and it cannot fire a second time.
     */
    private var waitJob: Job? = null
    /**
     * The progress-bar fill coroutine, cancelled when an ad takes over so the bar can be set
     * straight to full.
     */
    private var progressJob: Job? = null
    /**
     * The inverse of the view model's adsRemoved value. It is kept current by the observer in
     * initViews and is one of the gates for the premium screen in navigateToNextScreenFlow.
     */
    private var isAdsEnabled = false
    /**
     * Value of the "service" launch extra, copied into TinyDB under the same key.
     */
    private var isServiceLaunch = false
    private var interstitialAd: InterstitialAd? = null
    /**
     * Nullable because onDestroy clears it. Most view code still dereferences it with !!, so it is
     * only valid between onCreate and onDestroy.
     */
    private var binding: ActivityDisclammerBinding? = null
    /**
     * Coroutine that runs the splash setup. It is cancelled before relaunch so that only one setup
     * runs at a time.
     */
    private var consentJob: Job? = null
    /**
     * Countdown length in milliseconds. It starts at 12000 and is cut to 3000 for premium users,
     * after purchases or after the continue tap. onTick overwrites it with the remaining time, so
     * a later startTimer resumes from where the last one stopped.
     */
    private var splashTimeMillis: Long = 12000

    private val translateVm: TranslateViewModel by inject()
    private val billingManager: BillingManager by inject()
    private val tinyDB: TinyDB by inject()

    /**
     * Created lazily because it needs the activity as a context.
     */
    private val adShownFlags: AdShownFlags by lazy {
        AdShownFlags(this)
    }


    /**
     * Bundle key under which onSaveInstanceState stores the process id that onCreate and
     * onRestoreInstanceState compare.
     */
    private var mInstanceKey = "splashInstance"
    private var TAG = SplashActivity::class.java.simpleName
    /**
     * Always true, so onBackPressed never reaches the default handling.
     */
    private val isBackPressBlocked = true


    /**
     * The order matters. The process check and the ad-flag resets come before super.onCreate, the
     * view is built after it, and the splash setup is queued last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        logMessage(
            "bundle",
            "onCreate: bundle  $savedInstanceState"
        )

        // Restart when the saved state belongs to another process
        savedInstanceState?.let { bundle ->
            try {
                val currentInstanceId = Process.myPid().toString()
                val savedInstanceId = bundle.getString(mInstanceKey)

                // A different pid means the process was recreated since the state was saved. A
                // missing key gives null, which also differs. Either way the splash restarts in a
                // cleared task instead of continuing from the old bundle.
                if (currentInstanceId != savedInstanceId) {
                    // restartSplashActivity calls finish, but execution still continues through
                    // the rest of onCreate.
                    restartSplashActivity()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                restartSplashActivity()
            }
        }

        // Reset ad flags
        AdsController.setAppOpenShowing(false)
        // Clears the "splash shown" flag and the dialog and loading flags so that a new launch
        // starts with none of them set.
        AdFlags.setSplashShown(false)
        setAdDialogShowing(false)
        setAdLoadingShowing(false)

        // Force light mode on Android 10+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Applied before super.onCreate so the activity is created with the light
            // configuration.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }

        super.onCreate(savedInstanceState)

        // If inflation throws, binding stays null and the !! on the following lines throws.
        try {
            binding = ActivityDisclammerBinding.inflate(layoutInflater)
        } catch (e: Exception) {
            e.stackTraceToString()
        }

        enableEdgeToEdge()
        setContentView(binding!!.root)
        applySystemInset(binding!!.root)
        // Subscribed before the splash setup so purchase state can change isAdsEnabled and
        // splashTimeMillis before the timer starts.
        observePurchases()
        // Posted to the animation view so the setup runs from the message queue after onCreate
        // returns, not inside it.
        binding?.splashAnim?.post { setupSplashScreen() }
    }


    /**
     * Starts billing with an empty callback. It then hands each emitted subscription list to
     * handlePurchasedProducts. collectLatest drops an unfinished handler when a newer list
     * arrives.
     */
    private fun observePurchases() {
        // Purchase results are handled through subscriptions below, not through this listener.
        billingManager.initialize { }

        lifecycleScope.launch {
            billingManager.subscriptions.collectLatest {
                "purchasedList.collectLatest".logError(TAG)
                handlePurchasedProducts(it.toMutableList())
            }
        }
    }


    /**
     * Shows the continue button the first time it is needed. Once the user has tapped it (the flag
     * lives in the view model), any later call just waits splashTimeMillis and then tries the ad
     * again, without showing the button.
     */
    private fun showContinueButton() {
        if (!translateVm.isStartClicked()) {
            setLoadingState(loading = false)
            try {
                // A tap records the start flag first, so any later showContinueButton call goes to
                // the waiting branch. The button is then hidden and showAdOrProceed(true) is
                // called, which falls back to a 3-second timer when no ad is ready.
                binding!!.btnLetsStart.setOnClickListener { view: View ->
                    logFirebaseEvent(
                        "splash_screen_continue_tap","splash_screen_continue_tap")
                    logOldFirebaseEvent(
                        "splash_screen","splash_getstarted_btn_click"
                    )
                    translateVm.setStartClicked()
                    val button = binding!!.btnLetsStart
                    button.visibility = View.GONE
                    showAdOrProceed(true)
                }
            }  catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // Reached, for example, when the timer finishes after a tap. The remaining time left
            // by onTick becomes the wait before showAdOrProceed runs without the button flag and
            // so navigates.
            waitForDelay(splashTimeMillis)
        }
    }

    /**
     * Picks the animation, logs the screen, and then, in one coroutine, clears old ads, records
     * the service flag, wires the policy links, starts the loading UI and the banner placeholder,
     * and runs setup with or without a consent request.
     */
    private fun setupSplashScreen() {
        val nightMode = getNightMode()
        // A night-mode value of 1 selects the night animation, and any other value the default
        // one.
        binding?.splashAnim?.let { view ->
            if (nightMode == 1) {
                view.setAnimation(R.raw.splash_night)
            } else {
                view.setAnimation(R.raw.splash_new)
            }
        }

        // Ad-free state comes from the stored premium flag here, before billing has reported
        // anything.
        AdFlags.setAdFree(tinyDB.isPremium())

        //Firebase Events

        logFirebaseEvent("splash_screen_std","splash_screen_std" )

        logFirebaseEvent("splash_screen_shown","splash_screen_shown" )


        logOldFirebaseEvent(
            "splash_screen","splash_shown"
        )

        consentJob?.cancel()
        consentJob = lifecycleScope.launch {

            AdManager.clearAllAds()

            // The extra is removed after it is copied, so a later hasExtra check on this same
            // intent finds nothing.
            if (intent.hasExtra("service")) {
                isServiceLaunch = intent.getBooleanExtra("service", false)
                TinyDB.getInstance(applicationContext).putBoolean("service", isServiceLaunch)
                intent.removeExtra("service")
            }

            val policyText = resources.getString(R.string.terms_privacy_policy)
            try {

                // Each clicked link is logged as terms when its text contains "terms" and as
                // privacy otherwise. The link text itself is then opened as the URL.
                binding!!.tvPolicy.setHtmlText(
                    policyText
                ) { clickedMatch: String ->
                    if (clickedMatch.contains("terms")) {
                        logFirebaseEvent("splash_screen_terms_condition_tap","splash_screen_terms_condition_tap")
                    } else {
                        logFirebaseEvent("splash_screen_privacy_policy_tap","splash_screen_privacy_policy_tap")
                    }
                    logOldFirebaseEvent(
                        "splash_screen",if (clickedMatch.contains("terms")) "splash_terms_click" else "splash_privacy_click"
                    )
                    UrlOpener.openUrl(
                        this@SplashActivity,
                        clickedMatch
                    )
                }

            } catch (e: Exception) {
                e.stackTraceToString().logError(TAG)
            }

            // Hides the button and policy text and starts the 5-second progress fill while ads and
            // consent are handled.
            setLoadingState(true)


            val adFrame = binding?.adFrame

            // The shimmer is only a placeholder inside adFrame. startRequestingSplashAds later
            // loads the real banner into the same frame.
            if (!tinyDB.isPremium() && this@SplashActivity.isNetworkUsable()) {
                this@SplashActivity.showShimmerPlaceholder(adFrame, AdPlacement.SPLASH_BANNER_AD.config.nativeAdLayout)
            }

            // Once consent is stored, setup runs at once. Otherwise setup also runs at once, and
            // the consent request runs alongside it instead of blocking it.
            if (tinyDB.getBoolean("is_consent_done")) {
                logMessage(TAG, "postDelayScreenInit: No Consent Needed")
                runSetupSplash()
            } else {
                logMessage(TAG, "postDelayScreenInit: show GDPR")

                logOldFirebaseEvent(
                    "splash_screen","consent_requested"
                )

                runSetupSplash()

                requestConsent {
                        isGDPRShown,
                        acceptFlag,
                    ->

                    logMessage(
                        TAG,
                        "postDelayScreenInit: GDPR Shown $isGDPRShown"
                    )

                    if (isGDPRShown) {
                        // The accept flag is what gets stored, so a declined consent leaves the
                        // key false and the next launch asks again. If the form was not shown,
                        // nothing is stored.
                        tinyDB.putBoolean("is_consent_done", acceptFlag)

                        logOldFirebaseEvent(
                            "splash_screen","consent_shown"
                        )
                        logOldFirebaseEvent(
                            "splash_screen","consent_completed"
                        )
                    }
                }
            }
        }
    }


    /**
     * loading = true hides the button, policy and loading text, shows the bar and fills it.
     * loading = false pauses the timer, so it cannot navigate while the button waits, and shows
     * the button and policy.
     */
    private fun setLoadingState(loading: Boolean) {
        if (binding != null) {
            if (loading) {
                binding!!.btnLetsStart.visibility = View.GONE
                binding!!.tvPolicy.visibility = View.GONE
                binding!!.tvLoading.visibility = View.GONE

                binding!!.pbProcessing.visibility = View.VISIBLE

                // Fill the progress bar step by step
                progressJob = lifecycleScope.launch {
                    // 100 steps at 50 ms each take about 5000 ms and stop at progress 99. Ad
                    // display later sets the bar to 100 directly.
                    for (i in 0 until 100) {
                        withContext(Dispatchers.Main) {
                            binding!!.pbProcessing.apply {
                                max = 100
                                progress = i
                            }
                        }
                        delay(50)
                    }
                }
            } else {

                pauseTimer()

                binding!!.btnLetsStart.visibility = View.VISIBLE
                binding!!.tvPolicy.visibility = View.VISIBLE
                binding!!.tvLoading.visibility = View.GONE
                binding!!.pbProcessing.visibility = View.GONE
            }
        }
    }

    /**
     * Syncs the ads flag and then, after one second, starts the countdown and chooses a path.
     * First launches (language not yet shown) request ads without auto-show when online, and
     * otherwise show the continue button. Returning premium users, and any returning user offline,
     * close the splash after 3 seconds. Other returning users request ads that show automatically.
     */
    private fun initViews() {

        logMessage(
            TAG,
            "TAG initViews: 546654 robin   ",
        )



        // isAdsEnabled is the opposite of adsRemoved. It starts from the current value and the
        // observer keeps it updated.
        isAdsEnabled = !(translateVm.adsRemoved.value ?: false)

        // The observer keeps isAdsEnabled in step with later purchase updates from
        // handlePurchasedProducts.
        translateVm.adsRemoved.observe(this) { removed ->
            isAdsEnabled = !removed
        }


        // The timer always starts here, so a stuck ad load still ends in onFinish, which shows the
        // button or navigates.
        lifecycleScope.launch {
            delay(1000)
            logMessage(
                TAG,
                "TAG initViews: 343434 StartTimer isAutoAdsRemoved:${isPurchased}",
            )
            startTimer()
            if (this@SplashActivity.isNetworkUsable()) {
                // false means a loaded ad does not show by itself: the continue button appears,
                // and the ad is shown from the tap.
                if (!tinyDB.isLanguageShown()) {
                    startRequestingSplashAds(false)
                } else if (tinyDB.isLanguageShown() && tinyDB.isPremium()) {
                    lifecycleScope.launch {
                        delay(3.seconds)
                        onSplashAdClosed()
                    }

                } else
                    startRequestingSplashAds()
            } else {
                if (tinyDB.isLanguageShown()) {
                    lifecycleScope.launch {
                        delay(3.seconds)
                        onSplashAdClosed()
                    }
                } else {
                    showContinueButton()
                }
            }
        }
    }

    /**
     * The back press is logged but otherwise swallowed, because isBackPressBlocked is fixed at
     * true.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        logOldFirebaseEvent("splash_screen","splash_backpress_clicked")
        if (isBackPressBlocked) {
            Logger.debug(
                TAG,
                "onBackPressed: Blocked ",
            )
            // Block back press
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Applies one billing emission. Nothing happens until billing is ready. A non-empty list means
     * ads are removed, the splash time is shortened and the device is on the subscribed messaging
     * topic. An empty list restores ads and swaps the topics back.
     */
    private fun handlePurchasedProducts(values: MutableList<PurchaseInfo>) {
        // Billing must be ready
        if (!this@SplashActivity.billingManager.isReady()) {
            "Billing is not ready yet!".logError(TAG)
            return
        }

        // Check if the user has purchased any products
        if (values.isNotEmpty()) {
            logMessage(
                TAG,
                "TAG onPurchasedProductsFetched: " + values.size,
            )
            translateVm.setAdsRemoved(true)
            isPurchased = true
            // Only affects a timer started after this point. A countdown already running keeps its
            // length.
            splashTimeMillis = 3000

            FirebaseMessaging.getInstance().subscribeToTopic("subscribed_user")
            FirebaseMessaging.getInstance().unsubscribeFromTopic("unsubscribed_user")
        } else {
            logMessage(
                TAG,
                "TAG onPurchasedProductsFetched: 343434  $isPurchased",
            )
            // No purchases, ensure ads are allowed
            FirebaseMessaging.getInstance().subscribeToTopic("unsubscribed_user")
            FirebaseMessaging.getInstance().unsubscribeFromTopic("subscribed_user")
            translateVm.clearAdsRemoved()
            isPurchased = false
        }
    }

    /**
     * Runs once the lifecycle is at least CREATED. It shows the premium screen within the stack
     * when all five gates pass: ad flags allow it, ads are enabled, premium prefs allow it, the
     * network is usable and remote config enables it. Otherwise it delegates to
     * navigateToNextScreen.
     */
    private fun navigateToNextScreenFlow() {
        lifecycleScope.launchWhenCreated {
            // When remote config disables onboarding, it is marked as shown, which steers every
            // later branch away from OnboardingActivity.
            if (!IapConfigManager.getModel().splashOnboarding.show)
                tinyDB.setOnboardingShown(true)
            Log.d(
                "AppLogState",
                "navigateToNextScreen splashLanguage: ${IapConfigManager.getModel().splashLanguage.show}"
            )
            Log.d(
                "AppLogState",
                "navigateToNextScreen splashOnboarding: ${IapConfigManager.getModel().splashOnboarding.show}"
            )
            Log.d(
                "AppLogState",
                "navigateToNextScreen showSpotLight: ${IapConfigManager.getModel().showSpotLight.show}"
            )
            Log.d(
                "AppLogState",
                "navigateToNextScreen showCameraOrTranslationScreen: ${IapConfigManager.getModel().showCameraOrTranslationScreen.show}"
            )

            logMessage(
                TAG,
                "TAG navigateToNextScreen:   isPause:$isPaused",
            )

            // Applies only when the activity is paused and no timer exists (not yet started, or
            // cleared in onDestroy). A new timer starts and navigation is left to its onFinish.
            if (isPaused && countDownTimer == null) {
                logMessage(
                    TAG,
                    "TAG startTimer: From Unexpected Condition",
                )
                startTimer()
                return@launchWhenCreated
            }


            logMessage(
                TAG,
                "TAG initViews: 343434  43643663 23  isAutoAdsRemoved:${isPurchased}",
            )

            if (adShownFlags.canShow() && isAdsEnabled && AdPreferences(this@SplashActivity).shouldShowPremiumScreen() && this@SplashActivity.isNetworkUsable() && IapConfigManager.getModel().iapOnboarding.show
            ) {
                logMessage(
                    TAG,
                    "TAG navigateToNextScreen: Normal Flow ",
                )


                // startActivities puts the last intent on top, so here the language screen appears
                // first and finishing each screen reveals the premium, onboarding and then Main
                // screens. The Main intent's flags clear the task so that Main is the root.
                if (!tinyDB.isOnboardingShown() && !tinyDB.isLanguageShown()) {
                    // should Show onboarding Activity
                    logOldFirebaseEvent(
                        "splash_screen","splash_to_onboardingscreen"
                    )

                    startActivities(
                        arrayOf(
                            IntentFactory.createIntent(
                                context = this@SplashActivity,
                                cls = NewMainActivity::class.java
                            ).apply {
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            },
                            IntentFactory.createIntent(
                                context = this@SplashActivity,
                                cls = OnboardingActivity::class.java
                            ),
                            premiumIntent,
                            IntentFactory.createIntent(
                                context = this@SplashActivity,
                                cls = AppLanguageActivity::class.java
                            ),
                        )
                    )
                } else if (!tinyDB.isLanguageShown()) {
                    // Show Language

                    Log.d(
                        "applogstate",
                        "navigateToNextScreen:  tinyDB.isLanguageShown ${tinyDB.isLanguageShown()}"
                    )


                    // Stack: Main at the root, then premium, with the language screen on top.
                    startActivities(
                        arrayOf(
                            IntentFactory.createIntent(
                                context = this@SplashActivity,
                                cls = NewMainActivity::class.java
                            ).apply {
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            },
                            premiumIntent,
                            IntentFactory.createIntent(
                                context = this@SplashActivity,
                                cls = AppLanguageActivity::class.java
                            ),
                        )
                    )
                } else if (!tinyDB.isOnboardingShown()) {
                    // should Show onboarding Activity

                    logOldFirebaseEvent(
                        "splash_screen","splash_to_onboardingscreen"
                    )

                    // Stack: Main at the root, then premium, with onboarding on top.
                    startActivities(
                        arrayOf(
                            IntentFactory.createIntent(
                                context = this@SplashActivity,
                                cls = NewMainActivity::class.java
                            ).apply {
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            },
                            premiumIntent,
                            IntentFactory.createIntent(
                                context = this@SplashActivity,
                                cls = OnboardingActivity::class.java
                            )
                        )
                    )

                } else {
                    // Main only
                    startActivities(
                        arrayOf(
                            IntentFactory.createIntent(
                                context = this@SplashActivity,
                                cls = NewMainActivity::class.java
                            ).apply {
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            },
                            premiumIntent,
                        )
                    )
                }
            } else {
                navigateToNextScreen()
            }
        }
    }
    /**
     * Builds a new intent on each read, always carrying the ("splash", true) pair. Users who have
     * used the trial get the IAP screen chosen by remote config (type 0 selects
     * OnBoardingIAPActivity, any other type PremiumIAPActivity). Others get PremiumTrialActivity
     * only when both named subscriptions are available, and otherwise the same config choice.
     */
    private val premiumIntent: Intent
        get() {
            val pair: Pair<String, Boolean> = Pair("splash", true)
            var subscribedInScreen: Class<*>

            if (tinyDB.isTrialUsed()) {
                return if (IapConfigManager.getModel().iapSplash.type == 0)
                    IntentFactory.createIntent(
                        this,
                        OnBoardingIAPActivity::class.java,
                        arrayOf(pair)
                    )
                else IntentFactory.createIntent(this, PremiumIAPActivity::class.java, arrayOf(pair))
            }

            // The infix and evaluates both availability checks, then requires both to be true.
            if ((billingManager.isSubscriptionAvailable("monthlysub")) and
                (billingManager.isSubscriptionAvailable("annual_sub_new"))
            ) {
                subscribedInScreen = PremiumTrialActivity::class.java

            } else {
                // Otherwise the remote config decides the screen
                subscribedInScreen = if (IapConfigManager.getModel().iapSplash.type == 0) {
                    OnBoardingIAPActivity::class.java
                } else {
                    PremiumIAPActivity::class.java
                }
            }

            return IntentFactory.createIntent(
                this,
                subscribedInScreen,
                arrayOf(pair)
            )
        }

    /**
     * Same stacking as the premium flow without the premium screen. The language and onboarding
     * screens also need a usable network. For example, an offline first launch fails all three
     * checks and opens only Main.
     */
    private fun navigateToNextScreen() {
        if (!tinyDB.isLanguageShown() &&
            !tinyDB.isOnboardingShown() && isNetworkUsable()
        ) {

            logOldFirebaseEvent(
                "splash_screen","splash_to_onboardingscreen"
            )


            startActivities(
                arrayOf(
                    IntentFactory.createIntent(
                        context = this@SplashActivity,
                        cls = NewMainActivity::class.java
                    ).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    },
                    IntentFactory.createIntent(
                        context = this@SplashActivity,
                        cls = OnboardingActivity::class.java
                    ),
                    IntentFactory.createIntent(
                        context = this@SplashActivity,
                        cls = AppLanguageActivity::class.java
                    ),
                )
            )

        } else if (!tinyDB.isLanguageShown() && isNetworkUsable()) {
            logMessage(
                TAG,
                "navigateToNextScreen: 3223823  Show Language",
            )



            // NewMainActivity is the root, so leaving AppLanguageActivity lands on Main.
            startActivities(
                arrayOf(
                    IntentFactory.createIntent(
                        context = this@SplashActivity,
                        cls = NewMainActivity::class.java
                    ).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    },
                    IntentFactory.createIntent(
                        context = this@SplashActivity,
                        cls = AppLanguageActivity::class.java
                    ),
                )
            )

        } else if (!tinyDB.isOnboardingShown() && isNetworkUsable()) {
            logMessage(
                TAG,
                "navigateToNextScreen: 3223823  Show OnBoarding",
            )
            logOldFirebaseEvent(
                "splash_screen","splash_to_onboardingscreen"
            )


            startActivities(
                arrayOf(
                    IntentFactory.createIntent(
                        context = this@SplashActivity,
                        cls = NewMainActivity::class.java
                    ).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    },
                    IntentFactory.createIntent(
                        context = this@SplashActivity,
                        cls = OnboardingActivity::class.java
                    ),
                )
            )

        } else {
            logMessage(
                TAG,
                "navigateToNextScreen: 3223823 Only Main",
            )
            // Main Only
            startActivities(
                arrayOf(
                    IntentFactory.createIntent(
                        context = this@SplashActivity,
                        cls = NewMainActivity::class.java
                    ).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    },
                )
            )
        }
    }

    /**
     * Kept in waitJob so that showing an ad cancels this pending showAdOrProceed.
     */
    private fun waitForDelay(delayTime: Long) {
        logMessage(
            TAG,
            "waitForAWhile: $delayTime",
        )
        waitJob = lifecycleScope.launch() {
            delay(delayTime)
            showAdOrProceed()
        }
    }

    /**
     * Starts a new splash in a cleared task and finishes this one, so nothing from the current
     * stack survives.
     */
    private fun restartSplashActivity() {
        val intent = Intent(applicationContext, SplashActivity::class.java)
        intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }

    /**
     * Returns at once for premium users. Otherwise it loads the splash banner, preloads the
     * language-screen native ad on first launches, and loads one full-screen ad. An ad type of 3
     * from remote config (or the placement default when the fetch gives null) selects an
     * interstitial, and any other value an app-open ad.
     */
    private fun startRequestingSplashAds(showTapScreenOnImpression: Boolean = true) {
        // Don't load Ads

        if (tinyDB.isPremium()) {
            return
        }

        // Marks that a splash ad was requested before any load callback can fire.
        AdsController.setSplashRequested(true)

        binding!!.adFrame.visibility = View.VISIBLE

        AdManager.loadBanner(
            this,
            AdPlacement.SPLASH_BANNER_AD,
            binding!!.adFrame,
            onAdLoaded = {
                logMessage(
                    TAG,
                    "TAG onAdLoaded: SPLASH_BANNER_AD",
                )
            },
            onAdFailed = {
                binding!!.adFrame.visibility = View.GONE
                logMessage(
                    TAG,
                    "TAG onAdFailed: SPLASH_BANNER_AD",
                )

            },
            onAdClicked = {
                logOldFirebaseEvent(
                    "splash_screen","splash_banner_click"
                )


            },
            onAdImpression = {
                logOldFirebaseEvent(
                    "splash_screen","splash_banner_shown"
                )


            }
        ) {
            // The trailing callback hides the frame unless the banner placement is still loading.
            if (!AdManager.isAdLoading(AdPlacement.SPLASH_BANNER_AD)) {
                binding!!.adFrame.visibility = View.GONE
            }
        }

        // Both values read the same stored flag: false on a first launch and true on a returning
        // one.
        val isLanguageShown = tinyDB.isLanguageShown()

        val isReturning = tinyDB.isLanguageShown()


        // When no language screen will follow, the language is marked as set here instead of
        // preloading its native ad.
        if (!isLanguageShown && IapConfigManager.getModel().splashLanguage.show) {
            AdManager.loadNative(
                this,
                AdPlacement.LANGUAGE_SPLASH_NATIVE_AD,
                onAdLoaded = {
                    logMessage(TAG, "TAG loadNativeAd: onAdLoaded")
                },
                onAdFailed = {
                    logMessage(TAG, "TAG loadNativeAd: onAdFailed")
                },
                onAdClicked = {
                    logFirebaseEvent("app_language_ads_tap", "app_language_ads_tap")
                },
                onAdImpression = {
                    logFirebaseEvent("app_language_ads_shown", "app_language_ads_shown")
                    logMessage(TAG, "TAG loadNativeAd: onAdImpression")
                }
            )
        } else {
            tinyDB.putBoolean("isLanguageSet", true)
        }


        Log.d(
            "AppLogState",
            "startRequestingSplashAds splashLanguage: ${IapConfigManager.getModel().splashLanguage.show}"
        )
        Log.d(
            "AppLogState",
            "startRequestingSplashAds splashOnboarding: ${IapConfigManager.getModel().splashOnboarding.show}"
        )
        Log.d(
            "AppLogState",
            "startRequestingSplashAds showSpotLight: ${IapConfigManager.getModel().showSpotLight.show}"
        )

        // Marking onboarding as shown here, and again in navigateToNextScreenFlow, keeps the
        // navigation branches consistent with remote config.
        if (!IapConfigManager.getModel().splashOnboarding.show) {
            tinyDB.setOnboardingShown(true)
        }

        val splashRetAdType =

            AdPlacement.SPLASH_EXP_RETURNING_HANDLER.config.fetchAdConfigFromRemote("SPLASH_EXP_RETURNING_HANDLER")?.adType
                ?: AdPlacement.SPLASH_EXP_RETURNING_HANDLER.config.adType
        val splashFirstAdType: Int =

            AdPlacement.SPLASH_EXP_FIRST_HANDLER.config

                .fetchAdConfigFromRemote("SPLASH_EXP_FIRST_HANDLER")
                ?.adType
                ?: AdPlacement.SPLASH_EXP_FIRST_HANDLER.config
                    .adType

        logOldFirebaseEvent("splash_screen", "splash_remoteconfig_fetched")

        logMessage(
            TAG,
            "TAG startRequestingSplashAds: splashFirstAdType$splashFirstAdType splashRetAdType$splashRetAdType",
        )

        // Ad type 3 means an interstitial, anything else an app open ad
        if ((!isLanguageShown && splashFirstAdType == 3) || (isReturning && splashRetAdType == 3)) {
            // For example, a first launch with splashFirstAdType 3 loads SPLASH_FIRST_INTER_AD. A
            // returning launch with splashRetAdType 2 falls through to
            // SPLASH_RETURNING_APP_OPEN_AD. A first launch with a first type other than 3 also
            // goes to app open, even if the returning type is 3.
            val placement =
                if (!isLanguageShown) AdPlacement.SPLASH_FIRST_INTER_AD else AdPlacement.SPLASH_RETURNING_INTER_AD

            logMessage(
                TAG,
                " loadInterAd: ",
            )
            // A load leads to onInterAdResult, a failure to the continue button, and a denial to
            // navigation unless the placement is still loading.
            AdManager.loadInterstitial(
                this,
                placement,
                onAdLoaded = {
                    onInterAdResult(showTapScreenOnImpression, placement)
                },
                onAdFailed = ::onInterFailed,
                onAdDenied ={ onInterRequestDenied(placement)},
            )

            return
        }
        // The app-open placement follows the same first or returning split as the interstitial
        // one.
        val placement =
            if (!isLanguageShown) AdPlacement.SPLASH_FIRST_APP_OPEN_AD else AdPlacement.SPLASH_RETURNING_APP_OPEN_AD
        AdManager.loadAppOpen(
            this,
            placement,
            onAdLoaded = {
                onAppOpenResult(showTapScreenOnImpression, placement)
            },
            onAdFailed = ::onAppOpenFailed,
            onAdDenied = {
                onAppOpenDenied(placement)
            }
        )

    }


    /**
     * A splash ad failed. The cached ad and the pause flag are cleared and the user gets the
     * continue button, or the timed wait if the button was already tapped.
     */
    private fun onSplashAdFailed() {
        logMessage(
            TAG,
            "TAG onSplashAdFailed: Interstitial failed",
        )
        interstitialAd = null
        isPaused = false

        showContinueButton()
    }

    /**
     * Repeats the onCreate process check for this overload. A null bundle or a pid mismatch
     * restarts the splash, as does any exception while reading the bundle.
     */
    override fun onRestoreInstanceState(
        savedInstanceState: Bundle?,
        persistentState: PersistableBundle?,
    ) {
        super.onRestoreInstanceState(savedInstanceState, persistentState)
        logMessage(
            "bundle",
            "onRestoreInstanceState: bundle",
        )
        // Check if the activity was restored from a different instance
        try {
            if (savedInstanceState == null) {
                restartSplashActivity()
            } else {
                val currentInstanceId = Process.myPid().toString()
                val savedInstanceId = savedInstanceState.getString(mInstanceKey)
                // If the saved instance id is different from the current instance id, restart the activity
                if (currentInstanceId != savedInstanceId) {
                    restartSplashActivity()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            restartSplashActivity()
        }
    }

    /**
     * Stores the current pid so that a recreation can tell whether it is still in the same
     * process.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(mInstanceKey, Process.myPid().toString())
        logMessage(
            "bundle",
            "onSaveInstanceState: bundle",
        )
    }

    /**
     * Checks the four splash placements in a fixed order: first-launch interstitial, first-launch
     * app open, returning app open, returning interstitial. The first one that can show is
     * displayed. With none ready, a tap starts a 3-second timer, and any other caller navigates
     * straight away.
     */
    private fun showAdOrProceed(isBtnClicked: Boolean = false) {


        Logger.debug(
            TAG,
            "checkAdLoaded: isBtnClicked:$isBtnClicked",
        )


        if (AdManager.canShowInterstitial(AdPlacement.SPLASH_FIRST_INTER_AD)) {
            loadInterstitialAd(AdPlacement.SPLASH_FIRST_INTER_AD)
        } else if (AdManager.canShowAppOpen(AdPlacement.SPLASH_FIRST_APP_OPEN_AD)) {
            loadAppOpenAd(AdPlacement.SPLASH_FIRST_APP_OPEN_AD)
        } else if (AdManager.canShowAppOpen(AdPlacement.SPLASH_RETURNING_APP_OPEN_AD)) {
            loadAppOpenAd(AdPlacement.SPLASH_RETURNING_APP_OPEN_AD)
        } else if (AdManager.canShowInterstitial(AdPlacement.SPLASH_RETURNING_INTER_AD)) {
            loadInterstitialAd(AdPlacement.SPLASH_RETURNING_INTER_AD)
        } else if (interstitialAd != null) {
            binding!!.adView.visibility = View.VISIBLE
            interstitialAd?.show(this)
        } else {
            // A tap starts a short timer instead of navigating, which gives a late-loading ad time
            // to be picked up when the timer's follow-up calls this method again.
            if (isBtnClicked) {
                splashTimeMillis = 3000
                startTimer()
            } else {
                navigateToNextScreenFlow()
            }
        }
    }

    /**
     * Takes over the screen for an app-open ad. It shows the loading overlay, stops the pending
     * wait and the progress fill, sets the bar to full and pauses the timer so onFinish cannot
     * navigate mid-ad. After one second it shows the ad. Both close and skip lead to
     * onSplashAdClosed.
     */
    private fun loadAppOpenAd(placement: AdPlacement) {
        showAdLoading(this, false)

        waitJob?.cancel()
        progressJob?.cancel()
        binding!!.pbProcessing.max = 100
        binding!!.pbProcessing.progress = 100

        pauseTimer()

        logMessage(
            TAG,
            "TAG loadAppOpenAd: onAdLoaded $placement",
        )
        // launchWhenCreated suspends the block while the activity is below CREATED, so the ad is
        // not shown into a destroyed screen.
        lifecycleScope.launchWhenCreated {
            delay(1.seconds)
            AdManager.showAppOpen(
                this@SplashActivity,
                placement,
                onAdClosed = {
                    AdManager.releaseAppOpen(placement)
                    logMessage(
                        TAG,
                        "showAppOpenAd: onAdClose",
                    )
                    logOldFirebaseEvent("splash_screen", "splash_appopenAD_dismiss")

                    onSplashAdClosed()
                },
                onAdClicked = {
                    logMessage(
                        TAG,
                        "showAppOpenAd: onAdClicked",
                    )
                    trackAdClick(false)
                },
                onAdShown = {
                    logOldFirebaseEvent("splash_screen", "splash_appopenAD_shown")
                },
                onSkipped = {
                    logMessage(
                        TAG,
                        "showAppOpenAd: funBlock",
                    )
                    onSplashAdClosed()
                }
            )
        }


    }

    /**
     * Interstitial version of loadAppOpenAd with the same cancel, fill and pause steps, but
     * without the loading overlay. Close releases the placement, and both close and skip navigate.
     */
    private fun loadInterstitialAd(placement: AdPlacement) {
        pauseTimer()

        waitJob?.cancel()
        progressJob?.cancel()
        binding!!.pbProcessing.max = 100
        binding!!.pbProcessing.progress = 100


        logMessage(
            TAG,
            "TAG startRequestingSplashAds: onAdLoaded",
        )
        lifecycleScope.launchWhenCreated {
            delay(1.seconds)
            AdManager.showInterstitial(
                this@SplashActivity,
                placement,
                onAdClosed = {
                    AdManager.releaseInterstitial(placement)
                    onSplashAdClosed()
                    logOldFirebaseEvent("splash_screen", "ss_interAD_dismiss")
                },
                onAdClicked = {
                    trackAdClick()
                },
                onAdShown = {
                    logOldFirebaseEvent("splash_screen", "ss_interAD_shown")
                },
                onSkipped = {
                    onSplashAdClosed()
                }
            )
        }


    }

    /**
     * The common exit after an ad closes, is skipped or is denied, and after the 3-second closes
     * in initViews. Clearing isPaused first keeps navigateToNextScreenFlow from restarting the
     * timer.
     */
    private fun onSplashAdClosed() {

        logMessage(
            TAG,
            "onSplashAdClosed: ",
        )
        isPaused = false
        interstitialAd = null


        navigateToNextScreenFlow()
    }

    /**
     * isPaused is set to true and the timer is cleared, so a navigation coroutine still pending
     * sees "paused with no timer".
     */
    override fun onDestroy() {
        super.onDestroy()

        isPaused = true
        binding = null

        countDownTimer?.cancel()
        countDownTimer = null

        // The banner is removed only on a real destroy, not on a configuration-change recreation.
        if (!this@SplashActivity.isChangingConfigurations) {
            AdManager.removeBannerAd(AdPlacement.SPLASH_BANNER_AD)
        }
    }


    /**
     * resumeTimer continues an earlier countdown from the remaining time saved by onTick.
     */
    override fun onResume() {
        logMessage(TAG, "TAGonResume: ")
        super.onResume()
        binding!!.btnLetsStart.isClickable = true
        isPaused = false
        resumeTimer()
    }

    /**
     * Pausing the timer keeps onFinish from navigating while the activity is in the background.
     */
    override fun onPause() {
        super.onPause()
        isPaused = true
        pauseTimer()
    }

    /**
     * Restarts the countdown from the remaining time. For example, a 12000 ms timer paused after a
     * tick that reported 9000 restarts as a 9000 ms timer.
     */
    private fun resumeTimer() {
        logMessage(
            TAG,
            "TAG resumeTimer: isTimerRunning;$isTimerRunning splashTimeCount:$splashTimeMillis",
        )
        // No restart with zero time left, before the first startTimer, or while a countdown is
        // already running.
        if (splashTimeMillis == 0L || (countDownTimer == null) || isTimerRunning) return
        startTimer()
    }

    /**
     * Cancelling only a running timer leaves countDownTimer non-null, which resumeTimer relies on
     * to know a countdown exists.
     */
    private fun pauseTimer() {
        logMessage(
            TAG,
            "TAG pauseTimer: isTimerRunning;$isTimerRunning",
        )

        if (isTimerRunning) {
            countDownTimer?.cancel()
            isTimerRunning = false
        }
    }

    /**
     * Replaces any existing countdown with a new one of splashTimeMillis, ticking once per second.
     */
    private fun startTimer() {
        logMessage(
            TAG,
            "TAG startTimer: ",
        )
        // Premium users always get a 3000 ms wait, whatever value was there before.
        if (tinyDB.isPremium()) {
            splashTimeMillis = 3000
        }
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(splashTimeMillis, 1000) {
            override fun onFinish() {
                logMessage(
                    TAG,
                    "TAG onFinish: ",
                )

                // First launches end at the continue button, and returning ones go straight to
                // navigation.
                if (!tinyDB.isLanguageShown()) {
                    showContinueButton()
                } else {
                    navigateToNextScreenFlow()
                }
            }

            override fun onTick(millisUntilFinished: Long) {
                // Remember the remaining time so the timer can be resumed
                splashTimeMillis = millisUntilFinished
                logMessage(
                    TAG,
                    "TAG onTick: $splashTimeMillis",
                )
                // Catches a pause that happened without onPause cancelling the timer, stopping it
                // at the next tick.
                if (isPaused) pauseTimer()
            }
        }.start()
        // Set after start() so pauseTimer and resumeTimer see this timer as active.
        isTimerRunning = true
    }


    /**
     * Initializes the ad SDK and then starts initViews. initViews does not wait for the
     * initialization callback. Any exception is logged, and in that case initViews may not run.
     */
    private fun runSetupSplash() {


        try {
            val myApp = application as CamTranslateApp
            AdManager.initialize(myApp, true) {
                logMessage(
                    TAG,
                    "postDelayScreenInit: SDK Initialized",
                )
            }
            initViews()
        } catch (e: Exception) {
            val errorMessage = e.stackTraceToString()

            errorMessage.logError(TAG)
        }
    }

    /**
     * The default true selects the interstitial click event, and false the app-open one.
     */
    private fun trackAdClick(isInter : Boolean = true) {
        logOldFirebaseEvent("splash_screen",if (isInter) "ss_interAD_click" else "splash_appopenAD_click")
    }

    /**
     * Loads the language-screen fallback interstitial only on a first launch with the language
     * screen enabled and a usable network.
     */
    private fun loadInterstitialForLanguage() {
        if (!tinyDB.isLanguageShown() && IapConfigManager.getModel().splashLanguage.show && isNetworkUsable()) {
            AdManager.loadInterstitial(
                this,
                AdPlacement.SPLASH_AD_FAIL_SHOW_INTER_ON_LANGUAGE,
                onAdLoaded = {
                    logMessage(
                        TAG,
                        "SPLASH_AD_FAIL_SHOW_INTER_ON_LANGUAGE: onAdFailed",
                    )
                },
                onAdFailed = { errorMsg ->
                    logMessage(
                        TAG,
                        "SPLASH_AD_FAIL_SHOW_INTER_ON_LANGUAGE: onAdFailed",
                    )
                },
                onAdDenied = {

                },
            )
        }
    }

    /**
     * Loads the language fallback first, then drops into the continue-button path.
     */
    private fun onInterFailed(errorMsg: String) {
        loadInterstitialForLanguage()
        logMessage(
            TAG,
            "TAG startRequestingSplashAds: onAdFailed",
        )
        onSplashAdFailed()
    }

    /**
     * Without auto-show (first launch), the loaded ad waits for the continue tap, which reaches it
     * through showAdOrProceed. With auto-show, it is displayed at once.
     */
    private fun onInterAdResult(showTapScreenOnImpression: Boolean, placement: AdPlacement) {
        if (!showTapScreenOnImpression) {
            showContinueButton()
        } else {
            loadInterstitialAd(placement)
        }
    }

    /**
     * A denial while the placement still reports loading is ignored, so navigation does not start
     * while a load is in progress.
     */
    private fun onInterRequestDenied(placement: AdPlacement) {

        if (AdManager.isAdLoading(placement)) return

        logMessage(
            TAG,
            "TAG startRequestingSplashAds: onAdRequestDenied",
        )
        onSplashAdClosed()
    }

    /**
     * Unlike the interstitial path, the app-open ad is shown in both cases. Without auto-show, the
     * continue button is revealed first.
     */
    private fun onAppOpenResult(showTapScreenOnImpression: Boolean,placement: AdPlacement) {

        if (!showTapScreenOnImpression) {
            showContinueButton()
        }

        loadAppOpenAd(placement)

    }

    /**
     * Same recovery as onInterFailed: the language fallback load, then the continue button.
     */
    private fun onAppOpenFailed(errorMsg: String) {
        loadInterstitialForLanguage()
        onSplashAdFailed()
        logMessage(
            TAG,
            "TAG loadAppOpenAd: onAdFailed $errorMsg",
        )
    }

    /**
     * Like onInterRequestDenied, the denial is ignored while the placement is still loading, and
     * otherwise the splash closes and navigates.
     */
    private fun onAppOpenDenied(placement: AdPlacement) {
        if (AdManager.isAdLoading(placement)) return
        onSplashAdClosed()

        logMessage(
            TAG,
            "TAG loadAppOpenAd: onAdRequestDenied ",
        )
    }

}
