package app.data.model

/** A row of `teams`; image is the badge's address. */
data class Team(@JvmField val id: Long, @JvmField val name: String?, @JvmField val image: String?)
