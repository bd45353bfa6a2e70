/*
 * Holds up to maxPoolSize objects as a stack: acquire returns the most recently released one, or
 * null when empty, and release stores an instance unless full, throwing if that same instance (by
 * identity) is already held.
 */
package app.pool

import androidx.core.util.Pools

class SimplePool(maxPoolSize: Int) : Pools.Pool<Any> {

    private val items: Array<Any?>

    private var size = 0


    init {
        if (maxPoolSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        }
        items = arrayOfNulls<Any?>(maxPoolSize)
    }


    override fun acquire(): Any? {
        if (size > 0) {
            val lastPooledIndex: Int = size - 1
            val instance = items[lastPooledIndex]
            // Clearing the slot stops the pool from keeping a reference to an instance it handed
            // out.
            items[lastPooledIndex] = null
            size--
            return instance
        }
        return null
    }

    override fun release(instance: Any): Boolean {
        check(!contains(instance)) { "Already in the pool!" }
        if (size < items.size) {
            items[size] = instance
            size++
            return true
        }
        return false
    }

    fun contains(element: Any?): Boolean {
        for (i in 0 until size) {
            if (items[i] === element) {
                return true
            }
        }
        return false
    }
}
