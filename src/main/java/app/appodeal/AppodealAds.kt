/*
 * Shows an Appodeal interstitial ad, under the interstitial placement, on the activity passed to
 * showInterstitial.
 */
package app.appodeal

import android.app.Activity
import com.appodeal.ads.Appodeal

/** Shows the screens' Appodeal ads on the activity it was made for. */
class AppodealAds(val activity: Activity) {
    fun showInterstitial(activity: Activity) {
        Appodeal.show(activity, Appodeal.INTERSTITIAL, "interstitial")
    }
}
