/*
 * Handles a tapped main level. It plays a tick sound unless the "sound_enabled" preference is
 * false, then navigates along goToLevel with the level's id as the "mainLevel" argument.
 */
package app.ui.mainlevel

import android.media.MediaPlayer
import android.os.Bundle

import com.facebook.ads.internal.settings.AdSharedPreferences
import com.quiz.guessthenbaplayer.R
import com.quiz.guessthenbaplayer.view.mainlevel.MainLevelFragment

import app.data.model.MainLevel
import app.common.tools.outline.OutlineHelpers

class LevelSelectedHandler(val fragment: MainLevelFragment) : Function1<MainLevel, Unit> {
    override fun invoke(level: MainLevel) {
        val context = fragment.requireContext()
        // The preference defaults to true, so sound plays when the key was never saved.
        if (AdSharedPreferences.getSharedPreferences(context).getBoolean("sound_enabled", true)) {
            MediaPlayer.create(context, R.raw.effect_tick).apply {
                OutlineHelpers.startPlayer(this, this)
            }
        }
        val navController = fragment.navController
        // navigation arguments for the selected level, falling back to 5
        val arguments = HashMap<String, Any>()
        // The id goes through toInt so the map holds an Int, matching the cast and putInt below.
        arguments["mainLevel"] = level.id.toInt()
        val bundle = Bundle()
        if (arguments.containsKey("mainLevel")) {
            bundle.putInt("mainLevel", arguments["mainLevel"] as Int)
        } else {
            bundle.putInt("mainLevel", 5)
        }
        navController.navigate(R.id.goToLevel, bundle)
    }
}
