/*
 * Lists phrase languages, marking the one equal to selectedLang and showing a flag looked up in
 * countryList, and reports taps together with the tapped row's position. setSelectedLanguage
 * changes the marked language and rebinds every row, so the old mark and the new mark both update.
 */
package app.ui.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import quametor.voice.text.image.translate.R
import quametor.voice.text.image.translate.core.models.Countrylist
import quametor.voice.text.image.translate.databinding.ItemPhraseLanguagesBinding
import quametor.voice.text.image.translate.features.phrases.ui.models.PhraseLanguage
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import content.ContentUtils
import app.ads.printLog
import java.util.Locale

class PhraseLanguageAdapter(
    private var items: List<PhraseLanguage>,
    private var countryList: Countrylist,
    private var selectedLang: String,
    private val onItemClick: (PhraseLanguage, Int) -> Unit
) : RecyclerView.Adapter<PhraseLanguageAdapter.PhraseLanguageViewHolder>() {

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedLanguage(selectedLanguage: String, position: Int) {
        printLog("selectedLanguage: $selectedLanguage, position: $position")
        this.selectedLang = selectedLanguage
        // Rebinding the full range redraws both the row that lost the mark and the row that gained
        // it; the position argument is only logged.
        notifyItemRangeChanged(0, itemCount)
    }

    inner class PhraseLanguageViewHolder(val binding: ItemPhraseLanguagesBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("CheckResult")
        fun bind(item: PhraseLanguage, onItemClick: (PhraseLanguage, Int) -> Unit) {
            binding.tvTitle.text = ContentUtils.languageTitle(item.name)
            
            // Selection is an exact string comparison with selectedLang, so names that differ only
            // in case count as different languages.
            binding.ivSelection.background = ContextCompat.getDrawable(
                binding.root.context, 
                if (item.name == selectedLang) R.drawable.ic_premium_selected else R.drawable.ic_premium_unselected)

            // The match is exact against the country name lowercased with Locale.ROOT, so
            // item.name must already be lowercase to find a flag; with no match the generic
            // ic_language drawable is shown.
            val data = countryList.getCountryList().filter { country ->
                country.name.lowercase(Locale.ROOT) == item.name
            }.firstOrNull()

            Glide.with(binding.ivIcon)
                .load(data?.flagRes ?: R.drawable.ic_language)
                .apply(RequestOptions().transform(RoundedCorners(28)))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.ivIcon)

            binding.root.setOnClickListener {
                // layoutPosition is read at tap time, so it gives the row's current place even if
                // the holder was bound earlier.
                onItemClick(item, layoutPosition)
            }
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhraseLanguageViewHolder {
        val binding = ItemPhraseLanguagesBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return PhraseLanguageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PhraseLanguageViewHolder, position: Int) {
        holder.bind(items[position], onItemClick = onItemClick)
    }

    override fun getItemCount(): Int = items.size
}
