/*
 * Click listener that passes the bound LetterModel and the position fixed at construction; the
 * holder argument is not stored.
 */
package app.ui.game.adapter

import android.view.View
import app.domain.model.LetterModel

internal class PositionClickListener(
    itemView: TeamViewHolder,
    private val item: LetterModel,
    private val onItemClick: (LetterModel, Int) -> Unit,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(view: View) = onItemClick.invoke(item, position)
}
