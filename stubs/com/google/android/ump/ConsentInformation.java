// Stand-in for the UMP SDK's consent information (the SDK is not served here): its reset and success listener.
package com.google.android.ump;

public interface ConsentInformation {
    void reset();

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }
}
