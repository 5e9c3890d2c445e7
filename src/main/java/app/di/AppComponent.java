/*
 * Declares one injectX method per screen and, beside each, an inject overload that only forwards
 * to it. Every screen can then call inject(this), and Java picks the overload from the argument's
 * static type.
 */
package app.di;

import app.hint.HintFragment;

import com.quiz.guessthenbaplayer.App;
import com.quiz.guessthenbaplayer.view.game.GameFragment;
import com.quiz.guessthenbaplayer.view.mainlevel.MainLevelFragment;
import com.quiz.guessthenbaplayer.view.privinia.PriviNiaFragment;
import com.quiz.guessthenbaplayer.view.teams.TeamsFragment;

/**
 * The app's object graph: each screen asks it with inject(this) for its dependencies.
 */
public interface AppComponent {
    void injectApp(App app);

    void injectTarget(HintFragment hintFragment);

    void injectMainLevel(MainLevelFragment mainLevelFragment);

    void injectGame(GameFragment gameFragment);

    void injectPriviNia(PriviNiaFragment priviNiaFragment);

    void injectTeams(TeamsFragment teamsFragment);

    /**
     * Adding a screen needs both its own injectX and a matching inject overload; without the
     * overload, inject(this) from that screen will not compile unless it extends a screen already
     * listed.
     */
    default void inject(App app) {
        injectApp(app);
    }

    default void inject(HintFragment hintFragment) {
        injectTarget(hintFragment);
    }

    default void inject(MainLevelFragment mainLevelFragment) {
        injectMainLevel(mainLevelFragment);
    }

    default void inject(GameFragment gameFragment) {
        injectGame(gameFragment);
    }

    default void inject(PriviNiaFragment priviNiaFragment) {
        injectPriviNia(priviNiaFragment);
    }

    default void inject(TeamsFragment teamsFragment) {
        injectTeams(teamsFragment);
    }
}
