package app.injection.factory

import app.game.repository.GameRepository

/** Reads the levels of one main level. Callers reach the repository directly. */
class MinorLevelsUseCase(val repository: GameRepository)
