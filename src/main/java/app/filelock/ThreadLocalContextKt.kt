package app.filelock

import kotlinx.coroutines.asContextElement as asThreadLocalElement
import kotlin.coroutines.CoroutineContext

/**
 * Wraps this [ThreadLocal] into a coroutine context element that sets it to [value].
 */
fun <T> ThreadLocal<T>.asContextElement(value: T): CoroutineContext.Element = asThreadLocalElement(value)

/**
 * Returns the id of the current thread.
 */
fun currentThreadId(): Long = Thread.currentThread().id
