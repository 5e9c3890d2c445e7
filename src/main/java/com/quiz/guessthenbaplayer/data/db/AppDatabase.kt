package com.quiz.guessthenbaplayer.data.db

import app.data.GameRepository
import app.data.PlayerRepository
import f.u.f_2

abstract class AppDatabase : f_2() {
    /**
     * Subclasses supply both accessors; this class declares no state of its own.
     */
    abstract fun getPlayerDao(): GameRepository
    abstract fun getTeamDao(): PlayerRepository
}
