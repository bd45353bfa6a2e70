/*
 * A ViewPager2 adapter with one page per layout id in the list, each page a LayoutFragment for
 * that layout.
 */
package ui.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class LayoutPagerAdapter(
    activity: FragmentActivity,
    private val layouts: List<Int>
) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = layouts.size

    override fun createFragment(position: Int): Fragment {
        // Positions run from 0 until layouts.size, matching getItemCount.
        return LayoutFragment.newInstance(layouts[position])
    }
}
