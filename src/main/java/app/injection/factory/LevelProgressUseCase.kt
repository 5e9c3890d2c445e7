package app.injection.factory

import app.game.repository.GameRepository

/** Reads the coin balance. Callers reach the repository directly. */
class LevelProgressUseCase(val repository: GameRepository)
