/*
 * Binds one Country row, choosing which views show from the holder's listType, styling selected
 * entries, and reporting taps with the country and its bound position.
 */
package app.languages

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import model.Country
import app.types.ListType
import quametor.voice.text.image.translate.databinding.ItemLanguageBinding
import quametor.voice.text.image.translate.R
import org.koin.core.component.KoinComponent

class LanguageViewHolder(
    val binding: ItemLanguageBinding,
    var clickListener: (Country, Int) -> Unit,
    var listType : ListType
) :
    RecyclerView.ViewHolder(binding.root),KoinComponent {
    fun bind(data: Country, position: Int) {
        binding.tvName.text = data.name+" "+data.nativeName+" "+data.countryName
        // Holders are recycled, so each branch sets the visibility of the flag and subtitle it
        // uses; only the API branch sets tvName visible explicitly.
        when(listType){
            ListType.LIST_TYPE_OCR -> {
                binding.ivFlag.visibility = View.GONE
                binding.tvCountryName.visibility = View.GONE
            }
            ListType.LIST_TYPE_SPEECH -> {


                binding.ivFlag.setImageResource(data.flagRes)

                binding.ivFlag.visibility = View.VISIBLE
                // An empty countryName hides the subtitle instead of leaving a previous row's text
                // showing.
                if (data.countryName.isNotEmpty()) {
                    binding.tvCountryName.visibility = View.VISIBLE

                    binding.tvCountryName.text = data.countryName
                }else binding.tvCountryName.visibility = View.GONE
            }

            ListType.LIST_TYPE_API ->{
                binding.tvName.visibility = View.VISIBLE
                binding.ivFlag.visibility = View.GONE
                binding.tvCountryName.visibility = View.GONE
            }
        }


        // Both branches set the check mark and both text colours, so a recycled holder never keeps
        // the previous row's selection styling.
        if (data.isSelected) {
            binding.ivSelection.visibility = View.VISIBLE
            binding.tvName.setTextColor(ContextCompat.getColor(itemView.context,R.color.colorPrimary))
            binding.tvCountryName.setTextColor(ContextCompat.getColor(itemView.context,R.color.colorPrimary))
        } else {
            binding.ivSelection.visibility = View.GONE
            binding.tvName.setTextColor(ContextCompat.getColor(itemView.context,quametor.voice.text.image.translate.R.color.textColor))
            binding.tvCountryName.setTextColor(ContextCompat.getColor(itemView.context,quametor.voice.text.image.translate.R.color.grey_500))
        }
        // The listener is replaced on each bind, so a tap reports the data and position from the
        // latest bind.
        itemView.setOnClickListener {
            clickListener.invoke(data, position)
        }
    }
}
