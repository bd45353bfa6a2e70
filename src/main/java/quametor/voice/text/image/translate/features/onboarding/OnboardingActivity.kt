/*
 * Runs a three-page onboarding pager with Next and Skip buttons, logs analytics events for each
 * page shown and each tap, and fills a bottom frame with a native ad unless the user is premium or
 * offline. onCreate sets up a fullscreen window, inflates the binding, builds the pager and wires
 * the buttons, then starts loading the ad. Every way out (Continue on the last page, Skip, or
 * back) goes through showInterstitialThen, so finish() runs only after a splash interstitial
 * closes or fails, or at once when no placement qualifies. The native ad either renders from
 * already loaded ads or shows a shimmer while AdManager is still loading, with AdFlowController
 * callbacks later filling or hiding the frame.
 */
package quametor.voice.text.image.translate.features.onboarding

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.ads.AdFlowController
import app.ads.AdManager
import app.ads.AdPlacement
import ads.logMessage
import ads.nativeAds
import app.ads.isNetworkUsable
import app.ads.showShimmerPlaceholder
import app.ui.TinyDB
import app.ui.hideGone
import app.ui.logFirebaseEvent
import app.ui.logOldFirebaseEvent
import quametor.voice.text.image.translate.R
import quametor.voice.text.image.translate.core.base.BaseActivity
import quametor.voice.text.image.translate.databinding.ActivityOnboardingBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import ui.pager.LayoutPagerAdapter

class OnboardingActivity : BaseActivity() {
    lateinit var binding: ActivityOnboardingBinding
    lateinit var viewpagerAdapter: LayoutPagerAdapter

    private val tinyDB: TinyDB by inject()
    private val tag = OnboardingActivity::class.java.simpleName

    /**
     * The getter returns the same placement every time; it serves both as the loading check key
     * and as the source of the shimmer layout.
     */
    val adPlacement: AdPlacement get() = AdPlacement.LANGUAGE_SPLASH_NATIVE_AD


    private fun loadLanguageAd() {
        val adName = adPlacement.name
        logMessage(tag, "handleLanguageAdLoading: $adName, isRequested:${AdManager.isAdLoading(adPlacement)}")
        // Premium users get no load or fail callbacks registered.
        val isHidden = tinyDB.isPremium()
        if (!isHidden) {
            AdFlowController.setOnNativeAdLoad { // on ad loaded
                logMessage(tag, "handleLanguageAdLoading: onAdLoaded")
                // The callbacks are posted to the main thread through lifecycleScope, so the view
                // work runs there and is tied to this activity's lifecycle.
                lifecycleScope.launch(Dispatchers.Main) {
                    showNativeAd()
                }
            }
        }
        if (!isHidden) {
            AdFlowController.setOnNativeAdFail { // on ad failed
                logMessage(tag, "handleLanguageAdLoading: onAdFailed")
                lifecycleScope.launch(Dispatchers.Main) {
                    binding.adFrame.isVisible = false
                }
            }
        }

        // If the network works and this placement is still loading, a shimmer holds the frame
        // until one of the callbacks above fires. Otherwise showNativeAd runs at once with
        // whatever ads are already loaded.
        if (this.isNetworkUsable() && AdManager.isAdLoading(adPlacement)) {
            logMessage(tag, "handleLanguageAdLoading: showShimmer")
            binding.adFrame.isVisible = true
            this.showShimmerPlaceholder(binding.adFrame, adPlacement.config.nativeAdLayout)
        } else {
            showNativeAd()
        }
    }

    /**
     * Makes the frame visible before rendering, so it also undoes the hide done by the fail
     * callback.
     */
    private fun showNativeAd() {
        binding.adFrame.isVisible = true

        logOldFirebaseEvent("boarding_screen", "lang_src_nativead_shown")

        val list = nativeAds
        // Hands the shared nativeAds list to AdManager.reuseByPriority, together with the frame
        // and the small native layout to render into.
        AdManager.reuseByPriority(list, binding.adFrame, R.layout.ad_small_native_old)
    }

    /**
     * Takes the first of the three splash placements, in list order, that
     * AdManager.canShowInterstitial accepts. Both the hide and the cancel callbacks get onComplete, so
     * closing or cancelling the ad leads to the same continuation. If no placement qualifies, the
     * continuation runs right away.
     */
    private fun showInterstitialThen(onComplete: () -> Unit) {
        val placement: AdPlacement? = listOf(
            AdPlacement.SPLASH_FIRST_INTER_AD,
            AdPlacement.SPLASH_RETURNING_INTER_AD,
            AdPlacement.SPLASH_AD_FAIL_SHOW_INTER_ON_LANGUAGE
        ).firstOrNull {
            AdManager.canShowInterstitial(it)
        }

        if (placement != null && AdManager.canShowInterstitial(placement)) {
            AdManager.showInterstitial(
                activity = this,
                placement = placement,
                onAdClosed = onComplete,
                onAdFailed = onComplete,
            )
        } else {
            onComplete()
        }
    }

