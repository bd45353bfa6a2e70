/*
 * Lazily yields every descendant of a view, without the root, using a stack of child sequences
 * instead of recursion. A group's children are pushed when next returns that group, and the stack
 * is popped only after the current level runs out.
 */
package app.view

import android.os.Build
import android.view.View
import android.view.ViewGroup
import java.util.NoSuchElementException

class ViewDescendants(
    val view: View
) : Sequence<View> {

    override fun iterator() = if (view !is ViewGroup)
        listOf<View>().iterator()
    else
        DescendantIterator(view)

    class DescendantIterator(view: View) : Iterator<View> {
        private val stack: MutableList<Sequence<View>> = mutableListOf(view.children())
        private var currentIterator = stack.removeAt(stack.lastIndex).iterator()

        override fun hasNext(): Boolean {
            // Pops the most recently pushed child sequence only after the current one has run out.
            if (!currentIterator.hasNext() && stack.any()) {
                currentIterator = stack.removeAt(stack.lastIndex).iterator()
            }
            return currentIterator.hasNext()
        }

        override fun next(): View {
            if (!hasNext()) throw NoSuchElementException()
            val view = currentIterator.next()
            // Because the children are pushed and read only later, the order is not pre-order:
            // with root children A (holding a1) and B (holding b1), the result is A, B, b1, a1.
            if (view is ViewGroup && view.childCount > 0) stack.add(view.children())
            return view
        }
    }
}
