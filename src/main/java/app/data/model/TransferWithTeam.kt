/*
 * A transfer paired with its team; either side may be null.
 */
package app.data.model

data class TransferWithTeam(@JvmField val transfer: Transfer?, @JvmField val team: Team?)
