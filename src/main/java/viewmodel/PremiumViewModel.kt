package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ui.TinyDB
import iap.IapConfigManager
import iap.OfferType

/**
 * Main-screen UI state around premium: the discount offer on show, whether the spotlight tour
 * is done and whether the user has used the bottom navigation.
 */
class PremiumViewModel : ViewModel() {

    private val navItemSelected = MutableLiveData(false)
    private val spotlightCompleted = MutableLiveData(false)
    private val offerType = MutableLiveData(OfferType.NONE)

    fun getNavItemSelected(): LiveData<Boolean> = navItemSelected

    fun setNavItemSelected(selected: Boolean) {
        navItemSelected.value = selected
    }

    fun getSpotlightCompleted(): LiveData<Boolean> = spotlightCompleted

    fun setSpotlightCompleted(completed: Boolean) {
        spotlightCompleted.value = completed
    }

    fun getOfferType(): LiveData<OfferType> = offerType

    fun setOfferType(type: OfferType) {
        offerType.value = type
    }

    /**
     * The discounted product for the offer, on the plan the user last picked (monthly or yearly).
     * A 20 % offer, or none, uses the offer popup's products from the remote strategy.
     */
    fun getOfferSku(tinyDB: TinyDB, type: OfferType? = offerType.value): String {
        val monthly = tinyDB.isMonthlyPackage()
        return when (type) {
            OfferType.OFF_30 -> if (monthly) "monthly_30_off" else "yearly_30_new"
            OfferType.OFF_50 -> if (monthly) "monthly_50_off" else "yearly_50_new"
            else -> with(IapConfigManager.getModel().offerPopup) { if (monthly) skuMonthly else skuYearly }
        }
    }
}
