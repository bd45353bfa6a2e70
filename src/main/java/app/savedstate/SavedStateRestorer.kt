/*
 * Manages a SavedStateRegistry for an owner through attach, restore and save. Attaching is allowed
 * only while the owner's lifecycle is INITIALIZED; it adds a Recreator observer and attaches the
 * registry to that lifecycle. Restore attaches first when that has not yet happened, and it must
 * happen before the owner reaches STARTED. Saving writes the registry's state into the given
 * bundle.
 */
package app.savedstate

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.savedstate.Recreator
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryOwner

class SavedStateRestorer(
    val owner: SavedStateRegistryOwner
) {
    val savedStateRegistry = SavedStateRegistry()
    /**
     * Lets performRestore attach lazily when performAttach was not called explicitly.
     */
    private var attached: Boolean = false
    fun performAttach() {
        val lifecycle = owner.lifecycle
        if (lifecycle.currentState != Lifecycle.State.INITIALIZED) {
            throw IllegalStateException("Restarter must be created only during owner's initialization stage")
        }
        lifecycle.addObserver(Recreator(owner))
        savedStateRegistry.performAttach(lifecycle)
        attached = true
    }

    fun performRestore(savedState: Bundle?) {
        if (!attached) {
            performAttach()
        }
        val lifecycle = owner.lifecycle
        // isAtLeast(STARTED) rejects STARTED and RESUMED, so restore passes only in DESTROYED,
        // INITIALIZED or CREATED.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            throw IllegalStateException("performRestore cannot be called when owner is ${lifecycle.currentState}")
        }
        savedStateRegistry.performRestore(savedState)
    }

    fun performSave(outBundle: Bundle) {
        savedStateRegistry.performSave(outBundle)
    }


    companion object {
        @JvmStatic
        fun create(owner: SavedStateRegistryOwner): SavedStateRestorer {
            return SavedStateRestorer(owner)
        }
    }
}
