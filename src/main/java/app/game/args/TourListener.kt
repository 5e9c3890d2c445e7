package app.game.args

import com.quiz.guessthenbaplayer.view.game.GameFragment
import g.g.a.c
import g.g.a.d_2

class TourListener(val fragment: GameFragment) : d_2.b {
    override fun a(step: c?) {
        fragment.gameViewModel.logEvent("tour_canceled")
    }

    /**
     * Marks "tour" true in shared preferences; apply() writes asynchronously.
     */
    override fun b() {
        fragment.gameViewModel.logEvent("tour_end")
        with(fragment.sharedPref.edit()) {
            putBoolean("tour", true)
            apply()
        }
    }

    // Clicks the view that the finished tour step pointed at.
    override fun c(step: c?, clicked: Boolean) {
        // The step must be non-null, and the holders at positions 0, 0 and 3 must be laid out, or
        // the !! throws.
        when (step!!.n) {
            0 -> fragment.binding.recyclerLetters.findViewHolderForAdapterPosition(0)!!.itemView.callOnClick()
            1 -> fragment.binding.recyclerResponse.findViewHolderForAdapterPosition(0)?.itemView!!.performClick()
            2 -> {
                fragment.binding.recyclerTeams.findViewHolderForAdapterPosition(3)?.itemView!!.performClick()
            }
        }
    }
}
