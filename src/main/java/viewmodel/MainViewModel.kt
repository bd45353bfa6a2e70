package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.translation.viewmodel.TranslationViewModel
import model.Country

/**
 * The main screen's state: premium status and the language picked in a tab's language list.
 */
class MainViewModel(private val repository: TranslationViewModel) : ViewModel() {

    private val premiumStatus = MutableLiveData<Boolean>()
    private val selectedCountry = MutableLiveData<Country>()

    fun getAppRepository(): TranslationViewModel = repository

    fun getPremiumStatus(): LiveData<Boolean> = premiumStatus

    fun setPremium(premium: Boolean) {
        premiumStatus.value = premium
    }

    fun getSelectedCountry(): LiveData<Country> = selectedCountry

    fun setSelectedCountry(country: Country) {
        selectedCountry.value = country
    }
}
