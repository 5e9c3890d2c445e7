/*
 * Logs each ad load failure's message at error level; other ad events keep the inherited behavior.
 */
package app.game.args

import android.util.Log
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class AdErrorLogger : AdListener() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        Log.e("robin", adError.message)
    }
}
