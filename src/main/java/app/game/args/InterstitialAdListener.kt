/*
 * Ad listener that shows its interstitial as soon as it finishes loading; closing and load
 * failures are only logged, with the error code.
 */
package app.game.args

import android.util.Log
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.InterstitialAd

class InterstitialAdListener(val ad: InterstitialAd) : AdListener(){
    override fun onAdClosed() {
        Log.e("robin", "onAdClosed()")
    }

    override fun onAdFailedToLoad(errorCode: Int) {
        Log.e("robin", "onAdFailedToLoad() with error code: $errorCode")
    }

    override fun onAdLoaded() {
        ad.show()
    }
}
