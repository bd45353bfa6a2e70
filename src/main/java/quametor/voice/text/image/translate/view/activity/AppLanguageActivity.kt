/*
 * Lets the user pick an app language from a list and saves the chosen list index under
 * "localization", then restarts NewMainActivity in a cleared task. setupLanguageList reads the
 * stored index and hands it to LanguageAdapter, whose callback updates selectedLanguage on each
 * tap. Only the toolbar's Done item writes the value back. It also observes a native ad from
 * AdsViewModel and fills the ad views unless the view model already holds a displayed ad.
 */
package quametor.voice.text.image.translate.view.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import quametor.voice.text.image.translate.R
import quametor.voice.text.image.translate.util.AppUtils
import quametor.voice.text.image.translate.util.LanguageCodes
import quametor.voice.text.image.translate.util.PreferenceHelper
import quametor.voice.text.image.translate.view.newactivity.NewMainActivity
import com.google.android.gms.ads.nativead.NativeAd
import d4.ActivityAppLanguageBinding
import h4.LanguageAdapter
import o4.AdsViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class AppLanguageActivity : AppCompatActivity() {

    private val binding by lazy { ActivityAppLanguageBinding.inflate(layoutInflater) }
    private val prefs by inject<PreferenceHelper>()
    private val adViewModel by viewModel<AdsViewModel>()
    lateinit var languageAdapter: LanguageAdapter
    /**
     * Index into LanguageCodes.getLanguageList(); the first entry is saved as 100 so that a stored
     * 0 can mean no choice yet.
     */
    private var selectedLanguage: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupLanguageList()
        // Set each time this screen is opened, before any Done tap, so the flag is already true if
        // the user leaves by Back.
        prefs.putBoolean("isLanguageSet", true)
    }

    private fun setupLanguageList() {
        selectedLanguage = prefs.getInt("localization")
        // A stored 0 falls back to the position of "en"; if "en" were absent, indexOf would give
        // -1.
        if (selectedLanguage == 0) {
            // get index of English from LanguageCodes
            val languageCodesArray = LanguageCodes.getLanguageCodes()
            selectedLanguage = languageCodesArray.indexOf("en")
        }
        // Reverses the mapping used on save: picking the first language saves 100, which loads
        // here as 0 instead of falling back to English.
        if (selectedLanguage == 100) selectedLanguage = 0

        languageAdapter = LanguageAdapter(
            LanguageCodes.getLanguageList(),
            selectedLanguage
        ) { lindex ->
            selectedLanguage = lindex
            AppUtils.logEvent(this, "language_screen", "list_selection")
        }

        binding.toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.btnLanguageDone -> {
                    AppUtils.logEvent(this, "language_screen", "language_selection_done")
                    if (selectedLanguage == 0) selectedLanguage = 100
                    prefs.putInt("localization", selectedLanguage)
                    // The flags make NewMainActivity the only activity in a new task, so this
                    // screen is not left underneath it.
                    startActivities(arrayOf(Intent(this, NewMainActivity::class.java).apply {
                        // clear task stack
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    }))
                    true
                }

                else -> false
            }
        }

        binding.languageList.adapter = languageAdapter

        adViewModel.getNativeAd().observe(this) { nativeAd ->
            Log.e("TAG", "initViews: 344663443 ${adViewModel.getDisplayedAd().value}  ${nativeAd}")
            // Each emitted ad is drawn only while getDisplayedAd() holds null; otherwise the
            // emission is ignored.
            if (adViewModel.getDisplayedAd().value == null) {
                populateNativeAd(nativeAd)
            }
        }
    }

    /**
     * Binds the ad's assets to the NativeAdView, hiding each optional view whose asset is null,
     * then attaches the ad and shows the container; a null ad leaves the container untouched.
     */
    private fun populateNativeAd(nativeAd: NativeAd?) {
        // Media content will be automatically populated in the media view once
        // adView.setNativeAd() is called.
        Log.e("TAG", "inflateNativeAd: 333434   $nativeAd")
        if (nativeAd == null) {
            return
        }
        binding.adHeadline.setText(nativeAd.getHeadline())

        binding.nativeAdView.setMediaView(binding.mediaView)

        // image view format view center-inside
        binding.nativeAdView.mediaView?.setOnHierarchyChangeListener(object :
            ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View?, child: View?) {
                if (child is ImageView) {
                    child.scaleType = ImageView.ScaleType.CENTER_INSIDE
                }
            }

            override fun onChildViewRemoved(parent: View?, child: View?) {
                // Do nothing here.
            }
        })

        // Set other ad assets.
        if (nativeAd.getBody() == null) {
            binding.adBody.visibility = View.GONE
        } else {
            binding.adBody.visibility = View.VISIBLE
            binding.adBody.text = nativeAd!!.getBody()
        }

        if (nativeAd.getIcon() == null) {
            binding.adIcon.visibility = View.GONE
        } else {
            binding.adIcon.visibility = View.VISIBLE
            binding.adIcon.setImageDrawable(nativeAd!!.getIcon()?.getDrawable())
        }

        if (nativeAd.getCallToAction() == null) {
            binding.adCallToAction.visibility = View.GONE
        } else {
            binding.adCallToAction.visibility = View.VISIBLE
            binding.adCallToAction.text = nativeAd.getCallToAction()
            // Registered as the call-to-action view only when the ad supplies one.
            binding.nativeAdView.callToActionView = binding.adCallToAction
        }
        // Set the NativeAd object on the view.
        binding.nativeAdView.setNativeAd(nativeAd)
        binding.nativeAdView.visibility = View.VISIBLE
    }
    override fun onBackPressed() {
        super.onBackPressed()
        AppUtils.logEvent(this, "language_screen", "back_button")
        // Back restarts the main screen in a cleared task without writing "localization", so a
        // selection made here but not confirmed with Done is dropped.
        startActivities(arrayOf(Intent(this, NewMainActivity::class.java).apply {
            // clear task stack
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }))
    }
}
