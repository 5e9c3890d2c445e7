/*
 * Abstract Room database with two abstract getters: a player repository and a game repository.
 */
package com.quiz.guessthenbaplayer.data.db

import app.data.GameRepository
import app.data.PlayerRepository
import androidx.room.RoomDatabase

abstract class AppDatabase : RoomDatabase() {
    abstract fun getPlayerDao(): PlayerRepository
    abstract fun getTeamDao(): GameRepository
}
