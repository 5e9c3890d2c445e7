package app.hint

import android.app.Dialog
import android.os.Bundle

import com.quiz.guessthenbaplayer.R

import g.h.b.h.g.c
import g.h.b.h.g.d_2

open class BaseBottomSheetFragment : d_2() {

    override fun g(bundle: Bundle?): Dialog {
        return c(requireContext(), R.style.BaseBottomSheetDialog)
    }

    override fun f(): Int {
        return R.style.BaseBottomSheetDialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        releaseState()
    }

    /**
     * Runs from onDestroyView after super; override it to drop state tied to the destroyed view.
     */
    open fun releaseState() {}
}
