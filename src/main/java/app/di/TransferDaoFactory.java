package app.di;

import app.data.PlayerRepository;
import app.kotlin.KotlinIntrinsics;

import com.quiz.guessthenbaplayer.data.db.AppDatabase;

import java.util.Objects;

/**
 * Supplies the transfer DAO taken from the database the provider returns.
 */
public final class TransferDaoFactory implements j.a.a {
    public final PlaceholderHolder module;
    public final j.a.a<AppDatabase> databaseProvider;

    public TransferDaoFactory(PlaceholderHolder placeholderHolder, j.a.a<AppDatabase> provider) {
        this.module = placeholderHolder;
        this.databaseProvider = provider;
    }

    @Override
    public Object get() {
        PlaceholderHolder module = this.module;
        AppDatabase database = this.databaseProvider.get();
        // A null module fails here even though get() reads nothing else from it.
        Objects.requireNonNull(module);
        KotlinIntrinsics.checkParameterIsNotNull(database, "database");
        PlayerRepository playerRepository = database.transferDao();
        // A null DAO fails here with this message, so callers never receive null.
        Objects.requireNonNull(playerRepository, "Cannot return null from a non-@Nullable @Provides method");
        return playerRepository;
    }
}
