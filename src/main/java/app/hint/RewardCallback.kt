/*
 * Reports rewarded-ad lifecycle events through trackEvent and credits the player through adWatched
 * once the reward is earned.
 */
package app.hint

import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAdCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RewardCallback(private val fragment: HintFragment) : RewardedAdCallback() {
    override fun onRewardedAdOpened() {
        fragment.gameViewModel.trackEvent("onRewardedAdOpened")
    }

    override fun onRewardedAdClosed() {
        fragment.gameViewModel.trackEvent("onRewardedAdClosed")
    }

    override fun onUserEarnedReward(reward: RewardItem) {
        fragment.lifecycleScope.launch {
            // The credit and its tracking event run on the IO dispatcher inside lifecycleScope, so
            // they are dropped if the fragment is destroyed before the coroutine runs.
            withContext(Dispatchers.IO) {
                fragment.gameViewModel.adWatched()
                fragment.gameViewModel.trackEvent("onUserEarnedReward")
            }
        }
    }

    override fun onRewardedAdFailedToShow(errorCode: Int) {
        fragment.gameViewModel.trackEvent("onRewardedAdFailedToShow")
    }
}
