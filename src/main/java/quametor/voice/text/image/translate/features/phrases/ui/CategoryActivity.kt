/*
 * Shows the phrase categories for the stored source language, lets the user swap or pick source
 * and target languages, and opens a category's phrases. onCreate starts collecting the view
 * model's state, which rebuilds the category list whenever both categories and counts are present.
 * Non-premium users get a banner ad and a preloaded interstitial. Leaving the screen goes through
 * an interstitial whose close or skip callback finishes the activity. The binding lives from
 * onCreate until onDestroy sets it to null.
 */
package quametor.voice.text.image.translate.features.phrases.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.ui.adapters.CategoryAdapter
import quametor.voice.text.image.translate.R
import quametor.voice.text.image.translate.core.base.BaseActivity
import quametor.voice.text.image.translate.databinding.ActivityCategoriesBinding
import quametor.voice.text.image.translate.features.phrases.ui.models.PhraseLanguage
import languagepicker.LanguagePickerSheet
import content.ContentUtils
import app.ui.TinyDB
import app.ui.hideGone
import app.ui.logFirebaseEvent
import app.ui.logOldFirebaseEvent
import app.ui.setOnClickCallback
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import iap.IapConfigManager
import iap.IapStrategyHelper
import ads.logMessage
import org.koin.android.ext.android.inject
import app.ads.AdManager
import app.ads.AdPlacement
import ads.bannerAds
import ads.rotatedInterAdsFCEB
import app.ads.isNetworkUsable
import app.ads.printLog
import app.counts.CategoryPhraseCount
import quametor.voice.text.image.translate.features.phrases.domain.model.Category
import app.phrases.PhrasesViewModel

class CategoryActivity : BaseActivity() {
    /**
     * Nullable so onDestroy can drop the views; getBinding throws once it is null.
     */
    private var binding: ActivityCategoriesBinding? = null
    val viewModel: PhrasesViewModel by inject()
    private val tinyDB: TinyDB by inject()
    private val iapStrategyHelper: IapStrategyHelper by inject()

    private val self: CategoryActivity = this
    private val logTag: String = "PhraseActivity"
    lateinit var adapter: CategoryAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCategoriesBinding.inflate(layoutInflater)
        logFirebaseEvent("translation_menu_phrases_scr_shown", "translation_menu_phrases_scr_shown")
        enableEdgeToEdge()
        setContentView(getBinding().root)
        applySystemInset(getBinding().root)

