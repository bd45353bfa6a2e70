/*
 * Runs the app's launch screen: it gets ad consent, starts the ads SDK, connects billing to learn
 * whether the user has a purchase, and then either shows a splash interstitial or waits before
 * moving on. The billing listener sets isSubscribed, and a LiveData from the view model sets
 * isReady. Both flags, together with the loaded interstitialAd, decide which screens
 * navigateToNextScreen opens. The progress and delay coroutines run side by side, and a successful
 * ad load cancels both. The process id saved in onSaveInstanceState lets a restore in a new
 * process restart this screen in a fresh task.
 */
package quametor.voice.text.image.translate.view.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PersistableBundle
import android.os.Process
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import quametor.voice.text.image.translate.R
import quametor.voice.text.image.translate.util.AppUtils
import quametor.voice.text.image.translate.util.DialogUtils
import quametor.voice.text.image.translate.util.InterstitialManager
import quametor.voice.text.image.translate.util.PreferenceHelper
import quametor.voice.text.image.translate.view.newactivity.NewMainActivity
import quametor.voice.text.image.translate.view.newactivity.SubscriptionScreen2Activity
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.firebase.messaging.FirebaseMessaging
import d4.AdLayoutBinding
import d4.SplashBinding
import games.moisoni.google_iab.BillingConnector
import games.moisoni.google_iab.BillingEventListener
import games.moisoni.google_iab.enums.ProductType
import games.moisoni.google_iab.models.BillingResponse
import games.moisoni.google_iab.models.ProductInfo
import games.moisoni.google_iab.models.PurchaseInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import o4.SplashViewModel
import org.jetbrains.anko.browse
import org.jetbrains.anko.intentFor
import org.koin.android.ext.android.inject
import xh.a_2

@SuppressLint("CustomSplashScreen")
class SplashActivity : AppCompatActivity() {
    private val viewModel: SplashViewModel by inject()
    private val prefs by inject<PreferenceHelper>()
    private lateinit var binding: SplashBinding
    /**
     * Bundle key under which onSaveInstanceState stores the process id as a string, later compared
     * in onCreate and onRestoreInstanceState.
     */
    private val instanceKey = "splashInstance"

    /**
     * Coroutine from scheduleNavigation; cancelled when an interstitial loads so the timed
     * navigation does not also fire.
     */
    private var delayJob: Job? = null
    /**
     * Coroutine driving the progress bar; cancelled together with delayJob once an ad load result
     * arrives.
     */
    private var progressJob: Job? = null
    /**
     * Set in onDestroy and cleared in onResume; scheduleNavigation reads it to skip showing the ad
     * on a destroyed screen.
     */
    private var isDestroyed = false

    /**
     * Splash interstitial received from the load callback; it is cleared on close or failure so
     * later paths navigate instead of showing it.
     */
    private var interstitialAd: InterstitialAd? = null

    private var isFromService = false
    private var isReady = false

    /**
     * Set only by the billing listener when purchases exist; read by the ad decisions and by
     * navigateToNextScreen.
     */
    private var isSubscribed = false

    private var billingConnector: BillingConnector? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.d("bundle", "onCreate: bundle  $savedInstanceState")
        // State saved by another process: restart the splash in a fresh task
        if (savedInstanceState != null) {
            try {
                // A mismatch means the saved state came from an earlier process, e.g. saved "1234"
                // but now running as 5678, so the splash is relaunched.
                if (Process.myPid().toString() != savedInstanceState.getString(instanceKey)) {
                    val i = Intent(applicationContext, SplashActivity::class.java)
                    // NEW_TASK with CLEAR_TASK drops every activity of the current task, so the
                    // relaunched splash becomes its only entry.
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(i)
                    finish()
                }
            } catch (ex: Exception) {
                // Any failure while reading the bundle is treated like a mismatch and also
                // restarts the splash.
                ex.printStackTrace()
                val i = Intent(applicationContext, SplashActivity::class.java)
                i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(i)
                finish()
            }
        }
        // Even after finish() above, the rest of onCreate still runs, so the layout is inflated
        // and the flow below starts.
        super.onCreate(savedInstanceState)
        binding = SplashBinding.inflate(layoutInflater)
        // A night-mode value of 1 picks the night animation; every other value uses the default
        // one.
        when(AppUtils.getNightMode(this)) {
            1 -> {
                binding.splashLottie.setAnimation(R.raw.splash_night)
            }
            else -> {
                binding.splashLottie.setAnimation(R.raw.splash_new)
            }
        }
        setContentView(binding.root)

