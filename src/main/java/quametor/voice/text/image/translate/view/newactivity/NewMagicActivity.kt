/*
 * Lets the user pick a source and destination language pair, saves it, and turns a floating
 * translation service on or off. The two language ids are loaded from preferences in onCreate,
 * changed by the swap button or by the result of LanguageSelectionActivity, and written back under
 * the same keys. The magic button checks the subscription first. It then either stops the service,
 * or checks the overlay permission and the accessibility service, showing a permission panel
 * through HintOverlay when either is missing. The panel's switches open system settings through
 * activityResultContract, whose callback re-checks both permissions and starts the service once
 * both are granted. The MagicServiceHelper running flag is the shared state that
 * startMagicService, stopMagicService and updateMagicButton read and write.
 */
package quametor.voice.text.image.translate.view.newactivity

import android.animation.Animator
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import quametor.voice.text.image.translate.R
import quametor.voice.text.image.translate.services.MagicViewService
import quametor.voice.text.image.translate.services.MyAccessibilityService
import quametor.voice.text.image.translate.util.HintOverlay
import quametor.voice.text.image.translate.util.MagicServiceHelper
import quametor.voice.text.image.translate.util.PreferenceHelper
import quametor.voice.text.image.translate.util.localize
import quametor.voice.text.image.translate.util.logEvent
import quametor.voice.text.image.translate.util.shouldDelayHide
import quametor.voice.text.image.translate.view.activity.LanguageSelectionActivity
import databinding.AccessPermissionBinding
import databinding.ActivityNewMagicBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import viewmodel.LanguageViewModel

/**
 * The suppression covers the deprecated startActivityForResult, onActivityResult and onBackPressed
 * calls used below.
 */
@Suppress("DEPRECATION")
class NewMagicActivity : AppCompatActivity() {

    /**
     * Inflated lazily on first access, which is setContentView in onCreate; every later access
     * returns the same view tree.
     */
    val binding by lazy { ActivityNewMagicBinding.inflate(layoutInflater) }
    /**
     * Koin resolves this lazily on first use; it supplies the language names and the subscription
     * state.
     */
    private val languageViewModel: LanguageViewModel by inject()

    /**
     * In-memory copies of the saved pair; onCreate replaces these initial values from preferences,
     * and the same numbers are the fallbacks there and in onActivityResult.
     */
    private var sourceLanguageId: Int = 32
    private var destinationLanguageId: Int = 98

    /**
     * Holds the most recently inflated permission panel and stays null until showPermissionDialog
     * runs, so the safe calls in the settings callback do nothing before then.
     */
    private var accessBinding: AccessPermissionBinding? = null
    /**
     * Registered in onCreate because registerForActivityResult must be called before the activity
     * is started.
     */
    private lateinit var activityResultContract: ActivityResultLauncher<Intent>

