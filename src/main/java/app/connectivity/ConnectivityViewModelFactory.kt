/*
 * Lets ViewModelProvider build a ConnectivityViewModel around the given
 * NetworkConnectivityObserver; any other requested class makes create throw
 * IllegalArgumentException.
 */
package app.connectivity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ConnectivityViewModelFactory(
    private val connectivityObserver: NetworkConnectivityObserver
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes when the request is ConnectivityViewModel or one of its supertypes, such as
        // ViewModel itself.
        if (modelClass.isAssignableFrom(ConnectivityViewModel::class.java)) {
            // The check above guarantees the new instance fits T.
            @Suppress("UNCHECKED_CAST")
            return ConnectivityViewModel(connectivityObserver) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
