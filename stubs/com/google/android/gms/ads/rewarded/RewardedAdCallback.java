// Stand-in for the Google Mobile Ads SDK (AdMob), which no registry serves: only what the app
// calls. A load succeeds at once with a blank ad, and nothing is fetched.
package com.google.android.gms.ads.rewarded;

public abstract class RewardedAdCallback {
    public void onRewardedAdOpened() {
    }

    public void onRewardedAdClosed() {
    }

    public abstract void onUserEarnedReward(RewardItem reward);

    public void onRewardedAdFailedToShow(int errorCode) {
    }
}
