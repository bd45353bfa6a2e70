// Stand-in for Google UMP (not served): consent is "not required" and no form is available.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