        if (!tinyDB.isPremium) {
            loadBannerAd()
            loadBpInterAd()
        }
        //Start Setup Views
        val binding = getBinding()
        // Posting defers the click wiring and language labels to after the root view is attached,
        // while collection below starts at once.
        binding.root.post {
            setupViews(binding)
        }
        collectCategories(viewModel)
    }

    /**
     * Throws if called after onDestroy, so only use it while the activity is alive.
     */
    fun getBinding(): ActivityCategoriesBinding {
        return binding!!
    }

    fun showCategories(
        categories: List<Category>,
        phraseCounts: List<CategoryPhraseCount>
    ) {
        // A fresh adapter is built on every qualifying emission instead of updating the old one.
        adapter = CategoryAdapter(categories, phraseCounts, ::onCategorySelected)
        getBinding().rvCategory.adapter = adapter
    }

    fun collectCategories(viewModel: PhrasesViewModel) {
        lifecycleScope.launch {
            viewModel.uiState
                .flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
                .collect { state ->
                    printLog("categoryPhraseCount " + state.categories.size)
                    // Skips states where either list is still empty, so the list is never drawn
                    // with categories lacking counts or the reverse.
                    if (state.phraseCounts.isNotEmpty() && state.categories.isNotEmpty()) {
                        printLog("phraseCounts " + state.phraseCounts)
                        showCategories(
                            state.categories,
                            state.phraseCounts
                        )
                    }
                }
        }
    }

    fun setupViews(binding: ActivityCategoriesBinding) {
        tinyDB.lastPhraseOpenTime = true
        binding.tvSourceLanguage.text = ContentUtils.languageTitle(tinyDB.sourceLanguage)
        binding.tvDestLanguage.text = ContentUtils.languageTitle(tinyDB.targetLanguage)
        binding.ivBack.setOnClickListener(::onBackClicked)
        binding.btnSwitchLanguage.setOnClickListener { view -> onSwitchLanguageClicked(binding, view)
        }
        binding.llSourceLang.setOnClickCallback { view -> onSourceLanguageClicked(binding, view) }
        binding.llDesLang.setOnClickCallback { view -> onDestLanguageClicked(binding, view) }
    }

    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    /**
     * Swaps through a temporary, for example english/french becomes french/english, then redraws
     * both labels and reloads categories for the new source.
     */
    private fun onSwitchLanguageClicked(binding: ActivityCategoriesBinding, view: View) {
        val source = tinyDB.sourceLanguage
        tinyDB.sourceLanguage = tinyDB.targetLanguage
        tinyDB.targetLanguage = source
        binding.tvSourceLanguage.text = ContentUtils.languageTitle(tinyDB.sourceLanguage)
        binding.tvDestLanguage.text = ContentUtils.languageTitle(tinyDB.targetLanguage)
        viewModel.loadCategories(tinyDB.sourceLanguage)
    }

    private fun onSourceLanguageClicked(binding: ActivityCategoriesBinding, view: View) {
        showLanguagePicker(true) { lang ->
            onSourceLanguageSelected(binding, lang)
        }
    }

    /**
     * Redraws both labels from the stored languages, not from the passed lang, then reloads
     * categories for the stored source.
     */
    private fun onSourceLanguageSelected(binding: ActivityCategoriesBinding, lang: PhraseLanguage) {
        binding.tvSourceLanguage.text = ContentUtils.languageTitle(tinyDB.sourceLanguage)
        binding.tvDestLanguage.text = ContentUtils.languageTitle(tinyDB.targetLanguage)
        viewModel.loadCategories(tinyDB.sourceLanguage)
    }

    private fun onDestLanguageClicked(binding: ActivityCategoriesBinding, view: View) {
        showLanguagePicker(false) { lang ->
            onDestLanguageSelected(binding, lang)
        }
    }

    /**
     * Only redraws labels; the categories shown here are loaded by source language alone, so a
     * target change needs no reload.
     */
    private fun onDestLanguageSelected(binding: ActivityCategoriesBinding, lang: PhraseLanguage) {
        binding.tvSourceLanguage.text = ContentUtils.languageTitle(tinyDB.sourceLanguage)
        binding.tvDestLanguage.text = ContentUtils.languageTitle(tinyDB.targetLanguage)
    }

    fun loadBannerAd() {
        // Posted so the frame exists before it is made visible and handed to the banner loader.
        binding?.adFrame?.post {
            binding?.adFrame?.visibility = View.VISIBLE
            AdManager.loadBanner(
                lifecycleOwner = self,
                placement = AdPlacement.PHRASE_SCREEN_BANNER_ADS,
                container = binding?.adFrame,
                onAdLoaded = this::onBannerAdLoaded,
                onAdFailed = this::onBannerAdFailed,
                onAdDenied = this::onBannerAdDismissed,
            )
        }
    }

    private fun onBannerAdLoaded() {
        Log.i(logTag, "onCreate: PHRASE_SCREEN_BANNER_ADS onAdLoaded")
    }

    private fun onBannerAdFailed(error: String) {
        Log.i(logTag, "onCreate: PHRASE_SCREEN_BANNER_ADS onAdFailed")
        // Tries to fill the frame with another banner from the bannerAds priority list; a null
        // result means nothing could be reused, so the frame is hidden.
        val currentValue = AdManager.reuseByPriority(
            priority = bannerAds,
            container = getBinding().adFrame,
        )
        if (currentValue == null) {
            binding?.adFrame?.hideGone()
        }
    }

    private fun onBannerAdDismissed() {
    }

    fun loadBpInterAd() {
            // Premium is checked again here even though onCreate already checks it.
            if (
                this@CategoryActivity.isNetworkUsable()
                && !tinyDB.isPremium
            ) {
                AdManager.loadInterstitial(
                    lifecycleOwner = self,
                    placement = AdManager.firstEligible(rotatedInterAdsFCEB) ?: AdPlacement.PHRASE_BP_INTER_AD,
                    onAdLoaded = this@CategoryActivity::onBpInterAdLoaded,
                    onAdFailed = this@CategoryActivity::onBpInterAdFailed,
                )
            }
       }


    private fun onBpInterAdLoaded() {
    }

    private fun onBpInterAdFailed(error: String) {
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
        // The banner is released only when its placement reports suppressed.
        if (AdManager.isSuppressed(AdPlacement.PHRASE_SCREEN_BANNER_ADS)) {
            AdManager.releaseBanner(placement = AdPlacement.PHRASE_SCREEN_BANNER_ADS)
        }
    }

    private fun finishActivity() {
        finish()
    }

    private fun onInterAdClosed() {
        countInterAd()
    }

    /**
     * Counts shown interstitials. For example, with interstitialCount 3 and the popup enabled, a
     * count going from 2 to 3 resets it to 0 and sets restorePending. Both branches finish the
     * activity.
     */
    private fun countInterAd() {
        tinyDB.interCount = tinyDB.interCount + 1
        logMessage(logTag, "noOfInterCounts: ${tinyDB.interCount}")
        if (tinyDB.interCount >= IapConfigManager.getModel().interstitialCount.value
            && IapConfigManager.getModel().removeAdsPopup.show
        ) {
            tinyDB.interCount = 0
            iapStrategyHelper.restorePending = true
            finish()
        } else {
            finish()
        }
    }

    fun showLanguagePicker(
        isSource: Boolean,
        onSelected: (PhraseLanguage) -> Unit
    ) {
        // Returns without feedback when no languages are loaded, so taps on the language rows do
        // nothing until then.
        if (viewModel.languages.isEmpty()) return
        LanguagePickerSheet
            .newInstance(
                items = viewModel.languages,
                title = getString(R.string.select_language),
                selectionSource = isSource
            )
            .setListener(onSelected)
            .show(supportFragmentManager, null)
    }

    fun onCategorySelected(category: Category) {
        logFirebaseEvent("translation_menu_phrases_scr_select_any", "translation_menu_phrases_scr_select_any")
        val intent = Intent(self, PhraseActivity::class.java)
        // The category name and id travel under these exact keys, so the reading screen must use
        // the same strings.
        intent.putExtra("phraseTitle", category.name)
        intent.putExtra("categoryID", category.id)
        startActivity(intent)
    }

    /**
     * Does not call super. The screen closes only through onInterAdClosed or the skip callback,
     * both of which finish the activity.
     */
    override fun onBackPressed() {
        logMessage(logTag, "onBackPressed")
        logOldFirebaseEvent("phrase_bp_screen", "phrase_bp_screen")
        val placement = AdManager.firstEligible(rotatedInterAdsFCEB) ?: AdPlacement.PHRASE_BP_INTER_AD
        AdManager.showInterstitial(
            activity = self,
            placement = placement,
            onAdClosed = this@CategoryActivity::onInterAdClosed,
            onSkipped = { finishActivity() },
        )
    }
}
