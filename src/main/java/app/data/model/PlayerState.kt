package app.data.model

/** What the game screen shows: the level's player and the coin balance. */
data class PlayerState(@JvmField val player: PlayerWithTransfers?, @JvmField val stats: GameStats)
