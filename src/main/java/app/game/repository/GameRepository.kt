/*
 * Declares suspend operations for teams, level lists, the coin balance and rewards, hint purchases
 * and level progress. Every call suspends, and unblockMainLevel also returns an RxJava
 * Completable.
 */
package app.game.repository

import app.data.model.MainLevel
import app.data.model.PlayerHolder
import app.data.model.PlayerState
import app.data.model.TransferWithTeam
import app.open.util.state.ResultState
import io.reactivex.Completable

interface GameRepository {

    suspend fun getTeams(): List<TransferWithTeam>
    suspend fun getMainLevels(): List<MainLevel>
    suspend fun getLevels(mainLevelId: Int): List<PlayerHolder>
    suspend fun rateApp()
    suspend fun unblockMainLevel(mainLevelId: Int): Completable
    suspend fun getCoins(): Int
    suspend fun completeLevel(levels: Int, prevLevel: Int)
    suspend fun getHint(categoryId: Int, playerId: Int): ResultState<Unit>
    suspend fun getGameLevel(playerId: Int): PlayerState
    suspend fun adWatched()
}
