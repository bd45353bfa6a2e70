/*
 * Subscribes to Remote Config rollout-state updates and turns each entry of the state's list into
 * a metadata entry built from five of its values. It passes the whole list to the held
 * userMetadata object, then logs a debug line.
 */
package app.crashlytics

import com.google.firebase.crashlytics.internal.metadata.g_2
import com.google.firebase.crashlytics.internal.metadata.k_2
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber
import s8.e_2

class RolloutsStateListener(
    private val userMetadata: k_2
) : RolloutsStateSubscriber {

    override fun a(rolloutsState: e_2) {
        // Keeps the source order, and an empty state still yields an empty list that is passed on.
        val list = rolloutsState.b().map { assignment ->
            g_2.b(
                assignment.d(),
                assignment.b(),
                assignment.c(),
                assignment.f(),
                assignment.e()
            )
        }

        userMetadata.m(list)
        CrashlyticsLogger.getLogger().debug("Updated Crashlytics Rollout State")
    }
}
