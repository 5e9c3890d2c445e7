package app.di;

import app.data.GameRepository;
import app.data.PlayerRepository;
import app.game.repository.GameRepositoryImpl;
import app.kotlin.KotlinIntrinsics;

import java.util.Objects;

/**
 * Combines the game and transfer DAOs into one repository.
 */
public final class RepositoryFactory implements j.a.a {
    public final EmptyStore module;
    public final j.a.a<GameRepository> gameDaoProvider;
    public final j.a.a<PlayerRepository> transferDaoProvider;

    public RepositoryFactory(EmptyStore emptyStore, j.a.a<GameRepository> provider, j.a.a<PlayerRepository> provider2) {
        this.module = emptyStore;
        this.gameDaoProvider = provider;
        this.transferDaoProvider = provider2;
    }

    @Override
    public Object get() {
        EmptyStore module = this.module;
        // Both DAOs are fetched before any check, so a failing provider throws before the null
        // checks run.
        GameRepository gameDao = this.gameDaoProvider.get();
        PlayerRepository transferDao = this.transferDaoProvider.get();
        Objects.requireNonNull(module);
        KotlinIntrinsics.checkParameterIsNotNull(gameDao, "gameDao");
        KotlinIntrinsics.checkParameterIsNotNull(transferDao, "transferDao");
        // Each call builds a new GameRepositoryImpl.
        return new GameRepositoryImpl(gameDao, transferDao);
    }
}
