// Stand-in for Google Mobile Ads (not served): loads answer "no fill".
package com.google.android.gms.ads;

import android.os.Bundle;

/** Where a loaded ad came from (no ad ever loads here, so nothing reports one). */
public final class ResponseInfo {
    private final AdapterResponseInfo loadedAdapterResponseInfo;
    private final Bundle responseExtras;

    public ResponseInfo(AdapterResponseInfo loadedAdapterResponseInfo, Bundle responseExtras) {
        this.loadedAdapterResponseInfo = loadedAdapterResponseInfo;
        this.responseExtras = responseExtras == null ? new Bundle() : responseExtras;
    }

    public AdapterResponseInfo getLoadedAdapterResponseInfo() { return loadedAdapterResponseInfo; }
    public Bundle getResponseExtras() { return responseExtras; }
}
