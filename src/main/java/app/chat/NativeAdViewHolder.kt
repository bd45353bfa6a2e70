/*
 * Shows a native ad in a chat row. loadAd either asks AdLoaderManager for a new ad or reuses one
 * the adapter already holds, and bindAd copies the ad's assets into the NativeAdView. A spinner
 * stands in while loading, and setAdVisible swaps it with the ad container. Results go back
 * through the NativeAdCallback, which the adapter implements.
 */
package app.chat

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Fade
import androidx.transition.Slide
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet

import ads.AdLoaderManager

import app.ui.hide
import app.ui.makeInvisible
import app.ui.show

import quametor.voice.text.image.translate.R
import quametor.voice.text.image.translate.core.callbacks.NativeAdCallback

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

class NativeAdViewHolder(private var view: View, var callback: NativeAdCallback) : RecyclerView.ViewHolder(view) {

    private val topLayout: RelativeLayout = itemView.findViewById(R.id.topRlNativeAd)
    private val progressBar: ProgressBar = itemView.findViewById(R.id.progressBar)

    /**
     * Request counter: each loadAd call takes the next value, so after calls 1 then 2, a late
     * result for call 1 fails the check in the loader lambda and is dropped.
     */
    private var loadRequest = 0

    /**
     * A load starts only when data is null. The position goes back to the callback so the adapter
     * can key the ad by it, unless the holder was bound again meanwhile.
     */
    fun loadAd(data: Any?, position: Int) {
        val request = ++loadRequest
        // Shows the spinner and hides any earlier ad content until bindAd finishes.
        setAdVisible(false)
        if (data == null) {
            AdLoaderManager.loadAd(
                itemView.context,
                1,
                itemView.context.getString(R.string.home_screen_native),
                object : AdListener() {

                    override fun onAdClicked() {
                        super.onAdClicked()
                        callback.onAdFailed(position)
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        super.onAdFailedToLoad(loadAdError)
                        callback.onAdClosed(position)
                    }
                },
            ) { ad ->
                if (request != loadRequest) return@loadAd
                callback.onAdLoaded(ad, position)
                val adView = view.findViewById<NativeAdView>(R.id.nativeAdview)
                bindAd(ad, adView)
            }
        } else if (data is NativeAd) {
            bindAd(data, view.findViewById<NativeAdView>(R.id.nativeAdview))
        }
    }

    private fun bindAd(ad: NativeAd, adView: NativeAdView) {
        val headline = adView.findViewById<TextView>(R.id.tvAdTitle).apply {
            text = ad.headline
        }
        adView.headlineView = headline

        val cta = adView.findViewById<Button>(R.id.btnAdCallToAction).apply {
            text = ad.callToAction ?: ""
            // An empty call to action uses makeInvisible, while a missing icon or body below uses
            // hide.
            if (!ad.callToAction.isNullOrEmpty()) this.show() else this.makeInvisible()
        }
        adView.callToActionView = cta

        val icon = adView.findViewById<ImageView>(R.id.ivAdIcon).apply {
            val drawable = ad.icon?.drawable
            if (drawable != null) {
                setImageDrawable(drawable)
                this.show()
            } else {
                this.hide()
            }
        }
        adView.iconView = icon

        adView.findViewById<TextView>(R.id.tvAdBody).apply {
            text = ad.body ?: ""
            if (!ad.body.isNullOrEmpty()) this.show() else this.hide()
        }

        view.findViewById<ProgressBar>(R.id.progressBar).hide()
        // Called after the asset views are registered, so the NativeAdView knows which view shows
        // which asset.
        adView.setNativeAd(ad)

        // Started before setAdVisible(true) so the transition captures that visibility change and
        // animates it with a fade and a slide.
        TransitionManager.beginDelayedTransition(
            adView.findViewById<ViewGroup>(
                R.id.topRlNativeAd,
            ),
            TransitionSet().addTransition(Fade(Fade.IN)).addTransition(Slide()),
        )
        setAdVisible(true)
    }

    /**
     * Keeps the container and the spinner in opposite states, so exactly one of them is VISIBLE.
     */
    fun setAdVisible(visible: Boolean) {
        topLayout.visibility = if (visible) View.VISIBLE else View.GONE
        progressBar.visibility = if (!visible) View.VISIBLE else View.GONE
    }
}
