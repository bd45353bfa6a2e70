/*
 * Connects to the store's billing service through BillingConnector, configured with a fixed set of
 * one-time and subscription product ids, and reacts to its events. Fetched product info is cached
 * in a map keyed by product id and published through a StateFlow. Owned purchases are merged into
 * a second StateFlow and reduced to two persisted TinyDB flags, premium and remove-ads. The price
 * and trial helpers read only that cache, so they return null, empty or default values until
 * initialize has run and products have been fetched; disconnect resets all state so initialize can
 * build a fresh connector.
 */
package billing

import android.app.Activity
import android.content.Context

import quametor.voice.text.image.translate.R

import games.moisoni.google_iab.BillingConnector
import games.moisoni.google_iab.enums.ProductType
import games.moisoni.google_iab.enums.SkuProductType
import games.moisoni.google_iab.listeners.BillingEventListener
import games.moisoni.google_iab.models.BillingResponse
import games.moisoni.google_iab.models.ProductInfo
import games.moisoni.google_iab.models.PurchaseInfo

import iap.IapConfigManager

import java.util.regex.Pattern


import ads.logMessage
import app.ads.logError

import app.ui.AdFlags
import app.ui.TinyDB

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import kotlin.math.roundToInt

/**
 * Wraps BillingConnector: fetches products, tracks purchases and stores the premium flags.
 */
