package app.minor.args

import android.view.View
import app.quiz.game.data.model.LevelModel
import com.quiz.guessthenbaplayer.view.privinia.PriviNiaFragment

class LevelsLoadedAction(private val fragment: PriviNiaFragment) : (List<LevelModel>?) -> Unit {
    override fun invoke(levels: List<LevelModel>?) {
        // A null list leaves the spinner visible and the content hidden.
        if (levels != null) {
            fragment.binding.progressMinor.visibility = View.GONE
            fragment.binding.contentView.visibility = View.VISIBLE
            // Example: 10 levels with 3 completed gives a bar at 3 of 10 and labels "3" and "/10".
            fragment.binding.progress.max = levels.size
            fragment.binding.progress.progress = levels.count { it.completed }
            fragment.binding.numLevelProgress.text = "/" + levels.size
            fragment.binding.numLevelProgressCompleted.text = levels.count { it.completed }.toString()
            fragment.levelAdapter.apply {
                // The whole list is swapped, so every row is redrawn.
                this.levels = levels
            }.notifyDataSetChanged()
        }
    }
}
