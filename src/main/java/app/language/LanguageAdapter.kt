/*
 * Shows language names as radio-button rows with exactly the row at selectedPosition checked, and
 * reports taps to the caller. selectedPosition is the adapter's only record of the choice. Binding
 * checks the row whose position matches it, and a tap on a row stores the new position, calls
 * onClick with it and rebinds every row.
 */
package app.language

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import quametor.voice.text.image.translate.databinding.ItemLanguageLayoutBinding

class LanguageAdapter (
    private val languages: List<String>,
    private var selectedPosition: Int,
    private val onClick: (Int) -> Unit
) : RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>() {

    inner class LanguageViewHolder(val binding: ItemLanguageLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * No previous position is kept, so the whole list must be rebound to clear the old check.
     */
    private fun selectItem(position: Int , view: View) {
        selectedPosition = position
        onClick(position)
        notifyDataSetChanged() // Refresh list to update radio button selection
    }

    override fun getItemCount() =languages.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val binding = ItemLanguageLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return LanguageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        holder.binding.apply {
            val language = languages[position]
            rbLanguage.text = language


            Log.i("TAG", "onBindViewHolder: selected:${selectedPosition} position;${position}", )
            // Holders are recycled, so the check is set both ways on every bind; setting only true
            // would leave stale checks on reused rows.
            rbLanguage.isChecked = selectedPosition == position
            holder.itemView.setOnClickListener {
                selectItem(position ,it)
            }
        }
    }

}
