// Stand-in for moisoni google-inapp-billing (not served): lists the requested products at fixed prices; nothing is ever paid.
package games.moisoni.google_iab.models;

import games.moisoni.google_iab.enums.SkuProductType;

public class PurchaseInfo {
    private final SkuProductType skuProductType;
    private final String product;

    public PurchaseInfo(SkuProductType skuProductType, String product) {
        this.skuProductType = skuProductType;
        this.product = product;
    }

    public SkuProductType getSkuProductType() { return skuProductType; }
    public String getProduct() { return product; }

    @Override
    public String toString() {
        return "PurchaseInfo{product='" + product + "', type=" + skuProductType + "}";
    }
}
