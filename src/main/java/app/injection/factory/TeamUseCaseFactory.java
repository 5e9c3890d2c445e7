/*
 * A raw Provider for MainLevelsUseCase; get returns Object, so callers must cast the result
 * themselves.
 */
package app.injection.factory;

import app.game.repository.GameRepository;
import javax.inject.Provider;

/**
 * Each get() builds a new MainLevelsUseCase, so callers never share one.
 */
public final class TeamUseCaseFactory implements Provider {
    public final Provider<GameRepository> delegate;

    public TeamUseCaseFactory(Provider<GameRepository> delegate) {
        this.delegate = delegate;
    }

    /**
     * If delegate.get() fails, this get fails too and no use case is built.
     */
    @Override // j.a.a
    public Object get() {
        // The repository is fetched from delegate at call time, not at construction.
        return new MainLevelsUseCase(this.delegate.get());
    }
}
