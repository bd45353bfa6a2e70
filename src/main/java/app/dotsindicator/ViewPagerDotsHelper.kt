/*
 * Adapts a classic ViewPager and its PagerAdapter to the dots binder. Adapter changes reach the
 * binder through a DataSetObserver, and the Pager wrapper delegates item selection, current item,
 * count and page listening to the ViewPager, mirroring the ViewPager2 helper.
 */
package app.dotsindicator

import android.database.DataSetObserver
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator
import na.f_2
import na.g_2

internal class ViewPagerDotsHelper : DotsIndicatorBinder<ViewPager, PagerAdapter>() {
    /**
     * Null before setAdapter, which makes attach throw.
     */
    override fun getAdapter(attachable: ViewPager): PagerAdapter? = attachable.getViewPagerAdapter()

    override fun observeAdapter(
        attachable: ViewPager,
        adapter: PagerAdapter,
        onChanged: () -> Unit
    ) = attachable.observeViewPagerAdapter(adapter, onChanged)

    override fun createPager(attachable: ViewPager, adapter: PagerAdapter) =
        attachable.newPager(adapter)

    private fun ViewPager.newPager(adapter: PagerAdapter): BaseDotsIndicator.Pager = ViewPagerPager(this)

    private fun ViewPager.getViewPagerAdapter(): PagerAdapter? = adapter

    private fun ViewPager.observeViewPagerAdapter(
        adapter: PagerAdapter,
        onChanged: () -> Unit
    ) = adapter.registerDataSetObserver(DataSetChangeObserver(onChanged))

    /**
     * Only onChanged fires the callback, so invalidation alone does not trigger a redraw.
     */
    private class DataSetChangeObserver(
        private val callback: () -> Unit
    ) : DataSetObserver() {
        // Reached when the PagerAdapter calls notifyDataSetChanged.
        override fun onChanged() {
            super.onChanged()
            callback()
        }
    }

    private class ViewPagerPager(private val pager: ViewPager) : BaseDotsIndicator.Pager {

        /**
         * Keeps the listener added by e so d can remove that same instance.
         */
        private var pageListener: ViewPager.OnPageChangeListener? = null

        override fun a(item: Int, smoothScroll: Boolean) =
            pager.setCurrentItem(item, smoothScroll)

        override fun b() = pager.currentItem

        /**
         * Delegates to f_2.e with the wrapped ViewPager.
         */
        override fun c(): Boolean = f_2.e(pager)

        override fun d() {
            pageListener?.let {
                pager.removeOnPageChangeListener(it)
            }
        }

        override fun e(onPageChangeListenerHelper: g_2) {
            pageListener = PageListenerForwarder(onPageChangeListenerHelper)
            pager.addOnPageChangeListener(pageListener!!)
        }

        override fun getCount(): Int {
            // Counts zero pages when no adapter is set.
            return pager.adapter?.count ?: 0
        }

        override val isEmpty: Boolean
            get() = f_2.b(pager)

        /**
         * Implements the listener interface directly, so the selection and scroll-state methods
         * must exist but are left empty.
         */
        private class PageListenerForwarder(
            private val onPageChangeListenerHelper: g_2
        ) : ViewPager.OnPageChangeListener {

            override fun onPageScrolled(
                position: Int, positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // Only position and fractional offset reach g_2's b; the pixel offset is ignored.
                onPageChangeListenerHelper.b(position, positionOffset)
            }

            override fun onPageSelected(position: Int) {

            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        }
    }
}
