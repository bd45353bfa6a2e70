/*
 * Turns the observer's connectivity flow into a StateFlow for the UI, holding false until the
 * first real value arrives.
 */
package app.connectivity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import quametor.voice.text.image.translate.core.connectivity.ConnectivityObserver
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

class ConnectivityViewModel(
    private val connectivityObserver: ConnectivityObserver
) : ViewModel() {

    val state = connectivityObserver.isConnected()
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            false
        )
}
