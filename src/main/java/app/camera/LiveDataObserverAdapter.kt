/*
 * Wraps a Kotlin function as a LiveData Observer. Equality and hashing follow the wrapped
 * function, so two adapters around the same function count as the same observer.
 */
package app.camera

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class LiveDataObserverAdapter(private val function: (Any) -> Unit) : androidx.lifecycle.Observer<Any>, kotlin.jvm.internal.FunctionAdapter {
    override fun onChanged(value: Any) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        // Any observer that is also a FunctionAdapter is compared by its underlying function
        // delegate.
        if (other is androidx.lifecycle.Observer<*> && other is kotlin.jvm.internal.FunctionAdapter) {
            return function == other.functionDelegate
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
