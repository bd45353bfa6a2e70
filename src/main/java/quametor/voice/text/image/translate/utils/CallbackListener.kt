/*
 * Adapts Animation.AnimationListener to AnimHelper.AnimationCallback: end events always pass
 * through, start events only when callOnStart is true.
 */
package quametor.voice.text.image.translate.utils

import android.view.animation.Animation

class CallbackListener(
    private val callOnStart: Boolean,
    private val callback: AnimHelper.AnimationCallback?
) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {
        // The start callback is only forwarded when requested
        if (callOnStart) callback?.onStart()
    }

    override fun onAnimationEnd(animation: Animation) {
        callback?.onEnd()
    }

    /**
     * Repeats are dropped because AnimationCallback has no repeat hook.
     */
    override fun onAnimationRepeat(animation: Animation) {}
}
