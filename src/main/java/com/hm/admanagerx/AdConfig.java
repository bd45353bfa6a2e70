package com.hm.admanagerx;

import android.util.Log;
import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The settings of one ad placement: its in-app defaults, over which the remote config value
 * stored under the placement's name (a JSON object with the same field names) is laid.
 * adType: 1 banner, 2 native, 3 interstitial, 4 app open, 5 rewarded. adId is a string
 * resource id or an ad unit id string.
 */
@Keep
public class AdConfig {
    @Nullable
    private static FirebaseRemoteConfig remoteConfig;

    private String adName;
    private int adType;
    private boolean adShow;
    private Object adId;
    private int nativeAdLayout;
    private int bannerAdLoadingLayout;
    private int adSize;
    private boolean showLoadingBeforeAd;
    private long beforeAdLoadingTimeInMs;
    /** Interstitial placements: show one every adShowCount requests. */
    private int adShowCount = 1;
    /** Interstitial placements: the next ad loads by itself after one is shown. */
    private boolean adLoadAgain = false;

    public AdConfig(String adName, int adType, boolean adShow, Object adId, int nativeAdLayout,
                    int bannerAdLoadingLayout, int adSize, boolean showLoadingBeforeAd,
                    long beforeAdLoadingTimeInMs) {
        this.adName = adName;
        this.adType = adType;
        this.adShow = adShow;
        this.adId = adId;
        this.nativeAdLayout = nativeAdLayout;
        this.bannerAdLoadingLayout = bannerAdLoadingLayout;
        this.adSize = adSize;
        this.showLoadingBeforeAd = showLoadingBeforeAd;
        this.beforeAdLoadingTimeInMs = beforeAdLoadingTimeInMs;
    }

    /** The remote config read by fetchAdConfigFromRemote; null means the default instance. */
    public static void setRemoteConfig(@Nullable FirebaseRemoteConfig config) {
        remoteConfig = config;
    }

    /**
     * Lays the remote value stored under name over this config and returns it. Without a remote
     * value the in-app defaults stand; a value that is not a JSON object gives null.
     */
    @Nullable
    public AdConfig fetchAdConfigFromRemote(String name) {
        FirebaseRemoteConfig config = remoteConfig != null ? remoteConfig : FirebaseRemoteConfig.getInstance();
        String value = config.getString(name);
        if (value == null || value.trim().isEmpty()) return this;
        try {
            JSONObject json = new JSONObject(value);
            adType = json.optInt("adType", adType);
            adShow = json.optBoolean("isAdShow", adShow);
            adId = json.has("adId") ? json.getString("adId") : adId;
            adSize = json.optInt("adSize", adSize);
            showLoadingBeforeAd = json.optBoolean("isShowLoadingBeforeAd", showLoadingBeforeAd);
            beforeAdLoadingTimeInMs = json.optLong("beforeAdLoadingTimeInMs", beforeAdLoadingTimeInMs);
            adShowCount = json.optInt("adShowCount", adShowCount);
            adLoadAgain = json.optBoolean("isAdLoadAgain", adLoadAgain);
            return this;
        } catch (JSONException e) {
            Log.e("AdConfig", "fetchAdConfigFromRemote: " + name + ": " + e.getMessage());
            return null;
        }
    }

    public String getAdName() { return adName; }
    public int getAdType() { return adType; }
    public void setAdType(int adType) { this.adType = adType; }
    public boolean isAdShow() { return adShow; }
    public void setAdShow(boolean adShow) { this.adShow = adShow; }
    public Object getAdId() { return adId; }
    public int getNativeAdLayout() { return nativeAdLayout; }
    public int getBannerAdLoadingLayout() { return bannerAdLoadingLayout; }
    public int getAdSize() { return adSize; }
    public boolean isShowLoadingBeforeAd() { return showLoadingBeforeAd; }
    public long getBeforeAdLoadingTimeInMs() { return beforeAdLoadingTimeInMs; }
    public int getAdShowCount() { return adShowCount; }
    public boolean isAdLoadAgain() { return adLoadAgain; }

    @Override
    public String toString() {
        return "AdConfig(" + adName + ", adType=" + adType + ", isAdShow=" + adShow + ")";
    }
}
