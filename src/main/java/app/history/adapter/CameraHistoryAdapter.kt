/*
 * Displays camera translation history in a RecyclerView, optionally with one native ad row placed
 * before the first entry. setItems rebuilds a mixed list of AdItem and CameraItem, and each item
 * reports its own view type and binds itself to the holder that onCreateViewHolder built for that
 * type. Loaded ad payloads arrive through the NativeAdCallback methods, are stored by adapter
 * position, and are attached to the ad item at bind time. Selection lives in each table's isChek
 * flag, alongside a separate selectedCount that only toggleSelection and setSelectedCount change.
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
import quametor.voice.text.image.translate.data.db.entities.CameraTranslationTable
import quametor.voice.text.image.translate.databinding.ItemCameraTrnsHistoryBinding
import quametor.voice.text.image.translate.databinding.ItemNativeAdInListBinding
import holders.CameraHistoryViewHolder
import logging.Logger

class CameraHistoryAdapter(
    var admobNativeAdId: String,
    var fbNativeAdId: String,
    var onClick: (Int, CameraTranslationTable) -> Unit, var onLongClick: (View, Int, CameraTranslationTable) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), NativeAdCallback {

    /**
     * Adapter positions index straight into this list, so ad rows shift every history row down by
     * one.
     */
    var items: ArrayList<BaseItem> = ArrayList()
    /**
     * Only onAdLoaded writes here and setItems does not clear it, so a payload stays tied to a
     * position rather than to a particular item.
     */
    val payloads = HashMap<Int, Any?>()
    private var selectedCount = 0

    fun setItems(
        translations: List<CameraTranslationTable>?,
        hideAds: Boolean,
        config: AdsConfig?
    ) {
        items.clear()

        // A non-null empty list with ads enabled still yields a single ad row; a null list yields
        // no rows at all.
        if (translations != null && translations.isEmpty() && !hideAds && config != null && config.show) {
                items.add(AdItem(null, config.priority))
        }

        // With ads shown, three translations give [Ad, C0, C1, C2], so four rows; otherwise the
        // rows are just C0, C1, C2.
        translations?.forEachIndexed { index, transaction ->
            if (!hideAds && config?.show == true) {
                if (index == 0) items.add(AdItem(null, config.priority))
                items.add(CameraItem(transaction))
            } else {
                items.add(CameraItem(transaction))
            }
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders are recycled, so every non-last row resets its margin to 0 in case it carried
        // the extra bottom margin from an earlier bind as the last row.
        val params = holder.itemView.layoutParams as RecyclerView.LayoutParams
        if (position == itemCount - 1) {
            params.bottomMargin = holder.itemView.context.resources.getDimensionPixelSize(R.dimen._25sdp)
            holder.itemView.layoutParams = params
        } else {
            params.bottomMargin = 0
            holder.itemView.layoutParams = params
        }
        val item = items[position]
        // Ad rows pick up whatever payload has been stored for this position, which stays null
        // until onAdLoaded runs for it.
        if (item is AdItem) item.setPayload(payloads[position])
        item.bind(holder, position)
    }

    override fun onAdClosed(position: Int) {
        try {
            // An out-of-range position throws here; the exception is logged and no row is removed.
            items.removeAt(position)
            notifyDataSetChanged()
        } catch (e: Exception) {
            Logger.error(e)
        }
    }
    /**
     * Type 2 comes only from AdItem and gets the ad holder, with this adapter as its callback; any
     * other type gets the history holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == 2) {
            val binding = ItemNativeAdInListBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            NativeAdViewHolder(binding, admobNativeAdId, fbNativeAdId, this)
        } else {
            val binding = ItemCameraTrnsHistoryBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            CameraHistoryViewHolder(binding, onClick, onLongClick)
        }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].getViewType()

    override fun onAdLoaded(payload: Any?, position: Int) {
        // No notify call is made, so the payload shows only when this position is next bound.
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

    class CameraItem(private var history: CameraTranslationTable) : BaseItem() {
        override fun bind(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as CameraHistoryViewHolder).bind(history, position)
        }

        override fun getViewType(): Int = 1  // History item view type

        fun getTable() = history
    }


    // Selection-related methods
    fun getSelectedCount(): Int = selectedCount

    fun setSelectedCount(count: Int) {
        selectedCount = count
    }

    /**
     * Flips the row's isChek flag and moves the counter by one; for example, with a count of 2,
     * tapping a checked row leaves 1.
     */
    fun toggleSelection(position: Int) {
        val table = (items[position] as CameraItem?)?.getTable()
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
     * Unchecks and refreshes every history row but leaves selectedCount as it was.
     */
    fun clearSelection() {
        items.forEachIndexed { index, item ->
            if (item is CameraItem) {
                item.getTable().isChek = false
                notifyItemChanged(index)
            }
        }
    }

    /**
     * Removal goes through the iterator so the list can shrink during the loop; ad rows are always
     * kept, and onRemove runs only after each table has left the list.
     */
    fun removeCheckedItems(onRemove: (CameraTranslationTable) -> Unit) {
        val iterator = items.iterator()
        while (iterator.hasNext()) {
            val obj = iterator.next()
            if (obj is CameraItem) {
                if (obj.getTable().isChek) {
                    iterator.remove()
                    onRemove(obj.getTable())
                }
            }
        }
        notifyDataSetChanged() // Update the UI after removing items
    }

}
