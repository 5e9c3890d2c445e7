/*
 * Logs why a rewarded ad failed to load; success needs no action because the click handler checks
 * isLoaded.
 */
package app.hint

import android.util.Log
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

class RewardedAdLoadListener: RewardedAdLoadCallback() {
    override fun onRewardedAdFailedToLoad(adError: LoadAdError) {
        Log.e("alex", adError.message)
    }

    override fun onRewardedAdLoaded() {}
}