        // The flag is copied to preferences and then removed, so later reads of this intent no
        // longer see it.
        if (intent.hasExtra("service")) {
            isFromService = intent.getBooleanExtra("service", false)
            PreferenceHelper.getInstance(this).putBoolean("service", isFromService)
            intent.removeExtra("service")
        }
        val htmlAsString = resources.getString(R.string.agree_policy_link)
        try {
            // If the policy HTML cannot be parsed, the text view simply keeps its layout text.
            setLinkifiedHtml(binding.tvPolicy, htmlAsString)
        } catch (ex: Exception) {
        }
        showProgress(true)
        // When consent is already recorded, ads are initialised and initViews runs at once without
        // waiting for the init callback. Otherwise initViews waits for consent and SDK
        // initialisation. The stored value is canPersonalizeAds, so a false answer means this
        // consent branch runs again on the next launch.
        if (prefs.getBoolean("is_consent_done")){
            MobileAds.initialize(this) { initializationStatus ->
                logAdapterStatuses(initializationStatus)
            }
            initViews()
        }else{
            AppUtils.showConsent(this) { isShown, canPersonalizeAds ->
                if(isShown){
                    prefs.putBoolean(
                        "is_consent_done", canPersonalizeAds
                    )
                }
                MobileAds.initialize(this) { initializationStatus ->
                    initViews()
                }
            }
        }

    }

    private fun initViews() {
        Log.d(
            "TAG",
            "initViews: 546654 taseer   "
        )
        // Registers one non-consumable and two subscription ids. After connect(), the listener
        // below reports existing purchases, and that report is what sets isSubscribed.
        billingConnector =
            BillingConnector(this, resources.getString(R.string.in_app_purchases_key))
                .setNonConsumableIds(mutableListOf("remove_ads"))
                .setSubscriptionIds(mutableListOf("month_sub", "annual_sub"))
                .autoAcknowledge()
                .autoConsume()
                .enableLogging()
                .connect()
        billingConnector?.setBillingEventListener(billingListener)
        // isReady follows the view model's subscription-status LiveData. navigateToNextScreen only
        // takes its first-time subscription path when this is true.
        viewModel.getSubscriptionStatus().observe(this) { result ->
            isReady = result
        }

        lifecycleScope.launch {
            // isSubscribed is read after this one-second wait, so a purchase report that arrives
            // within that second suppresses the splash ad.
            delay(1000)
            Log.e(
                "TAG",
                "initViews: 343434  $isSubscribed"
            )

                // Offline, or when the interstitial status is false, or when the user is
                // subscribed, the flow goes straight to startSplashFlow with no ad.
                if (AppUtils.isNetworkAvailable(this@SplashActivity)){
                    viewModel.getInterstitialStatus().observe(this@SplashActivity) { result ->
                        if (!isSubscribed && result) {
                            val msg = getString(R.string.splash_close_interstitial)
                            // Lambdas in order: ad loaded, ad closed, ad failed, then ad clicked
                            // after the isGeneral flag.
                            DialogUtils.showDialog(this@SplashActivity, msg, "", 0,
                                {

                                    // Stops the timed navigation and the slow fill, then completes
                                    // the bar to 100 because the fill loop only reaches 99.
                                    delayJob?.cancel()
                                    progressJob?.cancel()
                                    binding.progressBar.max = 100
                                    binding.progressBar.setProgress(100)
                                    if (it != null) {

                                        interstitialAd = it as InterstitialAd
                                        Log.d(
                                            "TAG",
                                            "initViews: $interstitialAd"
                                        )
                                        interstitialAd?.let { ad ->
                                            val k = getString(R.string.splash_close_interstitial)
                                            AppUtils.logAd(ad, k, "interstitial", "Splash_Int")
                                        }
                                        // Returning users see the ad right away. First-time users
                                        // get startSplashFlow, which shows the Go button; tapping
                                        // it shows the stored ad.
                                        if (viewModel.hasOpenedBefore()) {
                                            if (interstitialAd != null) {
                                                val noAdBinding =
                                                    AdLayoutBinding.inflate(
                                                        LayoutInflater.from(
                                                            this@SplashActivity
                                                        ), null, false
                                                    )
                                                // The loading overlay is shown at once below, and
                                                // the ad itself follows one second later. If a
                                                // purchase was reported in the meantime, the ad is
                                                // skipped and the user navigates.
                                                Handler(Looper.getMainLooper()).postDelayed({
                                                    AppUtils.showInterstitial(this@SplashActivity) {
                                                        if (!isSubscribed) {
                                                            binding.adLoadingText.visibility =
                                                                View.VISIBLE
                                                            InterstitialManager.getInstance(this@SplashActivity)
                                                                ?.dismiss()

                                                            interstitialAd!!.show(this@SplashActivity)
                                                        } else {
                                                            navigateToNextScreen()
                                                        }
                                                    }
                                                }, 1000)
                                                InterstitialManager.getInstance(this@SplashActivity)?.setView(
                                                    noAdBinding.root, false, false
                                                )?.show()
                                            } else {

                                                navigateToNextScreen()
                                            }
                                        } else {
                                            startSplashFlow()
                                        }
                                    }
                                }, {
                                    // Closing the ad is the normal way the ad paths reach the next
                                    // screen.
                                    AppUtils.logEvent(this@SplashActivity, "splash_screen", "close_int")
                                    a_2.d("Splash_Interstial_Close").g("Splash interstitial ad closed")
                                    interstitialAd = null
                                    navigateToNextScreen()
                                }, {
                                    Log.d(
                                        "TAG",
                                        "onCreate: Interstitial failed"
                                    )
                                    // On failure the ad is dropped, and the no-ad flow (Go button
                                    // or timed navigation) takes over.
                                    interstitialAd = null
                                    startSplashFlow()

                                }, isGeneral = false,
                                {
                                    AppUtils.logEvent(this@SplashActivity, "splash_screen", "int_click")
                                }
                            )

                        } else {
                            startSplashFlow()
                        }

                    }

                }

                else{
                    startSplashFlow()
                }
        }
    }

    /**
     * Logs each mediation adapter's description and latency, one line per entry in the adapter
     * status map.
     */
    private fun logAdapterStatuses(initializationStatus: InitializationStatus) {
        val statusMap = initializationStatus.adapterStatusMap
        for (adapterClass in statusMap.keys) {
            val status = statusMap[adapterClass]
            val s = String.format(
                "Adapter name: %s, Description: %s, Latency: %d",
                adapterClass,
                status!!.description,
                status.latency
            )
            Log.d("checkAD 11 5675656", s)
        }
    }

    /**
     * Used by the Go button. With an ad, navigation happens later through the dialog's close
     * callback; without one, the user navigates immediately.
     */
    private fun showInterstitialAd() {
        if (interstitialAd != null) {
            binding.adLoadingText.visibility = View.VISIBLE
            interstitialAd?.show(this)
        } else {
            navigateToNextScreen()
        }
    }

    /**
     * First launch shows the Go button and policy text and waits for a tap. Later launches wait
     * 3000 ms and then show the ad or navigate.
     */
    private fun startSplashFlow() {
        if (!viewModel.hasOpenedBefore()) {
            AppUtils.logEvent(this, "splash_screen", "first_open_latest")
            showProgress(false)
            try {
                binding.btnGo.setOnClickListener {
                    startBtn()
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        } else {
            scheduleNavigation(3000)
        }
    }

    private fun startBtn() {
        AppUtils.logEvent(this, "splash_screen", "start_button")
        // viewModel.onStart is called before the ad is shown, which presumably is what makes
        // hasOpenedBefore true on later launches.
        viewModel.onStart()
        showInterstitialAd()
    }

    /**
     * Swaps a URLSpan for a ClickableSpan over the same start, end and flags, so tapping the link
     * opens its url in a browser.
     */
    private fun makeLinkClickable(strBuilder: SpannableStringBuilder, span: URLSpan) {
        val start = strBuilder.getSpanStart(span)
        val end = strBuilder.getSpanEnd(span)
        val flags = strBuilder.getSpanFlags(span)
        val clickable: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                try {
                    val url = span.url
                    this@SplashActivity.browse(url)
                } catch (ex: java.lang.Exception) {
                    ex.printStackTrace()
                }
            }
        }
        strBuilder.setSpan(clickable, start, end, flags)
        // The URLSpan is removed so only the custom click handler reacts to the tap.
        strBuilder.removeSpan(span)
    }

    /**
     * Picks the next screens from three inputs: isSubscribed, whether ads were already shown, and
     * whether a language is set. The first intent clears the task, so the splash leaves the back
     * stack. Any later intent opens on top of it.
     */
    private fun navigateToNextScreen() {
        Log.e(
            "TAG",
            "initViews: 343434  43643663 23  $isSubscribed"
        )
        Log.e("TAG", "navigateToNextScreen: 3223823  ")
        if (!isSubscribed) {
            // Only the first pass for an unsubscribed, ready user takes this path;
            // setAdsShown(true) sends later calls to the else branch. Example: language set, ads
            // not shown, isReady true → NewMainActivity with the subscription screen on top,
            // carrying splash=true.
            if (!viewModel.isAdsShown() && isReady) {
                viewModel.setAdsShown(true)
                Log.e("TAG", "navigateToNextScreen: 3223823  1 ")
                if (!prefs.getBoolean("isLanguageSet")){
                    val langIntent = intentFor<AppLanguageActivity>()
                    langIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    langIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    langIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    val intent = intentFor<SubscriptionScreen2Activity>("splash" to true)
                    startActivities(
                        arrayOf(
                            langIntent,
                            intent
                        )
                    )
                }
                else{
                    val intent1 = intentFor<NewMainActivity>()
                    intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    val intent2 = intentFor<SubscriptionScreen2Activity>("splash" to true)
                    startActivities(
                        arrayOf(
                            intent1,
                            intent2
                        )
                    )
                }
            } else {
                // Unsubscribed on a later pass, or not ready: the subscription screen follows the
                // language screen without the splash extra, and users with a language set get only
                // the main screen.
                Log.e("TAG", "navigateToNextScreen: 3223823  2  ${prefs.getBoolean("isLanguageSet")}")
                if (!prefs.getBoolean("isLanguageSet")){
                    val langIntent = intentFor<AppLanguageActivity>()
                    langIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    langIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    langIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    val intent = intentFor<SubscriptionScreen2Activity>()
                    startActivities(
                        arrayOf(
                            langIntent,
                            intent
                        )
                    )
                }
                else{
                    Log.e("TAG", "navigateToNextScreen: 3223823  3 ${prefs.getBoolean("isLanguageSet")}")

                    val intent1 = intentFor<NewMainActivity>()
                    intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivities(arrayOf(intent1))
                }

            }

        } else {
            // Subscribed users never get the subscription screen, only the language or main
            // screen.
            Log.e("TAG", "navigateToNextScreen: 3223823  4  ${prefs.getBoolean("isLanguageSet")}")
            if (!prefs.getBoolean("isLanguageSet")){
                Log.d("TAG", "navigateToNextScreen:  called")
                val langIntent = intentFor<AppLanguageActivity>()
                langIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                langIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                langIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

                startActivities(arrayOf(langIntent))
            }
            else{
                val intent = intentFor<NewMainActivity>()
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

                startActivities(arrayOf(intent))
            }

        }
    }

    private fun setLinkifiedHtml(text: TextView, htmlAsString: String) {
        // Legacy mode parses the string resource's HTML into spans, and each URLSpan found is then
        // replaced through makeLinkClickable.
        val sequence: Spanned = Html.fromHtml(htmlAsString, Html.FROM_HTML_MODE_LEGACY)
        val strBuilder = SpannableStringBuilder(sequence)
        val urls = strBuilder.getSpans(0, sequence.length, URLSpan::class.java)
        for (span in urls) {
            makeLinkClickable(strBuilder, span)
        }
        text.text = strBuilder
        // Without LinkMovementMethod, the text view would not pass taps to the clickable spans.
        text.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * true hides the button and policy text and starts the timed fill; false reveals the Go button
     * and policy text and hides the bar.
     */
    private fun showProgress(show: Boolean) {
        if (show) {
            binding.btnGo.visibility = View.GONE
            binding.tvPolicy.visibility = View.GONE
            binding.tvLoading.visibility = View.GONE
            binding.progressBar.visibility = View.VISIBLE

            // Fills the progress bar step by step over about five seconds
            progressJob = lifecycleScope.launch {
                // Each of the 100 steps sets progress to the step index, 0 to 99, so the bar stops
                // one short of its max of 100.
                repeat(100) {
                    withContext(Dispatchers.Main) {
                        binding.progressBar.max = 100
                        binding.progressBar.setProgress(it)
                    }
                    delay(50)
                }
            }
        } else {
            binding.btnGo.visibility = View.VISIBLE
            binding.tvPolicy.visibility = View.VISIBLE
            binding.tvLoading.visibility = View.GONE
            binding.progressBar.visibility = View.GONE
        }
    }

    /**
     * After the delay, a stored ad is shown and navigation waits for its close callback. show
     * returns Unit, so the elvis branch only runs when no ad is stored.
     */
    private fun scheduleNavigation(delayMillis: Long) {
        delayJob = lifecycleScope.launch {
            delay(delayMillis)
            if (!isDestroyed) {
                interstitialAd?.show(this@SplashActivity) ?: navigateToNextScreen()
            } else {
                // Once destroyed, the ad is never shown, and navigation starts directly.
                navigateToNextScreen()
            }
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        isDestroyed = true
    }

    override fun onResume() {
        super.onResume()
        // Makes the Go button clickable again each time the screen returns to the foreground.
        binding.btnGo.isClickable = true
        isDestroyed = false
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Saves the current process id so a restore can tell whether the process was recreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(instanceKey, Process.myPid().toString())
        Log.d("bundle", "onSaveInstanceState: bundle")
    }

    /**
     * Same check as in onCreate, plus a restart when no bundle is given at all.
     */
    override fun onRestoreInstanceState(
        savedInstanceState: Bundle?,
        persistentState: PersistableBundle?
    ) {
        super.onRestoreInstanceState(savedInstanceState, persistentState)
        Log.d("bundle", "onRestoreInstanceState: bundle")
        try {
            if (savedInstanceState != null) {
                if (Process.myPid().toString() != savedInstanceState.getString(instanceKey)) {
                    val i = Intent(applicationContext, SplashActivity::class.java)
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(i)
                    finish()
                }
            } else {
                val i = Intent(applicationContext, SplashActivity::class.java)
                i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(i)
                finish()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            val i = Intent(applicationContext, SplashActivity::class.java)
            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(i)
            finish()
        }
    }

    /**
     * Only the purchased-products callback has a body; all other billing events are ignored.
     */
    private val billingListener = object : BillingEventListener {
        override fun onProductsFetched(skuDetails: List<ProductInfo>) {

        }

        override fun onPurchasedProductsFetched(
            productType: ProductType, purchases: List<PurchaseInfo>
        ) {
            // Any purchase of this product type marks the user as subscribed, here and in the view
            // model, and moves the messaging topic to subscribed_user.
            if(purchases.isNotEmpty()) {
            Log.d(
                "TAG",
                "onPurchasedProductsFetched: ${purchases.size}"
            )

                viewModel.setSubscribed(true)
                isSubscribed = true
                FirebaseMessaging.getInstance().subscribeToTopic("subscribed_user")
                FirebaseMessaging.getInstance().unsubscribeFromTopic("unsubscribed_user")

            }else{
                Log.e(
                    "TAG",
                    "onPurchasedProductsFetched: 343434  $isSubscribed "
                )
                // With no purchases, the topics switch the other way and the view model is told
                // loading finished.
                FirebaseMessaging.getInstance().subscribeToTopic("unsubscribed_user")
                FirebaseMessaging.getInstance().unsubscribeFromTopic("subscribed_user")
                viewModel.markLoaded()
                // When no language is chosen yet, a native ad is loaded and kept in the view
                // model, presumably for the language screen to show.
                if (!prefs.getBoolean("isLanguageSet")) {
                    val string = this@SplashActivity.getString(R.string.language_native)
                    DialogUtils.showNativeDialog(
                        this@SplashActivity, string, "", 0, 1
                    ) { ad ->
                        if (ad is NativeAd) {
                            Log.d("TAG", "onCreate: lang natiive")
                            viewModel.setNativeAd(ad)
                            val nativeKey = getString(R.string.language_native)
                            AppUtils.logAd(ad, nativeKey, "native", "language_native")
                        }
                    }
                }

            }
        }

        override fun onProductsPurchased(purchases: List<PurchaseInfo>) {

        }

        override fun onPurchaseAcknowledged(purchase: PurchaseInfo) {

        }

        override fun onPurchaseConsumed(purchase: PurchaseInfo) {
        }

        override fun onBillingError(
            billingConnector: BillingConnector, response: BillingResponse
        ) {
        }
    }
}
