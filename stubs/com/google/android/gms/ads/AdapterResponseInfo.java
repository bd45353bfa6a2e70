// Stand-in for Google Mobile Ads (not served): loads answer "no fill".
package com.google.android.gms.ads;

/** The ad source that served an ad. */
public final class AdapterResponseInfo {
    private final String adapterClassName;
    private final String adSourceName;
    private final String adSourceId;
    private final String adSourceInstanceName;
    private final String adSourceInstanceId;

    public AdapterResponseInfo(String adapterClassName, String adSourceName, String adSourceId,
            String adSourceInstanceName, String adSourceInstanceId) {
        this.adapterClassName = adapterClassName;
        this.adSourceName = adSourceName;
        this.adSourceId = adSourceId;
        this.adSourceInstanceName = adSourceInstanceName;
        this.adSourceInstanceId = adSourceInstanceId;
    }

    public String getAdapterClassName() { return adapterClassName; }
    public String getAdSourceName() { return adSourceName; }
    public String getAdSourceId() { return adSourceId; }
    public String getAdSourceInstanceName() { return adSourceInstanceName; }
    public String getAdSourceInstanceId() { return adSourceInstanceId; }
}
