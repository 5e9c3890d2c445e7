/*
 * Handles the back button by playing a tick sound when the sound preference is on (it defaults to
 * true), then popping one step off the navigation back stack.
 */
package app.minor.args

import android.media.MediaPlayer
import android.view.View
import app.common.tools.outline.OutlineHelpers
import com.facebook.ads.internal.settings.AdSharedPreferences
import com.quiz.guessthenbaplayer.R
import com.quiz.guessthenbaplayer.view.privinia.PriviNiaFragment

class NavBackClickListener(private val fragment: PriviNiaFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val context = fragment.requireContext()
        // The preference is read on every click, so a change to the sound setting applies to the
        // very next tap.
        if (AdSharedPreferences.getSharedPreferences(context)
                .getBoolean("sound_enabled", true)) {
            MediaPlayer.create(context, R.raw.effect_tick).apply { OutlineHelpers.startPlayer(this, this) }
        }
        fragment.navController.navigateUp()
    }
}
