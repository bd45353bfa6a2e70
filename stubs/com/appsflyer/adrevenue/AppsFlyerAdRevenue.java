// Stand-in for the AppsFlyer SDK (not served): events are kept in memory, nothing is sent.
package com.appsflyer.adrevenue;

import android.app.Application;

public class AppsFlyerAdRevenue {
    private AppsFlyerAdRevenue() {}

    public static void initialize(AppsFlyerAdRevenue appsFlyerAdRevenue) {}

    public static class Builder {
        public Builder(Application application) {}

        public AppsFlyerAdRevenue build() {
            return new AppsFlyerAdRevenue();
        }
    }
}
