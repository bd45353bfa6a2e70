package app.translate.ui

import quametor.voice.text.image.translate.core.utils.Constants
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.AdManager
import app.ads.AdPlacement
import app.ui.BottomSheetManager
import app.ui.TinyDB
import app.ui.hideGone
import app.ui.shareApp
import app.ui.show
import quametor.voice.text.image.translate.R
import quametor.voice.text.image.translate.anko.UrlOpener
import quametor.voice.text.image.translate.databinding.DialogDownloadableLanguageBinding
import quametor.voice.text.image.translate.databinding.FragmentTranslationBinding
import quametor.voice.text.image.translate.features.app_language.AppLanguageActivity
import quametor.voice.text.image.translate.features.dictionary.ui.DictionaryActivity
import quametor.voice.text.image.translate.features.history.ui.HistoryActivity
import quametor.voice.text.image.translate.features.language_selection.LanguageSelectionActivity
import quametor.voice.text.image.translate.features.phrases.ui.CategoryActivity
import quametor.voice.text.image.translate.features.subscription.PremiumMainActivity
import quametor.voice.text.image.translate.features.translation.TranslationActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The Translation tab of the main screen: the language bar, the text field that opens
 * TranslationActivity, the premium strip and the navigation drawer.
 */
class TranslationFragment : Fragment(), View.OnClickListener {

    private lateinit var binding: FragmentTranslationBinding
    private val viewModel: TranslationViewModel by viewModel()
    private val tinyDB: TinyDB by inject()

    private var sourceLanguageId = Constants.DEFAULT_SOURCE_LANGUAGE_ID
    private var destinationLanguageId = Constants.DEFAULT_DESTINATION_LANGUAGE_ID

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTranslationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.llSourceLang.setOnClickListener(this)
        binding.llDesLang.setOnClickListener(this)
        binding.btnSwitchLanguage.setOnClickListener(this)
        binding.etTranslate.setOnClickListener(this)
        binding.imgMenu.setOnClickListener(this)
        binding.btnPremium.setOnClickListener(this)
        binding.premiumLayout.setOnClickListener(this)
        binding.navigationMenuLayout.run {
            ivCross.setOnClickListener(this@TranslationFragment)
            historyLayout.setOnClickListener(this@TranslationFragment)
            languageLayout.setOnClickListener(this@TranslationFragment)
            offlineLayout.setOnClickListener(this@TranslationFragment)
            phrasesLayout.setOnClickListener(this@TranslationFragment)
            dictionaryLayout.setOnClickListener(this@TranslationFragment)
            subLayout.setOnClickListener(this@TranslationFragment)
            consManageSubscription.setOnClickListener(this@TranslationFragment)
            privacyLayout.setOnClickListener(this@TranslationFragment)
            rateLayout.setOnClickListener(this@TranslationFragment)
            shareLayout.setOnClickListener(this@TranslationFragment)
        }
        if (!tinyDB.isPremium()) {
            // The tab's native ad; the slot is removed when none can be shown.
            AdManager.loadNative(
                lifecycleOwner = viewLifecycleOwner,
                placement = AdPlacement.TRANSLATION_NATIVE_NO_REFRESH_AD,
                container = binding.adFrame,
                onAdFailed = { binding.adFrame.hideGone() }
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // TranslationActivity saves the pair it ends with, so the bar shows it on return.
        sourceLanguageId = tinyDB.getInt("last_selected_trans_slang", Constants.DEFAULT_SOURCE_LANGUAGE_ID)
        destinationLanguageId = tinyDB.getInt("last_selected_trans_dlang", Constants.DEFAULT_DESTINATION_LANGUAGE_ID)
        showLanguages()
        val isPremium = tinyDB.isPremium()
        binding.navigationMenuLayout.imgOfflinePremium.visibility = if (isPremium) View.GONE else View.VISIBLE
        binding.navigationMenuLayout.consManageSubscription.visibility = if (isPremium) View.VISIBLE else View.GONE
        if (isPremium) {
            binding.premiumLayout.hideGone()
            binding.adFrame.hideGone()
        } else {
            binding.premiumLayout.show()
        }
    }

    fun isDrawerOpen(): Boolean = binding.navDrawer.isDrawerOpen(GravityCompat.START)

    fun closeDrawer() {
        binding.navDrawer.closeDrawer(GravityCompat.START)
    }

    private fun showLanguages() {
        binding.tvSourceLanguage.text = viewModel.getLanguageName(sourceLanguageId)
        binding.tvDestLanguage.text = viewModel.getLanguageName(destinationLanguageId)
    }

    private fun saveLanguages() {
        tinyDB.putInt("last_selected_trans_slang", sourceLanguageId)
        tinyDB.putInt("last_selected_trans_dlang", destinationLanguageId)
        showLanguages()
    }

    private fun openLanguageSelection(tab: Int) {
        val intent = Intent(requireContext(), LanguageSelectionActivity::class.java).apply {
            putExtra("current_tab_number", tab)
            putExtra("key_source_id", sourceLanguageId)
            putExtra("key_destination_id", destinationLanguageId)
            putExtra("key_from_home_translation", true)
        }
        startActivityForResult(intent, Constants.RC_LANGUAGE_SELECTION)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Constants.RC_LANGUAGE_SELECTION && resultCode == android.app.Activity.RESULT_OK && data != null) {
            if (data.getBooleanExtra("isIntentForSourceLanguage", false)) {
                sourceLanguageId = data.getIntExtra("language_id", Constants.DEFAULT_SOURCE_LANGUAGE_ID)
            } else {
                destinationLanguageId = data.getIntExtra("language_id", Constants.DEFAULT_DESTINATION_LANGUAGE_ID)
            }
            saveLanguages()
        }
    }

