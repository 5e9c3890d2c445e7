package menu

import android.content.pm.PackageManager
import android.view.View
import com.facebook.ads.internal.settings.AdSharedPreferences
import com.google.android.material.card.MaterialCardView
import com.quiz.guessthenbaplayer.R
import com.quiz.guessthenbaplayer.view.menu.MenuFragment
import g.h.b.g.i.d_2
import g.h.b.g.i.i_2
import g.h.d.y.f_2

class UpdateCheckListener<TResult>(
    private val fragment: MenuFragment,
    private val config: f_2,
) :
    d_2<Boolean> {
    override fun a(task: i_2<Boolean>) {
        // Everything below runs only when task.n() is true; otherwise this callback does nothing.
        if (task.n()) {
            fragment.pendingState = 1
            fragment.adsEnabled = false
            // Persists the now-false adsEnabled under the "appodeal" key so the setting survives
            // restarts.
            AdSharedPreferences.getSharedPreferences(fragment.context)
                .edit()
                .putBoolean("appodeal", fragment.adsEnabled)
                .apply()
            // If the package lookup fails, the update card stays hidden but config.a() still runs.
            try {
                val pInfo = fragment.requireActivity().packageManager
                    .getPackageInfo(fragment.requireActivity().packageName, 0)
                val appNumber = pInfo.versionCode
                // Offer the update card when the expected version is above the installed one
                if (fragment.pendingState > appNumber) {
                    (fragment.findCachedViewById(R.id.update_avaliable) as MaterialCardView).visibility = View.VISIBLE
                    (fragment.findCachedViewById(R.id.update_avaliable) as MaterialCardView)
                        .setOnClickListener(OpenStoreListener(fragment))
                }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            config.a()
        }
    }
}
