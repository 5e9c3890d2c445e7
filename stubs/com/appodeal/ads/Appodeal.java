// Stand-in for the Appodeal ad SDK, which no registry serves: it has no ads, so nothing shows.
package com.appodeal.ads;

import android.app.Activity;
import android.util.Log;

public final class Appodeal {
    public static final int INTERSTITIAL = 3;
    public static final int BANNER_BOTTOM = 8;

    private Appodeal() {
    }

    /** Returns whether an ad of the type was shown; there never is one. */
    public static boolean show(Activity activity, int adType, String placement) {
        Log.i("Appodeal", "no ad of type " + adType + " for " + placement);
        return false;
    }

    /**
     * Does nothing here; the real SDK hides a banner it shows.
     */
    public static void hide(Activity activity, int adType) {
    }

    public static void destroy(int adType) {
    }
}
