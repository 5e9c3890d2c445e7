/*
 * Holder for player items that only wraps the given item view.
 */
package app.ui.game.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class PlayerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
