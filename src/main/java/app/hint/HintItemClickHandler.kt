/*
 * Routes a tapped hint to its action by id: view-model hints, opening the store to rate, or
 * showing the rewarded ad; ids outside these cases do nothing.
 */
package app.hint

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.data.model.HintMessage
import kotlinx.coroutines.launch

class HintItemClickHandler(
    private val fragment: HintFragment
) : Function1<HintMessage, Unit> {

    override fun invoke(item: HintMessage) {
        when (item.id) {
            // Hints that are resolved by the view model
            0, 1, 2, 3, 4 -> {
                // Launched in viewModelScope, so the request continues even if the sheet is
                // dismissed.
                fragment.gameViewModel.viewModelScope.launch {
                    fragment.gameViewModel.getHint(item.id)
                }
            }

            5 -> {
                try {
                    val uri = Uri.parse("market://details?id=" + "com.quiz.guessthenbaplayer")
                    val intent = Intent(Intent.ACTION_VIEW).apply { data = uri }
                    // startActivity throws ActivityNotFoundException when no store app handles the
                    // URI, skipping the lines below, so the rating call and flag only follow a
                    // successful launch.
                    fragment.startActivity(intent)
                    // Runs in the fragment's lifecycleScope and is cancelled if the fragment is
                    // destroyed first.
                    fragment.lifecycleScope.launch {
                        fragment.gameViewModel.rateApp()
                    }
                    val editor = fragment.sharedPref.edit()
                    // Makes the next list rebuild in HintFragment leave out the rate entry.
                    editor.putBoolean("rate_app", true)
                    editor.apply()

                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(
                        fragment.context, "Impossible to find an application for the market",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

            6 -> {
                // If the ad has not finished loading, the tap is only logged.
                if (fragment.rewardedAd.isLoaded) {
                    val adCallback = RewardCallback(fragment)
                    val activityContext = fragment.context as Activity?
                    fragment.rewardedAd.show(activityContext, adCallback)
                } else {
                    Log.d("TAG", "The rewarded ad wasn't loaded yet.")
                }
            }
        }
    }
}
