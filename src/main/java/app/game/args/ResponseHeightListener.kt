/*
 * One-shot pre-draw hook for GameFragment's response list: it unregisters itself, then sets the
 * list's height to WRAP_CONTENT and reassigns the layout params so the change is applied;
 * returning true lets the frame draw.
 */
package app.game.args

import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import com.quiz.guessthenbaplayer.view.game.GameFragment

class ResponseHeightListener(val fragment: GameFragment) : ViewTreeObserver.OnPreDrawListener{
    override fun onPreDraw(): Boolean {
        fragment.binding.recyclerResponse.viewTreeObserver.removeOnPreDrawListener(this)
        fragment.binding.recyclerResponse.apply {
            (layoutParams as ConstraintLayout.LayoutParams).also{
                it.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                layoutParams = it
            }
        }
        return true
    }
}
