// Stand-in for the Google Mobile Ads SDK (AdMob), which no registry serves: only what the app
// calls. A load succeeds at once with a blank ad, and nothing is fetched.
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
