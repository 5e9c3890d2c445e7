/*
 * Backs the level list in a RecyclerView, where each row shows a level number and a trophy icon.
 * Completed rows get full opacity, a plain trophy and no click handler. The other rows get 0.9
 * alpha, a blocked trophy and a listener that passes their level to the callback.
 */
package privinia.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.quiz.game.data.model.LevelModel
import com.quiz.guessthenbaplayer.R

class LevelAdapter(private val listener: (LevelModel) -> Unit) : RecyclerView.Adapter<LevelViewHolder>() {
    /**
     * The list starts empty, and callers replace it whole and must notify the adapter themselves,
     * as LevelsLoadedAction does.
     */
    var levels: List<LevelModel> = mutableListOf()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LevelViewHolder {
        return LayoutInflater.from(parent.context)
            .inflate(R.layout.minor_level_view, parent, false)
            .let(::LevelViewHolder)
    }

    override fun getItemCount(): Int = levels.size

    override fun onBindViewHolder(holder: LevelViewHolder, position: Int) {
        val level = levels[position]
        val levelListener = listener

        val view = holder.itemView
        // Both branches set alpha, background and the click listener, because a recycled view
        // keeps whatever the previous row set on it.
        if (level.completed) {
            with(view) {
                findViewById<AppCompatImageView>(R.id.tropy_img).background =
                    ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_trofeo)
                holder.itemView.alpha = 1f
                // Clearing the listener stops a reused view from still firing for an older,
                // uncompleted level.
                holder.itemView.setOnClickListener(null)
            }
        } else {
            with(view) {
                alpha = .9f
                findViewById<AppCompatImageView>(R.id.tropy_img).background =
                    ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_trofeo_blocked)
                // The listener captures this row's level, so a click reports the level that was
                // bound rather than a position looked up later.
                holder.itemView.setOnClickListener(
                    LevelClickListener(
                        holder,
                        level,
                        levelListener
                    )
                )
            }
        }
        view.findViewById<AppCompatTextView>(R.id.level_num).text = level.number.toString()
    }
}
