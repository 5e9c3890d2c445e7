/*
 * Starts player, then sets a MediaCompletionReleaser built on owner as its completion listener;
 * player and owner may be different objects.
 */
package app.common.tools.outline

import android.media.MediaPlayer
import app.ui.MediaCompletionReleaser

object OutlineHelpers {
    /** Plays a one-shot sound; owner is released when it ends. */
    @JvmStatic
    fun startPlayer(player: MediaPlayer, owner: MediaPlayer) {
        player.start()
        player.setOnCompletionListener(MediaCompletionReleaser(owner))
    }
}
