package app.data.model

/** A spell of a player at a team, from age ageStart (`ageIni`) to ageEnd (null while it lasts). */
data class Transfer(
    @JvmField val id: Int,
    @JvmField val playerId: Int,
    @JvmField val teamId: Int,
    @JvmField val ageStart: Int,
    @JvmField val ageEnd: Int?,
)
