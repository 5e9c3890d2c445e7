package app.ui.hint.holder

import androidx.recyclerview.widget.RecyclerView

import app.quiz.core.databinding.HintItemBinding

/**
 * Keeps the binding so binding can assign headerViewModel directly.
 */
class HintViewHolder(val binding: HintItemBinding) : RecyclerView.c0(binding.f_4)
