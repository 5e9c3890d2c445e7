/*
 * Binds LetterModel entries to response buttons. Each button is white with black text unless the
 * model is marked correct, which switches it to the blueNBA background with white text. Clicks
 * reach the callback through PositionClickListener, together with the holder, the model and the
 * bound position.
 */
package app.game.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.quiz.guessthenbaplayer.R
import app.domain.model.LetterModel
import app.ui.game.adapter.PositionClickListener
import app.ui.game.adapter.TeamViewHolder as ResponseViewHolder

class ResponseAdapter(
    var letters: MutableList<LetterModel>,
    private val listener: (LetterModel, Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return letters.size
    }

    /**
     * Letters equal to '-' report type 0 and all others type 1, though onCreateViewHolder inflates
     * the same layout for both.
     */
    override fun getItemViewType(i: Int): Int {
        return if (i >= 0 && letters[i].letter == '-')
            0
        else
            1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {    //ViewHolder, Position
        val responseHolder = holder as ResponseViewHolder
        val letterModel = letters[i]
        val clickListener = listener
        val itemView = responseHolder.itemView
        itemView.findViewById<AppCompatButton>(R.id.letter_response).apply {
            // The default colours are applied first on every bind so a recycled button loses the
            // correct styling of the letter it showed before.
            background = ContextCompat.getDrawable(context, android.R.color.white)
            setTextColor(ContextCompat.getColor(context, android.R.color.black))

            if (letterModel.letter == '-')
                visibility = View.INVISIBLE

            if (letterModel.isCorrect) {
                background = ContextCompat.getDrawable(context, R.color.blueNBA)
                setTextColor(ContextCompat.getColor(context, android.R.color.white))
            }
        }

        itemView.findViewById<AppCompatButton>(R.id.letter_response).also {
            // A '0' letter shows as an empty button and gets no listener from this adapter; for
            // example '-','A','0' gives a hidden '-' slot, a clickable A and a blank slot.
            if (letterModel.letter != '0') {
                it.text = letterModel.letter.toString()
                it.setOnClickListener(PositionClickListener(responseHolder, letterModel, clickListener, i))
            }
            else {
                it.text = ""
                responseHolder.itemView.setOnClickListener(null)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.response_view_holder, parent, false)
        return ResponseViewHolder(view)
    }
}