    fun setupViewPager() {
        // The list order fixes the page positions 0, 1 and 2 that the when branches and event
        // names below depend on.
        val layoutList = listOf(
            R.layout.first_onboarding,
            R.layout.second_onboarding,
            R.layout.third_onboarding
        )
        viewpagerAdapter = LayoutPagerAdapter(this, layoutList)

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {

                // Pages are numbered from one in this event, so position 0 logs
                // "ob1_screen_shown".
                logOldFirebaseEvent("onboarding_screen","ob${position + 1}_screen_shown")

                Log.d("applogstate", "onPageSelected: btnNext $position")
                when (position) {
                    0 -> {
                        // Log event for the first slide
                        logFirebaseEvent("intro_screen_first_shown", "intro_screen_first_shown")
                    }
                    1 -> {
                        // Log event for the second slide
                        logFirebaseEvent("intro_screen_second_shown", "intro_screen_second_shown")
                    }
                    2 -> {
                        // Log event for the third slide
                        logFirebaseEvent("intro_screen_third_shown", "intro_screen_third_shown")
                    }
                }
                // With three layouts, itemCount - 1 is 2, so positions 0 and 1 show Next and
                // position 2 shows Continue.
                if (position < (viewpagerAdapter.itemCount - 1)) {
                    binding.btnNext.setText(getString(R.string.next))
                } else {
                    binding.btnNext.setText(getString(R.string.continue_text))
                }

               // Skip is gone on the last page, so Continue is the only button that leaves from
               // there.
               binding.btnSkip.isVisible = (position < viewpagerAdapter.itemCount - 1)
            }
        })

        binding.viewPager.setAdapter(viewpagerAdapter)
    }

    private fun onNextClicked(view: View) {
        val position = binding.viewPager.currentItem
        val itemCount = viewpagerAdapter.itemCount
        // The else branch covers position 2 and any later page.
        when (position) {
            0 -> {
                // Log event for the first slide next button action
                logFirebaseEvent("intro_screen_first_next_tap", "intro_screen_first_next_tap")
            }
            1 -> {
                // Log event for the second slide next button action
                logFirebaseEvent("intro_screen_second_next_tap", "intro_screen_second_next_tap")
            }
            else -> {
                // Log event for the third slide next button action
                logFirebaseEvent("intro_screen_third_continue", "intro_screen_third_continue")
            }
        }
        // On page 1 of 3, 1 < 2, so "ob2_next_click" is logged and the pager moves to page 2. On
        // page 2 the check fails, so "ob3_continue_btn_click" is logged and the exit path starts.
        if (position < itemCount - 1) {
            Log.d("applogstate", "onCreate: btnNext $position")

            logOldFirebaseEvent("onboarding_screen", "ob${position + 1}_next_click")
        } else {
            logOldFirebaseEvent("onboarding_screen", "ob${position + 1}_continue_btn_click")
        }
        if (position < itemCount - 1) {
            binding.viewPager.setCurrentItem(position + 1)
        } else {
            // On last screen show interstitial and finish
            showInterstitialThen {
                finish()
            }
        }
    }

    private fun onSkipClicked(view: View) {
        Log.d("applogstate", "onCreate: btnSkip ${binding.viewPager.currentItem}")

        // There is no branch for position 2, because Skip is hidden on that page.
        when (binding.viewPager.currentItem) {
            0 -> {
                // Log event for the first slide skip button tap
                logFirebaseEvent("intro_screen_first_skip_tap", "intro_screen_first_skip_tap")
            }
            1 -> {
                // Log event for the second slide skip button tap
                logFirebaseEvent("intro_screen_second_skip_tap", "intro_screen_second_skip_tap")
            }

        }
        // Uses the current page number, so skipping from position 0 logs "ob1_screen_shown".
        logOldFirebaseEvent("onboarding_screen", "ob${binding.viewPager.currentItem + 1}_screen_shown")

            // Skipping leaves onboarding through the same interstitial-then-finish path as
            // Continue.
            showInterstitialThen {
            finish()
        }
    }

    /**
     * super is not called, so the activity closes only when showInterstitialThen runs its finish
     * continuation.
     */
    override fun onBackPressed() {
        logOldFirebaseEvent("onboarding_screen", "ob_backpress_clicked")


        showInterstitialThen {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Cutout mode exists only from API 28, where short-edges lets the layout extend into the
        // display cutout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window?.attributes?.let {
                it.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        actionBar?.hide()
        // Combines the immersive-sticky, fullscreen and hide-navigation flags so the system bars
        // stay hidden, coming back only briefly after a swipe.
        window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LOW_PROFILE
        // The binding must exist before setupViewPager, the dots indicator and the click listeners
        // touch it.
        binding = ActivityOnboardingBinding.inflate(layoutInflater)

        setContentView(binding.root)

        setupViewPager()

        // The indicator is attached only after setupViewPager has set the adapter, so it can read
        // the page count.
        binding.dotsIndicator.setViewPager2(binding.viewPager)

        // The onboarding flag is saved as soon as the screen is created, not when the user reaches
        // the last page.
        tinyDB.setOnboardingShown(true)

        binding.btnNext.setOnClickListener { onNextClicked(it) }

        binding.btnSkip.setOnClickListener { onSkipClicked(it) }

        (binding.viewPager.getChildAt(0) as RecyclerView).overScrollMode =
            RecyclerView.OVER_SCROLL_NEVER


        // This check matches the one inside loadLanguageAd. When there is no ad, the frame is
        // removed from the layout instead of showing an empty space.
        if (!tinyDB.isPremium() && this.isNetworkUsable()) {
            loadLanguageAd() // ad ka call
        } else {
            binding.adFrame.hideGone()
        }

    }


}
