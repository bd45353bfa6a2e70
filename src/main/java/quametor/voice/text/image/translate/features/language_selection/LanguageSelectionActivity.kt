/*
 * Lets the user pick a source and a destination language on two tabs, each holding a
 * LanguagesListFragment, with a search box and an ad slot. Intent extras supply the two language
 * ids and the starting tab. The ids become fragment arguments and tab titles, and the `fragments`
 * list is indexed by the ViewPager's current item, which is how search reaches the visible list.
 * Leaving by back or the exit button goes through `showAdThen`. A saved process id is compared on
 * restore, and a mismatch or failure sends the app back to SplashActivity.
 */
package quametor.voice.text.image.translate.features.language_selection

import quametor.voice.text.image.translate.core.utils.Constants
import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View

import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

import quametor.voice.text.image.translate.R
import app.pager.FragmentListAdapter
import features.languages.LanguageViewModel
import features.languages.LanguagesListFragment
import app.ads.AdManager
import app.ads.AdPlacement
import app.ui.AdFlags
import app.ui.hideGone
import ads.bannerAds
import ads.nativeAds
import ads.rotatedInterAdsCFEB
import ads.rotatedInterAdsDFEB
import app.ui.TinyDB
import quametor.voice.text.image.translate.core.base.BaseActivity
import quametor.voice.text.image.translate.databinding.ActivityLanguageSelectionBinding
import quametor.voice.text.image.translate.features.splash.SplashActivity

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import org.koin.android.ext.android.inject

class LanguageSelectionActivity : BaseActivity(), View.OnClickListener {

    private var tag: String = LanguageSelectionActivity::class.java.simpleName
    private lateinit var binding: ActivityLanguageSelectionBinding
    /**
     * Built once by createFragments: index 0 is the source list and index 1 the destination list,
     * matching ViewPager positions; search and clearSearch cast entries to LanguagesListFragment.
     */
    private var fragments: ArrayList<Fragment>? = null
    /**
     * Read from the "current_tab_number" extra and applied only after the TabLayoutMediator is
     * attached.
     */
    private var currentTabNumber = 0
    /**
     * Chooses which interstitial rotation `showAdThen` uses: rotatedInterAdsCFEB when true,
     * rotatedInterAdsDFEB otherwise.
     */
    private var fromHomeTranslation = false
    val languageViewModel: LanguageViewModel by inject()

    private val tinyDB: TinyDB by inject()

    private var sourceLanguageId = Constants.DEFAULT_SOURCE_LANGUAGE_ID
    private var destinationLanguageId = Constants.DEFAULT_DESTINATION_LANGUAGE_ID
    /**
     * Set to true by selecting tab 0 and false by tab 1; createFragments copies whatever value it
     * holds at that moment into both fragments' arguments.
     */
    var isIntentForSourceLanguage = true
    /**
     * Bundle key holding the process id as a string, written in onSaveInstanceState and compared
     * when the state comes back.
     */
    private var instanceStateKey = "languageSInstance"

