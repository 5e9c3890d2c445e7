/*
 * Handles taps on the main menu, choosing what to do from the action code set at construction and
 * acting on the MenuFragment held as target. Code 0 plays the tick effect when sound is on,
 * navigates to the main level and logs "button_play". Code 1 toggles the sound setting, and code 2
 * opens a share chooser. Any other code throws a NullPointerException.
 */
package menu;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.view.View;

import com.facebook.ads.internal.settings.AdSharedPreferences;
import com.quiz.guessthenbaplayer.R;
import com.quiz.guessthenbaplayer.view.menu.MenuFragment;

import app.ui.MediaCompletionReleaser;

public final class MenuClickListener implements View.OnClickListener{
    public final int action;
    public final Object target;

    public MenuClickListener(int action, Object target){
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view){
        switch (action) {
            case 0: {
                Context context = ((MenuFragment) target).requireContext();
                if (AdSharedPreferences.getSharedPreferences(context).getBoolean("sound_enabled", true)) {
                    MediaPlayer player = MediaPlayer.create(context, R.raw.effect_tick);
                    player.start();
                    player.setOnCompletionListener(new MediaCompletionReleaser(player));
                }
                ((MenuFragment) target).navController.navigate(R.id.action_menuFragment_to_mainLevel,
                        null);
                ((MenuFragment) target).analytics.logEvent("button_play", null);
                break;
            }
            case 1: {
                SharedPreferences.Editor editor = AdSharedPreferences.getSharedPreferences(
                        ((MenuFragment) target).getContext()).edit();
                // The stored value is the negation of the current field, and the field is flipped
                // right after, so the preference and the fragment end up holding the same new
                // value before the icon is updated.
                editor.putBoolean("sound_enabled",
                        !((MenuFragment) target).soundEnabled).apply();
                ((MenuFragment) target).soundEnabled = !((MenuFragment) target).soundEnabled;
                ((MenuFragment) target).updateSoundIcon(((MenuFragment) target).soundEnabled);

                break;
            }
            case 2:
                // Sends the shared text as plain text through the system chooser, so the user
                // picks the app that receives it.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT,
                        ((MenuFragment) target).getString(R.string.test_your_football_knowledge_share));
                intent.setType("text/plain");
                ((MenuFragment) target).startActivity(Intent.createChooser(intent, "Share To:"));
                break;
            default:
                throw null;
        }
    }

}
