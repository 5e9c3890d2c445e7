/*
 * Shows TransferWithTeam rows through a data-bound team item layout, marks one row as selected and
 * forwards clicks with the row's transfer and position. A badge is looked up as a bundled drawable
 * named team_<teamId>; when none exists, Glide fetches team.image as a bitmap and hands it to
 * TeamImageTarget.
 */
package app.game.adapters

import android.graphics.Bitmap
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.data.model.TransferWithTeam
import app.quiz.ui.databinding.TeamItemBinding
import com.bumptech.glide.Glide

class TeamAdapter(
    var teams: MutableList<TransferWithTeam>,
    private val listener: (TransferWithTeam, Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var initialized = false
    /**
     * Index of the row bound with selected = true; -1 matches no row.
     */
    var selectedPosition = -1

    override fun getItemCount(): Int {
        // The last team starts out selected.
        if (!initialized) {
            selectedPosition = teams.size - 1
            initialized = true
        }
        return teams.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        val teamHolder = holder as TeamViewHolder
        val transfer = teams[i]
        val clickListener = listener
        with(teamHolder.binding) {
            this.transfer = transfer
            selected = i == selectedPosition
        }

        val itemView = teamHolder.itemView
        // Every transfer shown here must carry a non-null team.
        val team = transfer.team!!
        val drawableName = "team_${team.teamId}"

        // Badges without a bundled drawable are downloaded and cached.
        when (val drawable = itemView.context.resources.getIdentifier(drawableName, "drawable", itemView.context.packageName)) {
            0 -> {
                Log.e("robin", "${team.name} NOT exists")
                Glide.with(itemView.context).asBitmap().load(team.image).into(TeamImageTarget(this, team, itemView))
            }
            else -> itemView.context.resources.getDrawable(drawable)
        }
        // The listener carries the index from this bind, not a live adapter position.
        teamHolder.itemView.setOnClickListener(ItemClickListener(clickListener, transfer, i))
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return TeamViewHolder(TeamItemBinding.inflate(inflater, parent, false))
    }

    inner class TeamViewHolder(val binding: TeamItemBinding) : RecyclerView.ViewHolder(binding.root)
}
