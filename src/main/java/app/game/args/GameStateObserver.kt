/*
 * Rebuilds the guessing screen each time the observed state holds a player whose id differs from
 * fragment.selectedIndex. For such a player it first requests an interstitial unless the user is
 * ads-free, then resets the score, positions, team list, answer slots and keyboard from that
 * player. The fragment's selectedIndex, currentGuess and adapters are the shared state that
 * LetterClickHandler and LetterReturnHandler later read and change.
 */
package app.game.args

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import app.data.model.PlayerState
import app.domain.model.LetterModel
import com.appodeal.ads.Appodeal
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.quiz.guessthenbaplayer.R
import com.quiz.guessthenbaplayer.view.game.GameFragment
import com.quiz.guessthenbaplayer.view.game.GameFragment.Companion.selectClub

class GameStateObserver<T>(val fragment: GameFragment) : Observer<T> {

    override fun onChanged(playerState: T) {
        // The unchecked cast means this observer must only observe data holding PlayerState, or
        // onChanged throws ClassCastException.
        val state = playerState as PlayerState?
        val player = state?.player
        if (player != null) {
            fragment.player = player
            // Repeat emissions for the same player do nothing, so an in-progress answer is not
            // wiped and no extra ad is requested.
            if (fragment.selectedIndex != fragment.player.player.player.id) {
                if (!fragment.adsFree) {
                    // With Appodeal on, an interstitial is requested under this placement name;
                    // otherwise a new AdMob interstitial is built and loaded, and
                    // InterstitialAdListener gets its events.
                    if (fragment.appodealEnabled) Appodeal.show(
                        fragment.requireActivity(),
                        Appodeal.INTERSTITIAL,
                        "gamefragment_Interstitial"
                    )
                    else {
                        val mInterstitialAd = InterstitialAd(fragment.context)
                        mInterstitialAd.adUnitId = fragment.getString(R.string.interstitialAd)
                        mInterstitialAd.adListener = InterstitialAdListener(mInterstitialAd)
                        mInterstitialAd.loadAd(AdRequest.Builder().build())
                    }
                }
                fragment.selectedIndex = fragment.player.player.player.id
                fragment.binding.scoreText.text = fragment.getString(
                    R.string.level, fragment.player.player.player.mainLevel,
                    fragment.player.player.player.level
                )
                fragment.currentGuess = fragment.player.player.player.name

                var positions = ""
                // Each comma-separated code is parsed as a number and used 1-based in the position
                // array, one per line; for example "1,3.0" picks entries 0 and 2. A null position
                // leaves the text empty.
                fragment.player.player.player.position?.split(",")?.forEach {
                    positions += fragment.resources
                        .getStringArray(R.array.position)[it.toDouble()
                        .toInt() - 1] + "\n"
                }
                fragment.requireView().findViewById<AppCompatTextView>(R.id.position).text =
                    positions

                val teamAdapter = fragment.teamAdapter
                teamAdapter.teams.clear()
                teamAdapter.teams.addAll(fragment.player.transfers)
                teamAdapter.notifyDataSetChanged()

                // one answer slot per character, spaces shown as '-'
                val word = fragment.currentGuess
                val responseAdapter = fragment.responseAdapter
                responseAdapter.letters.clear()
                for (i in 0 until word.length) {
                    if (word[i] == ' ') {
                        responseAdapter.letters.add(LetterModel(i, '-', false))
                    } else {
                        // '0' marks an empty slot: LetterClickHandler fills the first '0' and
                        // LetterReturnHandler writes it back. Slot i keeps index i.
                        responseAdapter.letters.add(LetterModel(i, '0', false))
                    }
                }
                responseAdapter.notifyDataSetChanged()

                val keyboardAdapter = fragment.keyboardAdapter
                val isFirstLevel = fragment.selectedIndex == 1
                val letters = ArrayList<LetterModel>()
                for (char in word) {
                    if (char != ' ') {
                        letters.add(LetterModel(-1, char.uppercaseChar(), true, isFirstLevel))
                    }
                }
                // pad the keyboard with random letters
                val extraCount = 15 - letters.size
                // The range is inclusive, so extraCount + 1 letters are added. An 11-letter name
                // gets 5 and a 16-key board; above 15 letters the range is empty and nothing is
                // added.
                for (i in 0..extraCount) {
                    letters.add(LetterModel(0, "ABCDEFGHIJKLMNOPQRSTUVWXYZ".random()))
                }
                // the first level keeps the letters in order for the tour
                val keyboardLetters = if (isFirstLevel) letters else letters.shuffled().toMutableList()
                // Positions are rewritten after any shuffle so each key's position equals its
                // adapter index.
                for (i in keyboardLetters.indices) {
                    keyboardLetters[i].position = i
                }
                keyboardAdapter.letters = keyboardLetters
                keyboardAdapter.notifyDataSetChanged()

                Glide.get(fragment.requireContext()).clearMemory()
                fragment.binding.recyclerResponse.invalidate()
                fragment.binding.keyboardRecycler.invalidate()
                val vto = fragment.binding.recyclerResponse.viewTreeObserver
                // ResponseHeightListener runs before the next draw, after the rebuilt slots are
                // laid out.
                vto.addOnPreDrawListener(ResponseHeightListener(fragment))
                fragment.binding.hintGroup.isVisible = true
                fragment.binding.progressBar.isVisible = false
                // Scrolls to and selects the last transfer row.
                val size = fragment.teamAdapter.itemCount - 1
                fragment.binding.teamRecycler.scrollToPosition(size)
                fragment.selectClub(size)
                if (fragment.selectedIndex == 1) {
                    // Posting delays the tour until the keyboard is laid out, because TourStarter
                    // needs its first key view.
                    fragment.binding.keyboardRecycler.post(TourStarter(this))
                }
            }
        }
    }


}
