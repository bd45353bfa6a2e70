/*
 * Feeds ViewPager2 with the given fragments; a null list yields no pages, and a position outside
 * the list gets a new LanguagesListFragment.
 */
package app.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import features.languages.LanguagesListFragment

class FragmentListAdapter(
    fm: FragmentActivity,

    var items: List<Fragment>?
) : FragmentStateAdapter(fm) {

    override fun getItemCount(): Int {
        return (items ?: listOf()).count()
    }

    override fun createFragment(position: Int): Fragment {
        return items?.getOrNull(position) ?: LanguagesListFragment()
    }
}
