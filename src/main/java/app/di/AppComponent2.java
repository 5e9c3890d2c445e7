/*
 * Builds the app's dependency graph once, in the constructor, and gives the resulting
 * ViewModelFactory to fragments. Providers are created in dependency order: application, database,
 * the two DAOs, repository, FirebaseAnalytics, use cases, then the three view-model providers,
 * each taking the earlier providers it needs. Scoped bindings are wrapped in CachedProvider, while
 * use cases, the analytics logger and view-model providers are left unwrapped. The view-model
 * providers go into a map keyed by class, which backs the cached factory that the inject methods
 * assign.
 */
package app.di;

import app.analytics.Analytics;
import app.analytics.AnalyticsProviderFactory;
import app.analytics.FirebaseAnalyticsLogger;
import app.data.GameRepository;
import app.data.PlayerRepository;
import app.game.injection.GameFragmentProvider;
import app.game.injection.GameViewModel;
import app.hint.HintFragment;
import app.inject.CachedProvider;
import app.inject.MapProvider;
import app.injection.factory.CompleteLevelUseCase;
import app.injection.factory.CompleteLevelUseCaseFactory;
import app.injection.factory.MinorLevelsUseCase;
import app.injection.factory.GameDataUseCaseFactory;
import app.injection.factory.LevelStatusUseCase;
import app.injection.factory.LevelUseCaseFactory;
import app.injection.factory.LevelProgressUseCase;
import app.injection.factory.PriviNiaUseCaseFactory;
import app.injection.factory.MainLevelsUseCase;
import app.injection.factory.TeamUseCaseFactory;
import app.minor.injection.MainLevelViewModel;
import app.minor.injection.PriviNiaViewModelProvider;
import app.minor.injection.fragment.PriviNiaFactory;
import app.minor.injection.fragment.PriviNiaViewModel;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.quiz.guessthenbaplayer.App;
import com.quiz.guessthenbaplayer.data.db.AppDatabase;
import com.quiz.guessthenbaplayer.view.game.GameFragment;
import com.quiz.guessthenbaplayer.view.mainlevel.MainLevelFragment;
import com.quiz.guessthenbaplayer.view.privinia.PriviNiaFragment;
import com.quiz.guessthenbaplayer.view.teams.TeamsFragment;

import androidx.lifecycle.ViewModel;

import java.util.Map;
import java.util.Objects;
import javax.inject.Provider;

public final class AppComponent2 implements AppComponent {
    /**
     * Field names do not follow their types (this one holds the LevelProgressUseCase provider from
     * PriviNiaUseCaseFactory), so go by the declared type and the constructor's assignment.
     */
    public Provider<LevelProgressUseCase> priviNiaDaoProvider;
    public Provider<PriviNiaViewModel> gameStatsProvider;
    public Provider<AppDatabase> databaseProvider;
    public Provider<GameViewModel> statsViewModelProvider;
    public Provider<MinorLevelsUseCase> gameDataSourceProvider;
    public Provider<Analytics> analyticsProvider;
    public Provider<GameRepository> gameDaoProvider;
    public Provider<MainLevelViewModel> teamsViewModelProvider;
    public Provider<MainLevelsUseCase> teamDaoProvider;
    public Provider<ViewModelFactory> viewModelFactoryProvider;
    public Provider<PlayerRepository> transferDaoProvider;
    public Provider<CompleteLevelUseCase> gameDataProvider;
    public Provider<app.game.repository.GameRepository> gameRepositoryProvider;
    /**
     * Maps each of the three view-model classes to its provider, and is filled once in the
     * constructor.
     */
    public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelFactoryMap;
    public Provider<App> appProvider;
    public Provider<FirebaseAnalytics> firebaseAnalyticsProvider;
    public Provider<LevelStatusUseCase> levelDaoProvider;

