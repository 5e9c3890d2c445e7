/*
 * A mutable box for one player, which stays null until it is assigned.
 */
package app.data.model

class PlayerHolder {
    @JvmField var player: Player? = null
}
