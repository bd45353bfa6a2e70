/*
 * Runs tasks on a shared pool while holding their target only weakly, so UI callbacks are skipped
 * once the target is collected.
 */
package quametor.voice.text.image.translate.anko

import android.os.Looper
import java.lang.ref.WeakReference
import java.util.concurrent.Future

/**
 * Prints the stack trace. Passing null for handleErrors drops errors silently.
 */
public val defaultErrorHandler: (Throwable) -> Unit = { x -> x.printStackTrace() }

fun runAsync(target: Any?, handleErrors: ((Throwable) -> Unit)? = defaultErrorHandler, task: (WeakReferenceHolder) -> Unit): Future<*> {
    // The weak reference keeps the running task from holding its target alive.
    val inner = WeakReferenceHolder(WeakReference(target))
    val future = AsyncExecutor.submit { runAsyncTask(task, inner, handleErrors) }
    return future
}

private fun runAsyncTask(task: (WeakReferenceHolder) -> Unit, inner: WeakReferenceHolder, handleErrors: ((Throwable) -> Unit)?) {
    try {
        task(inner)
    } catch (x: Throwable) {
        // Every Throwable is caught, so the returned Future completes normally.
        handleErrors?.invoke(x)
    }
}

/**
 * Returns false and skips f once the target is gone. Otherwise f runs at once on the main thread,
 * or is posted there.
 */
fun WeakReferenceHolder.safeUiCall(f: (Any) -> Unit): Boolean {
    this.weakRef.get()?.let { arg ->
        if (Looper.getMainLooper() == Looper.myLooper()) {
            f(arg)
        } else {
            MainThreadHandler.mainHandler.post { f(arg) }
        }
        return true
    }
    return false
}
