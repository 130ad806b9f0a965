// Stand-in for Google Mobile Ads' full-screen ad (ad services are not rebuilt here): loadAd marks it
// loaded and show uses it up. No network, no ad content.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
        // Google's loads asynchronously; this one is loaded at once.
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
    }
}
