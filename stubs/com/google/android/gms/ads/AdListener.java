// Stand-in for the Google Mobile Ads SDK (AdMob), which no registry serves: only what the app
// calls. A load succeeds at once with a blank ad, and nothing is fetched.
package com.google.android.gms.ads;

/** Told how an ad's load and display went; every callback does nothing unless overridden. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }
}
