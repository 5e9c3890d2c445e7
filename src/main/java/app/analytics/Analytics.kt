/*
 * The analytics events the game reports; FirebaseAnalyticsLogger sends them to Firebase.
 */
package app.analytics

import app.data.model.Player
import app.data.model.PlayerState
import app.data.model.PlayerWithTransfers

/** The game's analytics events. */
interface Analytics {
    fun logLevelStart(player: PlayerWithTransfers)
    fun logLevelEnd(player: PlayerWithTransfers)
    fun logEvent(event: String)
    /**
     * state supplies the level the hint was chosen on.
     */
    fun logSelectHint(hintId: Int, state: PlayerState)
    fun logInsufficientCoins()
    fun logOpenHint(player: Player?)
}
