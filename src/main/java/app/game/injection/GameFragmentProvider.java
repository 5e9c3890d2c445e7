/*
 * Supplies a new GameViewModel on each get(). It fetches a game repository, a level-completion use
 * case and analytics from the three injected providers in that order and passes them to the
 * constructor.
 */
package app.game.injection;

import app.analytics.Analytics;
import app.game.repository.GameRepository;
import app.injection.factory.CompleteLevelUseCase;
import javax.inject.Provider;

public final class GameFragmentProvider implements Provider {
    public final Provider<GameRepository> dependencyProvider;
    public final Provider<CompleteLevelUseCase> modelProvider;
    public final Provider<Analytics> configProvider;

    public GameFragmentProvider(Provider<GameRepository> dependencyProvider, Provider<CompleteLevelUseCase> modelProvider, Provider<Analytics> configProvider) {
        this.dependencyProvider = dependencyProvider;
        this.modelProvider = modelProvider;
        this.configProvider = configProvider;
    }

    @Override // j.a.a
    public Object get() {
        // Nothing is cached here: every call asks all three providers again.
        return new GameViewModel(this.dependencyProvider.get(), this.modelProvider.get(), this.configProvider.get());
    }
}