    override fun onRestoreInstanceState(
        savedInstanceState: Bundle?,
        persistentState: PersistableBundle?
    ) {
        super.onRestoreInstanceState(savedInstanceState, persistentState)
        Log.d("bundle", "onRestoreInstanceState: bundle")
        try {
            if(savedInstanceState != null) {
                // A differing id means the saved state came from an earlier process, e.g. saved
                // "1234" against current "5678", so the screen is abandoned for the splash; a null
                // bundle takes the else branch and restarts as well.
                if (android.os.Process.myPid().toString() != savedInstanceState.getString(instanceStateKey)) {
                    //app killed in background, restart
                    val intent = Intent(applicationContext, SplashActivity::class.java).apply {
                        // CLEAR_TASK together with NEW_TASK drops the existing task so the splash
                        // starts as the root of a fresh one.
                        flags =
                            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    startActivity(intent)
                    finish()
                    return
                }
            }else{
                val intent = Intent(applicationContext, SplashActivity::class.java).apply {
                    flags =
                        Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                }
                startActivity(intent)
                finish()
            }
        } catch (e: Exception) {
            // Any exception during the check, such as from reading the bundle, also falls back to
            // a full restart through the splash.
            e.printStackTrace()
            val intent = Intent(applicationContext, SplashActivity::class.java).apply {
                flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }
            startActivity(intent)
            finish()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the current process id so a later restore can tell whether the process survived.
        outState.putString(instanceStateKey, android.os.Process.myPid().toString())
        Log.d("bundle", "onSaveInstanceState: bundle")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.d(tag, "TAG onCreate: bundle")

        setupStatusBar()

        // This check runs before super.onCreate; finish() only schedules the close, so the rest of
        // onCreate still runs and builds the screen even after a restart is started.
        if(savedInstanceState != null) {
            try {
                if (android.os.Process.myPid().toString() != savedInstanceState.getString(instanceStateKey)) {
                    //app killed in background, restart
                    val intent = Intent(applicationContext, SplashActivity::class.java).apply {
                        flags =
                            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    startActivity(intent)
                    finish()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                val intent = Intent(applicationContext, SplashActivity::class.java).apply {
                    flags =
                        Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                }
                startActivity(intent)
                finish()
            }
        }

        // The binding must be inflated before postLanguageSearchAd and the click listeners below,
        // since all of them use it.
        super.onCreate(savedInstanceState)
        binding = ActivityLanguageSelectionBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(binding.root)
        applySystemInset(binding.root)

        // Missing extras fall back to tab 0, the default language ids and false.
        intent?.run {
            currentTabNumber = getIntExtra("current_tab_number", 0)
            sourceLanguageId = getIntExtra("key_source_id", Constants.DEFAULT_SOURCE_LANGUAGE_ID)
            destinationLanguageId = getIntExtra("key_destination_id", Constants.DEFAULT_DESTINATION_LANGUAGE_ID)
            fromHomeTranslation = getBooleanExtra("key_from_home_translation", false)
        }

        // The ad request is posted before the pages are built; it runs later on the ad frame's
        // message queue.
        postLanguageSearchAd()
        initPlaceholder()

        createFragments()
        setupViewPager()

        binding.btnExit.setOnClickListener(this)
        binding.ivSearchCancel.setOnClickListener { clearSearch(it) }

        // Any editor action only hides the keyboard; returning true marks the action as handled.
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            AdFlags.hideKeyboard(this)
            true
        }


        binding.etSearch.addTextChangedListener(object : TextWatcher {
            @Override
            override fun afterTextChanged(s: Editable?) {}

            @Override
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            @Override
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // Filters only the page currently shown: typing "fr" on tab 1 filters the
                // destination list, while an empty string hides the cancel icon and resets that
                // page's filter.
                s?.run {
                    if(length > 0) {
                        binding.ivSearchCancel.visibility = View.VISIBLE
                        val adapter = (fragments?.get(binding.viewPagerLanguages.currentItem) as LanguagesListFragment).adapter
                        adapter?.filter?.filter(s.toString())
                    }else{
                        binding.ivSearchCancel.visibility = View.GONE
                        val adapter = (fragments?.get(binding.viewPagerLanguages.currentItem) as LanguagesListFragment).adapter
                        adapter?.filter?.filter("")
                    }
                }
            }

        })

    }

    override fun onBackPressed() {
        // Back navigation waits for the interstitial to close or fail before the default back
        // handling runs.
        showAdThen { super.onBackPressed() }
    }

    private fun clearSearch(view : View){
        // Clearing the text also fires onTextChanged with an empty string, so the filter is reset
        // before refreshLanguageList reloads the current page.
        binding.etSearch.text.clear()
        binding.ivSearchCancel.visibility = View.GONE
        (fragments?.get(binding.viewPagerLanguages.currentItem) as LanguagesListFragment).refreshLanguageList()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnExit -> showAdThen { finish() }
        }
    }

    // Shows an interstitial if one is ready; onDone runs either way.
    fun showAdThen(onDone: () -> Unit) {
        // If AdManager.firstEligible finds no placement, onDone runs at once; otherwise it runs on
        // close or on failure, so the caller's action always happens.
        val config =
            if (fromHomeTranslation) rotatedInterAdsCFEB else rotatedInterAdsDFEB
        val resolved = AdManager.firstEligible(config)
        if (resolved == null) {
            onDone()
            return
        }
        AdManager.showInterstitial(
            activity = this,
            placement = resolved,
            onAdClosed = { onDone() },
            onAdFailed = { onDone() }
        )
    }

    fun createFragments() {
        try {
            // Only the first call builds the list, so later calls keep the same fragment
            // instances.
            if (fragments == null) {
                fragments = arrayListOf()
                // Position 0 receives sourceLanguageId and position 1 destinationLanguageId, both
                // under the "language_id" argument key.
                for (x in 0 until 2) {
                    when (x) {
                        0 -> {
                            fragments!!.add(x, LanguagesListFragment().apply {
                                arguments = Bundle().apply {
                                    putInt("language_id", sourceLanguageId)
                                    putBoolean("isIntentForSourceLanguage", isIntentForSourceLanguage)
                                }
                            })
                        }
                        else -> {
                            fragments!!.add(x, LanguagesListFragment().apply {
                                arguments = Bundle().apply {
                                    putInt("language_id", destinationLanguageId)
                                    putBoolean("isIntentForSourceLanguage", isIntentForSourceLanguage)
                                }
                            })
                        }
                    }
                }
            }
        }
        catch (e:Exception){
            // An exception is only printed, which can leave `fragments` null or partly filled for
            // setupViewPager.
            e.printStackTrace()
        }
    }

    fun setupViewPager(){
        // With two pages, an offscreen limit of 1 keeps both fragments alive while either one is
        // shown.
        binding.viewPagerLanguages.adapter = FragmentListAdapter(this, fragments)
        binding.viewPagerLanguages.offscreenPageLimit = 1
        // Tab selection only flips isIntentForSourceLanguage; paging itself is handled by the
        // mediator attached below.
        binding.tablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                when(tab?.position){
                    0 -> {
                        isIntentForSourceLanguage = true
                    }
                    1 -> {
                        isIntentForSourceLanguage = false
                    }
                }
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        // The mediator calls configureTab for each position to set the tab titles.
        TabLayoutMediator(binding.tablayout, binding.viewPagerLanguages, ) { tab, position ->
            configureTab(tab, position)
        }.attach()
        // Applied after attach so the initial tab matches, e.g. an extra of 1 opens on the
        // destination list.
        binding.viewPagerLanguages?.currentItem = currentTabNumber
    }

    /**
     * Titles come from the view model using the ids read from the intent; nothing is set while
     * `intent` is null.
     */
    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        when (position) {
            0 -> {
                if(intent != null){
                    tab.setText(languageViewModel.getLanguageName(sourceLanguageId))
                }
            }
            1 -> {
                if(intent != null){
                    tab.setText(languageViewModel.getLanguageName(destinationLanguageId))
                }
            }
        }
    }

