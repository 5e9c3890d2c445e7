package app.ui

import android.content.Context
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.WindowManager

/** Screen and text sizes in dp. */
object DisplayUtils {

fun toDp(value: Float, context: Context): Float {
    val metrics = context.resources.displayMetrics
    // 160 dpi is the baseline. At 480 dpi, 300 px becomes 100 dp.
    return value / (metrics.densityDpi / 160f)
}

// 20sp expressed in dp
fun getTextSizeDp(context: Context): Int {
    // sp follows the user's font scale, so at font scale 1.3 this yields 26.
    val textSizePx = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP, 20f, context.resources.displayMetrics
    )
    return toDp(textSizePx, context).toInt()
}

fun getScreenWidthDp(context: Context): Int {
    val displayMetrics = DisplayMetrics()
    // Real metrics include the system bar areas, of the display the window manager shows on.
    context.getSystemService(WindowManager::class.java).defaultDisplay.getRealMetrics(displayMetrics)
    return toDp(displayMetrics.widthPixels.toFloat(), context).toInt()
}
}
