package ads

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.nativead.NativeAd
import quametor.voice.text.image.translate.core.callbacks.NativeAdCallback
import quametor.voice.text.image.translate.databinding.ItemNativeAdInListBinding

/**
 * A native ad row in a list. bindAd shows the ad the adapter kept for the row (payload), or
 * loads one with the row's ids (priority is the ads type of showNativeAd) and hands
 * it to the callback, keyed by position, before showing it.
 */
class NativeAdViewHolder(
    private val binding: ItemNativeAdInListBinding,
    private val admobId: String,
    private val fbId: String,
    private val callback: NativeAdCallback,
) : RecyclerView.ViewHolder(binding.root) {

    private var bindRequest = 0

    fun bindAd(payload: Any?, position: Int, priority: Int) {
        val request = ++bindRequest
        val ad = payload as? NativeAd
        if (ad != null) {
            show(ad)
            return
        }
        setAdVisible(false)
        val activity = binding.root.context as? Activity ?: return
        activity.showNativeAd(admobId, fbId, priority, 0) { loaded ->
            if (request != bindRequest) return@showNativeAd
            callback.onAdLoaded(loaded, position)
            show(loaded)
        }
    }

    private fun show(ad: NativeAd) {
        binding.tvAdTitle.text = ad.headline
        binding.nativeAdview.headlineView = binding.tvAdTitle
        binding.tvAdBody.text = ad.body ?: ""
        binding.btnAdCallToAction.text = ad.callToAction ?: ""
        binding.nativeAdview.callToActionView = binding.btnAdCallToAction
        binding.ivAdIcon.setImageDrawable(ad.icon?.drawable)
        binding.nativeAdview.iconView = binding.ivAdIcon
        binding.nativeAdview.mediaView = binding.adMedia
        binding.nativeAdview.setNativeAd(ad)
        setAdVisible(true)
    }

    private fun setAdVisible(visible: Boolean) {
        binding.nativeAdview.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }
}
