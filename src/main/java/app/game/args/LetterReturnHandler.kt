/*
 * Handles a tap on an answer slot by giving its letter back to the keyboard and emptying the slot.
 */
package app.game.args

import android.media.MediaPlayer
import app.domain.model.LetterModel
import app.ui.MediaCompletionReleaser
import com.facebook.ads.internal.settings.AdSharedPreferences
import com.quiz.guessthenbaplayer.R
import com.quiz.guessthenbaplayer.view.game.GameFragment

class LetterReturnHandler(private val fragment: GameFragment) :
    Function2<LetterModel, Int, Unit> {

    override fun invoke(letterResClicked: LetterModel, position: Int) {

        if (AdSharedPreferences.getSharedPreferences(fragment.requireContext())
                .getBoolean("sound_enabled", true)
        ) {
            val returnPlayer = MediaPlayer.create(fragment.requireContext(), R.raw.retur)
            returnPlayer.start()
            returnPlayer.setOnCompletionListener(MediaCompletionReleaser(returnPlayer))
        }

        val letter = letterResClicked.letter
        // The first used key with the same letter is freed, so with duplicate letters it may not
        // be the key tapped earlier. If no used key matches, as for an empty '0' or a '-' slot,
        // only the sound plays.
        val index1 =
            fragment.keyboardAdapter.letters.indexOfFirst { letter == it.letter && !it.isAvailable }

        if (index1 != -1) {
            fragment.keyboardAdapter.letters[index1].isAvailable = true

            // '0' marks the slot empty again, so LetterClickHandler fills it next.
            letterResClicked.letter = '0'
            letterResClicked.isAvailable = false
            fragment.keyboardAdapter.letters[index1].letter = letter

            fragment.keyboardAdapter.notifyItemChanged(index1)
            fragment.responseAdapter.notifyItemChanged(position)
        }


    }

}
