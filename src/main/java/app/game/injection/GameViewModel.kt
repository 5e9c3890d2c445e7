/*
 * Loads a game level through the repository and exposes it as LiveData, along with result codes,
 * team lists and errors, while logging analytics for level start, level end and hints. Each public
 * method launches its work in viewModelScope. gameLiveData is the shared state that completeLevel
 * and getHint read, so getLevel must run first for their analytics and hint lookups to happen.
 * resultLiveData gets 6 after an ad is watched and 5 after a rating.
 */
package app.game.injection

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.Analytics
import app.data.model.PlayerState
import app.data.model.TransferWithTeam
import app.open.util.state.ResultState
import app.game.repository.GameRepository
import app.injection.factory.CompleteLevelUseCase
import kotlinx.coroutines.launch

class GameViewModel(
    private val gameRepository: GameRepository,
    private val completeLevelUC: CompleteLevelUseCase,
    val analyticsDataSource: Analytics
)  : ViewModel() {

    @JvmField val gameLiveData = MutableLiveData<PlayerState>()
    val errorLiveData = MutableLiveData<Exception>()
    val resultLiveData = MutableLiveData<Int>()
    val teamsLiveData = MutableLiveData<List<TransferWithTeam>>()

    fun getLevel(levelId: Int) {
        viewModelScope.launch {
            // Cleared synchronously so observers see null while loading; the loaded level then
            // arrives through postValue.
            gameLiveData.value = null
            val gameLevel = gameRepository.getGameLevel(levelId)
            gameLiveData.postValue(gameLevel)

            // Level start is logged only when the loaded level has a player.
            gameLevel.player?.let { analyticsDataSource.logLevelStart(it) }
        }
    }

    fun trackEvent(message: String) {
        analyticsDataSource.logEvent(message)
    }

    fun adWatched() {
        viewModelScope.launch {
            gameRepository.adWatched()
            // Set only after the repository call returns.
            resultLiveData.value = 6
        }
    }

    fun completeLevel(levelId: Int, completedTimes: Int) {
        viewModelScope.launch {
            // With no level loaded, the end is not logged, but the use case below still runs.
            gameLiveData.value?.run {
                player?.let {
                    analyticsDataSource.logLevelEnd(it)

                }
            }

            completeLevelUC(levelId, completedTimes)
        }
    }

    fun getHint(levelId: Int) {
        viewModelScope.launch {
            // Null when no level is loaded or any link in the chain is null; then neither branch
            // below runs and nothing is reported.
            val result = gameLiveData.value?.player?.player?.player?.id?.let {
                gameRepository.getHint(levelId, it)
            }
            if (result is ResultState.SuccessResult) {
                gameLiveData.value?.let { analyticsDataSource.logSelectHint(levelId, it) }
                // On success, the level is reloaded by this nested id, which refreshes
                // gameLiveData.
                gameLiveData.value?.player?.player?.player?.id?.let {
                    getLevel(it)
                }
            }
            else if (result is ResultState.ErrorResult) {
                // The error is posted either way; coins are logged only when a level is loaded.
                if (gameLiveData.value != null) {
                    analyticsDataSource.logInsufficientCoins()
                }
                errorLiveData.value = Exception(result.message)
            }
        }
    }

    fun getTeams() {
        viewModelScope.launch {
            teamsLiveData.value = gameRepository.getTeams()
        }
    }

    fun rateApp() {
        viewModelScope.launch {
            gameRepository.rateApp()
            resultLiveData.value = 5
        }
    }
}
