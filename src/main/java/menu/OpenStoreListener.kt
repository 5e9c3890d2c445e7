/*
 * Menu click handler that opens this app's own store listing, building the link from the running
 * package name.
 */
package menu

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import com.quiz.guessthenbaplayer.view.menu.MenuFragment

class OpenStoreListener(private val fragment: MenuFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        try {
            // The market: scheme needs an installed store app, and starting it throws
            // ActivityNotFoundException when no app can handle it.
            fragment.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(
                        "market://details?id=" + fragment.requireActivity().packageName
                    )
                )
            )
        } catch (e: ActivityNotFoundException) {
            // No store app can handle the market link, so open the store web page instead
            fragment.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(
                        "https://play.google.com/store/apps/details?id="
                                + fragment.requireActivity().packageName
                    )
                )
            )
        }
    }
}
