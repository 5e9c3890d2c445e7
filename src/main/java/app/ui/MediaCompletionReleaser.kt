/*
 * Releases the captured MediaPlayer when playback completes, freeing each one-shot sound.
 */
package app.ui

import android.media.MediaPlayer

class MediaCompletionReleaser(private val player: MediaPlayer) : MediaPlayer.OnCompletionListener {

    override fun onCompletion(mediaPlayer: MediaPlayer) {
        player.release()
    }
}
