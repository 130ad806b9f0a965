// Stand-in for Google Mobile Ads' AdRequest (ad services are not rebuilt here): the builder takes
// the test devices that the app names; no ad is ever requested.
package com.google.android.gms.ads;

public class AdRequest {

    public static final String DEVICE_ID_EMULATOR = "emulator";

    public static class Builder {

        /**
         * The id is dropped; Google's builder records it.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
