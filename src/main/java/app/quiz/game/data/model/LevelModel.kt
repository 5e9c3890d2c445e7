package app.quiz.game.data.model

/** A level of one main level: level is the player's id, number his level number. */
data class LevelModel(@JvmField val level: Int, @JvmField val number: Int, @JvmField val completed: Boolean)
