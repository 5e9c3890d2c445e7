/*
 * Implements the game repository by passing each call to one of two stores and running it on
 * Dispatchers.IO. The game store holds coins, stats and progress, and the player store holds
 * transfers and players. Coin amounts are fixed here: rating the app, completing a level and
 * watching an ad add coins. Hints read the stats balance and deduct only when it covers the cost.
 */
package app.game.repository

import app.data.GameRepository
import app.data.model.PlayerState
import app.data.PlayerRepository
import app.open.util.state.ResultState
import io.reactivex.Completable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The game store is typed as app.data.GameRepository, a different type from the interface
 * implemented here, so the supertype is written with its full package name.
 */
class GameRepositoryImpl(
    private val gameDao: GameRepository,
    private val transferDao: PlayerRepository,
) : app.game.repository.GameRepository {

    override suspend fun getTeams() = withContext(Dispatchers.IO) {
        transferDao.getTransfers()
    }

    override suspend fun getMainLevels() = withContext(Dispatchers.IO) {
        gameDao.getMainLevels()
    }

    override suspend fun getLevels(mainLevelId: Int) = withContext(Dispatchers.IO) {
        transferDao.getPlayers(mainLevelId)
    }

    override suspend fun rateApp() = withContext(Dispatchers.IO) {
        gameDao.addCoins(100)
    }

    /**
     * Returns an already completed Completable only after setProgress has finished; an exception
     * from setProgress is thrown from this suspend call instead of being carried by the
     * Completable.
     */
    override suspend fun unblockMainLevel(mainLevelId: Int) = withContext(Dispatchers.IO) {
        gameDao.setProgress(mainLevelId)
        Completable.complete()
    }

    override suspend fun getCoins() = withContext(Dispatchers.IO) {
        gameDao.getCoins()
    }

    /**
     * Unlocks prevLevel, then resets progress for levels, then pays a fixed 25 coins, with all
     * three writes made in this order.
     */
    override suspend fun completeLevel(levels: Int, prevLevel: Int) = withContext(Dispatchers.IO) {
        gameDao.unlockLevel(prevLevel)
        gameDao.resetProgress(levels)
        gameDao.addCoins(25)
    }

    /**
     * The balance is read once from getStats and is not read again between the check and the
     * deduction.
     */
    override suspend fun getHint(categoryId: Int, playerId: Int): ResultState<Unit> {
        return withContext(Dispatchers.IO) {
            val stats = withContext(Dispatchers.IO) {
                gameDao.getStats()
            }
            // Only categories 4 and 2 are hints; any other value returns an error without touching
            // coins.
            val hintType = categoryId
            when (hintType) {
                // hint type 4 costs 100 coins
                4 -> {
                    // The check is greater or equal, so a balance of exactly 100 is paid and
                    // 101 leaves 1.
                    if (stats.coins >= 100) {
                        gameDao.addCoins(-100)
                        gameDao.setCoins(playerId)
                        ResultState.SuccessResult(Unit)
                    } else {
                        ResultState.ErrorResult(Throwable(), "Not enough coins")
                    }
                }

                // hint type 2 costs 40 coins
                2 -> {
                    // With 40 coins the check passes and the balance goes to 0; with 39 it fails
                    // and nothing is written.
                    if (stats.coins >= 40) {
                        gameDao.addCoins(-40)
                        gameDao.deductCoins(playerId)
                        ResultState.SuccessResult(Unit)
                    } else {
                        ResultState.ErrorResult(Throwable(), "Not enough coins")
                    }
                }

                else -> ResultState.ErrorResult(Throwable(), "Not valid Hint")
            }
        }
    }

    /**
     * Reads the stats first, then the player with transfers, and pairs them into one PlayerState.
     */
    override suspend fun getGameLevel(playerId: Int): PlayerState {
        return withContext(Dispatchers.IO) {
            val stats = withContext(Dispatchers.IO) {
                gameDao.getStats()
            }
            val player = withContext(Dispatchers.IO) {
                transferDao.getPlayerWithTransfers(playerId)
            }
            PlayerState(player, stats)
        }
    }

    /**
     * Rewards a watched ad with a fixed 35 coins.
     */
    override suspend fun adWatched() = withContext(Dispatchers.IO) {
        gameDao.addCoins(35)
    }

}
