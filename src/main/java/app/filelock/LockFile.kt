/*
 * Keeps an exclusive file lock on "<filename>.lck" through an open FileChannel; acquire() does
 * nothing while a channel is held, and release() closes it to drop the lock.
 */
package app.filelock

import java.io.File
import java.io.FileOutputStream
import java.nio.channels.FileChannel

/**
 * Holds an exclusive lock on the file "<filename>.lck". Instances of this class are not thread safe.
 */
class LockFile(filename: String) {

    private val lockPath: String = "$filename.lck"
    private var channel: FileChannel? = null

    fun acquire() {
        if (channel == null) {
            try {
                val file = File(lockPath)
                val parentFilePath = file.parentFile
                if (parentFilePath != null) {
                    parentFilePath.mkdirs()
                }
                channel = FileOutputStream(file).channel
                // lock() waits until the exclusive lock is granted; on any failure the channel is
                // closed and cleared so a later acquire() can try again.
                channel?.lock()
            } catch (t: Throwable) {
                channel?.close()
                channel = null
                throw IllegalStateException("Unable to lock file: '$lockPath'.", t)
            }
        }
    }

    fun release() {

        val channel = channel ?: return
        try {
            channel.close()
        } finally {
            this.channel = null
        }
    }
}
