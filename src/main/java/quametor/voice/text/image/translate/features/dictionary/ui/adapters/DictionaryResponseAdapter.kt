/*
 * Renders dictionary lookup results as one row per DictionaryDetailItem: a part-of-speech heading,
 * the definitions, and optional example, antonym and synonym sections. setData swaps in a new list
 * and redraws everything. Each bind fills the row through view binding and sets every optional
 * section to shown or hidden, so a reused row never keeps sections from its previous item.
 */
package quametor.voice.text.image.translate.features.dictionary.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ads.logMessage
import app.ui.hide
import app.ui.show
import quametor.voice.text.image.translate.databinding.LayoutPartOfSpeechBinding
import quametor.voice.text.image.translate.features.dictionary.ui.model.DictionaryDetailItem

import java.util.Locale

class DictionaryResponseAdapter(
    private var items: List<DictionaryDetailItem>
) : RecyclerView.Adapter<DictionaryResponseAdapter.DictionaryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DictionaryViewHolder {
        val binding = LayoutPartOfSpeechBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DictionaryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DictionaryViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    /**
     * Replaces the list reference and redraws all rows with no per-item diffing, so change
     * animations are lost.
     */
    fun setData(newItems: List<DictionaryDetailItem>) {
        items = newItems
        notifyDataSetChanged()
    }

    inner class DictionaryViewHolder(
        private val binding: LayoutPartOfSpeechBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: DictionaryDetailItem) {
            // Logs the whole list on every row bind, not just the bound item.
            logMessage("DictionaryResponseAdapter", "List $items")
            // For example, "noun" becomes "Noun:", while an empty part of speech gives just ":".
            binding.tvPOSType.text = item.partOfSpeech.replaceFirstChar { it.uppercase(Locale.ROOT) } + ":"
            // A blank line separates each definition, so ["a", "b"] shows "a", an empty line, then
            // "b".
            binding.definitionVal.text =
                item.definitions.joinToString(separator = "\n\n")

            handleSectionVisibility(binding.example,binding.exampleVal, item.examples)
            handleSectionVisibility(binding.antonyms, binding.antonymsVal, item.antonyms)
            handleSectionVisibility(binding.synonyms,binding.synonymsVal, item.synonyms)
        }
    }

    /**
     * Sets visibility in both branches because holders are reused. ["big", "large"] shows "big,
     * large", while an empty list hides the label and the value but leaves the old text in place.
     */
    private fun handleSectionVisibility(
        label: View,
        valueView: TextView,
        values: List<String>
    ) {
        if (values.isEmpty()) {
            label.hide()
            valueView.hide()
        } else {
            label.show()
            valueView.show()
            valueView.text = values.joinToString(", ")
        }
    }

}
