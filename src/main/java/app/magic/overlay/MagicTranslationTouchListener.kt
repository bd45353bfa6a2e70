/*
 * Closes the floating translation overlay when a touch lands outside the translation box. The
 * touch listener reads the shared bindings from the static service instance, works out the box's
 * on-screen bounds and, if the box is attached to a window, removes both the translation and
 * detail views and clears the cached last text. Every touch is consumed, and any exception is only
 * logged.
 */
package app.magic.overlay

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MotionEvent
import android.view.View
import com.example.magictranslator.databinding.MagicDetailLayoutBinding
import com.example.magictranslator.databinding.MagicTranslationLayoutBinding
import com.example.magictranslator.service.MagicFeatureService
import errors.ExceptionFormatter
import java.util.Objects

class MagicTranslationTouchListener(val service: MagicFeatureService): View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        try {
            Log.e("eventWizardry", "MagicTranslationTouchListener")

            val instance = MagicFeatureService.instance
            val t: MagicTranslationLayoutBinding? = instance?.translationBinding
            val df: MagicDetailLayoutBinding? = instance?.detailBinding
            t?.root?.setOnClickListener(null)
            val location = IntArray(2)
            service.searchBinding?.root?.getLocationOnScreen(location)
            // This overwrites the coordinates just read from the search view whenever the
            // translation root exists, so the bounds test uses the translation box's top-left
            // corner. Example: corner (100, 200) with width 300 and height 400 makes a touch at
            // rawX 450 count as outside.
            t?.root?.getLocationOnScreen(location)
            // Touch outside the translation box closes it
            if (event!!.rawX < location[0]
                || event.rawY < location[1] || event.rawX > location[0] + t?.root?.layoutParams?.width!! ||
                event.rawY > location[1] + t?.root?.layoutParams?.height!!) {
                // A null window token means the box is not attached, so there is nothing to
                // remove.
                if (t?.root?.windowToken != null) {
                    MagicFeatureService.lastText = ""
                    MagicFeatureService.windowManager?.removeView(t?.root)
                    MagicFeatureService.windowManager?.removeView(df?.root)

                }
            }
            Handler(Looper.myLooper()!!).postDelayed(
                {
                    Objects.requireNonNull(this)
                }, 100
            )


        } catch (e: Exception) {
            Log.i("TAG", "onTouch: ${ExceptionFormatter.format(e)}")
        }
        // Returning true consumes the touch, even after an exception has been caught.
        return true
    }
}
