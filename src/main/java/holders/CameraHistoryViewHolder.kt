package holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import quametor.voice.text.image.translate.data.db.entities.CameraTranslationTable
import quametor.voice.text.image.translate.databinding.ItemCameraTrnsHistoryBinding

/**
 * A camera history row: the saved picture, its language pair and date; the selector shows while
 * the row is checked.
 */
class CameraHistoryViewHolder(
    private val binding: ItemCameraTrnsHistoryBinding,
    private val onClick: (Int, CameraTranslationTable) -> Unit,
    private val onLongClick: (View, Int, CameraTranslationTable) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(history: CameraTranslationTable, position: Int) {
        Glide.with(binding.ivHistory).load(history.savedPicPath).into(binding.ivHistory)
        binding.tvLanguage.text = "${history.inputLanguage} - ${history.outputLanguage}"
        binding.tvDate.text = history.date
        binding.ivSelector.visibility = if (history.isChek) View.VISIBLE else View.GONE
        binding.root.setOnClickListener { onClick(position, history) }
        binding.root.setOnLongClickListener { view ->
            onLongClick(view, position, history)
            true
        }
    }
}