    /**
     * appModule supplies the App, placeholderHolder is the module passed to the database and DAO
     * factories, and emptyStore is the module passed to RepositoryFactory.
     */
    public AppComponent2(AppModule appModule, PlaceholderHolder placeholderHolder, EmptyStore emptyStore, ComponentBuilder componentBuilder) {
        // Scoped bindings are wrapped in a CachedProvider unless they already are one.
        Provider appFactory = new AppFactory(appModule);
        // A freshly built AppFactory is never a CachedProvider, so this always wraps it; the check
        // only prevents wrapping twice.
        if (!(appFactory instanceof CachedProvider)) {
            appFactory = new CachedProvider(appFactory);
        }
        this.appProvider = appFactory;
        // Each factory captures the current field value, so a provider must be assigned before it
        // is passed on; reordering these steps would hand a null provider to a later factory.
        Provider databaseFactory = new AppDatabaseFactory(placeholderHolder, this.appProvider);
        if (!(databaseFactory instanceof CachedProvider)) {
            databaseFactory = new CachedProvider(databaseFactory);
        }
        this.databaseProvider = databaseFactory;
        // Both DAO factories read the same databaseProvider, so both DAOs are taken from whatever
        // AppDatabase that provider returns.
        Provider gameDaoFactory = new GameDaoFactory(placeholderHolder, this.databaseProvider);
        if (!(gameDaoFactory instanceof CachedProvider)) {
            gameDaoFactory = new CachedProvider(gameDaoFactory);
        }
        this.gameDaoProvider = gameDaoFactory;
        Provider transferDaoFactory = new TransferDaoFactory(placeholderHolder, this.databaseProvider);
        if (!(transferDaoFactory instanceof CachedProvider)) {
            transferDaoFactory = new CachedProvider(transferDaoFactory);
        }
        this.transferDaoProvider = transferDaoFactory;
        // Combines both DAO providers into the single repository that every use case below depends
        // on.
        Provider repositoryFactory = new RepositoryFactory(emptyStore, this.gameDaoProvider, this.transferDaoProvider);
        if (!(repositoryFactory instanceof CachedProvider)) {
            repositoryFactory = new CachedProvider(repositoryFactory);
        }
        this.gameRepositoryProvider = repositoryFactory;
        // Use-case factories are assigned without a CachedProvider wrapper.
        this.gameDataProvider = new CompleteLevelUseCaseFactory(this.gameRepositoryProvider);
        Provider firebaseAnalyticsFactory = new FirebaseAnalyticsFactory(this.appProvider);
        if (!(firebaseAnalyticsFactory instanceof CachedProvider)) {
            firebaseAnalyticsFactory = new CachedProvider(firebaseAnalyticsFactory);
        }
        this.firebaseAnalyticsProvider = firebaseAnalyticsFactory;
        // Left unwrapped, so each get constructs a new FirebaseAnalyticsLogger around the
        // FirebaseAnalytics that the cached provider returns.
        this.analyticsProvider = new AnalyticsProviderFactory(this.firebaseAnalyticsProvider);
        // The GameViewModel provider takes the repository, the complete-level use case and
        // analytics.
        this.statsViewModelProvider = new GameFragmentProvider(this.gameRepositoryProvider, this.gameDataProvider, this.analyticsProvider);
        this.gameDataSourceProvider = new GameDataUseCaseFactory(this.gameRepositoryProvider);
        this.gameStatsProvider = new PriviNiaFactory(this.gameDataSourceProvider);
        this.teamDaoProvider = new TeamUseCaseFactory(this.gameRepositoryProvider);
        this.priviNiaDaoProvider = new PriviNiaUseCaseFactory(this.gameRepositoryProvider);
        this.levelDaoProvider = new LevelUseCaseFactory(this.gameRepositoryProvider);
        // The MainLevelViewModel provider takes three use cases built on the same repository, plus
        // analytics.
        this.teamsViewModelProvider = new PriviNiaViewModelProvider(this.teamDaoProvider, this.priviNiaDaoProvider, this.levelDaoProvider, this.analyticsProvider);
        MapProvider.MapBuilder mapBuilder = new MapProvider.MapBuilder(3, null);
        // Throws NullPointerException with the message "provider" if a view-model provider has not
        // been assigned yet, which catches reordering mistakes above.
        Objects.requireNonNull(this.statsViewModelProvider, "provider");
        mapBuilder.map.put(GameViewModel.class, this.statsViewModelProvider);
        Objects.requireNonNull(this.gameStatsProvider, "provider");
        mapBuilder.map.put(PriviNiaViewModel.class, this.gameStatsProvider);
        Objects.requireNonNull(this.teamsViewModelProvider, "provider");
        mapBuilder.map.put(MainLevelViewModel.class, this.teamsViewModelProvider);
        // The view-model factory receives this map provider, not the map itself.
        this.viewModelFactoryMap = new MapProvider(mapBuilder.map, null);
        // Wrapped last, because it needs the finished map; every inject method reads this
        // provider.
        Provider viewModelFactory = new ViewModelFactoryProviderFactory(this.viewModelFactoryMap);
        if (!(viewModelFactory instanceof CachedProvider)) {
            viewModelFactory = new CachedProvider(viewModelFactory);
        }
        this.viewModelFactoryProvider = viewModelFactory;
    }

    @Override
    public void injectTarget(HintFragment hintFragment) {
        // Every fragment injection takes its factory from the same viewModelFactoryProvider.
        hintFragment.viewModelFactory = this.viewModelFactoryProvider.get();
    }

    @Override
    public void injectMainLevel(MainLevelFragment mainLevelFragment) {
        mainLevelFragment.viewModelFactory = this.viewModelFactoryProvider.get();
    }

    @Override
    public void injectGame(GameFragment gameFragment) {
        gameFragment.viewModelFactory = this.viewModelFactoryProvider.get();
    }

    @Override
    public void injectPriviNia(PriviNiaFragment priviNiaFragment) {
        priviNiaFragment.viewModelFactory = this.viewModelFactoryProvider.get();
    }

    @Override
    public void injectTeams(TeamsFragment teamsFragment) {
        teamsFragment.viewModelFactory = this.viewModelFactoryProvider.get();
    }

    /**
     * Assigns nothing to the App.
     */
    @Override
    public void injectApp(App app) {
    }
}