    fun setupStatusBar() {
        // White status bar paired with the light-status-bar flag, which asks for dark status
        // icons.
        window?.statusBarColor = ContextCompat.getColor(this, R.color.white)
        window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    /* ====== Search Ad ====== */
    fun initPlaceholder() {

    }

    fun postLanguageSearchAd() {
        // Posting defers loading until the frame's queued work runs, after the current layout
        // pass.
        binding.adFrame.post { loadLanguageSearchAd() }
    }

    private fun loadLanguageSearchAd() {
        Log.i(tag, "loadLanguageSearchAd: ${languageViewModel.getPremiumState().value}")
        // Premium users return early, before the frame is made visible.
        if (tinyDB.isPremium()) {
            Log.i(tag, "TAG loadLanguageSearchAd: Premium")
            return
        }
        binding.adFrame.isVisible = true

        // When adType is 1, a native ad is preferred and shown directly if AdManager allows it,
        // with a banner load as the fallback; in any other case a ready banner is shown first and
        // a native load is the fallback.
        if (AdPlacement.HANDLE_LANGUAGE_SEARCH_AD_EXP.config.adType == 1) {
            val nativeEntry = AdPlacement.LANGUAGE_SEARCH_NATIVE_AD
            when {
                AdManager.canShowNative(nativeEntry) -> AdManager.showNative(nativeEntry, binding.adFrame)
                else -> {
                    AdManager.loadBanner(
                        lifecycleOwner = this,
                        placement = AdPlacement.LANGUAGE_SEARCH_BANNER_AD,
                        container = binding.adFrame,
                        onAdLoaded = { onSearchBannerAdLoadedCallback() },
                        onAdFailed = { onSearchBannerAdFailed(it) },
                        onAdDenied = { hideAdOnBannerFailure() }
                    )

                }
            }
        } else {
            val bannerEntry = AdPlacement.LANGUAGE_SEARCH_BANNER_AD
            when {
                AdManager.isBannerReady(bannerEntry) -> AdManager.showBanner(bannerEntry, binding.adFrame)
                else -> {
                    AdManager.loadNative(
                        lifecycleOwner = this,
                        placement = AdPlacement.LANGUAGE_SEARCH_NATIVE_AD,
                        container = binding.adFrame,
                        onAdLoaded = { onSearchNativeAdLoadedCallback() },
                        onAdFailed = { onSearchNativeAdFailed(it) },
                        onAdDenied = { binding.adFrame.isVisible = false }
                    )
                }
            }
        }
    }

    /* ====== Minimal callbacks triplet (loaded / failed / failedFallback) ====== */

    private fun onSearchBannerAdLoadedCallback() {
        Log.i(tag, "onCreate: LANGUAGE_SEARCH_BANNER_AD onAdLoaded")
    }

    /**
     * A banner failure hides the frame, then tries a native ad only when the experiment's isAdShow
     * is true.
     */
    private fun onSearchBannerAdFailed(msg: String) {
        binding.adFrame.isVisible = false
        Log.i(tag, "onCreate: LANGUAGE_SEARCH_BANNER_AD onAdFailed")
        val isAdShow = AdPlacement.HANDLE_LANGUAGE_SEARCH_AD_EXP.config.isAdShow
        if (isAdShow) {
            AdManager.loadNative(
                lifecycleOwner = this,
                placement = AdPlacement.LANGUAGE_SEARCH_NATIVE_AD,
                container = binding.adFrame,
                onAdLoaded = { onSearchNativeAdLoaded() },
                onAdFailed = { onSearchNativeAdFailedFallback(it) },
                onAdDenied = { noopAdFailed() }
            )
        } else {
            binding.adFrame.isVisible = false
        }
    }


    private fun onSearchNativeAdLoadedCallback() {
        Log.i(tag, "onCreate: LANGUAGE_SEARCH_NATIVE_AD onAdLoaded")
    }

    /**
     * A native failure leaves the frame visible and tries a banner when isAdShow is true, hiding
     * the frame otherwise.
     */
    private fun onSearchNativeAdFailed(msg: String) {
        Log.i(tag, "onCreate: LANGUAGE_SEARCH_NATIVE_AD onAdFailed")
        val isAdShow = AdPlacement.HANDLE_LANGUAGE_SEARCH_AD_EXP.config.isAdShow
        if (isAdShow) {
            AdManager.loadBanner(
                lifecycleOwner = this,
                placement = AdPlacement.LANGUAGE_SEARCH_BANNER_AD,
                container = binding.adFrame,
                onAdLoaded = { onSearchBannerAdLoaded() },
                onAdFailed = { onSearchBannerAdFailedFallback(it) },
                onAdDenied = { hideAdOnNoBanner() }
            )
        } else {
            binding.adFrame.isVisible = false
        }
    }

    private fun onSearchNativeAdLoaded() {
        Log.i(tag, "onCreate: LANGUAGE_SEARCH_NATIVE_AD onAdLoaded")
    }

    private fun onSearchNativeAdFailedFallback(it: String) {
        Log.i(tag, "onCreate: LANGUAGE_SEARCH_NATIVE_AD onAdFailed")
        // As a last resort, reuses any native ad from the nativeAds pool in the older medium
        // layout; a null result means nothing was available and the frame is hidden.
        if (AdManager.reuseByPriority(nativeAds, binding.adFrame, R.layout.ad_medium_native_old) == null) {
            binding.adFrame.hideGone()
        }
    }

    private fun onSearchBannerAdLoaded() {
        Log.i(tag, "onCreate: LANGUAGE_SEARCH_BANNER_AD onAdLoaded")
    }

    private fun onSearchBannerAdFailedFallback(it: String) {
        // The same last-resort reuse for banners from the bannerAds pool.
        if (AdManager.reuseByPriority(bannerAds, binding.adFrame) == null) {
            binding.adFrame.hideGone()
        }
    }

    /* ====== Small utils ====== */

    private fun hideAdOnBannerFailure() {
        // A denied load keeps the frame visible if a banner for this placement is already ready to
        // show.
        if (AdManager.isBannerReady(AdPlacement.LANGUAGE_SEARCH_BANNER_AD)) return
        binding.adFrame.isVisible = false
    }

    private fun hideAdOnNoBanner() {
        if (AdManager.isBannerReady(AdPlacement.LANGUAGE_SEARCH_BANNER_AD)) return
        binding.adFrame.isVisible = false
    }

    private fun noopAdLoaded() {
        /* no-op */
    }

    private fun noopAdFailed() {
        /* no-op */
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases each search ad only if AdManager reports it loaded, so the banner and native
        // placements are released independently.
        if (AdManager.isLoaded(AdPlacement.LANGUAGE_SEARCH_BANNER_AD)) {
            AdManager.releaseBanner(AdPlacement.LANGUAGE_SEARCH_BANNER_AD)
        }
        if (AdManager.isLoaded(AdPlacement.LANGUAGE_SEARCH_NATIVE_AD)) {
            AdManager.releaseNative(AdPlacement.LANGUAGE_SEARCH_NATIVE_AD)
        }
    }

}
