package holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import quametor.voice.text.image.translate.data.db.entities.TranslationTable
import quametor.voice.text.image.translate.databinding.ItemTextTrnsHistoryBinding

/**
 * A text history row: both texts with their languages; the selector shows while the row is checked.
 */
class TextHistoryViewHolder(
    private val binding: ItemTextTrnsHistoryBinding,
    private val onClick: (Int, TranslationTable) -> Unit,
    private val onLongClick: (View, Int, TranslationTable) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(history: TranslationTable, position: Int) {
        binding.historyFromtext.text = history.inputStr
        binding.historyTotext.text = history.outputStr
        binding.langfrom.text = history.inputLanguage
        binding.langto.text = history.outputLanguage
        binding.ivSelector.visibility = if (history.isChek) View.VISIBLE else View.GONE
        binding.root.setOnClickListener { onClick(position, history) }
        binding.root.setOnLongClickListener { view ->
            onLongClick(view, position, history)
            true
        }
    }
}
