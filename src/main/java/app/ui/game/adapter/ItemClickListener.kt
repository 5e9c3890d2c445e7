/*
 * Click listener that passes its bound LetterModel to the callback; the holder argument is
 * accepted but not stored.
 */
package app.ui.game.adapter

import android.view.View
import app.domain.model.LetterModel

internal class ItemClickListener(
    itemView: PlayerViewHolder,
    private val item: LetterModel,
    private val onItemClick: (LetterModel) -> Unit
) : View.OnClickListener {

    override fun onClick(view: View) = onItemClick.invoke(item)
}
