// Stand-in for the AppsFlyer SDK (not served): events are kept in memory, nothing is sent.
package com.appsflyer;

import android.content.Context;
import android.util.Pair;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    private final List<Pair<String, Map<String, Object>>> loggedEvents = Collections.synchronizedList(new ArrayList<>());

    private AppsFlyerLib() {}

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    /** No attribution arrives offline, so the conversion listener is never called. */
    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener conversionListener, Context context) {
        return this;
    }

    public void start(Context context) {}

    public void setDebugLog(boolean enabled) {}

    public void setCustomerUserId(String customerUserId) {}

    public void updateServerUninstallToken(Context context, String token) {}

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
        loggedEvents.add(new Pair<>(eventName, eventValues == null ? new HashMap<>() : new HashMap<>(eventValues)));
    }

    /** The events logged so far, oldest first (for tests). */
    public List<Pair<String, Map<String, Object>>> getLoggedEvents() {
        synchronized (loggedEvents) {
            return new ArrayList<>(loggedEvents);
        }
    }
}
