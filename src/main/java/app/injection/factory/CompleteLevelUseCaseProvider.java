package app.injection.factory;

import app.game.repository.GameRepository;

/**
 * Each get() builds a new CompleteLevelUseCase, so callers never share one.
 */
public final class CompleteLevelUseCaseProvider implements j.a.a {
    public final j.a.a<GameRepository> delegate;

    public CompleteLevelUseCaseProvider(j.a.a<GameRepository> delegate) {
        this.delegate = delegate;
    }

    @Override // j.a.a
    public Object get() {
        // The repository is fetched from delegate at call time, not at construction.
        return new CompleteLevelUseCase(this.delegate.get());
    }
}
