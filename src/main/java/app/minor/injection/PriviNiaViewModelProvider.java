package app.minor.injection;

import app.analytics.Analytics;
import app.injection.factory.LevelProgressUseCase;
import app.injection.factory.LevelStatusUseCase;
import app.injection.factory.MainLevelsUseCase;

/**
 * Each get() builds a new MainLevelViewModel from four freshly fetched dependencies.
 */
public final class PriviNiaViewModelProvider implements j.a.a {
    public final j.a.a<MainLevelsUseCase> modelProvider;
    public final j.a.a<LevelProgressUseCase> levelProgressUseCaseProvider;
    public final j.a.a<LevelStatusUseCase> levelStatusUseCaseProvider;
    public final j.a.a<Analytics> configProvider;

    public PriviNiaViewModelProvider(j.a.a<MainLevelsUseCase> modelProvider, j.a.a<LevelProgressUseCase> levelProgressUseCaseProvider, j.a.a<LevelStatusUseCase> levelStatusUseCaseProvider, j.a.a<Analytics> configProvider) {
        this.modelProvider = modelProvider;
        this.levelProgressUseCaseProvider = levelProgressUseCaseProvider;
        this.levelStatusUseCaseProvider = levelStatusUseCaseProvider;
        this.configProvider = configProvider;
    }

    @Override // j.a.a
    public Object get() {
        // Arguments are positional and must stay in the MainLevelViewModel constructor's order;
        // the three use cases are not interchangeable.
        return new MainLevelViewModel(this.modelProvider.get(), this.levelProgressUseCaseProvider.get(), this.levelStatusUseCaseProvider.get(), this.configProvider.get());
    }
}
