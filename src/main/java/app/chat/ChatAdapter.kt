/*
 * Feeds a RecyclerView with chat messages and mixes ad placeholder rows in among them. setMessages
 * rebuilds the item list, and each BaseItem's view type chooses between a message holder and a
 * native ad holder. The adapter passes itself to each NativeAdViewHolder as its NativeAdCallback,
 * so ad results come back into adByPosition, which onBindViewHolder reads for placeholder rows.
 */
package app.chat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.pager.BaseItem

import quametor.voice.text.image.translate.R
import quametor.voice.text.image.translate.core.callbacks.NativeAdCallback
import quametor.voice.text.image.translate.data.db.entities.ChatMessage

import chatitems.AdPlaceholderItem
import chatitems.MessageItem

class ChatAdapter(
    private val onItemClick: (Int, String) -> Unit,
    private val onItemLongClick: (View, Int, ChatMessage) -> Unit,
    private val onPronounceClick: (View, Int, ChatMessage) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), NativeAdCallback {

    val items = ArrayList<BaseItem>()
    private var checkedCount = 0
    /**
     * Ad objects keyed by adapter position, filled by onAdLoaded and handed to a placeholder when
     * it is bound.
     */
    private val adByPosition = HashMap<Int, Any?>()

    fun setCheckedCount(count: Int) {
        this.checkedCount = count
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        return items[position].getViewType()
    }

    fun setMessages(messages: List<ChatMessage>?, isLifetime: Boolean, allowAds: Boolean) {
        items.clear()
        messages?.forEachIndexed { index, message ->
            if (!isLifetime && allowAds && index > 0 && index % 2 == 0) {
                items.add(AdPlaceholderItem(null, message.isMe))
            }
            items.add(MessageItem(message))
        }
        notifyDataSetChanged()
    }

    fun toggleChecked(position: Int) {
        // Positions holding a placeholder are ignored, so checkedCount only changes for messages.
        val messageItem = items[position] as? MessageItem ?: return
        messageItem.getMessage().isChecked = !messageItem.getMessage().isChecked

        checkedCount += if (messageItem.getMessage().isChecked) 1 else -1

        notifyItemChanged(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val any = items[position]
        (any as? AdPlaceholderItem)?.apply {
            // The cached ad, or null if none is stored, is set on the placeholder before bind
            // runs.
            setAdData(adByPosition[position])
        }
        any.bind(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent .context)
        // View type 2 and any unlisted type get message holders, with the right and left layouts;
        // types 3 and 4 get ad holders, with the left and right layouts.
        return when (viewType) {
            2 -> MessageViewHolder(
                inflater.inflate(R.layout.item_right_conversation, parent, false),
                onItemClick,
                onItemLongClick,
                onPronounceClick,
            )

            3 -> NativeAdViewHolder(
                inflater.inflate(R.layout.item_conv_left_native_ad, parent, false), this,
            )

            4 -> NativeAdViewHolder(
                inflater.inflate(R.layout.item_conv_right_native_ad, parent, false), this,
            )
            else -> MessageViewHolder(
                inflater.inflate(R.layout.item_left_conversation, parent, false),
                onItemClick, onItemLongClick, onPronounceClick,
            )
        }
    }

    override fun onAdLoaded(ad: Any?, position: Int) {
        adByPosition[position] = ad
    }

    override fun onAdFailed(position: Int) {
        adByPosition.remove(position)
        notifyItemChanged(position)
    }

    override fun onAdClosed(position: Int) {
        // Checks bounds and item type so that only an existing placeholder row is removed.
        if (position in items.indices && items[position] is AdPlaceholderItem) {
            items.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    companion object
}
