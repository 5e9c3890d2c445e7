/*
 * Bottom sheet base class that builds its dialog with the BaseBottomSheetDialog style and returns
 * that same style as its theme.
 */
package app.hint

import android.app.Dialog
import android.os.Bundle

import com.quiz.guessthenbaplayer.R

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class BaseBottomSheetFragment : BottomSheetDialogFragment() {

    override fun onCreateDialog(bundle: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.BaseBottomSheetDialog)
    }

    override fun getTheme(): Int {
        return R.style.BaseBottomSheetDialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super.onDestroyView, so subclasses can drop their view-bound state once the
        // view is gone.
        releaseState()
    }

    open fun releaseState() {}
}
