/*
 * Supplies the PlayerRepository DAO by fetching the AppDatabase from databaseProvider and calling
 * getPlayerDao, and rejects a null module, database or DAO with NullPointerException.
 */
package app.di;

import app.data.PlayerRepository;
import app.guard.Preconditions;

import com.quiz.guessthenbaplayer.data.db.AppDatabase;

import java.util.Objects;
import javax.inject.Provider;

public final class TransferDaoFactory implements Provider {
    public final PlaceholderHolder module;
    public final Provider<AppDatabase> databaseProvider;

    public TransferDaoFactory(PlaceholderHolder placeholderHolder, Provider<AppDatabase> provider) {
        this.module = placeholderHolder;
        this.databaseProvider = provider;
    }

    @Override
    public Object get() {
        PlaceholderHolder module = this.module;
        // The database is fetched before module is checked, so the database provider runs even
        // when module is null.
        AppDatabase database = this.databaseProvider.get();
        Objects.requireNonNull(module);
        Preconditions.checkParameterNotNull(database, "database");
        PlayerRepository playerRepository = database.getPlayerDao();
        // A null DAO fails with the standard non-null provides message instead of a parameter
        // message.
        Objects.requireNonNull(playerRepository, "Cannot return null from a non-@Nullable @Provides method");
        return playerRepository;
    }
}
