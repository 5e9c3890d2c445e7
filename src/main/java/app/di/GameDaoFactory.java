/*
 * Supplies the GameRepository DAO by fetching the AppDatabase from databaseProvider and calling
 * getTeamDao, and rejects a null module, database or DAO with NullPointerException.
 */
package app.di;

import app.data.GameRepository;
import app.guard.Preconditions;

import com.quiz.guessthenbaplayer.data.db.AppDatabase;

import java.util.Objects;
import javax.inject.Provider;

public final class GameDaoFactory implements Provider {
    public final PlaceholderHolder module;
    public final Provider<AppDatabase> databaseProvider;

    public GameDaoFactory(PlaceholderHolder placeholderHolder, Provider<AppDatabase> provider) {
        this.module = placeholderHolder;
        this.databaseProvider = provider;
    }

    @Override
    public Object get() {
        PlaceholderHolder module = this.module;
        // The database is fetched before module is checked, so a null module fails only after the
        // database provider has run.
        AppDatabase database = this.databaseProvider.get();
        Objects.requireNonNull(module);
        Preconditions.checkParameterNotNull(database, "database");
        // The GameRepository binding comes from getTeamDao, and AppComponent2 caches the result.
        GameRepository gameRepository = database.getTeamDao();
        Objects.requireNonNull(gameRepository, "Cannot return null from a non-@Nullable @Provides method");
        return gameRepository;
    }
}
