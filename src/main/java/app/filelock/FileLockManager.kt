/*
 * Runs a block while holding a ReentrantLock that every manager for the same filename shares
 * through the companion registry, plus an exclusive lock file when useFileLock is set; failures
 * while taking the file lock go to onLockError, later ones propagate.
 */
package app.filelock

import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class FileLockManager(filename: String, useFileLock: Boolean) {

    private val lock: ReentrantLock = createThreadLock(filename)
    private val fileLock: LockFile? = if (useFileLock) createFileLock(filename) else null

    fun <T> withLock(onLocked: () -> T, onLockError: (Throwable) -> Nothing): T {
        var lockAquired = false
        lock.withLock {
            try {
                fileLock?.acquire()
                lockAquired = true
                try {
                    return onLocked()
                } finally {
                    fileLock?.release()
                }
            } catch (t: Throwable) {
                // lockAquired is set once acquire() returns, so exceptions from onLocked or from
                // release() are rethrown instead of passed to onLockError.
                if (lockAquired) {
                    throw t
                }
                onLockError(t)
            }
        }
    }

    companion object {
        private val lockRegistry: MutableMap<String, ReentrantLock> = LinkedHashMap()

        private fun createFileLock(filename: String): LockFile = LockFile(filename)

        private fun createThreadLock(filename: String): ReentrantLock = synchronized(this) {
            lockRegistry.getOrPut(filename) { ReentrantLock() }
        }
    }
}
