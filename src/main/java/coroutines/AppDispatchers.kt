package coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatchers app code runs on. dispatcher() is where the app's own setup work goes: the
 * main thread, after the current main-thread task (e.g. Application.onCreate) returns.
 */
object AppDispatchers {

    fun dispatcher(): CoroutineDispatcher = Dispatchers.Main

    fun main(): CoroutineDispatcher = Dispatchers.Main

    fun io(): CoroutineDispatcher = Dispatchers.IO
}
