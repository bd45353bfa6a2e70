/*
 * Filters the language list on the bottom sheet's current page as the user types into its search
 * field. The pager's current index selects that page's fragment from the supplied list, and the
 * search text goes to that fragment's adapter filter. The cancel icon stays visible while there is
 * text. Clearing the field hides the icon and sends an empty query to the filter.
 */
package app.camera

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import ads.logMessage
import quametor.voice.text.image.translate.databinding.CamTranslateBottomLanguageSheetBinding
import features.languages.LanguagesListFragment

class LanguageSearchWatcher(
    private val binding: CamTranslateBottomLanguageSheetBinding,
    val context: ArrayList<Any>
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        logMessage("TAG", "onTextChanged: 3434565  $s")
        // A null sequence changes neither the icon's visibility nor the filtering.
        if (s != null) {
            if (s.isNotEmpty()) {
                logMessage("TAG", "onTextChanged: 3434  $s")
                binding.ivbsSearchCancel.visibility = View.VISIBLE
                val item = context[binding.viewPagerLanguages.currentItem] as LanguagesListFragment
                val item1 = context[binding.viewPagerLanguages.currentItem] as LanguagesListFragment
                val it = item1.adapter
                logMessage("TAG", "onTextChanged: 454455  $item   $it")
                val item2 = context[binding.viewPagerLanguages.currentItem] as LanguagesListFragment
                val tempPair = item2.adapter?.filter
                val item3 = context[binding.viewPagerLanguages.currentItem] as LanguagesListFragment
                val languageListAdapter1 = item3.adapter
                // The adapter and its filter are both nullable, so a page without an adapter skips
                // filtering without failing.
                val tempPair2 = languageListAdapter1?.filter?.filter(s.toString())
                logMessage("TAG", "onTextChanged: 4544554345   $tempPair   $tempPair2")
                val item5 = context[binding.viewPagerLanguages.currentItem] as LanguagesListFragment
                val languageListAdapter2 = item5.adapter
                languageListAdapter2?.filter?.filter(s.toString())
            } else {
                logMessage("TAG", "onTextChanged: 3434 3434   $s")
                binding.ivbsSearchCancel.visibility = View.GONE
                val item5 = context[binding.viewPagerLanguages.currentItem] as LanguagesListFragment
                val languageListAdapter2 = item5.adapter
                languageListAdapter2?.filter?.filter("")
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {}
}
