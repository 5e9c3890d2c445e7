/*
 * Sets a team badge on an ImageView, preferring a drawable bundled in the app's resources and
 * falling back to loading team.image with Glide.
 */
package lib.ui.image.loader.common.ext;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import app.data.model.Team;

/**
 * Binding adapter for a club badge: the bundled drawable {@code team_<id>} when there is one, else
 * the badge at the team's image address through Glide. No team clears the image.
 */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    public static void setTeamImage(ImageView view, Team team) {
        if (team == null) {
            // Clearing here means a reused view drops any earlier badge.
            view.setImageDrawable(null);
            return;
        }
        Context context = view.getContext();
        // getIdentifier looks the name up at run time and returns 0 when no drawable is called
        // team_<teamId>, e.g. team_14.
        int bundled = context.getResources().getIdentifier("team_" + team.teamId, "drawable", context.getPackageName());
        if (bundled != 0) {
            view.setImageResource(bundled);
        } else {
            Glide.with(view).load(team.image).into(view);
        }
    }
}
