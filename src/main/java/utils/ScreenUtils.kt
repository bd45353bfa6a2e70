package utils

import android.content.Context
import android.util.TypedValue

object ScreenUtils {

    /** Density-independent pixels to pixels on this screen. */
    fun dpToPx(context: Context, dp: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt()
}
