/*
 * Supplies the hosting activity's view model store, so view models kept there outlive the
 * fragment.
 */
package app.camera

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
