/*
 * A player paired with his country, which may be null.
 */
package app.data.model

data class PlayerWithCountry(@JvmField val player: Player, @JvmField val country: Country?)
