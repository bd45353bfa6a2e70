/*
 * Shows categories in a RecyclerView, each row with its name, an image and a phrase count, and
 * reports taps through onClick. A row's count is found by searching phrasesCounts for an entry
 * whose categoryName equals one of the values in the row category's translations.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import quametor.voice.text.image.translate.databinding.ItemCategoryBinding
import com.bumptech.glide.Glide
import app.ads.printLog
import app.counts.CategoryPhraseCount
import content.ContentUtils
import quametor.voice.text.image.translate.features.phrases.domain.model.Category

class CategoryAdapter(
    private val categoryList: List<Category>,
    val phrasesCounts: List<CategoryPhraseCount>,
    val onClick: (Category) -> Unit
) : RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {
    /**
     * Set from the parent in onCreateViewHolder, so reading it before the first holder is created
     * throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    inner class CategoryViewHolder(val binding: ItemCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(category: Category, position: Int) {
            binding.tvCategory.text = category.name

            printLog("CategoryAdapter phrasesCounts: $phrasesCounts")
            // First count whose category matches one of this category's names
            val categoryPhrasesCount = phrasesCounts.firstOrNull {
                category.translations.filter { c -> c.value == it.categoryName }.isNotEmpty()
            }

            // If no count matches, the text falls back to 0 and reads "0 Phrases"; a match with
            // count 12 gives "12 Phrases".
            binding.tvPhraseCount.text = "${categoryPhrasesCount?.count ?: 0} Phrases"

            Glide.with(binding.ivCategory)
                .load(ContentUtils.contentResourceId(category))
                .into(binding.ivCategory)

            // Handle item click
            binding.root.setOnClickListener {
                // The logged position is the one captured at bind time, not read when the tap
                // happens.
                printLog(category.name + " is Clicked at position $position")
                onClick(category)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        context = parent.context
        val binding =
            ItemCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CategoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.bind(categoryList[position], position)
    }

    override fun getItemCount(): Int = categoryList.size
}
