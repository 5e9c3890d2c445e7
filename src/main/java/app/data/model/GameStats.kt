/*
 * The game's stats, which hold only the player's coin balance.
 */
package app.data.model

data class GameStats(@JvmField val coins: Int)
