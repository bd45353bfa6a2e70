/*
 * Turns gestures on the floating search icon into overlay actions through the service's shared
 * state. A long press sets the service's drag lock and switches to the move icon. A single tap
 * cancels the pending shrink and hide callbacks and, if the menu is not attached, hides the icon,
 * clears the lock and adds the menu window next to the icon's vertical position. The remaining
 * overrides return true or defer to the base class.
 */
package app.magic.overlay

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.util.TypedValue
import com.example.magictranslator.service.MagicFeatureService
import quametor.voice.text.image.translate.R

class SearchViewGestureListener(val service: MagicFeatureService) : GestureDetector.SimpleOnGestureListener() {

    /**
     * GestureDetector only keeps reporting a gesture if onDown returns true, so taps and long
     * presses depend on this.
     */
    override fun onDown(motionEvent: MotionEvent): Boolean {
        return true
    }

    override fun onDoubleTap(motionEvent: MotionEvent): Boolean {
        val x = motionEvent.getX()
        val y = motionEvent.getY()

        return true
    }


    override fun onLongPress(motionEvent: MotionEvent) {
        super.onLongPress(motionEvent)
        service.isDragLocked = true
        service.searchBinding?.imgSearch?.setImageResource(R.drawable.ic_magic_move)
    }


    override fun onScroll(e1: MotionEvent?, motionEvent2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        return super.onScroll(e1, motionEvent2, distanceX, distanceY)
    }


    override fun onSingleTapConfirmed(motionEvent: MotionEvent): Boolean {
        return super.onSingleTapConfirmed(motionEvent)
    }


    override fun onSingleTapUp(motionEvent: MotionEvent): Boolean {
        if (service.isDragLocked) {
        }
        // Cancelling these first stops a queued shrink or hide from acting on the icon while the
        // menu opens.
        service.fadeHandler.removeCallbacks(service.shrinkRunnable)
        service.mainHandler.removeCallbacks(service.hideRunnable)
        // A null token means the menu is not in a window yet, which avoids adding the same view
        // twice.
        if (service?.menuBinding?.root?.windowToken == null)
        {
            service.searchBinding?.imgSearch?.setVisibility(View.GONE)
            service.isDragLocked = false
            try
            {
                val location = IntArray(2)
                service.searchBinding?.imgSearch?.getLocationOnScreen(location)
                // The x offset is half the display width minus the _150dp size, negated on the
                // left side. Example: width 1080 and a 300 px dimension give 240, or -240 on the
                // left.
                service.menuLayoutParams?.x = if (service.isLeftSide) {
                    -((MagicFeatureService.windowManager?.defaultDisplay?.width ?: 0) / 2 -
                            service.resources.getDimensionPixelSize(R.dimen._150dp))
                } else {
                    (MagicFeatureService.windowManager?.defaultDisplay?.width ?: 0) / 2 -
                            service.resources.getDimensionPixelSize(R.dimen._150dp)
                }
                // Subtracting half the display height moves the icon's screen top into
                // centre-relative terms. Example: height 2000, icon top 800 and a 40 px dimension
                // give -1000 + 800 - 40 = -240.
                service.menuLayoutParams?.y =
                    -((MagicFeatureService.windowManager?.defaultDisplay?.height ?: 0) / 2) +
                            location[1] -
                            service.resources.getDimensionPixelSize(R.dimen._15dp)
                service.menuLayoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
                // 60 dp is converted to pixels, so at density 2.0 the menu is 120 px tall.
                service.menuLayoutParams?.height = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 60f,
                    service.resources.displayMetrics).toInt()
                MagicFeatureService.windowManager?.addView(service.menuBinding?.root,
                    service.menuLayoutParams)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return super.onSingleTapUp(motionEvent)
    }
}
