/*
 * Connects a dots indicator to a pageable view. attach reads the view's adapter, registers a
 * change observer on it, installs a Pager built by the subclass and calls the indicator's m once
 * at once. Subclasses decide how each of those three steps is done; attach throws if called before
 * an adapter is set.
 */
package app.dotsindicator

import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator

/**
 * 뷰페이저, 뷰페이저2 등을 위한 제네릭 dots indicator 바인더.
 */
internal abstract class DotsIndicatorBinder<Attachable, Adapter> {

    fun attach(baseDotsIndicator: BaseDotsIndicator, attachable: Attachable) {
        // 어댑터가 없으면 예외를 던집니다.
        val adapter = getAdapter(attachable) ?: throw IllegalStateException(
            "Please set an adapter to the view pager (1 or 2) or the recycler before "
                + "initializing the dots indicator"
        )

        observeAdapter(attachable, adapter) {
            // Change notifications are posted to the indicator's queue, so m runs later on the UI
            // thread rather than inside the adapter's notification.
            baseDotsIndicator.post {
                baseDotsIndicator.m()
            }
        }

        // The pager is installed before the direct m call below, so that call sees it.
        baseDotsIndicator.setPager(createPager(attachable, adapter))
        baseDotsIndicator.m()
    }

    abstract fun getAdapter(attachable: Attachable): Adapter?
    abstract fun observeAdapter(attachable: Attachable, adapter: Adapter, onChanged: () -> Unit)
    abstract fun createPager(attachable: Attachable, adapter: Adapter): BaseDotsIndicator.Pager

}
