// Stand-in for the Google Mobile Ads SDK (AdMob), which no registry serves: only what the app
// calls. A load succeeds at once with a blank ad, and nothing is fetched.
package com.google.android.gms.ads.rewarded;

/** What a watched rewarded ad earns; the app sets the reward itself. */
public interface RewardItem {
}
