/*
 * Binds a list of HintMessage items into RecyclerView rows through data binding. Taps on rows
 * whose hint is not flagged go through a HintClickListener to the onItemClick callback.
 */
package app.ui.hint

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.quiz.guessthenbaplayer.R

import app.data.model.HintMessage
import app.quiz.ui.databinding.HintItemBinding
import app.ui.hint.holder.HintClickListener
import app.ui.hint.holder.HintViewHolder

class HintAdapter(val onItemClick: (HintMessage) -> Unit) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Nothing here calls notifyDataSetChanged, so a newly assigned list shows only once the caller
     * notifies the adapter.
     */
    var hints: List<HintMessage> = ArrayList()

    override fun getItemCount() = hints.size


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = HintItemBinding.inflate(inflater, parent, false)
        return HintViewHolder(binding)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only returns HintViewHolder.
        val viewHolder = holder as HintViewHolder
        val hint = hints[position]
        val listener = onItemClick
        viewHolder.binding.setHeaderViewModel(hint)
        if (!hint.flag) {
            viewHolder.itemView.setOnClickListener(HintClickListener(listener, hint))
        } else {
            // Rows are recycled, so a flagged hint must clear any listener an earlier unflagged
            // hint left on the same view.
            viewHolder.itemView.setOnClickListener(null)
        }
    }

}
