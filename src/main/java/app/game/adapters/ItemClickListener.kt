/*
 * Click listener that passes the TransferWithTeam and position fixed at construction to a
 * callback, ignoring the clicked view.
 */
package app.game.adapters

import android.view.View
import app.data.model.TransferWithTeam

class ItemClickListener(
        private val listener: (transferWithTeam: TransferWithTeam, position: Int) -> Unit,
        private val model: TransferWithTeam,
        private val position: Int
) : View.OnClickListener {
        override fun onClick(view: View?) {
                listener.invoke(model, position)
        }
}