    /**
     * The same preference store as the PreferenceHelper.getInstance(this) calls elsewhere; here it
     * holds the one-time intro flag.
     */
    val tinyDb by lazy { PreferenceHelper.getInstance(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Uses the same keys that the swap button and onActivityResult write, so the chosen pair
        // survives restarts.
        sourceLanguageId = PreferenceHelper.getInstance(this).getInt("last_selected_magic_trans_slang", 32)
        destinationLanguageId = PreferenceHelper.getInstance(this).getInt("last_selected_magic_trans_dlang", 98)

        // setupViews reads the ids just restored to fill the labels, so it must run after the
        // restore.
        setupViews()
        // Shows the running state on the button even if the service was started during an earlier
        // visit.
        updateMagicButton()

        // Intro screen
        if (!tinyDb.contains("is_anim")) {
            // The key is written before the intro is shown, so the intro appears only while
            // "is_anim" is absent, even if the user leaves without dismissing it.
            tinyDb.putBoolean("is_anim", true)
            binding.introView.visibility = View.VISIBLE

            // An empty listener makes the intro view clickable, so it takes taps instead of
            // letting them reach the controls underneath.
            binding.introView.setOnClickListener {
            }
            binding.introAnimation.apply {
                s()
                g(object : Animator.AnimatorListener {
                    override fun onAnimationEnd(animator: Animator) {
                        // The tappable content is revealed only after the animation ends.
                        binding.introContent.visibility = View.VISIBLE
                    }

                    override fun onAnimationStart(animator: Animator) {}
                    override fun onAnimationCancel(animator: Animator) {}
                    override fun onAnimationRepeat(animator: Animator) {}
                })
            }

            // Tapping the content or the dismiss button hides the intro; nothing shows it again
            // because the flag is already stored.
            binding.introContent.setOnClickListener {
                binding.introView.visibility = View.GONE
            }
            binding.introDismiss.setOnClickListener {
                binding.introView.visibility = View.GONE
            }
        }

        // The result code is ignored; both permissions are read again from system settings
        // whenever a launched settings screen returns.
        activityResultContract = registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()) {
            // After coming back from settings, re-check states and update UI
            if (!hasOverlayPermission()) {
                // Setting this to false also fires the overlay switch listener with isChecked
                // false, which launches nothing.
                accessBinding?.overlaySwitch?.isChecked = false
            } else if (hasOverlayPermission()) {
                accessBinding?.let { access ->
                    access.overlaySwitch.isChecked = true
                    // A granted overlay switch is locked so it cannot be turned off from the
                    // panel.
                    access.overlaySwitch.isClickable = false

                    // The service starts here only when both permissions are granted; otherwise
                    // the panel stays up for the accessibility step.
                    if (isAccessibilityServiceEnabled()) {
                        lifecycleScope.launch(Dispatchers.Main) {

                            accessBinding?.accessibilitySwitch?.isChecked = true
                            accessBinding?.accessibilitySwitch?.isClickable = false

                            // The pauses space out removing the panel and starting the service;
                            // lifecycleScope cancels them if the activity is destroyed first.
                            delay(200)
                            HintOverlay.getInstance(this@NewMagicActivity)?.dismiss()
                            delay(200)

                            startMagicService()
                        }
                    } else {

                        // With the switch unchecked, checking it again reopens accessibility
                        // settings, because the listener launches only on a check.
                        accessBinding?.accessibilitySwitch?.isChecked = false
                    }
                }
            } else if (isAccessibilityServiceEnabled()) {
                // Only reached if the overlay permission changes between the checks above
                lifecycleScope.launch(Dispatchers.Main) {
                    binding.magicButton.apply {
                        backgroundTintList =
                            ContextCompat.getColorStateList(this@NewMagicActivity, R.color.colorPrimary)
                        imageTintList =
                            ContextCompat.getColorStateList(this@NewMagicActivity, R.color.white)
                    }

                    delay(200)
                    HintOverlay.getInstance(this@NewMagicActivity)?.dismiss()
                    delay(200)

                    startMagicService()
                }
            } else if (isAccessibilityServiceEnabled()) {
                startMagicService()
            }
        }

        val shouldDelayHide = shouldDelayHide(this)

        if (shouldDelayHide) {
            // The hint stays visible for 4000 ms before being hidden; the coroutine is cancelled
            // if the activity is destroyed first.
            lifecycleScope.launch {
                delay(4000)
                binding.overlayHint?.root?.visibility = View.GONE
            }
        } else {
            // overlayHint is nullable in the binding, so the safe calls skip layouts that lack it.
            binding.overlayHint?.root?.visibility = View.GONE
        }
    }

