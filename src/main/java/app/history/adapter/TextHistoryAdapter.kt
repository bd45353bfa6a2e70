/*
 * Lists text translation history in a RecyclerView and can place one native ad row ahead of the
 * entries. setItems rebuilds the mixed AdItem and TextItem list and triggers a full refresh, after
 * which each item supplies its view type and binds itself to the matching holder. Ad payloads
 * reach the adapter through NativeAdCallback, are stored by position, and are handed to the ad
 * item when that position binds. Checked state lives on each TranslationTable's isChek flag, and
 * selectedCount changes only through toggleSelection and setSelectedCount.
 */
package app.history.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.pager.BaseItem
import ads.NativeAdViewHolder
import quametor.voice.text.image.translate.R
import quametor.voice.text.image.translate.core.callbacks.NativeAdCallback
import quametor.voice.text.image.translate.core.models.AdsConfig
import quametor.voice.text.image.translate.data.db.entities.TranslationTable
import quametor.voice.text.image.translate.databinding.ItemNativeAdInListBinding
import quametor.voice.text.image.translate.databinding.ItemTextTrnsHistoryBinding
import holders.TextHistoryViewHolder
import logging.Logger

class TextHistoryAdapter(
    var admobNativeAdId: String,
    var fbNativeAdId: String,
    var onClick: (Int, TranslationTable) -> Unit,
    var onLongClick: (View, Int, TranslationTable) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), NativeAdCallback {

    /**
     * Positions used by the RecyclerView index directly into this list.
     */
    var items: ArrayList<BaseItem> = ArrayList()
    /**
     * setItems leaves this map untouched, so stored payloads follow positions rather than items.
     */
    val payloads = HashMap<Int, Any?>()
    private var selectedCount = 0

    fun setItems(
        translations: ArrayList<TranslationTable>?,
        hideAds: Boolean,
        config: AdsConfig?
    ) {
        items.clear()
        // When ads are on, an empty but non-null history still shows one ad row, while a null
        // history shows nothing.
        if (translations != null && translations.isEmpty() && !hideAds && config != null && config.show) {
                items.add(AdItem(null, config.priority))
        }

        // With ads on, two translations become [Ad, T0, T1], giving a row count of 3; with ads off
        // they stay [T0, T1].
        translations?.forEachIndexed { index, transaction ->
            if (!hideAds && config?.show == true) {
                if (index == 0) items.add(AdItem(null, config.priority))
                items.add(TextItem(transaction))
            } else {
                items.add(TextItem(transaction))
            }
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only the final row gets the _25sdp bottom margin, and other rows are set back to 0
        // because recycled views may still hold it.
        val params = holder.itemView.layoutParams as RecyclerView.LayoutParams
        if (position == itemCount - 1) {
            params.bottomMargin = holder.itemView.context.resources.getDimensionPixelSize(R.dimen._25sdp)
            holder.itemView.layoutParams = params
        } else {
            params.bottomMargin = 0
            holder.itemView.layoutParams = params
        }
        val item = items[position]
        // Before binding, each ad item takes the payload last stored for its position, which may
        // be null.
        if (item is AdItem) item.setPayload(payloads[position])
        item.bind(holder, position)
    }

    override fun onAdClosed(position: Int) {
        try {
            // Failures such as an invalid index are logged and the list is left unchanged.
            items.removeAt(position)
            notifyDataSetChanged()
        } catch (e: Exception) {
            Logger.error(e)
        }
    }
    /**
     * View type 2, returned by AdItem, builds the ad holder wired back to this adapter; everything
     * else builds the text history holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == 2) {
            val binding = ItemNativeAdInListBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            NativeAdViewHolder(binding, admobNativeAdId, fbNativeAdId, this)
        } else {
            val binding = ItemTextTrnsHistoryBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            TextHistoryViewHolder(binding, onClick, onLongClick)
        }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].getViewType()

    /**
     * The payload is only recorded here and appears on the next bind of this position.
     */
    override fun onAdLoaded(payload: Any?, position: Int) {
        payloads[position] = payload
    }

    override fun onAdFailed(position: Int) {

    }

    class AdItem(private var payload: Any?, private var priority: Int) : BaseItem() {
        override fun bind(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as NativeAdViewHolder).bindAd(payload, position, priority)
        }

        override fun getViewType(): Int = 2 // Define ad view type

        fun setPayload(payload: Any?) {
            this.payload = payload
        }
    }

    class TextItem(private var history: TranslationTable) : BaseItem() {
        override fun bind(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as TextHistoryViewHolder).bind(history, position)
        }

        override fun getViewType(): Int = 1  // History item view type

        fun getText() = history
    }


    // Selection-related methods
    fun getSelectedCount(): Int = selectedCount

    fun setSelectedCount(count: Int) {
        selectedCount = count
    }

    /**
     * A checked row becomes unchecked and lowers the count, while an unchecked row raises it; for
     * example, a count of 0 becomes 1 on first tap.
     */
    fun toggleSelection(position: Int) {
        val table = (items[position] as TextItem?)?.getText()
        if (table != null && table.isChek) {
            selectedCount--
            table.isChek = false
        } else {
            selectedCount++
            table?.isChek = true
        }
        notifyItemChanged(position) // Update the UI for this specific item
    }

    /**
     * Every text row is unchecked and redrawn, while the counter keeps its value.
     */
    fun clearSelection() {
        items.forEachIndexed { index, item ->
            if (item is TextItem) {
                item.getText().isChek = false
                notifyItemChanged(index)
            }
        }
    }

    /**
     * Using the iterator lets rows be dropped while looping; ad rows stay, and onRemove is called
     * for each checked table after it leaves the list.
     */
    fun removeCheckedItems(onRemove: (TranslationTable) -> Unit) {
        val iterator = items.iterator()
        while (iterator.hasNext()) {
            val obj = iterator.next()
            if (obj is TextItem) {
                if (obj.getText().isChek) {
                    iterator.remove()
                    onRemove(obj.getText())
                }
            }
        }
        notifyDataSetChanged() // Update the UI after removing items
    }

}
