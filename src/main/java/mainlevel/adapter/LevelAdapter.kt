/*
 * Binds MainLevel rows into a RecyclerView. Each row shows a percentage and progress bar, and is
 * in either a blocked or an unblocked state. Only unblocked rows forward clicks to the callback.
 * Callers set levels and unlockedLevels directly, and neither setter notifies the RecyclerView, so
 * the caller must trigger the refresh.
 */
package mainlevel.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.quiz.guessthenbaplayer.R
import app.data.model.MainLevel
import mainlevel.adapter.holder.LevelClickListener
import mainlevel.adapter.holder.LevelViewHolder

class LevelAdapter(
        private val listener: (MainLevel) -> Unit
): RecyclerView.Adapter<LevelViewHolder>() {

    /**
     * Subtracted from each blocked level's levelsToUnblock; for example, 10 needed and 4 unlocked
     * shows 6.
     */
    var unlockedLevels: Int = 0

    /**
     * Assigning a new list does not redraw rows by itself.
     */
    var levels: List<MainLevel> = ArrayList()

    override fun getItemCount(): Int = levels.size

    override fun onBindViewHolder(holder: LevelViewHolder, position: Int) {
        val level = levels[position]
        val clickListener = listener
        val unlocked = unlockedLevels
        val itemView = holder.itemView

        itemView.findViewById<AppCompatTextView>(R.id.level_num).text =
                holder.itemView.context.getString(R.string.level_main, level.id)
        // Integer percentage that truncates, for example 7 of 20 gives 700 / 20 = 35. A level with
        // zero levels throws on division.
        itemView.findViewById<AppCompatTextView>(R.id.progress_num).text =
                (level.completed * 100 / level.levels).toString()
        holder.itemView.findViewById<ProgressBar>(R.id.progress)
                .setProgress(level.completed * 100 / level.levels, true)

        // Any nonzero value counts as blocked.
        if (level.blocked != 0) {
            // Blocked levels show how many more levels must be unlocked first
            itemView.findViewById<AppCompatTextView>(R.id.progress_num).visibility = View.GONE
            itemView.findViewById<AppCompatImageView>(R.id.level_blocked_img).visibility = View.VISIBLE
            val subtitle = itemView.findViewById<AppCompatTextView>(R.id.level_num_subtitle)
            subtitle.text = itemView.findViewById<AppCompatTextView>(R.id.level_num_subtitle).context
                    .getString(R.string.levels_to_unblock, level.levelsToUnblock - unlocked)
            itemView.findViewById<AppCompatTextView>(R.id.level_num_subtitle).visibility = View.VISIBLE
        } else {
            // Both branches set all three views because holders are recycled, and a row last bound
            // as blocked would otherwise keep its lock image.
            itemView.findViewById<AppCompatTextView>(R.id.progress_num).visibility = View.VISIBLE
            itemView.findViewById<AppCompatImageView>(R.id.level_blocked_img).visibility = View.GONE
            itemView.findViewById<AppCompatTextView>(R.id.level_num_subtitle).visibility = View.GONE
        }

        if (level.blocked == 0) {
            holder.itemView.setOnClickListener(LevelClickListener(holder, level, unlocked, clickListener))
        } else {
            // Clearing the listener stops a recycled holder from keeping a click handler from an
            // unblocked row.
            holder.itemView.setOnClickListener(null)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LevelViewHolder  {
        // attachToRoot is false because RecyclerView attaches the view itself; the parent only
        // supplies layout params.
        val levelView = LayoutInflater.from(parent.context).inflate(R.layout.main_level_view, parent, false)
        return LevelViewHolder(levelView)
    }
}
