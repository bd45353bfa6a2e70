package app.filelock

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 * Allows blocking a certain action, i.e. calling close() for an action. If tryBlock() was used, the
 * action will execute only when all blocks are removed and will be blocked if there are currently blocks.
 *
 * Note: unblock() needs to be called with the amount of blocks used, i.e. every tryBlock() needs to be
 * balanced with an unblock() call.
 */
class CloseBlocker(private val closeAction: (() -> Unit)) {

    private val blockCount: AtomicInteger = AtomicInteger(0)
    private val closed = AtomicBoolean(false)

    /**
     * Tries to block the close operation for a action and returns true if possible, in case close was
     * already called this call will return false.
     */
    fun tryBlock(): Boolean {
        // tryBlock() and close() lock the same monitor, so once closed is set no new block can be
        // counted.
        synchronized(this) {
            return if (!isClosed) {
                blockCount.incrementAndGet()
                true
            } else {
                false
            }
        }
    }

    /**
     * Blocks until all blocks are free and then closes the blocker, it is guaranteed that the blocked action
     * is executed during this call and not afterwards. Subsequent calls are ignored.
     */
    fun close() {
        synchronized(this) {
            // Only the first caller to flip closed goes on to run the close action.
            val closeSuccess = closed.compareAndSet(false, true)
            if (!closeSuccess) {
                // A second close attempt is ignored.
                return
            }
        }

        // No further locks can be aquired, just wait until the currently executing blocks are finished and then execute the close action.
        while (blockCount.get() != 0) {
            // Busy-wait until all blocks are released.
        }
        // This runs on the calling thread after spinning until blockCount reaches 0. No monitor is
        // held while spinning, so unblock() can still proceed. A block that is never released
        // keeps close() spinning forever.
        closeAction()
    }

    /**
     * The unblock call can be used to remove previously executed tryBlock() calls. If this method is called you must
     * have an active block from a previous tryBlock() call.
     */
    fun unblock() {
        synchronized(this) {
            blockCount.decrementAndGet()
            // A negative count means unblock() was called more times than tryBlock().
            check(blockCount.get() >= 0) { "Unbalanced call to unblock() detected." }
        }
    }

    /**
     * This turns true as soon as close() begins, which is before closeAction has run.
     */
    val isClosed: Boolean
        get() = closed.get()
}
