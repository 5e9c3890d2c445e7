package app.di;

import app.hint.HintFragment;

import com.quiz.guessthenbaplayer.App;
import com.quiz.guessthenbaplayer.view.game.GameFragment;
import com.quiz.guessthenbaplayer.view.mainlevel.MainLevelFragment;
import com.quiz.guessthenbaplayer.view.privinia.PriviNiaFragment;
import com.quiz.guessthenbaplayer.view.teams.TeamsFragment;

/**
 * The app's object graph: each screen asks it for its dependencies.
 */
public interface AppComponent {
    void inject(App app);

    void inject(HintFragment hintFragment);

    void inject(MainLevelFragment mainLevelFragment);

    void inject(GameFragment gameFragment);

    void inject(PriviNiaFragment priviNiaFragment);

    void inject(TeamsFragment teamsFragment);
}
