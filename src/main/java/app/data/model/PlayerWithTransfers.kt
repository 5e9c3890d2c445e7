/*
 * Reading player before it is assigned throws; transfers starts empty.
 */
package app.data.model

/** A player with his country and the clubs of his career. */
class PlayerWithTransfers {
    lateinit var player: PlayerWithCountry
    @JvmField var transfers: List<TransferWithTeam> = emptyList()
}
