// Stand-in for the Facebook Audience Network's settings holder, which no registry serves: the
// app keeps its own settings (sound, ads) in it, so it is a plain named SharedPreferences.
package com.facebook.ads.internal.settings;

import android.content.Context;
import android.content.SharedPreferences;

public final class AdSharedPreferences {
    private AdSharedPreferences() {
    }

    public static SharedPreferences getSharedPreferences(Context context) {
        return context.getSharedPreferences("ad_settings", Context.MODE_PRIVATE);
    }
}
