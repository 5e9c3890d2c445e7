/*
 * Bare RecyclerView holder; LevelAdapter looks up the row's child views on each bind.
 */
package mainlevel.adapter.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class LevelViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

}
