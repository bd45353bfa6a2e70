/*
 * Provides null-tolerant comparison helpers: compareNullable puts null before any non-null value,
 * and compareBy tries selectors in order, returning the first non-zero result.
 */
package app.util.sort

fun compareNullable(a: Comparable<Any?>?, b: Comparable<Any?>?): Int {
    // The identity check also makes two nulls equal.
    if (a === b) return 0
    if (a == null) return -1
    if (b == null) return 1
    return a.compareTo(b)
}

fun <T> compareBy(a: T, b: T, vararg selectors: (T) -> Comparable<*>?): Int {
    // Throws IllegalArgumentException when no selector is given.
    require(selectors.isNotEmpty())
    return compareWithSelectors(a, b, selectors)
}

private fun <T> compareWithSelectors(
    a: T,
    b: T,
    selectors: Array<out (T) -> Comparable<*>?>
): Int {
    for (selector in selectors) {
        val valueA = selector(a)
        val valueB = selector(b)

        @Suppress("UNCHECKED_CAST")
        val result = compareNullable(valueA as Comparable<Any?>?, valueB as Comparable<Any?>?)

        // Two values tie only if every selector ties.
        if (result != 0) return result
    }
    return 0
}

// a simple “natural order” comparator for any Comparable<T>
fun <T : Comparable<*>> naturalOrderComparator(): Comparator<T> {
    return naturalOrder<Comparable<Any>>() as Comparator<T>
}

// reverse order comparator
fun <T : Comparable<*>> reverseOrderComparator(): Comparator<T> {
    return reverseOrder<Comparable<Any>>() as Comparator<T>
}
