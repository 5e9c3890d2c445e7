/*
 * Puts a loaded native ad into the fragment's template view and shows it; if there is no template
 * view, nothing happens.
 */
package app.game.args

import android.view.View
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.quiz.guessthenbaplayer.view.game.GameFragment

class NativeAdLoadedListener(private val fragment: GameFragment) :
    UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    override fun onUnifiedNativeAdLoaded(ad: UnifiedNativeAd) {
        fragment.templateView?.setNativeAd(ad)
        fragment.templateView?.visibility = View.VISIBLE
    }

}
