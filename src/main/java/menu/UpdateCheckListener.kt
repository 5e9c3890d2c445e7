package menu

import android.content.pm.PackageManager
import android.view.View
import com.facebook.ads.internal.settings.AdSharedPreferences
import com.google.android.material.card.MaterialCardView
import com.quiz.guessthenbaplayer.R
import com.quiz.guessthenbaplayer.view.menu.MenuFragment
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class UpdateCheckListener<TResult>(
    private val fragment: MenuFragment,
    private val config: FirebaseRemoteConfig,
) :
    OnCompleteListener<Boolean> {
    override fun onComplete(task: Task<Boolean>) {
        // Everything below runs only when the fetch succeeded; otherwise this callback does nothing.
        if (task.isSuccessful) {
            fragment.pendingState = config.getLong("latest_version").toInt()
            fragment.adsEnabled = config.getBoolean("appodeal")
            // Persists the fetched adsEnabled under the "appodeal" key so the setting survives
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
                    fragment.requireView().findViewById<MaterialCardView>(R.id.update_avaliable).visibility = View.VISIBLE
                    fragment.requireView().findViewById<MaterialCardView>(R.id.update_avaliable)
                        .setOnClickListener(OpenStoreListener(fragment))
                }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            config.activate()
        }
    }
}
