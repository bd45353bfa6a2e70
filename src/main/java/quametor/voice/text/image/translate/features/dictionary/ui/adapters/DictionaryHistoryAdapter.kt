/*
 * Shows dictionary history as a RecyclerView list in which each run of entries sharing a date
 * string is preceded by a date header row. setUpdatedList flattens the entities into HistoryDate
 * and BaseHistory items, which supply the view type and bind themselves to the matching holder.
 * Selection for deletion lives in selectedItems, keyed by adapter position, and header rows count
 * toward those positions. The delete flags are read at bind time, so rows show a change only after
 * they are rebound. Plain clicks and every selection toggle are reported through
 * HistoryItemListener.
 */
package quametor.voice.text.image.translate.features.dictionary.ui.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import ads.logMessage

import app.ui.logFirebaseEvent

import quametor.voice.text.image.translate.R
import quametor.voice.text.image.translate.features.dictionary.data.db.entities.DictionaryHistoryEntity

import errors.ExceptionFormatter

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DictionaryHistoryAdapter(
    private val historyItemListener: HistoryItemListener?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val TAG = "DictionaryHistoryAdapter"
    /**
     * This flag is read on every history bind, so rows show a new mode only after they are
     * rebound, for example by a notify call.
     */
    var isDeleteEnabled = false
    /**
     * While this flag is set together with isDeleteEnabled, every history row draws as checked
     * whatever selectedItems holds; deselecting any single row clears it.
     */
    var isDeleteAllEnabled = false
    var historyItems: ArrayList<BaseItem> = ArrayList()
    /**
     * Keys are adapter positions, so header rows shift the numbers: the first word under the first
     * header is position 1. Deselecting deletes the key, so every stored value is true.
     */
    var selectedItems = SparseBooleanArray()
    /**
     * Overwritten with whichever history holder was bound most recently, not with a holder the
     * user selected.
     */
    var lastSelectedItem: DictionaryHistoryViewHolder? = null


    /**
     * Formatted anew on each access as weekday, short month, two-digit day and year in English; an
     * entity's date string must use the same pattern to be labelled as today.
     */
    val currentDate: String
        get() {
            val date = Calendar.getInstance().time
            val dateFormat = SimpleDateFormat("EEEE MMM dd, yyyy", Locale.ENGLISH)
            return dateFormat.format(date)
        }
    val yesterdayDate: String
        get() {
            val calendar = Calendar.getInstance()
            // Subtracting one day this way rolls correctly across month and year boundaries.
            calendar.add(Calendar.DAY_OF_MONTH, -1)
            val dateFormat = SimpleDateFormat("EEEE MMM dd, yyyy", Locale.ENGLISH)
            return dateFormat.format(calendar.time)
        }

    /**
     * Counts the selected rows; delete-all mode selects every word row.
     */
    val selectedSize: Int
        get() = selectedItems.size()

    override fun getItemCount(): Int {
        return historyItems.size
    }

    override fun getItemViewType(position: Int): Int {
        return historyItems[position].getItemType()
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is DictionaryHistoryViewHolder) {
            val historyTable = historyItems[position] as BaseHistory
            // BaseHistory.bind ignores its position argument and reads posNew, so the position
            // must be stored first; the holder's click listeners then capture this value.
            historyTable.setPosition(position)
            historyTable.bind(holder)
        } else if (holder is DictionaryDateViewHolder) {
            val item = historyItems[position] as HistoryDate
            item.bind(holder)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            VIEW_TYPE_HISTORY -> {
                logMessage(TAG, "onCreateViewHolder VIEW_TYPE_HISTORY")
                val view = inflater.inflate(R.layout.dictionary_history_layout, parent, false)
                DictionaryHistoryViewHolder(view)
            }

            VIEW_TYPE_DATE -> {
                logMessage(TAG, "onCreateViewHolder VIEW_TYPE_DATE")
                val view = inflater.inflate(R.layout.item_date_history, parent, false)
                DictionaryDateViewHolder(view)
            }

            else -> {
                // Unknown view types fall back to a word row.
                logMessage(TAG, "onCreateViewHolder Else")
                val view = inflater.inflate(R.layout.dictionary_history_layout, parent, false)
                DictionaryHistoryViewHolder(view)
            }
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    fun setUpdatedList(list: List<DictionaryHistoryEntity>?) {
        try {
            // Consecutive entities with equal date strings share one header, so the input is
            // expected grouped by date: dates A, A, B give header A, A1, A2, header B, B1, while
            // A, B, A gives two A headers.
            val updatedList: ArrayList<BaseItem> = ArrayList()
            // This local shadows the currentDate property; it starts null, so the first entity
            // always gets a header.
            var currentDate: String? = null
            // A null list yields an empty result, which clears the adapter.
            list?.map {
                if (it.date != currentDate) {
                    updatedList.add(HistoryDate(it))
                    currentDate = it.date

                }
                updatedList.add(BaseHistory(it))
            }

            // The new list is fully built before historyItems is touched, so an exception while
            // building leaves the old items in place.
            historyItems.clear()
            historyItems.addAll(updatedList)

            // selectedItems is not cleared here, so existing selections stay tied to the same
            // positions in the new list.
            notifyDataSetChanged()
        } catch (e: Exception) {
            logMessage(TAG, ExceptionFormatter.format(e))

        }
    }


    abstract class BaseItem {
        /**
         * Neither implementation uses the position argument.
         */
        abstract fun bind(holder: RecyclerView.ViewHolder, position: Int = 0): Unit
        abstract fun getItemType(): Int
    }


    inner class HistoryDate(private var historyTable: DictionaryHistoryEntity) : BaseItem() {
        override fun bind(holder: RecyclerView.ViewHolder, position: Int): Unit {
            if (holder is DictionaryDateViewHolder) {
                holder.setData(historyTable)
            }
        }

        override fun getItemType(): Int {
            return VIEW_TYPE_DATE
        }
    }

    inner class BaseHistory(internal var historyTable: DictionaryHistoryEntity) : BaseItem() {
        /**
         * Adapter position, set by onBindViewHolder just before bind; it is zero until then.
         */
        private var posNew = 0

        override fun bind(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is DictionaryHistoryViewHolder) {
                holder.setData(historyTable, posNew)
            }
        }

        override fun getItemType(): Int {
            return VIEW_TYPE_HISTORY
        }

        fun setPosition(posNew: Int) {
            this.posNew = posNew
        }
    }


    inner class DictionaryHistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private var tvTranslation: TextView = itemView.findViewById(R.id.history_fromtext)
        private var historyLayout: ConstraintLayout =
            itemView.findViewById(R.id.parentLayout)
        private var historyLayoutParent = itemView.findViewById<MotionLayout>(R.id.cl_hstry_parent)
        private var btnCheckBox: CheckBox = itemView.findViewById(R.id.btn_checkbox)

        /**
         * The entity id is kept here for the delete callback made when the row or checkbox is
         * tapped.
         */
        private var id = 0

        @SuppressLint("NotifyDataSetChanged")
        fun setData(item: DictionaryHistoryEntity, position: Int) {
            logMessage(TAG, "Dictionary setData - ${item.word}")

            id = item.id
            lastSelectedItem = this
            tvTranslation.text = item.word

            // Returning true consumes the long press, so no click follows it.
            historyLayout.setOnLongClickListener {
                historyItemListener?.onLongClick(item, position)
                true
            }

            historyLayout.setOnClickListener {
                logMessage(TAG, "historyLayout clicked")
                logFirebaseEvent("dictionary_screen_history_select_item", "dictionary_screen_history_select_item")
                deleteOrClickItem(position, item)
            }

            // The inner layout and the MotionLayout parent both route taps through
            // deleteOrClickItem, so a tap anywhere on the row has the same effect.
            historyLayoutParent.setOnClickListener {
                logFirebaseEvent("dictionary_screen_history_select_item", "dictionary_screen_history_select_item")

                logMessage(TAG, "historyLayoutParent clicked")

                deleteOrClickItem(position, item)
            }
            // Toggles selection the same way deleteOrClickItem does, but without checking
            // isDeleteEnabled, and calls delete() on both selecting and deselecting.
            btnCheckBox.setOnClickListener {
                logMessage(TAG, "btnCheckBox clicked")
                if (selectedItems[position, false]) {
                    selectedItems.delete(position)
                    isDeleteAllEnabled = false
                } else selectedItems.put(position, true)

                if (historyItemListener != null) historyItemListener.delete(id, position)
                // The rebind redraws the checkbox and background from selectedItems.
                notifyItemChanged(position)
            }
            // Reflect delete mode and selection state
            if (isDeleteEnabled) {
                // Moves the row's MotionLayout to its end state in delete mode, and back to its
                // start state outside it.
                historyLayoutParent.transitionToEnd()
                // Delete-all takes precedence, so a row missing from selectedItems still shows as
                // checked.
                if (isDeleteAllEnabled) {
                    logMessage(TAG, "Delete All $isDeleteAllEnabled")
                    historyLayoutParent.setBackgroundColor(Color.parseColor("#dae1f8"))
                    btnCheckBox.isChecked = true
                } else if (selectedItems[position, false]) {
                    logMessage(TAG, "Delete All 97 $selectedItems")
                    historyLayoutParent.setBackgroundColor(Color.parseColor("#dae1f8"))
                    btnCheckBox.isChecked = true
                } else {
                    logMessage(TAG, "Delete All 98 $selectedItems")
                    // The default background is set explicitly because a recycled holder may still
                    // carry the selected colour.
                    historyLayoutParent.setBackgroundColor(Color.parseColor("#f2f2f7"))
                    this.btnCheckBox.isChecked = false
                }
            } else {
                logMessage(TAG, "Delete All 99")
                historyLayoutParent.setBackgroundColor(Color.parseColor("#f2f2f7"))
                btnCheckBox.isChecked = false
                historyLayoutParent.transitionToStart()
            }
        }

        /**
         * Outside delete mode a tap goes to onClick; inside it, the tap only toggles selection and
         * reports the change through delete(). Any exception from the listener or the notify call
         * is logged and the tap is dropped.
         */
        fun deleteOrClickItem(position: Int, item: DictionaryHistoryEntity) {
            try {
                if (isDeleteEnabled) {
                    if (selectedItems[position, false]) {
                        selectedItems.delete(position)
                        isDeleteAllEnabled = false
                    } else selectedItems.put(position, true)
                    historyItemListener?.delete(id, position)

                    notifyItemChanged(position)
                } else {
                    historyItemListener?.onClick(item, position)
                }
            } catch (e: Exception) {
                logMessage(TAG, ExceptionFormatter.format(e))
            }
        }
    }


    inner class DictionaryDateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var tvDate: TextView = itemView.findViewById(R.id.tv_date_history)
        /**
         * Taken from the text view so the labels resolve against that view's resources.
         */
        private val context: Context = tvDate.context

        fun setData(item: DictionaryHistoryEntity) {
            // The checks run in order: an empty date string shows the previous label; otherwise
            // the date is compared with today's and then yesterday's formatted date, and any other
            // date is shown as stored.
            if (item.date.isEmpty()) tvDate.text =
                context.getString(R.string.previous)
            else if (item.date == currentDate) tvDate.text =
                context.getString(R.string.today)
            else if (item.date == yesterdayDate) tvDate.text =
                context.getString(R.string.yesterday)
            else tvDate.text = item.date
        }
    }

    val selectedPositions: List<Int>
        get() {
            // SparseBooleanArray keeps its keys in ascending order, so the positions come back
            // sorted, and because deselecting deletes keys, every key is a selected position.
            val key: MutableList<Int> = ArrayList(selectedItems.size())
            val size = selectedItems.size()
            for (i in 0 until size) {
                key.add(selectedItems.keyAt(i))
            }

            logMessage(TAG, "getSelectedItems - " + key.size)

            return key
        }

    interface HistoryItemListener {
        fun onClick(item: DictionaryHistoryEntity?, position: Int)
        fun onLongClick(item: DictionaryHistoryEntity?, position: Int)
        /**
         * Called on each selection toggle in either direction, not only when rows are removed.
         */
        fun delete(id: Int, position: Int)
    }

    companion object {
        /**
         * Returned by getItemType and matched in onCreateViewHolder to choose the layout.
         */
        const val VIEW_TYPE_HISTORY = 0
        const val VIEW_TYPE_DATE = 1
    }
}