    /**
     * Wires every control on the screen and logs the screen event once for each onCreate.
     */
    private fun setupViews() {
        logEvent(this@NewMagicActivity, "magic_screen", "magic_screen")

        // Names are looked up by id through the view model; the ids themselves are only kept and
        // passed on here.
        binding.sourceText.text = languageViewModel.getLanguageName(sourceLanguageId)
        binding.destinationText.text = languageViewModel.getLanguageName(destinationLanguageId)

        binding.sourceContainer.setOnClickListener {
            logEvent(this@NewMagicActivity, "magic_screen", "source")
            val intent = Intent(this@NewMagicActivity, LanguageSelectionActivity::class.java)
            // Tab 0 opens the picker on the source side and tab 1 on the destination side.
            intent.putExtra("current_tab_number", 0)
            intent.putExtra("key_source_id", sourceLanguageId)
            intent.putExtra("key_destination_id", destinationLanguageId)
            // Both pickers share request code 1001; onActivityResult tells them apart by the
            // "isIntnetForSourceLanguage" result extra, not by the request code.
            startActivityForResult(intent, 1001)
        }

        binding.destinationText.setOnClickListener {
            logEvent(this@NewMagicActivity, "magic_screen", "destination")
            val intent = Intent(this@NewMagicActivity, LanguageSelectionActivity::class.java)
            intent.putExtra("current_tab_number", 1)
            intent.putExtra("key_source_id", sourceLanguageId)
            intent.putExtra("key_destination_id", destinationLanguageId)
            // Only the destination launch sets this extra; the source launch leaves it unset.
            intent.putExtra("isIntnetForSourceLanguage", false)
            startActivityForResult(intent, 1001)
        }

        // Swaps the ids, refreshes both labels and saves both, so with the defaults 32→98 becomes
        // 98→32 and stays so after a restart.
        binding.swapButton.setOnClickListener {
            logEvent(this@NewMagicActivity, "magic_screen", "swap")

            val temp = sourceLanguageId
            sourceLanguageId = destinationLanguageId
            destinationLanguageId = temp

            binding.sourceText.text = languageViewModel.getLanguageName(sourceLanguageId)
            binding.destinationText.text = languageViewModel.getLanguageName(destinationLanguageId)

            PreferenceHelper.getInstance(this@NewMagicActivity)
                .putInt("last_selected_magic_trans_slang", sourceLanguageId)
            PreferenceHelper.getInstance(this@NewMagicActivity)
                .putInt("last_selected_magic_trans_dlang", destinationLanguageId)
        }

        binding.magicButton.setOnClickListener {
            // The LiveData value is compared to true, so a null value (not yet loaded) is treated
            // as not subscribed and opens the subscription screen.
            if (languageViewModel.subscription.value == true) {

                // The toggle relies on the shared flag rather than asking the service whether it
                // is running.
                if (MagicServiceHelper.isRunning()) {
                    stopMagicService()
                } else {
                    requestOrStartMagic()
                }
            } else {
                startActivity(Intent(this, SubscriptionScreen2Activity::class.java))
            }
        }
        binding.backButton.setOnClickListener {
            logEvent(this@NewMagicActivity, "magic_screen", "back")
            onBackPressed()
        }
    }

    /**
     * Returns true only when the global accessibility setting is 1 and the colon-separated list of
     * enabled services contains "packageName/canonical class name" of MyAccessibilityService.
     */
    private fun isAccessibilityServiceEnabled(): Boolean {
        var accessibilityEnabled = 0
        val service = "$packageName/${MyAccessibilityService::class.java.canonicalName}"


        try {
            // When the setting is missing, the exception leaves accessibilityEnabled at 0 and the
            // method returns false.
            accessibilityEnabled = Settings.Secure.getInt(
                applicationContext.contentResolver,
                Settings.Secure.ACCESSIBILITY_ENABLED
            )


        } catch (e: Settings.SettingNotFoundException) {
            e.printStackTrace()
        }

        val mStringColonSplitter = TextUtils.SimpleStringSplitter(':')
        if (accessibilityEnabled == 1) {
            val settingValue = Settings.Secure.getString(
                applicationContext.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES
            )
            // A null list of enabled services also gives false.
            if (settingValue != null) {
                mStringColonSplitter.setString(settingValue)
                while (mStringColonSplitter.hasNext()) {
                    val accessibilityService = mStringColonSplitter.next()


                    // For example, "p/p.services.MyAccessibilityService:q/q.X" splits into two
                    // entries, and the first matches p's service, ignoring case.
                    if (accessibilityService.equals(service, ignoreCase = true)) {

                        return true
                    }
                }
            }
        }

        return false
    }


    private fun hasOverlayPermission(): Boolean {
        return Settings.canDrawOverlays(this)
    }

    /**
     * Both kinds of missing permission open the same panel, which then shows which permission is
     * already granted.
     */
    private fun requestOrStartMagic() {
        if (!hasOverlayPermission()) {
            showPermissionDialog()
        } else if (!isAccessibilityServiceEnabled()) {
            showPermissionDialog()
        } else {
            startMagicService()
        }
    }

