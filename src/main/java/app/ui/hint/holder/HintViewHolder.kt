/*
 * Keeps a hint row's binding so the adapter can bind data.
 */
package app.ui.hint.holder

import androidx.recyclerview.widget.RecyclerView

import app.quiz.ui.databinding.HintItemBinding

class HintViewHolder(val binding: HintItemBinding) : RecyclerView.ViewHolder(binding.root)
