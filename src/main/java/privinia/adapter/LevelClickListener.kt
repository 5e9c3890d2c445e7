/*
 * Click listener that hands the level it was built with to the supplied callback on each click.
 */
package privinia.adapter

import android.view.View
import app.quiz.game.data.model.LevelModel

class LevelClickListener(
    holder: LevelViewHolder,
    private val level: LevelModel,
    private val listener: (LevelModel) -> Unit
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        listener.invoke(level)
    }

}
