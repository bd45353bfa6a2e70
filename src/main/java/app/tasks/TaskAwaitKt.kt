package app.tasks

import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Task
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends the current coroutine until the task has finished. Cancelling the coroutine does not cancel the task.
 */
suspend fun <T> Task<T>.await(): T {
    return awaitCancellable(null)
}

/**
 * Suspends the current coroutine until the task has finished, in case the task hasn't finished yet and the coroutine is
 * getting cancelled it will try to cancel the task through the given cancellation token.
 *
 * @param cancellationTokenSource is an optional cancellation token that is cancelled when the coroutine is cancelled.
 */
suspend fun <T> Task<T>.awaitCancellable(cancellationTokenSource: CancellationTokenSource? = null): T {
    // A task that has already finished is unwrapped right away, without suspending.
    if (isComplete) {
        val exception = this.exception
        if (exception != null) {
            // A failure is checked before cancellation, so the task's exception takes precedence
            // when both are present.
            throw exception
        }
        if (isCanceled) {
            throw CancellationException("Task $this was cancelled normally.")
        }
        return result
    }

    return suspendCancellableCoroutine { cont ->
        addOnCompleteListener(Runnable::run) { task ->
            val exception = task.exception
            if (exception == null) {
                if (task.isCanceled) {
                    // A cancelled task cancels the coroutine, so the caller gets a
                    // CancellationException rather than a result.
                    cont.cancel()
                } else {
                    cont.resume(task.result)
                }
            } else {
                cont.resumeWithException(exception)
            }
        }

        // With no token source, cancelling the coroutine leaves the task running.
        if (cancellationTokenSource != null) {
            cont.invokeOnCancellation {
                cancellationTokenSource.cancel()
            }
        }
    }
}
