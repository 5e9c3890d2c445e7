/*
 * Handles a tap on a transfer row by selecting that row's position; the transfer item itself is
 * ignored.
 */
package app.game.args

import app.data.model.TransferWithTeam
import com.quiz.guessthenbaplayer.view.game.GameFragment
import com.quiz.guessthenbaplayer.view.game.GameFragment.Companion.selectClub

class TeamTransferHandler(private val fragment: GameFragment) :
    Function2<TransferWithTeam, Int, Unit> {

    override fun invoke(transfersYTeam: TransferWithTeam, position: Int) {
        fragment.selectClub(position)
    }

}
