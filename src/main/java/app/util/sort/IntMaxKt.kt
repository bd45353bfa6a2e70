/*
 * Returns the largest of a and any others; with none, a.
 */
package app.util.sort

fun maxOf(a: Int, vararg others: Int): Int {
    var max = a
    for (i in others) {
        if (i > max) max = i
    }
    return max
}
