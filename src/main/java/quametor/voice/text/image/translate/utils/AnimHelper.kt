/*
 * Loads an animation resource and plays it on a view, passing start and end events to an optional
 * callback through CallbackListener. A null context or view skips the call silently. Load or start
 * failures are logged, not thrown. Zoom-in forwards the start event, but half-rotation does not.
 */
package quametor.voice.text.image.translate.utils

import android.content.Context
import android.view.View
import android.view.animation.AnimationUtils
import app.ads.logError
import quametor.voice.text.image.translate.R
import errors.ExceptionFormatter

object AnimHelper {

    /**
     * Both hooks have empty default bodies, so implementers override only the events they need.
     */
    interface AnimationCallback {
        fun onStart() {}
        fun onEnd() {}
    }

    fun startAnimation(
        context: Context?,
        view: View?,
        animRes: Int,
        callback: AnimationCallback?,
        callOnStart: Boolean
    ) {
        if (context == null || view == null) return
        // loadAnimation throws if the resource id is missing or invalid.
        try {
            val anim = AnimationUtils.loadAnimation(context, animRes)
            anim.setAnimationListener(CallbackListener(callOnStart, callback))
            view.startAnimation(anim)
        } catch (e: Exception) {
            ExceptionFormatter.format(e).logError("AnimHelper")
        }
    }

    fun playZoomIn(context: Context?, view: View?, callback: AnimationCallback?) {
        startAnimation(context, view, R.anim.zoomin, callback, true)
    }

    fun playHalfRotation(context: Context?, view: View?, callback: AnimationCallback?) {
        startAnimation(context, view, R.anim.half_rotation_anim, callback, false)
    }
}
