package app.data.model

/** A row of `player`: one level of a main level, guessed by name. The two hint flags are 0 or 1. */
data class Player(
    @JvmField val id: Int,
    @JvmField val mainLevel: Int,
    @JvmField val level: Int,
    @JvmField val name: String,
    @JvmField val country: Int,
    @JvmField val position: String?,
    @JvmField val number: String?,
    @JvmField val completed: Int,
    @JvmField val hintDorsal: Int,
    @JvmField val hintAnswer: Int,
)
