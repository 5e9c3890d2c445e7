/*
 * Builds a GameRepositoryImpl from the game DAO and the player DAO providers, and throws
 * NullPointerException if the module or either DAO is null.
 */
package app.di;

import app.data.GameRepository;
import app.data.PlayerRepository;
import app.game.repository.GameRepositoryImpl;
import app.guard.Preconditions;

import java.util.Objects;
import javax.inject.Provider;

public final class RepositoryFactory implements Provider {
    public final EmptyStore module;
    public final Provider<GameRepository> gameDaoProvider;
    public final Provider<PlayerRepository> transferDaoProvider;

    public RepositoryFactory(EmptyStore emptyStore, Provider<GameRepository> provider, Provider<PlayerRepository> provider2) {
        this.module = emptyStore;
        this.gameDaoProvider = provider;
        this.transferDaoProvider = provider2;
    }

    @Override
    public Object get() {
        EmptyStore module = this.module;
        // Both DAOs are fetched before any check, so a null module still runs both DAO providers,
        // and through them the database provider, first.
        GameRepository gameDao = this.gameDaoProvider.get();
        PlayerRepository transferDao = this.transferDaoProvider.get();
        Objects.requireNonNull(module);
        // A null DAO gives a message naming RepositoryFactory.get and the parameter, for example
        // "gameDao".
        Preconditions.checkParameterNotNull(gameDao, "gameDao");
        Preconditions.checkParameterNotNull(transferDao, "transferDao");
        // Creates a new repository on every call; AppComponent2 wraps this factory in
        // CachedProvider.
        return new GameRepositoryImpl(gameDao, transferDao);
    }
}
