// Stand-in for Google Mobile Ads (not served): loads answer "no fill".
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
