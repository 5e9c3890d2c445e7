/*
 * Ad listener that only logs load failures, writing the error message at error level.
 */
package menu

import android.util.Log
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class AdFailureLogger : AdListener() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        Log.e("alex", adError.message)
    }
}
