/*
 * Builds a fresh MainLevelViewModel on each get(). The values come from four injected providers: a
 * main-levels use case, a level-progress use case, a level-status use case and analytics. The
 * constructor only stores the providers, so none is queried until get() runs, and every call
 * queries all four again.
 */
package app.minor.injection;

import app.analytics.Analytics;
import app.injection.factory.LevelProgressUseCase;
import app.injection.factory.LevelStatusUseCase;
import app.injection.factory.MainLevelsUseCase;
import javax.inject.Provider;

public final class PriviNiaViewModelProvider implements Provider {
    public final Provider<MainLevelsUseCase> modelProvider;
    public final Provider<LevelProgressUseCase> levelProgressUseCaseProvider;
    public final Provider<LevelStatusUseCase> levelStatusUseCaseProvider;
    public final Provider<Analytics> configProvider;

    public PriviNiaViewModelProvider(Provider<MainLevelsUseCase> modelProvider, Provider<LevelProgressUseCase> levelProgressUseCaseProvider, Provider<LevelStatusUseCase> levelStatusUseCaseProvider, Provider<Analytics> configProvider) {
        this.modelProvider = modelProvider;
        this.levelProgressUseCaseProvider = levelProgressUseCaseProvider;
        this.levelStatusUseCaseProvider = levelStatusUseCaseProvider;
        this.configProvider = configProvider;
    }

    @Override // j.a.a
    public Object get() {
        // The arguments are passed in the order the MainLevelViewModel constructor expects: main
        // levels, progress, status, analytics.
        return new MainLevelViewModel(this.modelProvider.get(), this.levelProgressUseCaseProvider.get(), this.levelStatusUseCaseProvider.get(), this.configProvider.get());
    }
}
