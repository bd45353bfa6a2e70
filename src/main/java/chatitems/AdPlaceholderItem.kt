package chatitems

import androidx.recyclerview.widget.RecyclerView
import app.chat.NativeAdViewHolder
import app.pager.BaseItem

/**
 * A native ad row on the side of the message after it: 3 (left ad layout) for isMe, else 4.
 */
class AdPlaceholderItem(private var adData: Any?, private val isMe: Boolean) : BaseItem() {
    fun setAdData(ad: Any?) {
        adData = ad
    }

    override fun bind(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as NativeAdViewHolder).loadAd(adData, position)
    }

    override fun getViewType(): Int = if (isMe) 3 else 4
}
