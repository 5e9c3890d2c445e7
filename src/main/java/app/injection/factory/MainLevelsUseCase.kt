package app.injection.factory

import app.game.repository.GameRepository

/** Reads the main levels. Callers reach the repository directly. */
class MainLevelsUseCase(val repository: GameRepository)
