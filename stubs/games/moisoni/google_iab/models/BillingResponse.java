// Stand-in for moisoni google-inapp-billing (not served): lists the requested products at fixed prices; nothing is ever paid.
package games.moisoni.google_iab.models;

public class BillingResponse {
    private final int responseCode;
    private final String debugMessage;

    public BillingResponse(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    @Override
    public String toString() {
        return "BillingResponse{responseCode=" + responseCode + ", debugMessage='" + debugMessage + "'}";
    }
}
