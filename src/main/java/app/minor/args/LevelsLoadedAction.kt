/*
 * Shows the loaded levels by hiding the spinner, revealing the content, filling the progress bar
 * and counters, and handing the list to the adapter.
 */
package app.minor.args

import android.view.View
import app.quiz.game.data.model.LevelModel
import com.quiz.guessthenbaplayer.view.privinia.PriviNiaFragment

class LevelsLoadedAction(private val fragment: PriviNiaFragment) : (List<LevelModel>?) -> Unit {
    override fun invoke(levels: List<LevelModel>?) {
        // A null list leaves the spinner up and the adapter untouched.
        if (levels != null) {
            fragment.binding.progressMinorBar.visibility = View.GONE
            fragment.binding.contentGroup.visibility = View.VISIBLE
            // For example, with 10 levels of which 3 are completed, the bar gets max 10 and
            // progress 3, and the texts read "3" and "/10".
            fragment.binding.progressBar.max = levels.size
            fragment.binding.progressBar.progress = levels.count { it.completed }
            fragment.binding.levelsText.text = "/" + levels.size
            fragment.binding.levelCountText.text = levels.count { it.completed }.toString()
            fragment.levelAdapter.apply {
                this.levels = levels
            }.notifyDataSetChanged()
        }
    }
}
