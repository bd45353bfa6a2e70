/*
 * Sorts by the selected value in ascending order with nulls first; for example, null, 2, 1 becomes
 * null, 1, 2.
 */
package app.util.sort

internal class SelectorComparator<T>(
    private val selector: (T) -> Comparable<*>?
) : Comparator<T> {

    @Suppress("UNCHECKED_CAST")
    override fun compare(a: T, b: T): Int {
        val valueA = selector(a)
        val valueB = selector(b)
        return compareNullable(valueA as Comparable<Any?>?, valueB as Comparable<Any?>?)
    }
}
