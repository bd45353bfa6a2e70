// Stand-in for moisoni google-inapp-billing (not served): lists the requested products at fixed prices; nothing is ever paid.
package games.moisoni.google_iab.models;

import games.moisoni.google_iab.enums.SkuProductType;
import java.util.List;

public class ProductInfo {
    private final SkuProductType skuProductType;
    private final String product;
    private final String oneTimePurchaseOfferFormattedPrice;
    private final List<SubscriptionOfferDetails> subscriptionOfferDetails;

    public ProductInfo(SkuProductType skuProductType, String product, String oneTimePurchaseOfferFormattedPrice,
            List<SubscriptionOfferDetails> subscriptionOfferDetails) {
        this.skuProductType = skuProductType;
        this.product = product;
        this.oneTimePurchaseOfferFormattedPrice = oneTimePurchaseOfferFormattedPrice;
        this.subscriptionOfferDetails = subscriptionOfferDetails;
    }

    public SkuProductType getSkuProductType() { return skuProductType; }
    public String getProduct() { return product; }
    /** The one-time price, or null for a subscription. */
    public String getOneTimePurchaseOfferFormattedPrice() { return oneTimePurchaseOfferFormattedPrice; }
    /** The subscription offers; empty (never null) for a one-time product. */
    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() { return subscriptionOfferDetails; }

    @Override
    public String toString() {
        return "ProductInfo{product='" + product + "', type=" + skuProductType
                + ", oneTimePrice=" + oneTimePurchaseOfferFormattedPrice + ", offers=" + subscriptionOfferDetails + "}";
    }
}
