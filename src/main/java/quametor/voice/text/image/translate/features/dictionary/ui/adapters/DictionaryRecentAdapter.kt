/*
 * Shows a fixed list of dictionary history entries as clickable cards in a RecyclerView, each card
 * showing the entry's word. Every row is inflated from one layout and bound to the entry at its
 * position through the inner view holder. A tap on a card is passed to an optional listener along
 * with that entry and its position. Any exception thrown by the listener is caught and logged, so
 * it does not reach the click dispatch.
 */
package quametor.voice.text.image.translate.features.dictionary.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import ads.logMessage
import quametor.voice.text.image.translate.R
import quametor.voice.text.image.translate.features.dictionary.data.db.entities.DictionaryHistoryEntity

import errors.ExceptionFormatter

/**
 * The list is never changed or replaced here, so showing new history needs a new adapter instance.
 */
class DictionaryRecentAdapter(private val historyList: List<DictionaryHistoryEntity>, private val recentItemListener: RecentItemListener?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val TAG = "DictionaryRecentAdapter"

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return LayoutInflater.from(parent.context).inflate(R.layout.item_dictionary_recent, parent, false)
            .let { DictionaryRecentViewHolder(it) }
    }

    override fun getItemCount(): Int {
        return historyList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = historyList[position]
        (holder as? DictionaryRecentViewHolder)?.setData(data, position)
    }

    inner class DictionaryRecentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var tvTranslation: TextView = itemView.findViewById(R.id.history_fromtext)
        private var historyCard: CardView = itemView.findViewById(R.id.cv_his)

        fun setData(item: DictionaryHistoryEntity, position: Int) {
            logMessage(TAG, "setData - ${item.word}")

            tvTranslation.text = item.word

            historyCard.let {
                // The click listener is set again on each bind, so a recycled card reports the
                // entry and position from its latest bind; with a null listener a tap only logs.
                it.setOnClickListener {
                    logMessage(this@DictionaryRecentAdapter.TAG, "historyCard clicked")
                    try {
                        recentItemListener?.onClick(item, position)
                    } catch (e: Exception) {
                        logMessage(this@DictionaryRecentAdapter.TAG, ExceptionFormatter.format(e))
                    }
                }
            }
        }
    }

    interface RecentItemListener {
        /**
         * The entity is typed as nullable, although this adapter always passes a non-null entry.
         */
        fun onClick(dictionaryHistoryEntity: DictionaryHistoryEntity?, position: Int)
    }
}
