/*
 * Plain view holder, since the adapter looks up row views by id at bind time.
 */
package privinia.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class LevelViewHolder(view: View) : RecyclerView.ViewHolder(view)
