package app.ui.hint

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.quiz.guessthenbaplayer.R

import app.data.model.HintMessage
import app.quiz.core.databinding.HintItemBinding
import app.ui.hint.holder.HintClickListener
import app.ui.hint.holder.HintViewHolder

/**
 * Reassigning hints does not notify the adapter, so callers must refresh it themselves.
 */
class HintAdapter(val onItemClick: (HintMessage) -> Unit) :
        RecyclerView.g_2<RecyclerView.c0>() {

    var hints: List<HintMessage> = ArrayList()

    override fun getItemCount() = hints.size


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.c0 {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ViewDataBinding.g(inflater, R.layout.hint_item, parent, false, null) as HintItemBinding
        return HintViewHolder(binding)
    }


    override fun onBindViewHolder(holder: RecyclerView.c0, position: Int) {
        val viewHolder = holder as HintViewHolder
        val hint = hints[position]
        val listener = onItemClick
        viewHolder.binding.headerViewModel = hint
        // Flagged hints get no click handler; the explicit null clears a listener left over from a
        // recycled holder.
        if (!hint.flag) {
            viewHolder.itemView.setOnClickListener(HintClickListener(listener, hint))
        } else {
            viewHolder.itemView.setOnClickListener(null)
        }
    }

}
