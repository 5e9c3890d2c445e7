/*
 * Handles a tap on a level by playing a tick sound when sound is enabled, then navigating to the
 * level screen with the level number in a bundle.
 */
package app.minor.args

import android.media.MediaPlayer
import android.os.Bundle
import app.common.tools.outline.OutlineHelpers
import app.quiz.game.data.model.LevelModel
import com.facebook.ads.internal.settings.AdSharedPreferences
import com.quiz.guessthenbaplayer.R
import com.quiz.guessthenbaplayer.view.privinia.PriviNiaFragment

class LevelSelectedAction(private val fragment: PriviNiaFragment) : (LevelModel) -> Unit {
    override fun invoke(level: LevelModel) {
        val context = fragment.requireContext()
        // The "sound_enabled" flag defaults to true, so the sound plays when the preference was
        // never written.
        if (AdSharedPreferences.getSharedPreferences(context).getBoolean("sound_enabled", true)) {
            MediaPlayer.create(context, R.raw.effect_tick).apply { OutlineHelpers.startPlayer(this, this) }
        }
        // The level number goes through this map before it is copied into the bundle under the
        // "level" key.
        val args = HashMap<String, Any>()
        args["level"] = level.level
        val bundle = Bundle()
        // Falls back to level 5 when no level argument is present
        if (args.containsKey("level")) {
            bundle.putInt("level", args["level"] as Int)
        } else {
            bundle.putInt("level", 5)
        }
        fragment.navController.navigate(R.id.goToLevel, bundle)
    }
}
