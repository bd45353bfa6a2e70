package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.translation.viewmodel.TranslationViewModel

/**
 * Screen state shared by the splash and the main screen: whether "Let's start" was tapped, whether
 * a purchase removed the ads, and stopping the speech of the shared repository.
 */
class TranslateViewModel(private val repository: TranslationViewModel) : ViewModel() {

    private var startClicked = false

    private val _adsRemoved = MutableLiveData(false)
    val adsRemoved: LiveData<Boolean> = _adsRemoved

    fun isStartClicked(): Boolean = startClicked

    fun setStartClicked() {
        startClicked = true
    }

    fun setAdsRemoved(removed: Boolean) {
        _adsRemoved.value = removed
    }

    fun clearAdsRemoved() {
        _adsRemoved.value = false
    }

    /** Stops any text being spoken. */
    fun stop() {
        repository.stopSpeech()
    }
}
