/*
 * When a native ad loads, binds it to the menu fragment's ad view and makes that view visible.
 */
package menu

import android.view.View
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.quiz.guessthenbaplayer.view.menu.MenuFragment

class NativeAdLoadedListener(private val fragment: MenuFragment) : UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    override fun onUnifiedNativeAdLoaded(unifiedNativeAd: UnifiedNativeAd) {
        // The safe calls skip both steps when the view is null.
        fragment.nativeAdView?.setNativeAd(unifiedNativeAd)
        fragment.nativeAdView?.visibility = View.VISIBLE
    }
}
