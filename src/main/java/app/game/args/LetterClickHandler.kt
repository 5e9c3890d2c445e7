/*
 * Handles a tap on a keyboard key by moving its letter into the first empty answer slot, then
 * checks the answer once no slot is empty. A correct answer puts the screen into its solved state,
 * adds 25 to the displayed coins and asks the view model to complete the level. Empty slots are
 * the '0' markers that GameStateObserver creates and LetterReturnHandler restores.
 */
package app.game.args

import android.media.MediaPlayer
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.domain.model.LetterModel
import app.ui.MediaCompletionReleaser
import com.facebook.ads.internal.settings.AdSharedPreferences
import com.google.android.material.button.MaterialButton
import com.quiz.guessthenbaplayer.R
import com.quiz.guessthenbaplayer.view.game.GameFragment
import kotlinx.coroutines.launch
import java.util.Locale

class LetterClickHandler(private val fragment: GameFragment) : Function1<LetterModel, Unit> {

    override fun invoke(charModel: LetterModel) {
        val responseItems = fragment.responseItems
        // The tick plays whenever sound is on (default true), even when no slot is free;
        // MediaCompletionReleaser releases each player when it finishes.
        if (AdSharedPreferences.getSharedPreferences(fragment.requireContext())
                .getBoolean("sound_enabled", true)
        ) {
            val tickPlayer = MediaPlayer.create(fragment.requireContext(), R.raw.effect_tick)
            tickPlayer.start()
            tickPlayer.setOnCompletionListener(MediaCompletionReleaser(tickPlayer))
        }
        val index = responseItems.indexOfFirst { it.letter == '0' }
        // If every slot is already filled, the tap changes nothing and the key stays available.
        if (index != -1) {
            charModel.isAvailable = false
            fragment.responseItems[index].letter = charModel.letter

            // every slot is filled: check the answer
            if (fragment.responseItems.none { it.letter == '0' }) {
                // The slot items' string forms are joined with the default ", " separator, then
                // commas, spaces and hyphens are removed.
                val answer = fragment.responseItems.joinToString()
                    .replace(",", "", true)
                    .replace(" ", "", true)
                    .replace("-", "", true)
                // Keys were uppercased per char, so the guess is uppercased too. Locale.ROOT keeps
                // this independent of the device language.
                // A hyphen in the name is dropped from the guess, as the typed one from the answer.
                if (answer == fragment.currentGuess.uppercase(Locale.ROOT).replace(" ", "", true).replace("-", "", true)) {

                    if (AdSharedPreferences.getSharedPreferences(fragment.requireContext())
                            .getBoolean("sound_enabled", true)
                    ) {
                        val successPlayer = MediaPlayer.create(fragment.requireContext(), R.raw.success)
                        successPlayer.start()
                        successPlayer.setOnCompletionListener(MediaCompletionReleaser(successPlayer))
                    }

                    fragment.responseAdapter.letters.forEach {
                        it.isCorrect = true
                    }
                    fragment.responseAdapter.notifyDataSetChanged()

                    // Hiding the keyboard stops further input. INVISIBLE removes the hint from
                    // view but keeps its layout space.
                    fragment.requireView().findViewById<RecyclerView>(R.id.recyclerKeyboard).visibility =
                        View.GONE
                    fragment.requireView().findViewById<MaterialButton>(R.id.button_next).visibility =
                        View.VISIBLE

                    fragment.requireView().findViewById<MaterialButton>(R.id.hint).visibility =
                        View.INVISIBLE

                    val textViewCoins =
                        fragment.requireView().findViewById<AppCompatTextView>(R.id.coins)
                    // The coin count is read back from the text view, so that text must be a plain
                    // integer or toInt throws; for example "100" becomes "125".
                    textViewCoins.text =
                        (fragment.requireView().findViewById<AppCompatTextView>(R.id.coins).text.toString()
                            .toInt() + 25).toString()
                    val gameViewModel = fragment.gameViewModel
                    // Id and points are taken before the launch, so the coroutine completes the
                    // level that was solved even if fragment.player changes in the meantime.
                    val levelId = fragment.player.player.player.id
                    val points = fragment.player.player.player.mainLevel
                    gameViewModel.viewModelScope.launch {
                        gameViewModel.completeLevel(levelId, points)
                    }
                }
            }
            // This runs for every placed letter. The slot redraws, and the whole keyboard
            // refreshes so the used key shows as unavailable.
            fragment.responseAdapter.notifyItemChanged(index)
            fragment.keyboardAdapter.notifyDataSetChanged()
        }
    }

}
