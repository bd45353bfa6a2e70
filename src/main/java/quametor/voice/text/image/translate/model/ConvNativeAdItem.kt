/*
 * List item holding a native ad object that may be null. It uses view types 3 and 4 by isMe, so
 * they never clash with chat types 1 and 2, and bind casts the holder to ConvNativeAdViewHolder.
 */
package quametor.voice.text.image.translate.model

import androidx.recyclerview.widget.RecyclerView

import viewholder.ConvNativeAdViewHolder

class ConvNativeAdItem(var nativeAd: Any?, var isMe: Boolean) : BaseItem() {
    override fun itemType(): Int {
        return if (isMe) 3 else 4
    }
    override fun bind(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ConvNativeAdViewHolder).bind(nativeAd, position)
    }
}
