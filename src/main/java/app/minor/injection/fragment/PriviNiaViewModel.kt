/*
 * Loads the levels of a main level into levelsLiveData for the level list to observe.
 */
package app.minor.injection.fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.injection.factory.MinorLevelsUseCase
import app.quiz.game.data.model.LevelModel
import kotlinx.coroutines.launch

/** The levels of one main level, for the level list. */
class PriviNiaViewModel(private val minorLevelsUseCase: MinorLevelsUseCase) : ViewModel() {

    val levelsLiveData = MutableLiveData<List<LevelModel>>()

    fun loadLevels(mainLevel: Int) {
        viewModelScope.launch {
            // Runs on viewModelScope, so it is cancelled with the view model. Holders without a
            // player are dropped; completed 0 maps to false and any other value to true.
            levelsLiveData.value = minorLevelsUseCase.repository.getLevels(mainLevel).mapNotNull { holder ->
                holder.player?.let { LevelModel(it.id, it.level, it.completed != 0) }
            }
        }
    }
}
