/*
 * Click handler that plays a tick sound when the "sound_enabled" preference is true or unset. It
 * then calls navigateUp on the fragment's NavController to leave the current destination.
 */
package app.ui.mainlevel

import android.media.MediaPlayer
import android.view.View

import com.facebook.ads.internal.settings.AdSharedPreferences
import com.quiz.guessthenbaplayer.R
import com.quiz.guessthenbaplayer.view.mainlevel.MainLevelFragment
import app.common.tools.outline.OutlineHelpers

class NavigateUpClickListener(val fragment: MainLevelFragment) : View.OnClickListener {


    override fun onClick(view: View?) {
        val context = fragment.requireContext()
        if (AdSharedPreferences.getSharedPreferences(context).getBoolean("sound_enabled", true)) {
            MediaPlayer.create(context, R.raw.effect_tick).apply {
                OutlineHelpers.startPlayer(this, this)
            }
        }
        fragment.navController.navigateUp()
    }
}
