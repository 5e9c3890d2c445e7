/*
 * Glide target that receives a team's badge bitmap and writes it as team_<teamId>.png unless that
 * file already exists.
 */
package app.game.adapters

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import android.view.View
import app.data.model.Team
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File

// Saves a downloaded team badge into the app's files directory.
class TeamImageTarget(
    private val adapter: TeamAdapter,
    private val team: Team,
    private val itemView: View
) : SimpleTarget<Bitmap>() {
    /**
     * openFileOutput writes into filesDir, the same directory the existence check reads, so a
     * saved badge is not written again; any write error is logged and swallowed.
     */
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val image = resource as Bitmap
        val fileName = "team_${team.teamId}.png"

        when(File(itemView.context?.filesDir, fileName).exists()) {
            true -> Log.e("robin", "exists")
            else ->
                try {
                    val file = File(fileName)
                    val stream = itemView.context.openFileOutput(file.name, Context.MODE_APPEND)
                    image.compress(Bitmap.CompressFormat.PNG, 100, stream)
                    stream.close()
                    Log.e("robin", file.path)
                } catch (e: Exception) {
                    Log.e("robin", "error ${e.message}")
                    e.printStackTrace()
                }
        }
    }
}
