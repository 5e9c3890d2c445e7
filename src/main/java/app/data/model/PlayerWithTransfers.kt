package app.data.model

/** A player with his country and the clubs of his career. */
class PlayerWithTransfers {
    @JvmField var player: PlayerWithCountry? = null
    @JvmField var transfers: List<TransferWithTeam> = emptyList()
}
