/*
 * Reacts to GameFragment's tap-target tour: cancel and finish are sent to
 * gameViewModel.trackEvent, and finishing also stores true under "tour" in sharedPref.
 */
package app.game.args

import com.quiz.guessthenbaplayer.view.game.GameFragment
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetSequence

class TourListener(val fragment: GameFragment) : TapTargetSequence.Listener {
    override fun onSequenceCanceled(step: TapTarget?) {
        fragment.gameViewModel.trackEvent("tour_canceled")
    }

    override fun onSequenceFinish() {
        fragment.gameViewModel.trackEvent("tour_end")
        with(fragment.sharedPref.edit()) {
            putBoolean("tour", true)
            apply()
        }
    }

    // Clicks the view that the finished tour step pointed at.
    override fun onSequenceStep(step: TapTarget?, clicked: Boolean) {
        // Only ids 0, 1 and 2 act; the !! throws if the step is null or the holder at that
        // position isn't laid out, such as a team list showing fewer than four rows.
        when (step!!.id()) {
            0 -> fragment.binding.keyboardRecycler.findViewHolderForAdapterPosition(0)!!.itemView.callOnClick()
            1 -> fragment.binding.recyclerResponse.findViewHolderForAdapterPosition(0)?.itemView!!.performClick()
            2 -> {
                fragment.binding.teamRecycler.findViewHolderForAdapterPosition(3)?.itemView!!.performClick()
            }
        }
    }
}