    private fun startMagicService() {
        // The guard stops a second start when both the settings callback and the button try to
        // start the service; the flag is set right after sending the intent, without any
        // confirmation from the service.
        if (!MagicServiceHelper.isRunning()) {
            val intent = Intent(this, MagicViewService::class.java)
            intent.action = MagicServiceHelper.getStartAction()
            // On Android O and later the intent goes through startForegroundService, which
            // requires the service to call startForeground soon after it starts.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(intent)
            } else {
                startService(intent)
            }
            MagicServiceHelper.setRunning(true)
            logEvent(this@NewMagicActivity, "magic_screen", "instant_translation_enable")
        }
        // Runs even when the service was already running, so the button always matches the flag.
        updateMagicButton()
    }

    private fun showPermissionDialog() {
        val inflater = LayoutInflater.from(this)
        // A new panel is inflated on every call and replaces the stored reference, which the
        // settings callback then updates.
        accessBinding = AccessPermissionBinding.inflate(inflater, null, false)

        accessBinding?.apply {
            // The switch is pre-checked before any listener is attached, so this does not launch
            // settings.
            if (hasOverlayPermission()) {
                overlaySwitch.isChecked = true
                overlaySwitch.isClickable = false
            }

            accessTitle.text = localize(this@NewMagicActivity, resources.getString(R.string.access_text))
            accessDescription.text =
                localize(this@NewMagicActivity, resources.getString(R.string.access_description))
            accessPrivacy.text =
                localize(this@NewMagicActivity, resources.getString(R.string.access_privacy))

            // Toggle listeners and actions directly
            overlaySwitch.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked && !hasOverlayPermission()) {
                    // The package URI opens the overlay permission page for this app directly.
                    val intent = Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:$packageName")
                    )
                    activityResultContract.launch(intent)
                }
            }

            accessibilitySwitch.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked && !isAccessibilityServiceEnabled()) {
                    // Accessibility settings are opened at the general list, since this intent
                    // carries no app target.
                    val intent = Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)
                    activityResultContract.launch(intent)
                }
            }

            // Launches settings for the first missing permission, overlay before accessibility,
            // and does nothing when both are granted.
            permissionRequestButton.setOnClickListener {
                if (!hasOverlayPermission()) {
                    val intent = Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:$packageName")
                    )
                    activityResultContract.launch(intent)
                } else if (!isAccessibilityServiceEnabled()) {
                    val intent = Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)
                    activityResultContract.launch(intent)
                }
            }

            dismissButton.setOnClickListener {
                // Dismissing only hides the panel; the service is not started.
                HintOverlay.getInstance(this@NewMagicActivity)?.dismiss()
            }
        }

        // If getInstance returns null, no panel is shown.
        HintOverlay.getInstance(this)?.let { instance ->
            instance.attach(accessBinding?.root, false)?.show()
        }
    }

    /**
     * Stopping sends the stop action to the same service instead of calling stopService, so the
     * service handles its own shutdown; the flag is cleared right away.
     */
    private fun stopMagicService() {
        val intent = Intent(this, MagicViewService::class.java)
        intent.action = MagicServiceHelper.getStopAction()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent)
        } else {
            startService(intent)
        }
        MagicServiceHelper.setRunning(false)
        updateMagicButton()
    }

    /**
     * Running shows the enabled drawable with a white icon; stopped shows the other drawable with
     * a colorPrimary icon.
     */
    fun updateMagicButton() {
        if (MagicServiceHelper.isRunning()) {
            binding.magicButton.background =
                ContextCompat.getDrawable(this, R.drawable.background_magic_button_enabled)
            binding.magicButton.imageTintList =
                ContextCompat.getColorStateList(this, R.color.white)
        } else {
            binding.magicButton.background =
                ContextCompat.getDrawable(this, R.drawable.backgroud_magic_button)
            binding.magicButton.imageTintList =
                ContextCompat.getColorStateList(this, R.color.colorPrimary)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Ignores cancelled results, other request codes and results without data.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK && data != null) {
            // Defaults to false, so a result without this extra updates the destination side.
            val isSource = data.getBooleanExtra("isIntnetForSourceLanguage", false)
            if (isSource) {
                // The fallback ids match the defaults used in onCreate, and each change is saved
                // under the same key that onCreate reads.
                sourceLanguageId = data.getIntExtra("lnguage_id", 32)
                binding.sourceText.text = languageViewModel.getLanguageName(sourceLanguageId)
                PreferenceHelper.getInstance(this).putInt(
                    "last_selected_magic_trans_slang",
                    sourceLanguageId
                )
            } else {
                destinationLanguageId = data.getIntExtra("lnguage_id", 98)
                binding.destinationText.text = languageViewModel.getLanguageName(destinationLanguageId)
                PreferenceHelper.getInstance(this).putInt(
                    "last_selected_magic_trans_dlang", destinationLanguageId
                )
            }
        }
    }
}
