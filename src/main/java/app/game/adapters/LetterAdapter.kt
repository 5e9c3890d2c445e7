/*
 * Binds LetterModel entries to letter buttons in a RecyclerView and gives each row the adapter's
 * callback through a click listener built from the holder and model. Every bind restyles the
 * button from its model, so list changes show only after the caller notifies the adapter.
 */
package app.game.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.quiz.guessthenbaplayer.R
import app.domain.model.LetterModel
import app.ui.game.adapter.ItemClickListener as LetterClickListener
import app.ui.game.adapter.PlayerViewHolder

class LetterAdapter(
    private val listener: (letterModel: LetterModel) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Mutable and public; assigning or editing it doesn't refresh any rows by itself.
     */
    var letters = mutableListOf<LetterModel>()

    override fun getItemCount(): Int {
        return letters.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        // The cast holds because onCreateViewHolder only ever returns PlayerViewHolder.
        val letterHolder = holder as PlayerViewHolder
        val letterModel = letters[i]
        val clickListener = listener
        val itemView = letterHolder.itemView
        // Each check sets both outcomes, so a recycled row never keeps its previous letter's
        // colour or visibility; INVISIBLE rather than GONE keeps the slot's space.
        if (letterModel.highlighted)
            itemView.findViewById<MaterialButton>(R.id.letter).setTextColor(itemView.context.getColor(R.color.orange))
        else
            itemView.findViewById<MaterialButton>(R.id.letter).setTextColor(itemView.context.getColor(R.color.white))

        if (letterModel.isAvailable)
            itemView.findViewById<MaterialButton>(R.id.letter).visibility = View.VISIBLE
        else
            itemView.findViewById<MaterialButton>(R.id.letter).visibility = View.INVISIBLE

        itemView.findViewById<MaterialButton>(R.id.letter).text = letterModel.letter.toString()
        letterHolder.itemView.setOnClickListener(LetterClickListener(letterHolder, letterModel, clickListener))
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.letter_view_holder, parent, false)
        return PlayerViewHolder(view)
    }
}
