/*
 * Forwards invalidations to a weakly held observer, and unregisters itself from the tracker once
 * that observer is garbage collected.
 */
package androidx.room

import java.lang.ref.WeakReference

class s0_2(
    val tracker: InvalidationTracker,
    delegate: InvalidationTracker.Observer,
) : InvalidationTracker.Observer(delegate.tables) {

    /**
     * The weak hold lets the delegate be collected while still registered.
     */
    val c = WeakReference(delegate)
    override fun onInvalidated(tables: Set<String>) {
        val delegateObserver = c.get()
        if (delegateObserver == null) {
            // The delegate was garbage collected, so stop listening
            tracker.removeObserver(this)
        } else {
            delegateObserver.onInvalidated(tables)
        }
    }
}
