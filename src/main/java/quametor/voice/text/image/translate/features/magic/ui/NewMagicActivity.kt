package quametor.voice.text.image.translate.features.magic.ui

import quametor.voice.text.image.translate.core.utils.Constants
import android.app.Activity
import android.app.Dialog
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import app.ads.AdManager
import app.ads.AdPlacement
import app.magic.overlay.RewardedAdPrefs
import app.translation.viewmodel.TranslationViewModel
import app.ui.TinyDB
import com.example.magictranslator.databinding.DialogEnableAccessServiceGuideBinding
import com.example.magictranslator.interfaces.ProvideFunctionalities
import com.example.magictranslator.service.MagicAccessibilityService
import com.example.magictranslator.service.MagicFeatureService
import iap.IapStrategyHelper
import org.koin.android.ext.android.inject
import quametor.voice.text.image.translate.R
import quametor.voice.text.image.translate.core.base.BaseActivity
import quametor.voice.text.image.translate.databinding.ActivityNewMagicBinding
import quametor.voice.text.image.translate.features.language_selection.LanguageSelectionActivity

/**
 * The magic (on-screen) translation screen: the language pair the overlay translates between,
 * and the switch that asks for the overlay and accessibility permissions and starts or stops
 * MagicFeatureService.
 */
class NewMagicActivity : BaseActivity(), ProvideFunctionalities {

    val binding: ActivityNewMagicBinding by lazy { ActivityNewMagicBinding.inflate(layoutInflater) }
    private val tinyDB: TinyDB by inject()
    private val repository: TranslationViewModel by inject()
    private val iapStrategyHelper: IapStrategyHelper by inject()
    private val rewardedAdPrefs by lazy { RewardedAdPrefs(this) }
    private var rewardEarned = false
    private var rewardedSheet: RewardedAdBottomSheet? = null

    // The same defaults as the overlay service and MagicTranslationActivity.
    private var sourceLanguageId = Constants.DEFAULT_MAGIC_SOURCE_LANGUAGE_ID
    private var destinationLanguageId = Constants.DEFAULT_MAGIC_DESTINATION_LANGUAGE_ID

    private var guideDialog: Dialog? = null
    private lateinit var settingsLauncher: ActivityResultLauncher<Intent>
    private lateinit var languageLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        applySystemInset(binding.root)

        sourceLanguageId = tinyDB.getInt("last_selected_magic_trans_slang", Constants.DEFAULT_MAGIC_SOURCE_LANGUAGE_ID)
        destinationLanguageId = tinyDB.getInt("last_selected_magic_trans_dlang", Constants.DEFAULT_MAGIC_DESTINATION_LANGUAGE_ID)

