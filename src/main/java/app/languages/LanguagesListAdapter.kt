/*
 * Shows a searchable list of languages in a RecyclerView, optionally interleaving native ad rows.
 * addList rebuilds allItems from the countries and copies it into visibleItems, which is what the
 * adapter counts and binds; the filter replaces visibleItems with matching rows. Ads delivered
 * through the NativeAdCallback methods are stored by index and attached to ad rows as they bind.
 */
package app.languages

import ads.NativeAdViewHolder
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import model.Country
import app.pager.BaseItem
import app.types.ListType
import quametor.voice.text.image.translate.core.callbacks.NativeAdCallback
import quametor.voice.text.image.translate.databinding.ItemLanguageBinding
import quametor.voice.text.image.translate.databinding.ItemNativeAdInListBinding
import org.koin.core.component.KoinComponent

class LanguagesListAdapter(
    var listType: ListType,
    var clickListener: (Country, Int) -> Unit,
    var nativeAdId: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), NativeAdCallback, KoinComponent, Filterable {
    /**
     * allItems holds the full country and ad sequence, visibleItems the rows currently shown, and
     * languages the plain countries the search scans.
     */
    var allItems = ArrayList<BaseItem>()
    var visibleItems = ArrayList<BaseItem>()
    var languages = ArrayList<Country>()
    /**
     * Filled by onAdLoaded and read by adapter position at bind time; a missing key gives the ad
     * row a null ad.
     */
    private val adsByPosition: MutableMap<Int, Any?> = HashMap()
    private val TAG = "LanguagesListAdapter"

    override fun onAdFailed(adIndex: Int) {
        adsByPosition.remove(adIndex)
        // A full refresh rebinds the ad rows, which then find no stored ad for that index.
        notifyDataSetChanged()
    }

    override fun onAdLoaded(ad: Any?, adIndex: Int) {
        // No refresh is requested here; the stored ad is picked up the next time that position
        // binds.
        adsByPosition[adIndex] = ad
    }

    fun addList(
        list: ArrayList<Country>?,
        listWithoutDivider: Boolean,
        addNativeAd: Boolean,
        selectedLanguageCodeOfSpeech: String
    ) {
        Log.d(TAG, "addList: $list")
        allItems.clear()
        languages.clear()
        // A null list throws here, after both lists were already cleared and before the adapter is
        // notified.
        languages.addAll(list!!)
        for ((index, value) in list.withIndex()) {
            try {
                // Without ads the selected code is compared after trimming both sides; the ad
                // branch below compares the codes untrimmed.
                if (listWithoutDivider || !addNativeAd) {
                    if (value.code.trim() == selectedLanguageCodeOfSpeech.trim()) {
                        value.isSelected = true
                    }
                    allItems.add(CountryItem(value))
                    continue
                }
                // Ads go before the countries at index 2 and at 6, 10, 14 and so on, since index >
                // 4 keeps index 2 out of the modulo test; eight countries give C0 C1 Ad C2 C3 C4
                // C5 Ad C6 C7.
                if (index == 2) {
                    allItems.add(AdItem(null))
                } else {
                    if (index > 4) {
                        if ((index - 2) % 4 == 0) allItems.add(AdItem(null))
                    }
                }
                if (value.code == selectedLanguageCodeOfSpeech) {
                    value.isSelected = true
                }
                allItems.add(CountryItem(value))
            } catch (e: Exception) {
                Log.d(TAG, "addList: ${e.stackTraceToString()}")
                e.printStackTrace()
            }
        }
        Log.d(TAG, "addList: ${allItems.size}")
        // A copy, so filtering can replace visibleItems without altering allItems.
        visibleItems = ArrayList(allItems)
        Log.d(TAG, "addList: ${visibleItems.size}")

        notifyDataSetChanged()
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(query: CharSequence?): FilterResults {
                val searchQuery = query.toString().lowercase()
                Log.d(TAG, "getFilter: ${query}")
                // An empty query restores allItems itself, ads included; any other query yields
                // country rows only.
                val filteredList = if (searchQuery.isEmpty()) {
                    allItems
                } else {
                    val matches = ArrayList<BaseItem>()
                    for (country in languages) {
                        // Case-insensitive substring match on the trimmed name; matching countries
                        // with isVisible false are still left out.
                        if (country.name?.lowercase()?.trim()?.contains(searchQuery.lowercase().trim())!!) {
                            Log.d(TAG, "getFilter: ${country.name}")
                            if (country.isVisible) {
                                matches.add(CountryItem(country))
                            }
                        }
                    }
                    matches
                }
                return FilterResults().apply {
                    values = filteredList
                }
            }

            override fun publishResults(
                constraint: CharSequence?,
                results: FilterResults?
            ) {
                results?.let {
                    // After an empty query, visibleItems and allItems are the same list instance.
                    visibleItems = it.values as ArrayList<BaseItem>
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return visibleItems.size
    }


    override fun getItemViewType(position: Int): Int {
        return visibleItems[position].getViewType()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val items = visibleItems[position]
        if (items is AdItem) {
            // The ad is attached by position on every bind; AdItem.bind shows it or loads one.
            items.ad = adsByPosition[position]
        }
        items.bind(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        Log.d(TAG, "onCreateViewHolder: ")
        // View type 1 comes from CountryItem; any other value, such as AdItem's 2, inflates an ad
        // holder.
        if (viewType == 1) {
            val binding = ItemLanguageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return LanguageViewHolder(binding, clickListener, listType)
        } else {
            val binding = ItemNativeAdInListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return NativeAdViewHolder(binding, nativeAdId, "",this)
        }
    }

    class CountryItem(val country: Country) : BaseItem() {
        override fun bind(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as LanguageViewHolder).bind(country, position)
        }

        override fun getViewType(): Int {
            return 1
        }
    }

    class AdItem(var ad: Any?) : BaseItem() {
        override fun bind(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as NativeAdViewHolder).bindAd(ad, position, 0)
        }

        override fun getViewType(): Int {
            return 2
        }
    }

}
