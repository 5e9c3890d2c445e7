/*
 * Click handler for a level row that passes its bound level to the adapter's callback.
 */
package mainlevel.adapter.holder

import android.view.View
import app.data.model.MainLevel

class LevelClickListener(holder: LevelViewHolder, val level: MainLevel, levels: Int, val listener: (MainLevel) -> Unit) : View.OnClickListener {

    override fun onClick(v: View?) {
        listener.invoke(level)
    }

}