        // Back from the overlay or accessibility settings: go on with whatever is still missing.
        settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (!isAppRunningInForground() || !hasOverlayPermission()) return@registerForActivityResult
            if (isAccessibilityServiceEnabled()) runMagicServcice() else showAccessibilityGuide()
        }
        languageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            if (result.resultCode != Activity.RESULT_OK || data == null) return@registerForActivityResult
            if (data.getBooleanExtra("isIntentForSourceLanguage", false)) {
                sourceLanguageId = data.getIntExtra("language_id", sourceLanguageId)
            } else {
                destinationLanguageId = data.getIntExtra("language_id", destinationLanguageId)
            }
            saveLanguages()
        }

        binding.icBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.llSourceLang.setOnClickListener { openLanguages(0) }
        binding.llDesLang.setOnClickListener { openLanguages(1) }
        binding.btnSwitchLanguage.setOnClickListener {
            val temp = sourceLanguageId
            sourceLanguageId = destinationLanguageId
            destinationLanguageId = temp
            saveLanguages()
        }
        binding.btnEnableMagic.setOnClickListener { changeMagicStatus() }
        binding.btnMagicEnable.setOnClickListener { changeMagicStatus() }

        // The intro plays once; any stored value skips it.
        if (!tinyDB.getBoolean("is_anim")) {
            tinyDB.putBoolean("is_anim", true)
            binding.layoutAnim.visibility = View.VISIBLE
            binding.translateAnim.playAnimation()
            binding.btnSkip.setOnClickListener { binding.layoutAnim.visibility = View.GONE }
            binding.btnGotIt.setOnClickListener { binding.layoutAnim.visibility = View.GONE }
        } else {
            binding.layoutAnim.visibility = View.GONE
        }
        showLanguages()
    }

    override fun onResume() {
        super.onResume()
        // The overlay may have been closed from its own menu meanwhile.
        showMagicStatus(MagicFeatureService.isRunning)
    }

    private fun openLanguages(tab: Int) {
        languageLauncher.launch(Intent(this, LanguageSelectionActivity::class.java).apply {
            putExtra("current_tab_number", tab)
            putExtra("key_source_id", sourceLanguageId)
            putExtra("key_destination_id", destinationLanguageId)
        })
    }

    private fun saveLanguages() {
        tinyDB.putInt("last_selected_magic_trans_slang", sourceLanguageId)
        tinyDB.putInt("last_selected_magic_trans_dlang", destinationLanguageId)
        showLanguages()
    }

    private fun showLanguages() {
        binding.tvSourceLanguage.text = repository.getLanguageNameById(sourceLanguageId)
        binding.tvDestLanguage.text = repository.getLanguageNameById(destinationLanguageId)
    }

    private fun showMagicStatus(running: Boolean) {
        binding.btnEnableMagic.background = ContextCompat.getDrawable(
            this, if (running) R.drawable.background_magic_button_enabled else R.drawable.backgroud_magic_button
        )
        binding.animMagicOn.visibility = if (running) View.VISIBLE else View.GONE
        if (running) binding.animMagicOn.playAnimation() else binding.animMagicOn.cancelAnimation()
    }

    /**
     * Stops a running overlay; otherwise (premium, or a rewarded ad watched) asks for what is
     * missing, then starts it.
     */
    override fun changeMagicStatus() {
        when {
            MagicFeatureService.isRunning -> {
                stopService(Intent(this, MagicFeatureService::class.java))
                showMagicStatus(false)
            }
            !tinyDB.isPremium && !rewardEarned -> unlockMagic()
            !hasOverlayPermission() -> settingsLauncher.launch(
                Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:$packageName"))
            )
            !isAccessibilityServiceEnabled() -> showAccessibilityGuide()
            else -> runMagicServcice()
        }
    }

    /** Free users unlock the overlay with one rewarded ad a day; past that, the paywall. */
    private fun unlockMagic() {
        if (!rewardedAdPrefs.canShowRewardedAd()) {
            startActivity(iapStrategyHelper.createIapIntent(this))
            return
        }
        rewardedSheet = RewardedAdBottomSheet.newInstance { action ->
            when (action) {
                BottomSheetEnums.WATCH_ADS, BottomSheetEnums.TRY_AGAIN ->
                    AdManager.loadRewarded(this, AdPlacement.MAGIC_REWARDED_AD)
                BottomSheetEnums.REWARDED_AD_LOADED -> AdManager.showRewarded(
                    this, AdPlacement.MAGIC_REWARDED_AD,
                    onEarnedReward = {
                        rewardedAdPrefs.markRewardedAdConsumed()
                        rewardEarned = true
                    },
                    onAdClosed = {
                        rewardedSheet?.dismissSafely()
                        if (rewardEarned) changeMagicStatus()
                    }
                )
                BottomSheetEnums.GO_PREMIUM -> startActivity(iapStrategyHelper.createIapIntent(this))
            }
        }
        rewardedSheet?.show(supportFragmentManager, RewardedAdBottomSheet::class.java.simpleName)
    }

    override fun runMagicServcice() {
        ContextCompat.startForegroundService(this, Intent(this, MagicFeatureService::class.java))
        showMagicStatus(true)
    }

    override fun isAppRunningInForground(): Boolean =
        ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)

    /** Tells where to switch the accessibility service on, then opens the accessibility settings. */
    private fun showAccessibilityGuide() {
        val guide = DialogEnableAccessServiceGuideBinding.inflate(layoutInflater)
        guide.tvFindService.text = getString(R.string.access_text)
        guide.tvServiceDet.text = getString(R.string.access_description)
        guide.animMagic.playAnimation()
        guideDialog?.dismiss()
        guideDialog = Dialog(this, R.style.CustomDialogTheme).apply {
            setContentView(guide.root)
            show()
        }
        guide.btnGotIt.setOnClickListener {
            guideDialog?.dismiss()
            settingsLauncher.launch(Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS))
        }
    }

    private fun hasOverlayPermission(): Boolean = Settings.canDrawOverlays(this)

    private fun isAccessibilityServiceEnabled(): Boolean {
        val ours = ComponentName(this, MagicAccessibilityService::class.java)
        val enabled = Settings.Secure.getString(contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES)
            ?: return false
        val splitter = TextUtils.SimpleStringSplitter(':').apply { setString(enabled) }
        return splitter.any { ComponentName.unflattenFromString(it) == ours }
    }

    override fun onDestroy() {
        guideDialog?.dismiss()
        super.onDestroy()
    }
}
