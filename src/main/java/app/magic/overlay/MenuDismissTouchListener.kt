package app.magic.overlay

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MotionEvent
import android.view.View
import com.example.magictranslator.service.MagicFeatureService
import quametor.voice.text.image.translate.R

class MenuDismissTouchListener(private val service: MagicFeatureService) : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        service.apply {
            searchBinding?.root?.setOnClickListener(null)
            searchBinding?.imgSearch?.setImageResource(R.drawable.ic_magic_ball)
            isDragLocked = false
            val outLocation = IntArray(2)
            searchBinding?.root?.getLocationOnScreen(outLocation)
            // This call overwrites the search view's position, so the bounds test below uses the
            // menu bar's screen origin. The bar is the strip's visible part; the strip spans the screen.
            menuBinding?.parentLayout?.getLocationOnScreen(outLocation)
            // A touch outside the menu bar's bounds closes the menu.
            if (event?.rawX!! < outLocation[0] || event.rawY < outLocation[1] || event.rawX > outLocation[0] + menuBinding?.parentLayout?.width!! || event.rawY > outLocation[1] + menuBinding?.parentLayout?.height!!) {
                // A null window token means the menu is not attached, and removing an unattached
                // view throws.
                if (menuBinding?.root?.windowToken != null) {
                    Log.e("eventWizardry","MagicMenuTouchListener")
                    MagicFeatureService.windowManager?.removeView(menuBinding?.root)
                    searchBinding?.imgSearch?.visibility = View.VISIBLE
                }
            }

            Handler(Looper.myLooper()!!).postDelayed({
            }, 100)
        }
        // Always consumes the touch.
        return true
    }

}
