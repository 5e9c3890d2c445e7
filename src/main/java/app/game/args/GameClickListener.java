/*
 * Handles taps on the game screen, choosing what to do from the action code fixed at construction
 * and acting on the GameFragment held as target. Each action first plays the tick effect when the
 * "sound_enabled" preference is on, which defaults to true. Code 0 opens the hint dialog and logs
 * it, codes 1 and 4 both go back one step in navigation, and codes 2 and 3 move the club selection
 * one step down or up. Any other code throws a NullPointerException, because throwing null does
 * that.
 */
package app.game.args;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;

import com.facebook.ads.internal.settings.AdSharedPreferences;
import com.quiz.guessthenbaplayer.R;
import com.quiz.guessthenbaplayer.view.game.GameFragment;

import app.analytics.Analytics;
import app.data.model.Player;
import app.data.model.PlayerWithTransfers;
import app.game.injection.GameViewModel;
import app.ui.MediaCompletionReleaser;

public final class GameClickListener implements View.OnClickListener{

    /**
     * Picks the branch in onClick; it is meant to match one of the five cases.
     */
    public final int action;
    /**
     * Declared as Object but cast to GameFragment in every branch, so any other type fails with
     * ClassCastException on the first tap.
     */
    public final Object target;

    public GameClickListener(int action, Object target){
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view){
        switch (action){
            case 0: {
                Context context = ((GameFragment) target).requireContext();
                if (AdSharedPreferences.getSharedPreferences(context).getBoolean("sound_enabled", true)) {
                    MediaPlayer player = MediaPlayer.create(context, R.raw.effect_tick);
                    player.start();
                    // The player is passed to MediaCompletionReleaser as its completion listener,
                    // so it is not kept in a field.
                    player.setOnCompletionListener(new MediaCompletionReleaser(player));
                }
                GameViewModel gameViewModel = ((GameFragment) target).gameViewModel;
                Analytics analytics = gameViewModel.getAnalyticsDataSource();
                Player currentPlayer = null;
                // Reads the live data value once for the null check and again for the player; when
                // no game is loaded yet, currentPlayer stays null and logOpenHint gets null.
                PlayerWithTransfers playerWithTransfers = gameViewModel.gameLiveData.getValue() == null ? null : gameViewModel.gameLiveData.getValue().player;
                if (playerWithTransfers != null) {
                    currentPlayer = playerWithTransfers.player.player;
                }
                analytics.logOpenHint(currentPlayer);
                // Shows the dialog only when it is not already attached, so a quick second tap
                // does not add the same fragment twice.
                if(! ((GameFragment) target).defaultListener.isAdded()) {
                    ((GameFragment) target).defaultListener.show(
                            ((GameFragment) target).getChildFragmentManager(),
                            ((GameFragment) target).defaultListener.getTag());
                }
                break;
            }
            case 1: {
                Context context = ((GameFragment) target).requireContext();
                if (AdSharedPreferences.getSharedPreferences(context).getBoolean("sound_enabled", true)) {
                    MediaPlayer player = MediaPlayer.create(context, R.raw.effect_tick);
                    player.start();
                    player.setOnCompletionListener(new MediaCompletionReleaser(player));
                }
                ((GameFragment) target).navController.navigateUp();
                break;
            }
            case 2: {
                Context context = ((GameFragment) target).requireContext();
                if (AdSharedPreferences.getSharedPreferences(context).getBoolean("sound_enabled", true)) {
                    MediaPlayer player = MediaPlayer.create(context, R.raw.effect_tick);
                    player.start();
                    player.setOnCompletionListener(new MediaCompletionReleaser(player));
                }
                // Steps back one club from the adapter's selection, so with position 3 selected,
                // selectClub receives 2; no range check is made here.
                int clubIndex = ((GameFragment) target).teamAdapter.getSelectedPosition() - 1;
                GameFragment.selectClub((GameFragment) target, clubIndex);
                break;
            }
            case 3: {
                Context context = ((GameFragment) target).requireContext();
                if (AdSharedPreferences.getSharedPreferences(context).getBoolean("sound_enabled", true)) {
                    MediaPlayer player = MediaPlayer.create(context, R.raw.effect_tick);
                    player.start();
                    player.setOnCompletionListener(new MediaCompletionReleaser(player));
                }
                // Steps forward one club, so with position 3 selected, selectClub receives 4.
                int clubIndex = ((GameFragment) target).teamAdapter.getSelectedPosition() + 1;
                GameFragment.selectClub((GameFragment) target, clubIndex);
                break;
            }
            case 4: {
                Context context = ((GameFragment) target).requireContext();
                if (AdSharedPreferences.getSharedPreferences(context).getBoolean("sound_enabled", true)) {
                    MediaPlayer player = MediaPlayer.create(context, R.raw.effect_tick);
                    player.start();
                    player.setOnCompletionListener(new MediaCompletionReleaser(player));
                }
                ((GameFragment) target).navController.navigateUp();
                break;
            }
            default:
                throw null;
        }
    }
}
