package ads

/**
 * Skips the next app-open step once: while set, the main screen neither tears its ad state down
 * on destroy nor loads the app-level app-open ad, and the one that finds it set clears it.
 */
object AppOpenAdFlags {
    private var skipNext = false

    fun isSkipNext(): Boolean = skipNext

    fun setSkipNext(skip: Boolean) {
        skipNext = skip
    }
}
