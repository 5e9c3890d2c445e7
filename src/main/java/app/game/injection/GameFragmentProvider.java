package app.game.injection;

import app.analytics.Analytics;
import app.game.repository.GameRepository;
import app.injection.factory.CompleteLevelUseCase;

/**
 * Each get() builds a new GameViewModel from three freshly fetched dependencies.
 */
public final class GameFragmentProvider implements j.a.a {
    public final j.a.a<GameRepository> dependencyProvider;
    public final j.a.a<CompleteLevelUseCase> modelProvider;
    public final j.a.a<Analytics> configProvider;

    public GameFragmentProvider(j.a.a<GameRepository> dependencyProvider, j.a.a<CompleteLevelUseCase> modelProvider, j.a.a<Analytics> configProvider) {
        this.dependencyProvider = dependencyProvider;
        this.modelProvider = modelProvider;
        this.configProvider = configProvider;
    }

    @Override // j.a.a
    public Object get() {
        // Arguments are positional and must stay in the GameViewModel constructor's order.
        return new GameViewModel(this.dependencyProvider.get(), this.modelProvider.get(), this.configProvider.get());
    }
}
