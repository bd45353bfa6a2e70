// Stand-in for the AppsFlyer SDK (not served): events are kept in memory, nothing is sent.
package com.appsflyer.api;

import android.content.Context;
import java.util.List;
import java.util.Map;

/** Purchase connector: no purchase ever happens here, so the data sources are never asked. */
public class PurchaseClient {
    private PurchaseClient() {}

    public void startObservingTransactions() {}

    public interface SubscriptionPurchaseEventDataSource {
        Map<String, Object> onNewPurchases(List<Object> purchaseEvents);
    }

    public interface InAppPurchaseEventDataSource {
        Map<String, Object> onNewPurchases(List<Object> purchaseEvents);
    }

    public static class Builder {
        public Builder(Context context, Store store) {}

        public Builder logSubscriptions(boolean enabled) { return this; }

        public Builder autoLogInApps(boolean enabled) { return this; }

        public Builder setSandbox(boolean sandbox) { return this; }

        public Builder setSubscriptionPurchaseEventDataSource(SubscriptionPurchaseEventDataSource dataSource) { return this; }

        public Builder setInAppPurchaseEventDataSource(InAppPurchaseEventDataSource dataSource) { return this; }

        public PurchaseClient build() { return new PurchaseClient(); }
    }
}
