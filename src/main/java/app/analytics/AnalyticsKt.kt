/*
 * Provides a lazily created, process-wide FirebaseAnalytics as an extension property on Firebase,
 * using double-checked locking so getInstance runs at most once.
 */
package app.analytics

import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.app

/**
 * Volatile makes the write visible to threads taking the unlocked first check.
 */
@Volatile
private var INSTANCE: FirebaseAnalytics? = null
private val LOCK = Any()
internal val Firebase.analytics: FirebaseAnalytics
    get() {
        if (INSTANCE == null) {
            synchronized(LOCK) {
                // The second check stops a thread that waited on the lock from creating another
                // instance.
                if (INSTANCE == null) {
                    INSTANCE = FirebaseAnalytics.getInstance(Firebase.app.applicationContext)
                }
            }
        }
        return INSTANCE!!
    }
