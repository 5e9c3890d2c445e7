// Stand-in for the Google Mobile Ads SDK (AdMob), which no registry serves: only what the app
// calls. A load succeeds at once with a blank ad, and nothing is fetched.
package com.google.android.gms.ads.formats;

/** A native ad; the blank one has no content. */
public class UnifiedNativeAd {
    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
