// Stand-in for Google Mobile Ads (not served): loads answer "no fill".
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    int getAmount();

    String getType();
}
