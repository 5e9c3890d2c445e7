/*
 * Sends each game event to Firebase Analytics under a fixed name, building its parameters with
 * levelParams from whichever player the event carries.
 */
package app.analytics

import android.os.Bundle
import app.data.model.Player
import app.data.model.PlayerState
import app.data.model.PlayerWithTransfers
import com.google.firebase.analytics.FirebaseAnalytics

/** Sends the game's events to Firebase Analytics, each with the level it happened on. */
class FirebaseAnalyticsLogger(private val firebaseAnalytics: FirebaseAnalytics) : Analytics {

    /**
     * A null player gives an empty bundle, so the event is still logged, just without level and
     * main_level.
     */
    private fun levelParams(player: Player?) = Bundle().apply {
        player?.let {
            putInt("level", it.id)
            putInt("main_level", it.mainLevel)
        }
    }

    override fun logLevelStart(player: PlayerWithTransfers) =
        firebaseAnalytics.logEvent("level_start", levelParams(player.player.player))

    override fun logLevelEnd(player: PlayerWithTransfers) =
        firebaseAnalytics.logEvent("level_end", levelParams(player.player.player))

    override fun logEvent(event: String) = firebaseAnalytics.logEvent(event, null)

    /**
     * Any null link from state down to the player leaves only hint in the bundle; for example,
     * hint 2 with no player sends just hint=2.
     */
    override fun logSelectHint(hintId: Int, state: PlayerState) =
        firebaseAnalytics.logEvent("select_hint", levelParams(state.player?.player?.player).apply { putInt("hint", hintId) })

    override fun logInsufficientCoins() = firebaseAnalytics.logEvent("insufficient_coins", null)

    override fun logOpenHint(player: Player?) = firebaseAnalytics.logEvent("open_hint", levelParams(player))
}
