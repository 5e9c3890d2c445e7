/*
 * Exposes the main level list and the coin count as read-only LiveData, filling them from
 * repositories reached through injected use cases. Each load runs in a viewModelScope coroutine,
 * so it is cancelled when the ViewModel is cleared. Unblocking a level chains a reload of the list
 * once the repository reports completion, so observers of levels see the new blocked state.
 */
package app.minor.injection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.Analytics
import app.data.model.MainLevel
import app.injection.factory.LevelProgressUseCase as GetCoinsUseCase
import app.injection.factory.MainLevelsUseCase as GetMainLevelsUseCase
import app.injection.factory.LevelStatusUseCase as UnblockMainLevelUseCase
import kotlinx.coroutines.launch

class MainLevelViewModel(
        private var getMainLevelsUC: GetMainLevelsUseCase,
        private var getCoinsUseCase: GetCoinsUseCase,
        private val unblockMainLevelUseCase: UnblockMainLevelUseCase,
        private val analyticsDataSource: Analytics
) : ViewModel() {

    /**
     * Only this class writes the list; the public levels property exposes the same object as
     * read-only LiveData.
     */
    private val levelsMutable = MutableLiveData<List<MainLevel>>()
    val levels: LiveData<List<MainLevel>> = levelsMutable

    private val coinsMutable = MutableLiveData<Int>()
    val coins: LiveData<Int> = coinsMutable

    /** The number of levels done across all main levels, as the level list last counted it. */
    val updatePercentages = MutableLiveData<Int>()

    fun getCoins() {
        viewModelScope.launch {
            coinsMutable.value = getCoinsUseCase.repository.getCoins()
        }
    }

    fun getLevels() {
        viewModelScope.launch {
            // Replaces the whole list on each call, so observers get one update per load rather
            // than per level.
            levelsMutable.value = getMainLevelsUC.repository.getMainLevels()
        }
    }

    fun unblockMainLevel(levelNum: Int) {
        viewModelScope.launch {
            // The list is reloaded only from the completion callback, so an unblock that does not
            // complete leaves the shown levels unchanged.
            unblockMainLevelUseCase.repository.unblockMainLevel(levelNum)
                    .doOnComplete {
                        getLevels()
                    }
                    .subscribe()
        }
    }
}
