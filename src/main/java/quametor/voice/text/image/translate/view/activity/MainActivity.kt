/*
 * Drives the home screen of a translation app. It keeps two pairs of language ids, one for the
 * main translator and one for the floating "magic" translation. It routes taps to speech input,
 * camera, typed text and conversation screens, and starts or stops MagicViewService once the
 * overlay and accessibility permissions are present. Language ids come back from
 * LanguageSelectionActivity through onActivityResult, are saved to PreferenceHelper under the
 * last_selected_* keys and are read back in onResume, so preferences carry the choices across
 * screens and restarts. The companion object holds the click and toggle handlers, which take the
 * activity as an argument and reach its private state, and a process id saved in the instance
 * state sends a restored process back to SplashActivity.
 */
package quametor.voice.text.image.translate.view.activity

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PersistableBundle
import android.os.Process
import android.provider.Settings
import android.speech.RecognizerIntent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.lifecycle.lifecycleScope

import quametor.voice.text.image.translate.R
import quametor.voice.text.image.translate.services.MagicViewService
import quametor.voice.text.image.translate.services.MyAccessibilityService
import quametor.voice.text.image.translate.util.HintOverlay
import quametor.voice.text.image.translate.util.InterstitialManager
import quametor.voice.text.image.translate.util.PermissionChecker
import quametor.voice.text.image.translate.util.PermissionRequester
import quametor.voice.text.image.translate.util.PreferenceHelper
import quametor.voice.text.image.translate.util.AppUtils
import quametor.voice.text.image.translate.util.LanguageCodes
import quametor.voice.text.image.translate.util.LocaleWrapper
import quametor.voice.text.image.translate.util.DialogUtils
import quametor.voice.text.image.translate.util.AnimationUtils
import quametor.voice.text.image.translate.util.MagicServiceHelper
import quametor.voice.text.image.translate.util.CameraNavigator

import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

import databinding.AccessPermissionBinding
import databinding.ActivityMainBinding
import databinding.MicLanguageDialogBinding
import databinding.MagicLanguageLayoutBinding

import games.moisoni.google_iab.BillingConnector
import games.moisoni.google_iab.BillingEventListener
import games.moisoni.google_iab.enums.ProductType
import games.moisoni.google_iab.models.BillingResponse
import games.moisoni.google_iab.models.ProductInfo
import games.moisoni.google_iab.models.PurchaseInfo

import ads.NativeAdConfig
import fragments.PreviewFragment
import fragments.ResultFragment
import viewmodel.MainViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject

import java.util.Locale

/**
 * The single click listener for the home screen views wired in onCreate; onClick dispatches on the
 * view id, and views not listed there are ignored.
 */
class MainActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Premium flag copied from the view model's premium LiveData in observeViewModel; it changes
     * only when a non-null value arrives.
     */
    private var adsRemoved: Boolean = false
    /**
     * Index into LanguageCodes.getLanguageCodes() for the UI locale, filled in attachBaseContext,
     * which runs before onCreate; it stays null until then.
     */
    var localeIndex: Int? = null

    /**
     * Handlers here take the activity explicitly, so the listener lambdas and the result launcher
     * can call them. Because they are nested in the class, they can read and write its private
     * fields.
     */
    companion object {
        /**
         * No-op callback handed to AnimationUtils.animateView, because the swap button needs only
         * the animation and no follow-up.
         */
        fun doNothing() {}

        /**
         * Posted to run 2000 ms after the first back press at the root, so a second press must
         * land inside that window to exit.
         */
        fun resetBackPressed(activity: MainActivity) {
            activity.backPressedOnce = false
        }

        /**
         * Mic dialog choice for the source side: closes the dialog and listens in the current
         * source language, leaving the pair unchanged.
         */
        fun speakInSourceLanguage(activity: MainActivity, v: View) {
            InterstitialManager.getInstance(activity)?.dismiss()
            activity.startSpeechRecognition(
                activity.viewModel.getLanguageCode(activity.sourceLanguage)
            )
        }

        /**
         * Mic dialog choice for the other side: swapLanguages first makes the old destination the
         * source, saving and relabelling both, and recognition then uses that new source code.
         */
        fun swapLanguagesAndSpeak(activity: MainActivity, v: View) {
            activity.swapLanguages()
            InterstitialManager.getInstance(activity)?.dismiss()
            activity.startSpeechRecognition(
                activity.viewModel.getLanguageCode(activity.sourceLanguage)
            )
        }

        /**
         * Callback of activityResultLauncher, reached when the user returns from the overlay or
         * accessibility settings screen; the ActivityResult is not read, and both permissions are
         * checked again instead. With no overlay permission the overlay switch is turned back off.
         * With the permission, the switch is locked on, and if accessibility is also enabled the
         * hint overlay is dismissed and the service started; otherwise the accessibility switch is
         * cleared.
         */
        fun onPermissionResult(activity: MainActivity, result: ActivityResult) {
            when {
                !activity.hasOverlayPermission() -> {
                    // accessBinding is nullable, so with no sheet this line does nothing.
                    activity.accessBinding?.switchOverlay?.isChecked = false
                }

                activity.hasOverlayPermission() -> {
                    activity.accessBinding?.apply {
                        switchOverlay.isChecked = true
                        // Once the permission is granted, the switch no longer takes taps, so it
                        // stays on.
                        switchOverlay.isClickable = false
                        if (activity.isAccessibilityServiceEnabled()) {
                            activity.magicPending = false
                            // enableAccessFlow runs in a coroutine on the main dispatcher because
                            // it changes an overlay view and starts a service, and both must
                            // happen on the UI thread.
                            activity.lifecycleScope.launch(Dispatchers.Main) {
                                activity.enableAccessFlow()
                            }
                        } else
                            activity.accessBinding?.switchAccessibility?.isChecked = false
                    }
                }

                activity.isAccessibilityServiceEnabled() -> {
                    activity.lifecycleScope.launch(Dispatchers.Main) {
                        activity.disableAccessFlow()
                    }
                }

                activity.isAccessibilityServiceEnabled() -> {
                    activity.startMagicService()
                }
            }
        }

        /**
         * Opens the chooser on tab 0 with both magic ids. Request code 1001 routes the answer to
         * the magic branch of onActivityResult, separate from code 1, which the main pair uses.
         */
        fun openSourceLanguageChooser(activity: MainActivity, v: View) {
            val i = Intent(activity, LanguageSelectionActivity::class.java).apply {
                putExtra("current_tab_number", 0)
                putExtra("key_source_id", activity.magicSourceLanguage)
                putExtra("key_destination_id", activity.magicDestinationLanguage)
            }
            activity.startActivityForResult(i, 1001)
        }

        /**
         * Same as the source chooser, but on tab 1 and with isIntnetForSourceLanguage set to
         * false. onActivityResult reads that flag from the returned data to decide which magic id
         * to update.
         */
        fun openDestinationLanguageChooser(activity: MainActivity, v: View) {
            val i = Intent(activity, LanguageSelectionActivity::class.java).apply {
                putExtra("current_tab_number", 1)
                putExtra("key_source_id", activity.magicSourceLanguage)
                putExtra("key_destination_id", activity.magicDestinationLanguage)
                putExtra("isIntnetForSourceLanguage", false)
            }
            activity.startActivityForResult(i, 1001)
        }

        /**
         * Listener of the magic translation switch. Turning it on starts the service if overlays
         * are allowed; otherwise it opens the overlay settings page for this package through the
         * shared launcher. Turning it off sends the stop action.
         */
        fun onMagicOverlayToggled(activity: MainActivity, btn: CompoundButton, isOn: Boolean) {
            if (isOn) {
                if (activity.hasOverlayPermission()) {
                    activity.startMagicService()
                } else {
                    // The package: URI opens the overlay setting of this app directly instead of
                    // the list of all apps.
                    val intent = Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:${activity.packageName}")
                    )
                    activity.activityResultLauncher.launch(intent)
                }
            } else {
                activity.stopMagicService()
            }
        }

        /**
         * Swaps the magic pair, refreshes both labels on the magic sheet if it exists, and saves
         * both ids, so onResume and the next setupMagicLayout load the swapped pair.
         */
        fun swapMagicLanguages(activity: MainActivity, v: View) {
            val temp = activity.magicSourceLanguage
            activity.magicSourceLanguage = activity.magicDestinationLanguage
            activity.magicDestinationLanguage = temp

            activity.magicBinding?.tvSourceLanguage?.text =
                activity.viewModel.getLanguageName(activity.magicSourceLanguage)
            activity.magicBinding?.tvDestLanguage?.text =
                activity.viewModel.getLanguageName(activity.magicDestinationLanguage)

            PreferenceHelper.getInstance(activity).putInt(
                "last_selected_magic_trans_slang",
                activity.magicSourceLanguage
            )
            PreferenceHelper.getInstance(activity).putInt(
                "last_selected_magic_trans_dlang",
                activity.magicDestinationLanguage
            )
        }

        /**
         * Acts only when the switch goes on while the permission is missing. Turning the switch
         * off does nothing here.
         */
        fun onOverlayToggled(activity: MainActivity, button: CompoundButton, isOn: Boolean) {
            if (isOn && !activity.hasOverlayPermission()) {
                val i = Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:${activity.packageName}")
                )
                activity.activityResultLauncher.launch(i)
            }
        }

        /**
         * Opens the system accessibility settings when the switch is turned on and the service is
         * not yet enabled; on return, onPermissionResult updates the sheet.
         */
        fun onAccessibilityToggled(activity: MainActivity, button: CompoundButton, isOn: Boolean) {
            if (isOn && !activity.isAccessibilityServiceEnabled()) {
                val i = Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)
                activity.activityResultLauncher.launch(i)
            }
        }

        /**
         * Grant button: each tap asks for only the first missing permission, overlay before
         * accessibility. If both are missing, one tap opens only the overlay page, and a second
         * tap is needed to reach the accessibility settings.
         */
        fun requestMissingPermission(activity: MainActivity, v: View) {
            val hasOverlay = activity.hasOverlayPermission()
            when {
                !hasOverlay -> {
                    val i = Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:${activity.packageName}")
                    )
                    activity.activityResultLauncher.launch(i)
                }

                !activity.isAccessibilityServiceEnabled() -> {
                    val i = Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)
                    activity.activityResultLauncher.launch(i)
                }
            }
        }

        /**
         * Close button of the permission sheet: it only hides the overlay and leaves the switches
         * and permissions as they are.
         */
        fun dismissAccessOverlay(activity: MainActivity, v: View) {
            HintOverlay.getInstance(activity)?.dismiss()
        }
    }

    private lateinit var binding: ActivityMainBinding
    private lateinit var nativeAdConfig: NativeAdConfig

    private val viewModel: MainViewModel by inject()

    /**
     * Main translator pair, as integer ids passed to viewModel.getLanguageName and
     * getLanguageCode. These literals are only initial values; onResume replaces them from
     * preferences, using the same numbers as fallbacks.
     */
    private var sourceLanguage: Int = 32
    private var destinationLanguage: Int = 98

    /**
     * A separate pair for the magic translation, stored under the last_selected_magic_trans_* keys
     * so that it can differ from the main pair.
     */
    private var magicSourceLanguage: Int = 32
    private var magicDestinationLanguage: Int = 98

    /**
     * Permission sheet binding. It is inflated in onCreate and replaced each time
     * setupBottomSheetPlaceholder runs, and onPermissionResult updates whichever instance is
     * current.
     */
    private var accessBinding: AccessPermissionBinding? = null
    /**
     * Magic language sheet binding, replaced by setupMagicLayout, so label updates from
     * onActivityResult and swapMagicLanguages go to the sheet built last.
     */
    private var magicBinding: MagicLanguageLayoutBinding? = null
    private var magicViewService: MagicViewService? = null
    /**
     * Shared launcher for every settings screen opened from the permission and magic sheets. It is
     * registered in onCreate, as the activity result API requires registration before the activity
     * starts, so nothing may launch it earlier.
     */
    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>
    private var magicPending = false
    /**
     * Set by the first back press at the root and cleared 2000 ms later by resetBackPressed.
     */
    private var backPressedOnce = false

    /**
     * Request code for the speech recognizer. It differs from 1 and 1001, so onActivityResult can
     * tell the three callers apart.
     */
    private val speechRequestCode = 100
    /**
     * Bundle key under which onSaveInstanceState stores the process id as a string.
     */
    private val instanceStateKey = "mainInstance"
    private var billingConnector: BillingConnector? = null

    private val preferences: PreferenceHelper by inject()

    /**
     * Checks the draw-over-other-apps permission; Settings.canDrawOverlays exists from API 23.
     */
    fun hasOverlayPermission(): Boolean = Settings.canDrawOverlays(this)

    /**
     * Reads the secure settings rather than asking the service. The global accessibility flag must
     * be 1, and the colon-separated list of enabled services must contain "package/canonical class
     * name", compared ignoring case. Example: for package p and class a.b.MyAccessibilityService,
     * the list "x/y:p/a.b.MyAccessibilityService" matches on its second entry.
     */
    fun isAccessibilityServiceEnabled(): Boolean {
        val target = "$packageName/${MyAccessibilityService::class.java.canonicalName}"
        var enabled = 0
        // If ACCESSIBILITY_ENABLED is missing, the exception leaves enabled at 0, so the method
        // returns false.
        try {
            enabled = Settings.Secure.getInt(
                applicationContext.contentResolver,
                Settings.Secure.ACCESSIBILITY_ENABLED
            )
        } catch (e: Settings.SettingNotFoundException) {
            e.printStackTrace()
        }
        val splitter = TextUtils.SimpleStringSplitter(':')
        if (enabled == 1) {
            val services = Settings.Secure.getString(
                applicationContext.contentResolver,
                Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES
            )
            // Settings.Secure.getString returns null when the setting is absent; that case returns
            // false.
            if (services != null) {
                splitter.setString(services)
                while (splitter.hasNext()) {
                    if (splitter.next().equals(target, ignoreCase = true))
                        return true
                }
            }
        }
        return false
    }

    /**
     * Wraps the base context in the locale saved in preferences before super receives it, so this
     * activity's resources resolve in that language.
     */
    override fun attachBaseContext(newBase: Context) {
        // A stored 0 is mapped to the index of "en", and a stored 100 is mapped to index 0.
        // Example: a stored 100 selects the first code of the list, while a stored 0 selects the
        // position of "en".
        localeIndex = preferences.getIntValue("localization")
        if (localeIndex == 0) localeIndex = LanguageCodes.getLanguageCodes().indexOf("en")

        if (localeIndex != null && localeIndex == 100) localeIndex = 0

        // The code at that index builds the Locale, and LocaleWrapper.wrap returns the context
        // passed to super.
        val lang = LanguageCodes.getLanguageCodes()[localeIndex!!]
        val locale = Locale(lang)
        val wrapped = LocaleWrapper.wrap(newBase, locale)
        super.attachBaseContext(wrapped)

    }

    /**
     * Shows the permission sheet while either permission is missing, and starts the service only
     * when both are present. The overlay check runs first, and both missing cases rebuild the same
     * sheet.
     */
    private fun checkPermissionsAndStartMagic() {
        when {
            !hasOverlayPermission() -> setupBottomSheetPlaceholder()
            !isAccessibilityServiceEnabled() -> setupBottomSheetPlaceholder()
            else -> startMagicService()
        }
    }

    /**
     * Hides whatever the hint overlay shows, then starts the service; startMagicService itself
     * skips the start when the helper reports the service already running.
     */
    private fun enableAccessFlow() {
        HintOverlay.getInstance(this)?.dismiss()
        startMagicService()
    }

    private fun disableAccessFlow() {
        HintOverlay.getInstance(this)?.dismiss()
    }

    private fun showToastMessage(message: String, duration: Int) {
        Toast.makeText(this, message, duration).show()
    }

    /**
     * Binds a loaded native ad into the NativeAdView. It registers the media, headline,
     * call-to-action and icon views, hides any asset the ad lacks, and calls setNativeAd only
     * after the asset views are registered, as the ad SDK expects. The ad container becomes
     * visible last.
     */
    fun populateNativeAd(ad: NativeAd, view: NativeAdView) {
        val mediaView = binding.adMedia
        view.mediaView = mediaView

        // The ad SDK adds its image child to the media view at runtime; adjustViewBounds keeps
        // that image at its own aspect ratio.
        mediaView.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View?, child: View?) {
                if (child is ImageView) child.adjustViewBounds = true
            }

            override fun onChildViewRemoved(parent: View?, child: View?) {}
        })

        view.headlineView = view.findViewById(R.id.tvAdTitle)
        view.callToActionView = view.findViewById(R.id.btnAdCallToAction)
        view.iconView = view.findViewById(R.id.ivAdIcon)

        (view.headlineView as TextView).text = ad.headline
        // A missing call-to-action keeps its space (INVISIBLE), while a missing icon collapses
        // (GONE).
        if (ad.callToAction == null) view.callToActionView?.visibility = View.INVISIBLE
        else {
            view.callToActionView?.visibility = View.VISIBLE
            (view.callToActionView as Button).text = ad.callToAction
        }
        if (ad.icon == null) view.iconView?.visibility = View.GONE
        else {
            (view.iconView as ImageView).setImageDrawable(ad.icon?.drawable)
            view.iconView?.visibility = View.VISIBLE
        }
        // The body text goes into binding.tvAdBody directly and is not registered with the
        // NativeAdView.
        if (ad.body != null) {
            binding.tvAdBody.visibility = View.VISIBLE
            binding.tvAdBody.text = ad.body
        } else binding.tvAdBody.visibility = View.GONE

        view.setNativeAd(ad)
        binding.nativeAdview.visibility = View.VISIBLE
    }

    /**
     * Launches the system speech recognizer for the given language code. The answer comes back to
     * onActivityResult under speechRequestCode and is forwarded to TranslationActivity.
     */
    private fun startSpeechRecognition(lang: String) {
        try {
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
                // "free_form" is the value of RecognizerIntent.LANGUAGE_MODEL_FREE_FORM.
                putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, "free_form")
                putExtra(RecognizerIntent.EXTRA_LANGUAGE, lang)
                putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt))
            }
            try {
                // ActivityNotFoundException means no app handles the recognizer intent, which
                // shows the language_is_not_supported toast; any other failure shows
                // speech_not_supported through the outer catch.
                startActivityForResult(intent, speechRequestCode)
            } catch (e: ActivityNotFoundException) {
                showToastMessage(
                    "${getString(R.string.language_is_not_supported)}",
                    Toast.LENGTH_SHORT
                )
            }
        } catch (e: Exception) {
            showToastMessage(
                getString(R.string.speech_not_supported),
                Toast.LENGTH_SHORT
            )
        }
    }

     /**
      * Starts MagicViewService with the start action only while MagicServiceHelper reports it as
      * not running, then sets that flag, so repeat calls send nothing and log no second analytics
      * event. From API 26 it goes through startForegroundService, which requires the service to
      * call startForeground soon after it starts.
      */
     fun startMagicService() {
        val helper = MagicServiceHelper
        if (!helper.isRunning()) {
            Intent(this, MagicViewService::class.java).apply {
                action = helper.getStartAction()
            }.also {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) startForegroundService(it)
                else startService(it)
            }
            helper.setRunning(true)

            AppUtils.logEvent(this, "instant_translation_enable", "instant translation enabled")
        }
    }

    /**
     * Builds the magic language sheet and shows it in the hint overlay. If accessibility is
     * already enabled, the service is also started when the overlay permission is granted;
     * otherwise the permission sheet is shown.
     */
    fun setupMagicLayout() {
        // Each call inflates a new binding, and the labels and listeners below are set on those
        // new views; the earlier sheet's binding is dropped.
        magicBinding = MagicLanguageLayoutBinding.inflate(LayoutInflater.from(this), null, false)
        val enabled = isAccessibilityServiceEnabled()
        magicBinding?.run {
            // The checked state is set before the listener is attached, so setting it here does
            // not call onMagicOverlayToggled.
            switchMagicTranslation.isChecked = enabled
            tvSourceLanguage.text = viewModel.getLanguageName(magicSourceLanguage)
            tvDestLanguage.text = viewModel.getLanguageName(magicDestinationLanguage)

            tvSourceLanguage.setOnClickListener { openSourceLanguageChooser(this@MainActivity, it) }
            tvDestLanguage.setOnClickListener { openDestinationLanguageChooser(this@MainActivity, it) }
            switchMagicTranslation.setOnCheckedChangeListener { btn, checked ->
                onMagicOverlayToggled(
                    this@MainActivity,
                    btn,
                    checked
                )
            }
            btnSwitchLanguage.setOnClickListener { swapMagicLanguages(this@MainActivity, it) }
        }
        // HintOverlay.getInstance may return null, and then no sheet is shown, though the
        // permission check below still runs.
        HintOverlay.getInstance(this)?.let { hint ->
            hint.setContent(magicBinding?.root, true)?.show()
        }
        if (enabled) checkPermissionsAndStartMagic()
    }

    /**
     * Delivers the stop action as a service start command with the same intent shape as
     * startMagicService; on API 26+ it also goes through startForegroundService.
     */
    private fun stopMagicService() {
        Intent(this, MagicViewService::class.java).apply {
            action = MagicServiceHelper.getStopAction()
        }.also {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) startForegroundService(it)
            else startService(it)
        }
    }

    /**
     * Swaps the main pair, refreshes both home labels and saves both ids under the main keys that
     * onResume reads back.
     */
    private fun swapLanguages() {
        val temp = sourceLanguage
        sourceLanguage = destinationLanguage
        destinationLanguage = temp
        binding.tvSourceLanguage.text = viewModel.getLanguageName(sourceLanguage)
        binding.tvDestLanguage.text = viewModel.getLanguageName(destinationLanguage)
        PreferenceHelper.getInstance(this).putInt("last_selected_trans_slang", sourceLanguage)
        PreferenceHelper.getInstance(this).putInt("last_selected_trans_dlang", destinationLanguage)
    }

    /**
     * Subscribes to the premium status and, when the view model enables the native ad, loads the
     * home screen native ad and passes it to populateNativeAd.
     */
    private fun observeViewModel() {
        // Null emissions are ignored, so adsRemoved keeps its last value.
        viewModel.getPremiumStatus().observe(this) { if (it != null) adsRemoved = it }
        if (viewModel.isNativeAdEnabled()) {
            DialogUtils.loadNativeAd(
                this,
                getString(R.string.home_screen_native),
                "",
                0,
                0
            ) { populateNativeAd(it as NativeAd, binding.nativeAdview) }
        }
        viewModel.getStatusLiveData().observe(this) { }
    }

    /**
     * Dispatches on the request code: 1 is the main language chooser, speechRequestCode is the
     * recognizer, and 1001 is the magic language chooser. A cancelled result or null data changes
     * nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1 -> {
                if (resultCode == RESULT_OK && data != null) {
                    // The returned isIntnetForSourceLanguage flag picks the side that changed. It
                    // defaults to false, so data without it updates the destination. The fallbacks
                    // 32 and 98 match the field defaults.
                    if (data.getBooleanExtra("isIntnetForSourceLanguage", false)) {
                        sourceLanguage = data.getIntExtra("lnguage_id", 32)
                        binding.tvSourceLanguage.text = viewModel.getLanguageName(sourceLanguage)
                        PreferenceHelper.getInstance(this).putInt("last_selected_trans_slang", sourceLanguage)
                    } else {
                        destinationLanguage = data.getIntExtra("lnguage_id", 98)
                        binding.tvDestLanguage.text = viewModel.getLanguageName(destinationLanguage)
                        PreferenceHelper.getInstance(this).putInt("last_selected_trans_dlang", destinationLanguage)
                    }
                }
            }

            speechRequestCode -> {
                if (resultCode == RESULT_OK && data != null) {
                    // Only the first recognition hypothesis, the highest-ranked one, is forwarded.
                    // If the list is null, TranslationActivity still opens with the pair but
                    // without text.
                    val results =
                        data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                    val intent = Intent(this, TranslationActivity::class.java).apply {
                        if (results != null) putExtra("textToTranslate", results[0])
                        putExtra("key_source_id", sourceLanguage)
                        putExtra("key_destination_id", destinationLanguage)
                    }
                    startActivity(intent)
                }
            }

            // The same pattern as code 1, but for the magic pair. Labels are set through
            // magicBinding, which may be null, in which case only the field and the preference
            // change.
            1001 -> {
                if (resultCode == RESULT_OK && data != null) {
                    if (data.getBooleanExtra("isIntnetForSourceLanguage", false)) {
                        magicSourceLanguage = data.getIntExtra("lnguage_id", 32)
                        magicBinding?.tvSourceLanguage?.text =
                            viewModel.getLanguageName(magicSourceLanguage)
                        PreferenceHelper.getInstance(this)
                            .putInt("last_selected_magic_trans_slang", magicSourceLanguage)

                    } else {
                        magicDestinationLanguage = data.getIntExtra("lnguage_id", 98)
                        magicBinding?.tvDestLanguage?.text =
                            viewModel.getLanguageName(magicDestinationLanguage)
                        PreferenceHelper.getInstance(this)
                            .putInt("last_selected_magic_trans_dlang", magicDestinationLanguage)

                    }
                }
            }
        }
    }

    /**
     * With fragments on the back stack, only the fragment at index 0 of
     * supportFragmentManager.fragments is checked. A ResultFragment is popped only when its result
     * exists and is not processing; a PreviewFragment is popped at once. Each pop resets the
     * status bar color and switches landscape to portrait. With an empty stack, an open drawer is
     * closed first, and exiting takes two presses within 2000 ms.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            val bottomSheetDialogFragment = supportFragmentManager.fragments[0]

            if (bottomSheetDialogFragment is ResultFragment) {
                val sheet =
                    bottomSheetDialogFragment
                        .getResult()
                // While the result is still processing, or there is none, the press is swallowed
                // and nothing is popped.
                if (sheet != null && sheet.isProcessing == false) {
                    window?.statusBarColor = ContextCompat.getColor(
                        this,
                        R.color.colorPrimary
                    )
                    supportFragmentManager.popBackStack()
                    if (resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE)
                        requestedOrientation =
                            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
            } else if (bottomSheetDialogFragment is PreviewFragment) {
                supportFragmentManager.popBackStack()
                window?.statusBarColor = ContextCompat.getColor(
                    this,
                    R.color.colorPrimaryDark
                )
                if (resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE)
                    requestedOrientation =
                        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        } else {
            if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                binding.drawerLayout.closeDrawer(GravityCompat.START)
            } else {
                // The second press inside the window reaches the default back handling, which
                // finishes the activity.
                if (backPressedOnce) {
                    super.onBackPressed()
                } else {
                    backPressedOnce = true
                    showToastMessage(
                        getString(R.string.exit_app_toast),
                        Toast.LENGTH_SHORT
                    )
                    // Back presses arrive on the UI thread, so myLooper here is the main looper
                    // and the reset runs there.
                    Handler(Looper.myLooper()!!).postDelayed(
                        { resetBackPressed(this) },
                        2000.toLong()
                    )
                }
            }
        }
    }

    /**
     * Restricts callers to API 23+, the level needed by Settings.canDrawOverlays, which the
     * instant card reaches through checkPermissionsAndStartMagic.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onClick(v: View?) {
        when (v?.id) {
            // The main pair's choosers use request code 1, kept apart from the magic sheet's 1001.
            R.id.tvSourceLanguage -> {
                startActivityForResult(
                    Intent(
                        this,
                        LanguageSelectionActivity::class.java
                    ).apply {
                        putExtra("current_tab_number", 0)
                        putExtra("key_source_id", sourceLanguage)
                        putExtra("key_destination_id", destinationLanguage)
                    },
                    1
                )
            }

            R.id.tvDestLanguage -> {
                startActivityForResult(
                    Intent(
                        this,
                        LanguageSelectionActivity::class.java
                    ).apply {
                        putExtra("current_tab_number", 1)
                        putExtra("key_source_id", sourceLanguage)
                        putExtra("key_destination_id", destinationLanguage)
                        putExtra("isIntnetForSourceLanguage", false)
                    },
                    1
                )
            }

            // The swap happens at once; the animation runs alongside it with a callback that does
            // nothing.
            R.id.btnSwitchLanguage -> {
                AnimationUtils.animateView(
                    this,
                    binding.btnSwitchLanguage
                ) { doNothing() }
                swapLanguages()
            }

            R.id.btnMic -> {
                // When both sides hold the same language there is nothing to choose, so
                // recognition starts directly. Otherwise, a dialog offers both sides, and picking
                // the destination swaps the pair before listening.
                if (sourceLanguage == destinationLanguage) {
                    startSpeechRecognition(viewModel.getLanguageCode(sourceLanguage))
                } else {
                    // The dialog labels are copied from the home views, so they show exactly the
                    // text the home screen shows.
                    val dialog =
                        MicLanguageDialogBinding.inflate(LayoutInflater.from(this), null, false)
                    dialog.tvSourceLanguage.text = binding.tvSourceLanguage.text
                    dialog.tvDestLanguage.text = binding.tvDestLanguage.text
                    dialog.tvSourceLanguage.setOnClickListener { speakInSourceLanguage(this, it) }
                    dialog.tvDestLanguage.setOnClickListener { swapLanguagesAndSpeak(this, it) }
                    InterstitialManager.getInstance(this)
                        ?.setContent(dialog.root, true, true)
                        ?.show()
                }
            }

            R.id.btnCameraHistory -> {
                binding.drawerLayout.openDrawer(GravityCompat.START)
            }

            // CameraNavigator.onOpenCamera runs before CameraActivity is started.
            R.id.cardCamera -> {
                CameraNavigator.onOpenCamera(this)
                startActivity(Intent(this, CameraActivity::class.java))
            }

            // The text field acts as a button that opens TranslationActivity with the current
            // pair; long click on it is turned off in onCreate.
            R.id.etTranslate -> {
                startActivity(
                    Intent(this, TranslationActivity::class.java).apply {
                        putExtra("key_source_id", sourceLanguage)
                        putExtra("key_destination_id", destinationLanguage)
                    }
                )
            }

            R.id.cardConversation -> {
                startActivity(Intent(this, ConversationsActivity::class.java))
            }

            // Starts the service directly if both permissions exist, and shows the permission
            // sheet otherwise.
            R.id.cardInstant -> {
                checkPermissionsAndStartMagic()

            }
        }
    }

    /**
     * Order matters here. The restore check runs before super.onCreate. Then the layout, billing,
     * observers, click listeners, result launcher and both bindings are set up, and only after
     * that are the magicLanguage and magicTranslation extras handled, because both use the
     * bindings and the launcher created above.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // A saved state from another process means the app was restored after being killed: restart from the splash screen
        try {
            if (savedInstanceState != null) {
                // Example: a saved "1234" against a current pid of 5678 differs, so the task is
                // cleared and restarted at SplashActivity. The same process gives equal strings
                // and nothing happens, and a missing key yields null, which also differs.
                if (Process.myPid()
                        .toString() != savedInstanceState.getString(instanceStateKey)
                ) {
                    startActivity(
                        Intent(
                            applicationContext,
                            SplashActivity::class.java
                        ).apply {
                            flags =
                                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        })
                    // finish() only schedules the close; the setup below still runs for this
                    // instance.
                    finish()
                }
            }
        } catch (e: Exception) {
            // Any exception during the check also restarts at SplashActivity with a cleared task.
            e.printStackTrace()
            startActivity(
                Intent(
                    applicationContext,
                    SplashActivity::class.java
                ).apply {
                    flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                })
            finish()
        }

        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Connects billing with the key from resources, one non-consumable product (remove_ads)
        // and two subscriptions; purchases are acknowledged and consumed automatically by the
        // connector.
        billingConnector = BillingConnector(
            this, resources.getString(R.string.in_app_purchases_key)
        ).setNonConsumableIds(
            arrayListOf("remove_ads")
        ).setSubscriptionIds(
            arrayListOf("month_sub", "annual_sub")
        ).autoAcknowledge()
            .autoConsume()
            .enableLogging()
            .connect()
        // Only onPurchasedProductsFetched acts. Any owned product of either type calls
        // viewModel.setPremium(true), whose status observeViewModel watches.
        billingConnector?.setBillingEventListener(object : BillingEventListener {
            override fun onProductsFetched(skuDetails: List<ProductInfo>) {}
            override fun onProductsPurchased(purchases: List<PurchaseInfo>) {}
            override fun onPurchaseAcknowledged(purchase: PurchaseInfo) {}
            override fun onPurchaseConsumed(purchase: PurchaseInfo) {}
            override fun onBillingError(
                billingConnector: BillingConnector,
                response: BillingResponse
            ) {
            }

            override fun onPurchasedProductsFetched(
                productType: ProductType,
                purchases: List<PurchaseInfo>
            ) {
                // An empty list leaves premium as it is; nothing in this listener sets it back to
                // false.
                if (purchases.isNotEmpty()) viewModel.setPremium(true)
            }
        })

        magicViewService = MagicViewService()
        observeViewModel()
        nativeAdConfig = NativeAdConfig(getString(R.string.home_screen_native), "")

        binding.tvSourceLanguage.setOnClickListener(this)
        binding.tvDestLanguage.setOnClickListener(this)
        binding.btnSwitchLanguage.setOnClickListener(this)
        binding.btnMic.setOnClickListener(this)
        binding.etTranslate.setOnClickListener(this)
        // Long click is disabled so the field only responds to the single tap handled in onClick.
        binding.etTranslate.isLongClickable = false
        binding.cardConversation.setOnClickListener(this)
        binding.btnCameraHistory.setOnClickListener(this)
        binding.cardCamera.setOnClickListener(this)
        binding.cardInstant.setOnClickListener(this)
        // Every settings screen launched through this launcher returns to onPermissionResult,
        // whatever the result code.
        activityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                onPermissionResult(this, result)
            }
        // Inflated up front, so onPermissionResult has a binding to update even before the
        // permission sheet was ever shown.
        accessBinding = AccessPermissionBinding.inflate(
            LayoutInflater.from(this), null, false
        )

        magicBinding = MagicLanguageLayoutBinding.inflate(LayoutInflater.from(this), null, false)

        // A true magicLanguage extra loads the saved magic pair and shows the magic language
        // sheet. A true magicTranslation extra runs the permission check and may start the
        // service, and both can apply to one intent.
        if (intent.hasExtra("magicLanguage") && intent.getBooleanExtra(
                "magicLanguage",
                false
            )
        ) {
            magicSourceLanguage =
                PreferenceHelper.getInstance(this).getInt("last_selected_magic_trans_slang", 32)
            magicDestinationLanguage =
                PreferenceHelper.getInstance(this).getInt("last_selected_magic_trans_dlang", 98)
            setupMagicLayout()
        }
        if (intent.hasExtra("magicTranslation") && intent.getBooleanExtra(
                "magicTranslation",
                false
            )
        ) {
            checkPermissionsAndStartMagic()
        }

        // Notification permission is a runtime permission only from API 33. Both callbacks are
        // empty, so the outcome is not acted on here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!PermissionChecker.isGranted(this, Manifest.permission.POST_NOTIFICATIONS)) {
                PermissionRequester.requestPermissions(
                    this,
                    this,
                    {},
                    {},
                    Manifest.permission.POST_NOTIFICATIONS
                )
            }
        }
    }

    /**
     * Handles the same two extras as onCreate for an intent delivered to the running activity,
     * reading them from the new intent.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent?.hasExtra("magicLanguage")!! && intent.getBooleanExtra(
                "magicLanguage",
                false
            )
        ) {
            magicSourceLanguage =
                PreferenceHelper.getInstance(this).getInt("last_selected_magic_trans_slang", 32)
            magicDestinationLanguage =
                PreferenceHelper.getInstance(this).getInt("last_selected_magic_trans_dlang", 98)
            setupMagicLayout()
        }
        if (intent.hasExtra("magicTranslation") && intent.getBooleanExtra(
                "magicTranslation",
                false
            )
        ) {
            checkPermissionsAndStartMagic()
        }
    }

    /**
     * Runs the same process-id check as onCreate, but here a null bundle also restarts at
     * SplashActivity.
     */
    override fun onRestoreInstanceState(
        savedInstanceState: Bundle?,
        persistentState: PersistableBundle?
    ) {
        super.onRestoreInstanceState(savedInstanceState, persistentState)
        try
        {
            if (savedInstanceState != null)
            {
                if (Process.myPid()
                    .toString() != savedInstanceState.getString(instanceStateKey)
                )
                {
                    startActivity(
                        Intent(
                            applicationContext,
                            SplashActivity::class.java
                        ).apply {
                            flags =
                                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        })
                    finish()
                }
            } else
            {
                startActivity(
                    Intent(
                        applicationContext,
                        SplashActivity::class.java
                    ).apply {
                        flags =
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    })
                finish()
            }
        } catch (e: Exception)
        {
            e.printStackTrace()
            startActivity(
                Intent(
                    applicationContext,
                    SplashActivity::class.java
                ).apply {
                    flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                })
            finish()
        }
    }

    /**
     * Reloads both pairs from preferences each time the screen comes back, so values saved while
     * another screen was in front take effect. Only the main labels are refreshed; the magic ids
     * are used when the magic sheet is next built or swapped.
     */
    override fun onResume() {
        super.onResume()
        sourceLanguage = PreferenceHelper.getInstance(this).getInt("last_selected_trans_slang", 32)
        destinationLanguage = PreferenceHelper.getInstance(this).getInt("last_selected_trans_dlang", 98)
        magicSourceLanguage =
            PreferenceHelper.getInstance(this).getInt("last_selected_magic_trans_slang", 32)
        magicDestinationLanguage =
            PreferenceHelper.getInstance(this).getInt("last_selected_magic_trans_dlang", 98)
        binding.tvSourceLanguage.text = viewModel.getLanguageName(sourceLanguage)
        binding.tvDestLanguage.text = viewModel.getLanguageName(destinationLanguage)
    }

    /**
     * Stores the current process id, so onCreate and onRestoreInstanceState can tell whether a
     * later bundle comes from the same process.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(instanceStateKey, Process.myPid().toString())
    }

    /**
     * Builds a fresh permission sheet, replaces accessBinding with it and shows it in the hint
     * overlay. The overlay switch is locked on when the permission already exists. The switch
     * listeners and the grant button send the user to settings, and on return onPermissionResult
     * updates this instance.
     */
    private fun setupBottomSheetPlaceholder() {
        accessBinding = AccessPermissionBinding.inflate(
            LayoutInflater.from(this), null, false
        ).also {
            if (hasOverlayPermission()) {
                it.switchOverlay.isChecked = true
                it.switchOverlay.isClickable = false
            }
            it.tvAccessText.text =
                AppUtils.toStyledText(this, resources.getString(R.string.access_text))
            it.tvAccessDescription.text = AppUtils.toStyledText(
                this,
                resources.getString(R.string.access_description)
            )
            it.tvAccessPrivacy.text =
                AppUtils.toStyledText(this, resources.getString(R.string.access_privacy))

            // Listeners are attached after the checked state above is set, so locking the switch
            // on does not open the settings page.
            it.switchOverlay.setOnCheckedChangeListener { button, isOn ->
                onOverlayToggled(
                    this,
                    button,
                    isOn
                )
            }
            it.switchAccessibility.setOnCheckedChangeListener { button, isOn ->
                onAccessibilityToggled(
                    this,
                    button,
                    isOn
                )
            }
            it.btnGrantPermission.setOnClickListener {
                requestMissingPermission(
                    this,
                    it
                )
            }
            it.btnClose.setOnClickListener { dismissAccessOverlay(this, it) }
        }

        HintOverlay.getInstance(this)?.let { hint ->
            hint.setContent(accessBinding?.root, false)?.show()
        }
    }

    enum class ListType {
        LIST_TYPE_OCR,
        LIST_TYPE_SPEECH,
        LIST_TYPE_API
    }
}
