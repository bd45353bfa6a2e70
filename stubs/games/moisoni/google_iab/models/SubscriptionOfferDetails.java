// Stand-in for moisoni google-inapp-billing (not served): lists the requested products at fixed prices; nothing is ever paid.
package games.moisoni.google_iab.models;

import java.util.List;

/** One offer of a subscription: its tags and its pricing phases in order (e.g. free trial, then the price). */
public class SubscriptionOfferDetails {
    private final List<String> offerTags;
    private final List<PricingPhases> pricingPhases;

    public SubscriptionOfferDetails(List<String> offerTags, List<PricingPhases> pricingPhases) {
        this.offerTags = offerTags;
        this.pricingPhases = pricingPhases;
    }

    public List<String> getOfferTags() { return offerTags; }
    public List<PricingPhases> getPricingPhases() { return pricingPhases; }

    @Override
    public String toString() {
        return "Offer{tags=" + offerTags + ", phases=" + pricingPhases + "}";
    }

    public static class PricingPhases {
        private final String formattedPrice;
        private final long priceAmountMicros;
        private final String billingPeriod;

        public PricingPhases(String formattedPrice, long priceAmountMicros, String billingPeriod) {
            this.formattedPrice = formattedPrice;
            this.priceAmountMicros = priceAmountMicros;
            this.billingPeriod = billingPeriod;
        }

        public String getFormattedPrice() { return formattedPrice; }
        public long getPriceAmountMicros() { return priceAmountMicros; }
        /** ISO-8601 period, e.g. "P1M", "P1Y", "P3D". */
        public String getBillingPeriod() { return billingPeriod; }

        @Override
        public String toString() {
            return formattedPrice + "/" + billingPeriod;
        }
    }
}
