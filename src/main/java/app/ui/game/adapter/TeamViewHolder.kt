/*
 * Holder for team items that only wraps the given item view.
 */
package app.ui.game.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class TeamViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
