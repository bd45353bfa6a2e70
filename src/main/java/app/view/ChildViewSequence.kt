/*
 * Lazy sequence over a view's direct children in index order, yielding nothing when the view is
 * not a ViewGroup. Each iterator records the child count when it is created and throws
 * ConcurrentModificationException from hasNext or next if the group's live count differs.
 */
package app.view

import android.view.View
import android.view.ViewGroup
import java.util.ConcurrentModificationException
import java.util.NoSuchElementException

class ChildViewSequence(
    val parent: View
) : Sequence<View>
{
    override fun iterator() = if (parent !is ViewGroup)
        listOf<View>().iterator()
    else
        ChildIterator(parent)

    class ChildIterator(
        private val group: ViewGroup
    ) : Iterator<View> {
        private var index = 0
        // Recorded once; hasNext compares it with the group's current childCount on every call.
        private val count = group.childCount

        private fun checkUnmodified() {
            if (count != group.childCount)
                throw ConcurrentModificationException()
        }

        override fun hasNext(): Boolean {
            checkUnmodified()
            return index < count
        }

        override fun next(): View {
            if (!hasNext())
                throw NoSuchElementException()
            return group.getChildAt(index++)
        }
    }
}
