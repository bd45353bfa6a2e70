package app.savedstate

import android.view.View
import androidx.savedstate.R
import androidx.savedstate.SavedStateRegistryOwner

/**
 * Set the given [SavedStateRegistryOwner] as the saved state owner of this
 * [View] by storing it as a view tag.
 *
 * @param owner The SavedStateRegistryOwner associated with this view.
 */
fun View.set(owner: SavedStateRegistryOwner?) = setTag(R.id.view_tree_saved_state_registry_owner, owner)
