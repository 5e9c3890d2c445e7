/*
 * Exercises the game repository, DAOs and view models against the database the app's own graph
 * opens, under Robolectric. Each test reads or changes coins, levels and hints and checks what was
 * stored. The view model tests pump the main looper with await until their LiveData holds a value.
 * The expected numbers show the starting state: 50 coins and three main levels, of which only the
 * first is unblocked.
 */
package app.data

import android.os.Looper
import androidx.lifecycle.LiveData
import app.di.AppComponent2
import app.game.injection.GameViewModel
import app.minor.injection.MainLevelViewModel
import app.minor.injection.fragment.PriviNiaViewModel
import app.open.util.state.ResultState
import com.quiz.guessthenbaplayer.App
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GameDataTest {
    /** The graph the app builds at start, on the shipped database. */
    private val graph = (RuntimeEnvironment.getApplication() as App).dependencies as AppComponent2
    /**
     * Taken from the graph the app built, so these objects and the app's screens share one
     * database.
     */
    private val database = graph.databaseProvider.get()
    private val repository = graph.gameRepositoryProvider.get()
    private val gameDao = database.getTeamDao()
    private val viewModels = graph.viewModelFactoryProvider.get()

    /**
     * Reads the balance straight from the DAO, not through the repository.
     */
    private fun coins() = gameDao.coins
    /**
     * Reads the stored row back, so hint and completion flags are checked as persisted.
     */
    private fun player(id: Int) = database.getPlayerDao().getPlayerWithTransfers(id).player!!.player

    /** Runs the main looper until the LiveData holds a value that passes the check. */
    private fun <T> LiveData<T>.await(check: (T) -> Boolean = { true }): T {
        // Up to 200 tries with 10 ms pauses, about two seconds, while database work completes and
        // posts its result.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            // A value that fails check is passed over, so a list posted before a change keeps the
            // loop waiting.
            value?.let { if (check(it)) return it }
            Thread.sleep(10)
        }
        throw AssertionError("no value")
    }

    @Test
    fun readsMainLevelsAndTheLevelsOfOne() = runBlocking {
        val mainLevels = repository.getMainLevels()
        assertEquals(listOf("Rookie", "All-Star", "Hall of Fame"), mainLevels.map { it.name })
        // blocked is an int: 0 for the first main level, 1 for the other two.
        assertEquals(listOf(0, 1, 1), mainLevels.map { it.blocked })
        assertEquals(2, mainLevels[1].levelsToUnblock)
        assertEquals(listOf("Vince Carter", "Kobe Bryant", "Giannis Antetokounmpo"), repository.getLevels(1).map { it.player!!.name })
        // An unknown main level gives an empty list, not an error.
        assertTrue(repository.getLevels(9).isEmpty())
    }

    @Test
    fun readsAGameLevelWithCountryTransfersAndCoins() = runBlocking {
        val state = repository.getGameLevel(5)
        val player = state.player!!
        // The player comes with country and transfers in the order shown on screen.
        assertEquals("Pau Gasol", player.player!!.player.name)
        assertEquals("Spain", player.player!!.country!!.name)
        assertEquals(
            listOf("Memphis Grizzlies", "Los Angeles Lakers", "Chicago Bulls", "San Antonio Spurs", "Milwaukee Bucks"),
            player.transfers.map { it.team!!.name },
        )
        assertEquals(20, player.transfers[0].transfer!!.ageStart)
        // ageEnd may be null, as for level 3's first transfer.
        assertEquals(null, repository.getGameLevel(3).player!!.transfers[0].transfer!!.ageEnd)
        // stats carries the coin balance, 50 at start.
        assertEquals(50, state.stats!!.coins)
        // An unknown level gives a state whose player is null rather than throwing.
        assertEquals(null, repository.getGameLevel(99).player)
        assertEquals(21, repository.getTeams().size)
    }

    @Test
    fun solvingALevelMarksItCountsItAndPays() = runBlocking {
        // The provider yields a callable taking two ints; after (2, 1), player 2 reads completed,
        // main level 0 counts one completion and coins go from 50 to 75, so a solve pays 25.
        graph.gameDataProvider.get().invoke(2, 1)
        assertEquals(1, player(2).completed)
        assertEquals(1, repository.getMainLevels()[0].completed)
        assertEquals(75, coins())
    }

    @Test
    fun hintsArePaidAtTheirPriceAndRefusedBelowIt() = runBlocking {
        // 50 - 10 leaves 40, exactly the price of hint 2, so it succeeds and leaves 0.
        gameDao.addCoins(-10)
        assertTrue(repository.getHint(2, 1) is ResultState.SuccessResult)
        assertEquals(0, coins())
        assertEquals(1, player(1).hintDorsal)

        // At 0 coins hint 4 is refused and hintAnswer stays unset.
        val refused = repository.getHint(4, 1) as ResultState.ErrorResult
        assertEquals("Not enough coins", refused.message)
        assertEquals(0, player(1).hintAnswer)

        gameDao.addCoins(100)
        // Hint 4 costs 100: 100 goes to 0.
        assertTrue(repository.getHint(4, 1) is ResultState.SuccessResult)
        assertEquals(1, player(1).hintAnswer)
        assertEquals(0, coins())

        gameDao.addCoins(39)
        // 39 coins, one short of 40, are refused, so a hint needs coins >= price.
        assertTrue(repository.getHint(2, 2) is ResultState.ErrorResult)
        gameDao.addCoins(100)
        // Hint 3 is rejected as invalid even with 139 coins, and nothing is charged.
        assertEquals("Not valid Hint", (repository.getHint(3, 2) as ResultState.ErrorResult).message)
        assertEquals(139, coins())
        assertEquals(0, player(2).hintDorsal)
    }

    @Test
    fun ratingAndAWatchedAdPayCoins() = runBlocking {
        repository.rateApp()
        repository.adWatched()
        // From 50 coins, rating pays 100 and a watched ad pays 35.
        assertEquals(50 + 100 + 35, coins())
    }

    @Test
    fun mainLevelViewModelDeliversLevelsCoinsAndUnblocks() {
        val viewModel = viewModels.create(MainLevelViewModel::class.java)
        // getCoins and getLevels only start loads; the values arrive later on the LiveData, so
        // each one is awaited.
        viewModel.getCoins()
        assertEquals(50, viewModel.coins.await())
        viewModel.getLevels()
        assertEquals(3, viewModel.levels.await().size)
        viewModel.unblockMainLevel(2)
        // The check waits past the earlier list until the second main level reads unblocked.
        viewModel.levels.await { it[1].blocked == 0 }
    }

    @Test
    fun priviNiaViewModelDeliversTheLevelsOfAMainLevel() {
        val viewModel = viewModels.create(PriviNiaViewModel::class.java)
        // After resetProgress(5), of main level 2's levels 4, 5 and 6, numbered 1 to 3 within it,
        // only level 5 reads completed.
        gameDao.resetProgress(5)
        viewModel.loadLevels(2)
        val levels = viewModel.levelsLiveData.await()
        assertEquals(listOf(4, 5, 6), levels.map { it.level })
        assertEquals(listOf(1, 2, 3), levels.map { it.number })
        assertEquals(listOf(false, true, false), levels.map { it.completed })
    }

    @Test
    fun gameViewModelPostsAFailedHint() {
        val viewModel = viewModels.create(GameViewModel::class.java)
        viewModel.getLevel(7)
        assertEquals("Michael Jordan", viewModel.gameLiveData.await().player!!.player!!.player.name)
        viewModel.getHint(4)
        // With 50 coins hint 4 (price 100) is refused; the message goes to errorLiveData and the
        // balance stays unchanged.
        assertEquals("Not enough coins", viewModel.errorLiveData.await().message)
        assertEquals(50, coins())
    }
}
