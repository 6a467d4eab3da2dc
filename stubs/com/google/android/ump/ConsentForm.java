// Stand-in for Google's User Messaging Platform ConsentForm (no form is ever required).
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
