package app.injection.factory;

import app.game.repository.GameRepository;

/**
 * Each get() builds a new LevelStatusUseCase, so callers never share one.
 */
public final class LevelStatusUseCaseProvider implements j.a.a {
    public final j.a.a<GameRepository> delegate;

    public LevelStatusUseCaseProvider(j.a.a<GameRepository> delegate) {
        this.delegate = delegate;
    }

    @Override // j.a.a
    public Object get() {
        // The repository is fetched from delegate at call time, not at construction.
        return new LevelStatusUseCase(this.delegate.get());
    }
}
