/*
 * Sorts by the selected value in descending order, so null values come after all non-null ones.
 */
package app.util.sort

internal class ReversedSelectorComparator<T>(
    private val selector: (T) -> Comparable<*>?
) : Comparator<T> {

    @Suppress("UNCHECKED_CAST")
    override fun compare(a: T, b: T): Int {
        val valueA = selector(a)
        val valueB = selector(b)

        // reversed order: compare b with a
        return compareNullable(valueB as Comparable<Any?>?, valueA as Comparable<Any?>?)
    }
}
