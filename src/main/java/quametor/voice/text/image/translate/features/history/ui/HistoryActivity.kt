/*
 * Shows translation history as two swipeable pages, camera then text, in a ViewPager2 kept in step
 * with a TabLayout, and manages a native ad frame and a back-press interstitial. Page changes and
 * native ad load callbacks both end in updateAdVisibility, which shows the ad frame only when the
 * current page's fragment reports items. The adRequested flag blocks a second native request until
 * a load succeeds or fails, or the click callback runs. loadAndShowAd and setAdVisible read the
 * lateinit binding, so they must not run before onCreate has inflated it.
 */
package quametor.voice.text.image.translate.features.history.ui

import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View

import androidx.activity.enableEdgeToEdge
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import quametor.voice.text.image.translate.R
import quametor.voice.text.image.translate.core.base.BaseActivity
import quametor.voice.text.image.translate.databinding.ActivityHistoryBinding

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import app.ads.AdManager
import app.ads.AdPlacement
import ads.nativeAds
import ads.rotatedInterAdsBCEF
import app.ads.isNetworkUsable
import app.ui.TinyDB
import app.ui.hide


import history.CameraHistoryFragment
import history.HistoryFragment
import history.HistoryViewModel

import org.koin.android.ext.android.inject

/**
 * Activity that displays translation history in two tabs: camera and text.
 */
class HistoryActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityHistoryBinding
    val adConfig: HistoryViewModel by inject()
    val tinyDB: TinyDB by inject()

    /**
     * These instances are created once and handed back by createFragment, and updateAdVisibility
     * falls back to them by pager index when the pager holds no fragment there. Their order must
     * match tabTitles: camera first, then text.
     */
    private val fragments = listOf<Fragment>(CameraHistoryFragment(), HistoryFragment())

    /**
     * Lazy because getString needs the activity's resources, which are not available while
     * properties initialise in the constructor; it is first read when the mediator binds a tab.
     */
    private val tabTitles by lazy { buildTabTitles() }

    private fun buildTabTitles() = listOf(
        getString(R.string.camera),
        getString(R.string.text)
    )

    override fun onClick(view: View?) {
    }

    // Set while a history native ad request is pending, to avoid requesting it twice
    private var adRequested = false

    /**
     * Clearing the flag lets a later loadAndShowAd request again; the frame then follows whether
     * the current page has items.
     */
    private fun onAdLoaded() {
        adRequested = false
        updateAdVisibility()
    }

    private fun onAdLoadFailed(error: String) {
        adRequested = false
        // A null result is taken to mean nothing was placed in the frame, so the frame is hidden;
        // any other result leaves visibility as it was.
        val fallbackShown = AdManager.reuseByPriority(
            priority = nativeAds,
            container = binding.adFrame,
            nativeLayout = R.layout.ad_small_native_old
        )
        if (fallbackShown == null) {
            setAdVisible(false)
        }
    }

    private fun onAdShowFailed() {
        adRequested = false
        // The frame is hidden only when the placement can neither be shown nor is already loaded.
        if (!AdManager.canShowNative(AdPlacement.HISTORY_NATIVE_AD) &&
            !AdManager.isLoaded(AdPlacement.HISTORY_NATIVE_AD)
        ) {
            setAdVisible(false)
        }
    }

    private fun onBackAdClosed() {
        finish()
    }

    private fun onBackAdFailed() {
        finish()
    }

    fun loadAndShowAd() {
        val networkUsable = this.isNetworkUsable()
        // Returning here leaves adRequested false, so a call after the network returns or premium
        // ends can still request.
        if (!networkUsable || tinyDB.isPremium()) {
            binding.adFrame.hide()
            return
        }

        if (adRequested) {
            Log.i("TAG", "loadAndShowHistoryNativeAd: Ad is already Requested")
            return
        }

        // The flag is set before the request starts, and the frame already follows the current
        // page's items while the ad loads.
        adRequested = true
        updateAdVisibility()
        val placement = AdPlacement.HISTORY_NATIVE_AD

        // In this branch no callback clears adRequested, so later calls log and return early.
        if (AdManager.canShowNative(placement)) {
            AdManager.showNative(
                placement = placement,
                container = binding.adFrame
            )
        } else {
            AdManager.loadNative(
                lifecycleOwner = this,
                placement = placement,
                container = binding.adFrame,
                onAdLoaded = { onAdLoaded() },
                onAdFailed = { error -> onAdLoadFailed(error) },
                onAdImpression = {},
                onAdClicked = { onAdShowFailed() }
            )
        }
    }

    fun setAdVisible(visible: Boolean) {
        // Premium or an unusable network overrides the argument: setAdVisible(true) while offline
        // still hides the frame.
        if (tinyDB.isPremium() || !this.isNetworkUsable()) {
            binding.adFrame.hide()
        } else {
            binding.adFrame.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    private fun updateAdVisibility() {
        val index = binding.vpHistory.currentItem
        // FragmentStateAdapter tags fragments "f" plus the item id, which by default is the
        // position, so page 0 is "f0". Before the pager has added a fragment, the same index in
        // the fragments list is used instead.
        when (val fragment = supportFragmentManager.findFragmentByTag("f$index") ?: fragments.getOrNull(index)) {
            is CameraHistoryFragment -> setAdVisible(fragment.hasItems())
            is HistoryFragment -> setAdVisible(fragment.hasItems())
            else -> setAdVisible(false)
        }
    }

    override fun onBackPressed() {
        val backSequence = rotatedInterAdsBCEF
        // A null result means no placement in the sequence is eligible, so the normal back
        // handling runs; otherwise the activity finishes after the interstitial closes or fails.
        val placement = AdManager.firstEligible(backSequence)

        if (placement == null) {
            super.onBackPressed()
        } else {
            AdManager.showInterstitial(
                activity = this,
                placement = placement,
                onAdClosed = { onBackAdClosed() },
                onAdFailed = { onBackAdFailed() }
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHistoryBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(binding.root)
        applySystemInset(binding.root)
        binding.toolbar.title = getString(R.string.history)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.vpHistory.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = fragments.size
            // The same instances are handed back on every call, so updateAdVisibility's fallback
            // sees them.
            override fun createFragment(position: Int): Fragment = fragments[position]
        }

        // attach is required; the mediator then calls bindTabTitle for each position.
        TabLayoutMediator(binding.tabLayout, binding.vpHistory) { tab, position ->
            bindTabTitle(tab, position)
        }.attach()

        binding.vpHistory.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updateAdVisibility()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        val placement = AdPlacement.HISTORY_NATIVE_AD
        // The native ad is released only when its placement is suppressed.
        if (AdManager.isSuppressed(placement)) {
            AdManager.releaseNative(placement)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
        }
        // Returning true consumes every menu item, and only the home button finishes the activity.
        return true
    }

    private fun bindTabTitle(tab: TabLayout.Tab, position: Int) {
        // The position indexes tabTitles directly, so its size must equal the fragment count.
        tab.text = tabTitles[position]
    }
}
