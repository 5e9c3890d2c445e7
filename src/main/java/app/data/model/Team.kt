package app.data.model

/** A row of `teams` (teamId is its `id`); image is the badge's address. */
data class Team(@JvmField val teamId: Long, @JvmField val name: String?, @JvmField val image: String?)
