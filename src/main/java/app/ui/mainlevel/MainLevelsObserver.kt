/*
 * Reacts to each new list of main levels. It totals completed and available levels, and unblocks
 * each blocked main level whose threshold the completed total has reached, through the fragment's
 * levelViewModelMinor. Each unblock plays a sound and shows a snackbar at the top. It then pushes
 * the totals and the list into the subtitle, the adapter and updatePercentages.
 */
package app.ui.mainlevel

import android.media.MediaPlayer
import android.view.View
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.facebook.ads.internal.settings.AdSharedPreferences
import com.google.android.material.snackbar.Snackbar
import com.quiz.guessthenbaplayer.R
import com.quiz.guessthenbaplayer.view.mainlevel.MainLevelFragment

import androidx.core.content.res.ResourcesCompat

import app.data.model.MainLevel
import app.common.tools.outline.OutlineHelpers

class MainLevelsObserver(private val fragment: MainLevelFragment) : Function1<List<MainLevel>?, Unit> {
    override fun invoke(list: List<MainLevel>?) {
        // A null list changes nothing on screen.
        if (list != null) {
            // Sums completed across all main levels, so thresholds compare against overall
            // progress; for example, completed counts of 3 and 5 give 8.
            val unlockedLevels = list.sumBy { it.completed }
            val sumBy = list.sumBy { it.levels }
            var blocked: Boolean
            var levelsToUnblock: Int
            for (mainLevel in list) {
                blocked = mainLevel.blocked != 0
                if (blocked) {
                    levelsToUnblock = mainLevel.levelsToUnblock
                    // With 8 completed, a blocked level needing 8 unblocks because the test is >=,
                    // while one needing 9 stays blocked.
                    if (unlockedLevels >= levelsToUnblock) {
                        val levelViewModel = fragment.levelViewModelMinor
                        // The list in hand is not changed here, so this pass still hands the level
                        // to the adapter as it arrived.
                        levelViewModel.unblockMainLevel(mainLevel.id.toInt())
                        val context = fragment.requireContext()
                        if (AdSharedPreferences.getSharedPreferences(context).getBoolean("sound_enabled", true)) {
                            MediaPlayer.create(context, R.raw.success).apply {
                                OutlineHelpers.startPlayer(this, this)
                            }
                        }
                        val constrainLayout = fragment.requireView().findViewById<View>(R.id.mainContainer) as ConstraintLayout
                        val name: String = mainLevel.name
                        val string = "$name Unblocked!"
                        // long snackbar shown at the top with the app's font
                        val snackbar = Snackbar.make(constrainLayout, string, 0)
                        val snackView = snackbar.view
                        snackView.setBackgroundColor(ContextCompat.getColor(constrainLayout.context, R.color.yellow))
                        val params = snackView.layoutParams as FrameLayout.LayoutParams
                        val snackText = snackbar.view.findViewById<TextView>(R.id.snackbar_text)
                        snackText.typeface = ResourcesCompat.getFont(snackText.context, R.font.cairo_bold)
                        // The float overload of setTextSize takes scaled pixels (sp).
                        snackText.textSize = 20.0f
                        snackText.setForegroundGravity(Gravity.CENTER_HORIZONTAL)
                        snackText.setPadding(10, 10, 10, 10)
                        // Top gravity moves the snackbar from its default bottom position.
                        params.gravity = Gravity.TOP
                        snackView.layoutParams = params
                        snackbar.show()
                    }
                }
            }
            val textView = fragment.binding.subtitleText
            // Shown as completed over total, for example "8 /20".
            val s1 = "$unlockedLevels /$sumBy"
            textView.setText(s1)
            val mainLevelAdapter = fragment.mainLevelAdapter
            // The adapter gets the completed total along with the list before notifyDataSetChanged
            // redraws every row.
            mainLevelAdapter.unlockedLevels = unlockedLevels
            mainLevelAdapter.levels = ArrayList<MainLevel>()
            mainLevelAdapter.levels = list
            val levelViewModel = fragment.levelViewModelMinor
            levelViewModel.updatePercentages.value = unlockedLevels
            mainLevelAdapter.notifyDataSetChanged()
        }


    }
}
