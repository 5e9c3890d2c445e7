package app.injection.factory

import app.game.repository.GameRepository

/** Unblocks a main level. Callers reach the repository directly. */
class LevelStatusUseCase(val repository: GameRepository)
