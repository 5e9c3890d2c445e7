/*
 * Runs the first-level walkthrough as three tap targets: a keyboard key, an answer slot and a team
 * shield. The fragment styles each step, and TourListener receives the sequence events.
 * GameStateObserver posts it to the keyboard so the views are laid out when it runs.
 */
package app.game.args

import android.view.View
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetSequence
import com.quiz.guessthenbaplayer.R

class TourStarter(private val owner: GameStateObserver<*>) : Runnable {

    override fun run() {
        val fragment = owner.fragment
        val recyclerView = fragment.binding.keyboardRecycler
        val layoutManager2 = recyclerView.layoutManager!!
        // findViewByPosition returns null when adapter position 0 has no attached view.
        val view = layoutManager2.findViewByPosition(0)
        // Without that first key view the tour is skipped, not retried.
        if (view != null) {
            // The three steps are the first key, the first answer slot, and the shield of
            // team item 3. That team item must already be laid out.
            TapTargetSequence(fragment.activity)
                .targets(
                    TapTarget.forView(view, fragment.getString(R.string.tour0)).also { step ->
                        fragment.applyKeyboardStyle(step, 0)
                    },
                    TapTarget.forView(
                        fragment.binding.recyclerResponse.layoutManager!!.getChildAt(0),
                        fragment.getString(R.string.tour1)
                    ).also { step -> fragment.applyKeyboardStyle(step, 1) },
                    TapTarget.forView(
                        fragment.binding.teamRecycler.layoutManager!!.findViewByPosition(
                            3
                        )!!.findViewById<View>(R.id.image_shield),
                        fragment.getString(R.string.tour2)
                    ).also { step ->
                        fragment.applyKeyboardStyle(step, 2)
                    }
                )
                .listener(TourListener(fragment))
                .start()
        }
    }

}
