// Stand-in for the AppsFlyer SDK (not served): events are kept in memory, nothing is sent.
package com.appsflyer.api;

public enum Store {
    GOOGLE
}