class BillingManager(
    private val context: Context,
    private val tinyDB: TinyDB
) {

    private val TAG by lazy { javaClass.simpleName }

    /**
     * Null before initialize and after disconnect; every use is null-safe, so purchase and
     * subscribe silently do nothing then.
     */
    private var connector: BillingConnector? = null
    /**
     * Guards initialize so repeated calls only register another callback instead of building a
     * second connector.
     */
    private var initialized = false
    /**
     * Filled only in onProductsFetched, and a later fetch of the same id overwrites the entry;
     * every price and trial lookup reads this map.
     */
    private val productDetails = mutableMapOf<String, ProductInfo>()
    /**
     * Each registered callback receives each newly purchased item, in registration order.
     */
    private val purchaseCallbacks = mutableListOf<(PurchaseInfo) -> Unit>()

    /**
     * Holds fetched ProductInfo entries, merged by product id in onProductsFetched.
     */
    private val purchasesState = MutableStateFlow<List<ProductInfo>>(emptyList())
    val purchases: StateFlow<List<ProductInfo>> = purchasesState

    /**
     * Holds owned purchases reported by onPurchasedProductsFetched, merged by product id across
     * product types.
     */
    private val subscriptionsState = MutableStateFlow<List<PurchaseInfo>>(emptyList())
    val subscriptions: StateFlow<List<PurchaseInfo>> = subscriptionsState

    /**
     * The first call builds and connects the connector, attaches the listener and registers the
     * callback; any later call only adds the callback until disconnect clears the guard.
     */
    fun initialize(onPurchaseComplete: (PurchaseInfo) -> Unit) {
        "Is Billing Initialized $initialized".logError(TAG)
        if (initialized) {
            purchaseCallbacks.add(onPurchaseComplete)
            return
        }

        // Any argument other than "inapp" yields the subscription list, so "subs" here is only a
        // label.
        val nonConsumables = getSkuList("inapp")
        val subscriptionSkus = getSkuList("subs")
        "nonConsumables: $nonConsumables".logError(TAG)
        "subscriptions: $subscriptionSkus".logError(TAG)

        // The key comes from a string resource; the builder enables automatic acknowledging and
        // consuming, and also keeps the connector reference for the listener setup.
        connector = BillingConnector(context, context.getString(R.string.in_app_purchases_key), null)
            .setNonConsumableIds(nonConsumables.toMutableList())
            .setSubscriptionIds(subscriptionSkus.toMutableList())
            .autoAcknowledge()
            .enableLogging()
            .autoConsume()
            .connect().also { bc ->
                bc?.setBillingEventListener(object : BillingEventListener {
                    // Stores products first so the price helpers can see them, logs each offer
                    // phase or one-time price, then publishes the merged list.
                    override fun onProductsFetched(skuDetails: List<ProductInfo>) {
                        skuDetails.forEach { product ->
                            productDetails[product.product] = product
                        }
                        "SKUs fetched: ${productDetails.keys}".logError(TAG)
                        skuDetails.forEach { product ->
                            "------${product.product}-----".logError(TAG)
                            if (product.skuProductType == SkuProductType.SUBSCRIPTION) {
                                product.subscriptionOfferDetails?.forEach { offer ->
                                    offer.pricingPhases.forEach { phase ->
                                        "Price: ${phase.formattedPrice} Period: ${phase.billingPeriod}".logError(TAG)
                                    }
                                    offer.offerTags.forEach { tag ->
                                        "Offer $tag".logError(TAG)
                                    }
                                }
                            } else {
                                "OneTime: ${product.oneTimePurchaseOfferFormattedPrice} ${product.skuProductType}".logError(TAG)
                            }
                        }
                        // distinctBy keeps the first occurrence, so an already published entry
                        // wins over a re-fetched one with the same id, unlike the map above, which
                        // takes the newest; existing [A old] plus fetched [A new, B] gives [A old,
                        // B].
                        val existing = purchases.value.orEmpty()
                        purchasesState.value = (existing + skuDetails).distinctBy { it.product }
                    }

                    // Errors are only logged; no flag or state changes.
                    override fun onBillingError(billingConnector: BillingConnector, response: BillingResponse) {
                        "Billing error: $response".logError(TAG)
                    }

                    // Flags are recomputed from this batch alone before callbacks run; with 2
                    // callbacks and 3 purchases there are 6 calls.
                    override fun onProductsPurchased(purchases: List<PurchaseInfo>) {
                        if (purchases.isNotEmpty()) {
                            handlePurchases(purchases)
                            purchaseCallbacks.forEach { callback ->
                                purchases.forEach { callback(it) }
                            }
                        }
                    }

                    // Nothing is done on acknowledge or consume events.
                    override fun onPurchaseAcknowledged(purchase: PurchaseInfo) {}
                    override fun onPurchaseConsumed(purchase: PurchaseInfo) {}

                    // Called per product type; in-app purchases also land in subscriptionsState,
                    // which is keyed only by product id.
                    override fun onPurchasedProductsFetched(productType: ProductType, purchases: List<PurchaseInfo>) {
                        "------$productType -> $purchases -----".logError(TAG)
                        purchases.forEach { p ->
                            "------${p.product}-----".logError(TAG)
                        }
                        val existing = subscriptions.value.orEmpty()
                        subscriptionsState.value = (existing + purchases).distinctBy { it.product }
                        // Recomputes the flags from the whole accumulated list, so ownership
                        // reported in an earlier call for another product type still counts.
                        handlePurchases(subscriptions.value.toMutableList())
                    }
                })
            }

        // The first caller's callback is registered only after the listener is attached.
        purchaseCallbacks.add(onPurchaseComplete)
        initialized = true
    }

    /**
     * Returns unchanged if the connector is not ready. Premium becomes true for any subscription
     * or "remove_ads"; remove-ads becomes true only for "removeadsforlifetime". Both flags are
     * overwritten, so [month_sub] gives premium true and remove-ads false.
     */
    private fun handlePurchases(purchases: List<PurchaseInfo>) {
        if (!isReady()) {
            "Billing is not ready yet!".logError(TAG)
            return
        }

        val subPurchase = purchases.firstOrNull { it.skuProductType == SkuProductType.SUBSCRIPTION }
        val adFreePurchase = purchases.firstOrNull { it.product == "remove_ads" }
        tinyDB.setPremiumUser(subPurchase != null || adFreePurchase != null)
        "isPremiumUser: ${tinyDB.isPremiumUser()}".logError(TAG)

        val lifetimePurchase = purchases.firstOrNull { it.product == "removeadsforlifetime" }
        tinyDB.setRemoveAds(lifetimePurchase != null)
        "isRemoveAds: ${tinyDB.isRemoveAds()}".logError(TAG)
    }

    /**
     * The premium flag the screens read; a paywall sets it when billing reports a purchase.
     */
    fun setPremium(isPremium: Boolean) {
        // Writes only the TinyDB flag; AdFlags changes only through the two methods below.
        tinyDB.setPremiumUser(isPremium)
    }

    /** Premium turns the app's ads off. */
    fun enablePremiumFeatures() {
        // A global ad-free switch separate from the TinyDB flags; callers must keep the two in
        // step themselves.
        AdFlags.setAdFree(true)
    }

    fun disablePremiumFeatures() {
        AdFlags.setAdFree(false)
    }

    /** Set when a paywall is on screen. */
    var isSubscriptionVisible = false

    /**
     * The sku should be one of the ids passed to the connector in initialize.
     */
    fun purchase(activity: Activity, sku: String) {
        connector?.purchase(activity, sku)
    }

    fun subscribe(activity: Activity, sku: String) {
        connector?.subscribe(activity, sku)
    }

    /**
     * Releases the connector and clears every cache and flow; registered callbacks are dropped, so
     * callers must pass theirs to initialize again.
     */
    fun disconnect() {
        connector?.release()
        connector = null
        purchaseCallbacks.clear()
        productDetails.clear()
        purchasesState.value = emptyList()
        subscriptionsState.value = emptyList()
        initialized = false
    }

    /**
     * False before initialize, after disconnect, or while the connector is not yet connected.
     */
    fun isReady(): Boolean = connector?.isReady() ?: false

    /**
     * Groups 1 to 4 capture years, months, weeks and days; all are optional, so a bare "P" matches
     * and counts as 0 days.
     */
    private val priceRegex = "^P(?:(\\d+)Y)?(?:(\\d+)M)?(?:(\\d+)W)?(?:(\\d+)D)?$"

    // Converts an ISO-8601 billing period such as "P1W" or "P1Y2M" into days.
    private fun parseBillingPeriodDays(billingPeriod: String): Int {
        // The pattern is compiled again on every call.
        val pattern = Pattern.compile(priceRegex)
        val matcher = pattern.matcher(billingPeriod)

        // Strings with a time part such as "PT12H", or any other mismatch, give 0.
        if (!matcher.matches()) return 0

        var totalDays = 0
        // Years count as 365 days and months as 30, so "P1Y2M" gives 365 + 60 = 425 and "P1W"
        // gives 7.
        matcher.group(1)?.toIntOrNull()?.let { totalDays += it * 365 }
        matcher.group(2)?.toIntOrNull()?.let { totalDays += it * 30 }
        matcher.group(3)?.toIntOrNull()?.let { totalDays += it * 7 }
        matcher.group(4)?.toIntOrNull()?.let { totalDays += it }
        return totalDays
    }

    /**
     * For "inapp" the remote-config sku is listed first; the set removes duplicates in first-seen
     * order, so a config sku equal to "remove_ads" leaves 2 ids.
     */
    fun getSkuList(billingType: String): List<String> {
        return if (billingType == "inapp") {
            listOf(
                IapConfigManager.getModel().removeAdsPopup.sku,
                "remove_ads",
                "removeadsforlifetime"
            ).toSet().toList()
        } else {
            val subs = mutableListOf(
                "month_sub",
                "annual_sub",
                "annual_sub_new",
                "monthlysub",
                "monthly_20_off",
                "monthly_30_off",
                "monthly_50_off",
                "yearly_20_new",
                "yearly_30_new",
                "yearly_50_new"
            )
            subs.toSet().toList()
        }
    }

    /**
     * Commas are stripped before taking the first number, so "$1,299.99" gives "1299.99"; text
     * without digits gives "0".
     */
    fun extractPrice(priceString: String): String {
        return try {
            val cleanString = priceString.replace(",", "").trim()
            val regex = "\\d+(\\.\\d+)?".toRegex()
            regex.find(cleanString)?.value ?: "0"
        } catch (e: Exception) {
            logMessage(TAG, "extractPrice: ${e.stackTraceToString()}")
            "0"
        }
    }

    /**
     * Returns the share saved on the original price, e.g. 7.50 against 10.00 gives 25; a free
     * discounted price (100) is reported as 0.
     */
    fun calculateDiscountPercent(originalPrice: String?, discountedPrice: String?): Int {
        // A zero original with a zero discounted price gives NaN, which makes roundToInt throw, so
        // 0 is returned. A discounted price above the original gives a negative result, such as 12
        // against 10 giving -20.
        return try {
            val originalValue = extractPrice(originalPrice ?: "0").toDouble()
            val percentage = ((1 - extractPrice(discountedPrice ?: "0").toDouble() / originalValue) * 100).toDouble()
            if (percentage.roundToInt() == 100) 0 else percentage.roundToInt()
        } catch (e: Exception) {
            e.stackTraceToString().logError(TAG)
            0
        }
    }

    /**
     * Null when the sku has not been fetched.
     */
    fun getSubscriptionPriceBySku(sku: String): String? {
        return productDetails[sku]?.let { getSubscriptionPrice(it) }
    }

    /**
     * One offer with three phases returns the middle phase, otherwise its first phase. With
     * several offers, a three-phase first offer returns its middle phase, otherwise the second
     * offer's first phase is used. No offers gives "".
     */
    fun getSubscriptionPrice(detail: ProductInfo): String? {
        return if (detail.subscriptionOfferDetails.isNotEmpty()) {
            if (detail.subscriptionOfferDetails?.size == 1) {
                if (detail.subscriptionOfferDetails?.get(0)?.pricingPhases?.size == 3) {
                    detail.subscriptionOfferDetails?.get(0)?.pricingPhases?.get(1)?.formattedPrice
                } else {
                    detail.subscriptionOfferDetails?.get(0)?.pricingPhases?.get(0)?.formattedPrice
                }
            } else {
                val phasfor0 = detail.subscriptionOfferDetails?.get(0)?.pricingPhases

                if (phasfor0?.size == 3) {
                    detail.subscriptionOfferDetails?.get(0)?.pricingPhases?.get(1)?.formattedPrice
                } else {
                    detail.subscriptionOfferDetails?.get(1)?.pricingPhases?.get(0)?.formattedPrice
                }
            }
        } else {
            ""
        }
    }

    /**
     * Null when the sku has not been fetched or has no one-time offer.
     */
    fun getOneTimePurchasePrice(sku: String): String? {
        val productInfo = productDetails[sku]
        return productInfo?.oneTimePurchaseOfferFormattedPrice
    }

    /**
     * Uses the same offer and phase choice as getSubscriptionPrice, so both return the same value
     * for a product.
     */
    fun getIntroductoryPrice(detail: ProductInfo): String? {
        if (detail.subscriptionOfferDetails.isNotEmpty()) {
            if (detail.subscriptionOfferDetails?.size == 1) {
                if (detail.subscriptionOfferDetails?.get(0)?.pricingPhases?.size == 3) {
                    return detail.subscriptionOfferDetails?.get(0)?.pricingPhases?.get(1)?.formattedPrice
                } else {
                    return detail.subscriptionOfferDetails?.get(0)?.pricingPhases?.get(0)?.formattedPrice
                }
            } else {
                val phasForZero = detail.subscriptionOfferDetails?.get(0)?.pricingPhases
                if (phasForZero?.size == 3) {
                    return detail.subscriptionOfferDetails?.get(0)?.pricingPhases?.get(1)?.formattedPrice
                } else {
                    return detail.subscriptionOfferDetails?.get(1)?.pricingPhases?.get(0)?.formattedPrice
                }
            }
        } else {
            return ""
        }
    }

    /**
     * Same shape as getIntroductoryPrice, except that three-phase offers return the last phase
     * (index 2), the price after the introductory phases.
     */
    fun getLastPhasePrice(detail: ProductInfo): String? {
        if (detail.subscriptionOfferDetails.isNotEmpty()) {
            if (detail.subscriptionOfferDetails?.size == 1) {
                if (detail.subscriptionOfferDetails?.get(0)?.pricingPhases?.size == 3) {
                    return detail.subscriptionOfferDetails?.get(0)?.pricingPhases?.get(2)?.formattedPrice
                } else {
                    return detail.subscriptionOfferDetails?.get(0)?.pricingPhases?.get(0)?.formattedPrice
                }
            } else {
                val phasForZero = detail.subscriptionOfferDetails?.get(0)?.pricingPhases
                if (phasForZero?.size == 3) {
                    return detail.subscriptionOfferDetails?.get(0)?.pricingPhases?.get(2)?.formattedPrice
                } else {
                    return detail.subscriptionOfferDetails?.get(1)?.pricingPhases?.get(0)?.formattedPrice
                }
            }
        } else {
            return ""
        }
    }

    /**
     * noFreeTrial is the negation of the zero-price check; freeTrialPeriod is a day count held as
     * a string.
     */
    data class TrialData(
        val noFreeTrial: Boolean,
        val freeTrialPeriod: String,
        val price: String?
    )

    /**
     * True only when the first phase of the first offer costs 0 micros; an unknown sku gives
     * false.
     */
    fun isFreeTrialAvailable(sku: String): Boolean {
        val productInfo = productDetails[sku]
        return productInfo?.subscriptionOfferDetails
            ?.getOrNull(0)
            ?.pricingPhases
            ?.getOrNull(0)
            ?.priceAmountMicros == 0L
    }

    /** True when the store lists this subscription. */
    fun isSubscriptionAvailable(sku: String): Boolean =
        productDetails[sku]?.skuProductType == SkuProductType.SUBSCRIPTION

    /**
     * The period is read from the first phase of the first offer even when it is not free. "P1W"
     * gives "7", an unparseable period gives "0", and a missing product or phase gives "3". An
     * unfetched sku reports noFreeTrial true and a null price.
     */
    fun getTrialData(sku: String): TrialData {
        val productInfo = productDetails[sku]
        val price = productInfo?.let { getSubscriptionPrice(it) }
        val freeTrialPeriod = productInfo
            ?.subscriptionOfferDetails
            ?.getOrNull(0)
            ?.pricingPhases
            ?.getOrNull(0)
            ?.billingPeriod
            ?.let { parseBillingPeriodDays(it).toString() } ?: "3"
        val hasFreeTrial = productInfo?.subscriptionOfferDetails
            ?.getOrNull(0)
            ?.pricingPhases
            ?.getOrNull(0)
            ?.priceAmountMicros == 0L
        return TrialData(!hasFreeTrial, freeTrialPeriod, price)
    }
}
