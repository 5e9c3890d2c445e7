/*
 * Click listener that hands its fixed hint to the given callback on each tap.
 */
package app.ui.hint.holder

import android.view.View

import app.data.model.HintMessage

class HintClickListener(val listener: (HintMessage) -> Unit, val hint: HintMessage) : View.OnClickListener {
    override fun onClick(v: View) {
        listener.invoke(hint)
    }
}
