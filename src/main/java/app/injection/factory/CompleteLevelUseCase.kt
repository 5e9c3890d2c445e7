/*
 * Because invoke is an operator, callers write useCase(levelId, mainLevel), and the call suspends
 * on the repository's completeLevel.
 */
package app.injection.factory

import app.game.repository.GameRepository

/** Marks a player's level done, counts it on its main level and pays its coins. */
class CompleteLevelUseCase(val repository: GameRepository) {
    suspend operator fun invoke(levelId: Int, mainLevel: Int) = repository.completeLevel(levelId, mainLevel)
}
