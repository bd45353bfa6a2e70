// Stand-in for Google Mobile Ads (not served): loads answer "no fill".
package com.google.android.gms.ads;

import android.app.Activity;

/** The screen full-screen ads show in; never started here, since no ad loads. */
public final class AdActivity extends Activity {
}
