package logging

import timber.log.Timber

/**
 * The app's log facade over Timber: trees added here receive every log.
 */
object Logger {

    fun addTree(tree: Timber.Tree) {
        Timber.plant(tree)
    }

    fun debug(tag: String, message: String) {
        Timber.tag(tag).d(message)
    }

    fun error(throwable: Throwable) {
        Timber.e(throwable)
    }
}
