package app.injection.factory;

import app.game.repository.GameRepository;

/**
 * Each get() builds a new LevelProgressUseCase, so callers never share one.
 */
public final class LevelProgressUseCaseProvider implements j.a.a {
    public final j.a.a<GameRepository> delegate;

    public LevelProgressUseCaseProvider(j.a.a<GameRepository> delegate) {
        this.delegate = delegate;
    }

    @Override // j.a.a
    public Object get() {
        // The repository is fetched from delegate at call time, not at construction.
        return new LevelProgressUseCase(this.delegate.get());
    }
}
