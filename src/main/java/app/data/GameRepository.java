/*
 * Declares the game's coin, stats, level unlock, main level and progress operations as plain
 * calls: reads return their values directly and writes return nothing.
 */
package app.data;

import app.data.model.GameStats;
import app.data.model.MainLevel;

import java.util.List;

/**
 * The game's writes and its coin and main level reads; {@link GameDaoImpl} runs them on the
 * database. The names of the hint and progress writes are not what they do: each implementation
 * method says which update it runs.
 */
public interface GameRepository {
    void setCoins(int playerId);

    void deductCoins(int playerId);

    void addCoins(int coins);

    int getCoins();

    GameStats getStats();

    void unlockLevel(int nextLevel);

    List<MainLevel> getMainLevels();

    void setProgress(int levelId);

    void resetProgress(int levelId);
}