    private fun openPremium() {
        startActivity(Intent(requireContext(), PremiumMainActivity::class.java))
    }

    /**
     * Offline models are a premium feature: the list of downloadable languages, where a tap
     * downloads a model or deletes a downloaded one.
     */
    private fun showDownloadableLanguages() {
        if (!tinyDB.isPremium()) {
            openPremium()
            return
        }
        val dialogBinding = DialogDownloadableLanguageBinding.inflate(layoutInflater)
        lateinit var adapter: DownloadLanguageAdapter
        adapter = DownloadLanguageAdapter(viewLifecycleOwner, viewModel.dataRepository, tinyDB) { isDownloaded, code ->
            if (isDownloaded as Boolean) {
                viewModel.deleteModel(code as String)
                viewModel.getDownloadableLanguages { list -> list?.let { adapter.setData(it) } }
            } else {
                viewModel.downloadModel(code as String)
            }
        }
        dialogBinding.languageRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        dialogBinding.languageRecyclerView.adapter = adapter
        viewModel.getDownloadableLanguages { list -> list?.let { adapter.setData(it) } }
        BottomSheetManager.getInstance(activity)?.create(dialogBinding.root, true)?.show()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.llSourceLang -> openLanguageSelection(0)
            R.id.llDesLang -> openLanguageSelection(1)
            R.id.btnSwitchLanguage -> {
                val tempId = sourceLanguageId
                sourceLanguageId = destinationLanguageId
                destinationLanguageId = tempId
                saveLanguages()
            }
            R.id.etTranslate -> {
                startActivity(Intent(requireContext(), TranslationActivity::class.java).apply {
                    putExtra("key_source_id", sourceLanguageId)
                    putExtra("key_destination_id", destinationLanguageId)
                })
            }
            R.id.imgMenu -> binding.navDrawer.openDrawer(GravityCompat.START)
            R.id.ivCross -> closeDrawer()
            R.id.btnPremium, R.id.premiumLayout, R.id.subLayout -> openPremium()
            R.id.historyLayout -> startActivity(Intent(requireContext(), HistoryActivity::class.java))
            R.id.languageLayout -> {
                startActivity(Intent(requireContext(), AppLanguageActivity::class.java).apply {
                    action = "IS_COMING_FROM_MAIN"
                    putExtra("IS_COMING_FROM_MAIN", true)
                })
            }
            R.id.offlineLayout -> showDownloadableLanguages()
            R.id.phrasesLayout -> startActivity(Intent(requireContext(), CategoryActivity::class.java))
            R.id.dictionaryLayout -> startActivity(Intent(requireContext(), DictionaryActivity::class.java))
            R.id.cons_manage_subscription ->
                UrlOpener.openUrl(requireContext(), "https://play.google.com/store/account/subscriptions?package=${requireContext().packageName}")
            R.id.privacyLayout -> UrlOpener.openUrl(requireContext(), getString(R.string.privacy_policy_url))
            R.id.rateLayout -> UrlOpener.openUrl(requireContext(), "https://play.google.com/store/apps/details?id=${requireContext().packageName}")
            R.id.shareLayout -> requireContext().shareApp(requireContext().packageName)
        }
    }
}
