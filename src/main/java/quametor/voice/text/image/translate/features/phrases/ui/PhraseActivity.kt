/*
 * Shows the phrases of one category. onCreate reads the title and category id from the launching
 * intent and asks the injected view model to load phrases for that id and the stored target
 * language. It then collects the view model's phrases flow, building a new adapter for each
 * non-empty list. Row actions return as PhraseEvents to onPhraseEvent, which scrolls, speaks,
 * copies, shares or opens a link. Non-premium users get a banner that can fall back to another
 * placement, and onDestroy clears the binding and releases suppressed phrase-detail placements.
 */
package quametor.voice.text.image.translate.features.phrases.ui

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.adapters.PhraseAdapter
import app.ads.AdManager
import app.ads.AdPlacement
import ads.bannerAds
import app.ads.isNetworkUsable
import app.ads.printLog
import quametor.voice.text.image.translate.anko.UrlOpener
import quametor.voice.text.image.translate.core.base.BaseActivity
import quametor.voice.text.image.translate.core.models.Countrylist
import quametor.voice.text.image.translate.databinding.ActivityPhrasesBinding
import quametor.voice.text.image.translate.features.phrases.domain.model.Phrase
import quametor.voice.text.image.translate.features.phrases.ui.events.PhraseEvents
import quametor.voice.text.image.translate.anko.shareText
import quametor.voice.text.image.translate.utils.TextToSpeachHelper
import content.ContentUtils
import app.ui.TinyDB
import app.ui.hideGone
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import app.phrases.PhrasesViewModel

class PhraseActivity : BaseActivity() {

    private val self = this

    private val phraseViewModel: PhrasesViewModel by inject()
    private val textToSpeechHelper: TextToSpeachHelper by inject()
    private val countryList: Countrylist by inject()
    private val tinyDB: TinyDB by inject()
    lateinit var phraseSheetAdapter: PhraseAdapter

    private var viewBinding: ActivityPhrasesBinding? = null
    /**
     * Valid only between onCreate and onDestroy: onDestroy sets viewBinding to null, so reading
     * binding afterwards throws.
     */
    private val binding get() = viewBinding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityPhrasesBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(binding.root)
        applySystemInset(binding.root)
        initViews(binding)

        // Premium users get no banner, and showPhrases uses the same flag to turn off native ads
        // in the list.
        if (!tinyDB.isPremium) {
            showBannerAd()
        }
        loadPhrases()
    }

    private fun loadPhrases() {
        // flowWithLifecycle with CREATED keeps collecting while the activity is stopped and
        // cancels only when it is destroyed.
        lifecycleScope.launch {
            phraseViewModel.phrases.flowWithLifecycle(
                lifecycle,
                Lifecycle.State.CREATED
            ).collect { phraseSections ->
                if (phraseSections.isEmpty()){
                    printLog("phrases $phraseSections is Empty")
                    // An empty emission is skipped, so any list already shown stays on screen.
                    return@collect
                }
                showPhrases(phraseSections)
            }
        }
    }

    private fun initViews(binding: ActivityPhrasesBinding) {
        val intent = self.intent
        val title = intent?.getStringExtra("phraseTitle")
        // A missing extra or intent yields 0, which is still passed to the view model as the
        // category id.
        val categoryId = intent?.getIntExtra("categoryID", 0) ?: 0
        val phrasesList = intent?.getParcelableArrayListExtra<Phrase>("phraseItems").orEmpty()
        printLog("title $title, items: $phrasesList")

        // This call starts the load, and its result comes back through the phrases flow that
        // loadPhrases collects after initViews returns.
        phraseViewModel.loadPhrases(categoryId, tinyDB.targetLanguage)
        binding.ivBack.setOnClickListener { finish() }
        binding.toolbarTitle.text = title
    }

    private fun showBannerAd() {
        // Posting to adFrame runs the load on a later main-thread message, after onCreate has set
        // the content view.
        viewBinding?.adFrame?.post {
            loadBannerAd()
        }
    }

    private fun loadBannerAd() {
        viewBinding?.adFrame?.visibility = View.VISIBLE
        AdManager.loadBanner(
            lifecycleOwner = self,
            placement = AdPlacement.PHRASE_DETAIL_BANNER_ADS,
            container = viewBinding?.adFrame,
            onAdLoaded = { Log.i("PhraseActivity", "onCreate: PHRASE_DETAIL_BANNER_ADS onAdLoaded") },
            onAdFailed = {
                Log.i("PhraseActivity", "onCreate: PHRASE_DETAIL_BANNER_ADS onAdFailed")
                // Fall back to another banner placement; hide the frame when none is available
                if (AdManager.reuseByPriority(
                        priority = bannerAds,
                        container = binding.adFrame
                    ) == null) {
                    viewBinding?.adFrame?.hideGone()
                }
            },
            onAdDenied = {},
        )
    }

    override fun onPause() {
        super.onPause()
        // Stopping here keeps speech from going on after the screen leaves the foreground.
        textToSpeechHelper.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the binding releases the view hierarchy, and any later binding access fails.
        viewBinding = null
        // Before leaving, release any phrase-detail placement left suppressed.
        if (AdManager.isSuppressed(AdPlacement.PHRASE_DETAIL_BANNER_ADS)) AdManager.releaseBanner(AdPlacement.PHRASE_DETAIL_BANNER_ADS)
        if (AdManager.isSuppressed(AdPlacement.PHRASE_DETAIL_NATIVE_ADS)) AdManager.releaseBanner(AdPlacement.PHRASE_DETAIL_NATIVE_ADS)
    }

    private fun showPhrases(phrases: List<Phrase>) {
        // This is decided once per emitted list, so a network change shows up only when the next
        // list is built.
        val isShowNativeAds = !tinyDB.isPremium && this@PhraseActivity.isNetworkUsable()
        // A fresh adapter replaces the old one on each emission, and the list is drawn again from
        // the top.
        phraseSheetAdapter = PhraseAdapter(
            isShowNativeAds,
            this@PhraseActivity,
            phrases,
            tinyDB.sourceLanguage,
            self::onPhraseEvent
        )
        binding.recyclerView.apply {
            adapter = phraseSheetAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    private fun onPhraseEvent(event: PhraseEvents) {
        when (event) {
            is PhraseEvents.ScrollToPosition -> {
                binding.recyclerView.smoothScrollToPosition(event.position)
            }
            is PhraseEvents.CountryClicked -> {
                // Matching is by name, ignoring case, and the first match is used. If no country
                // matches, nothing is spoken.
                val find = countryList.getCountryList().find { it.name.equals(event.countryName, true) }
                find?.let {
                    textToSpeechHelper.speak(
                        it.code,
                        event.text,
                        null
                    )
                }
            }
            is PhraseEvents.CopyText -> {
                ContentUtils.copyText(this, event.text)
            }
            is PhraseEvents.ShareText -> {
                shareText(event.text)
            }
            is PhraseEvents.OpenUrl -> {
                UrlOpener.openUrl(this, event.url)
            }
        }
    }

    companion object

}
