package app.ui.game.decoration

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The decoration used to add gaps into the dynamic grid layout.
 */
class SpanGapDecoration(
    private val spanCount: Int,
    spacing: Int,
    customSpace: Int
) : RecyclerView.ItemDecoration() {
    private var measured = false
    private val headerPositions: MutableList<Int> = ArrayList()

    /**
     * Header positions (view type 0) are scanned once, on the first call; later adapter changes
     * are not rescanned.
     */
    override fun getItemOffsets(rect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (!measured) {
            measured = true
            for (i in 0 until parent.adapter!!.itemCount) {
                if (parent.adapter!!.getItemViewType(i) == 0) {
                    headerPositions.add(i)
                }
            }
        }
        val childAdapterPosition = parent.getChildAdapterPosition(view)
        val viewType = parent.adapter!!.getItemViewType(childAdapterPosition)
        var index = 0
        // For a header, index becomes the position of the next later header, or
        // stays -1 if none follows.
        if (viewType == 0) {
            index = -1
            for (j in headerPositions.indices) {
                if (headerPositions[j] > childAdapterPosition) {
                    index = headerPositions[j]
                    break
                }
            }
        }
        // A header with no later header ends its word at the item count
        if (index == -1) {
            index = parent.adapter!!.itemCount
        }

        if (viewType == 0 && parent.adapter!!.itemCount > spanCount - childAdapterPosition + 1) {
            // With spanCount 3, a header at 0 and the next one at 5, the word after it takes 4 slots
            // and 4 > 2 holds, so the header ends the row and the word starts the next one.
            if (index - (childAdapterPosition + 1) > spanCount - (childAdapterPosition + 1)) {
                rect.right = 10000;
            }
        }
    }


    /**
     * Draws nothing; all spacing comes from the item offsets.
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
    }
}
