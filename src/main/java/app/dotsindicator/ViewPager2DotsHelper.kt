/*
 * Adapts a ViewPager2 and its RecyclerView adapter to the dots binder. The adapter comes from the
 * pager, the overridden data-change notifications all fire the binder's callback, and the Pager
 * wrapper delegates item selection, current item, count and page listening straight to the
 * ViewPager2.
 */
package app.dotsindicator

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.Adapter
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator
import na.f_2
import na.g_2

internal class ViewPager2DotsHelper : DotsIndicatorBinder<ViewPager2, Adapter<*>>() {
    /**
     * Null when the ViewPager2 has no adapter yet, which makes attach throw.
     */
    override fun getAdapter(attachable: ViewPager2): Adapter<*>? = attachable.getViewPagerAdapter()

    override fun observeAdapter(
        attachable: ViewPager2,
        adapter: Adapter<*>,
        onChanged: () -> Unit
    ) = attachable.observeViewPagerAdapter(adapter, onChanged)

    override fun createPager(attachable: ViewPager2, adapter: Adapter<*>) =
        attachable.newPager(adapter)

    /**
     * The wrapper reads the adapter from the pager on each getCount call instead of keeping the
     * one passed here.
     */
    private fun ViewPager2.newPager(adapter: Adapter<*>): BaseDotsIndicator.Pager = ViewPager2Pager(this)

    private fun ViewPager2.getViewPagerAdapter(): Adapter<*>? = adapter

    private fun ViewPager2.observeViewPagerAdapter(
        adapter: Adapter<*>,
        onChanged: () -> Unit
    ) = adapter.registerAdapterDataObserver(AdapterChangeObserver(onChanged))

    /**
     * Relays whole-set changes, range changes with or without payload, inserts, moves and removals
     * to the callback, each after the base handler.
     */
    private class AdapterChangeObserver(
        private val callback: () -> Unit
    ) : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            super.onChanged()
            callback()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            super.onItemRangeChanged(positionStart, itemCount)
            callback()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            super.onItemRangeInserted(positionStart, itemCount)
            callback()
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            super.onItemRangeMoved(fromPosition, toPosition, itemCount)
            callback()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            super.onItemRangeRemoved(positionStart, itemCount)
            callback()
        }

        // Payload-carrying changes also fire the callback, so partial rebinds refresh the dots
        // too.
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
            super.onItemRangeChanged(positionStart, itemCount, payload)
            callback()
        }
    }

    private class ViewPager2Pager(private val pager: ViewPager2) : BaseDotsIndicator.Pager {

        /**
         * Holds the callback registered by e so that d can unregister it; while it is null, d does
         * nothing.
         */
        private var pageListener: OnPageChangeCallback? = null

        /**
         * Delegates to setCurrentItem, passing the smooth-scroll flag through unchanged.
         */
        override fun a(item: Int, smoothScroll: Boolean) =
            pager.setCurrentItem(item, smoothScroll)

        override fun b() = pager.currentItem

        override fun c(): Boolean = f_2.f(pager)

        override fun d() {
            pageListener?.let {
                pager.unregisterOnPageChangeCallback(it)
            }
        }

        override fun e(onPageChangeListenerHelper: g_2) {

            // Each call creates a new forwarder and replaces the stored reference before
            // registering it.
            pageListener = PageChangeForwarder(onPageChangeListenerHelper)
            pager.registerOnPageChangeCallback(pageListener!!)
        }

        /**
         * Only scroll progress is forwarded: position and fractional offset go to g_2's b, while
         * the pixel offset is dropped.
         */
        private class PageChangeForwarder(
            private val onPageChangeListenerHelper: g_2
        ) : OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int, positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                onPageChangeListenerHelper.b(position, positionOffset)
            }
        }

        override fun getCount(): Int {
            // An unset adapter counts as zero pages.
            return pager.adapter?.itemCount ?: 0
        }

        override val isEmpty: Boolean
            get() = f_2.c(pager)
    }
}
