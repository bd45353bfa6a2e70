/*
 * Wraps a ValueAnimator that runs integers from 0 up to duration over duration milliseconds,
 * passing each value to onUpdate and calling onEnd when it finishes. Both callbacks are read at
 * each event, so they can be reassigned after construction, but changing duration later leaves the
 * animator unchanged.
 */
package app.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator

class IntAnimator (
    var duration: Long,
    var onUpdate: ((Int) -> Unit)? = null,
    var onEnd: (() -> Unit)? = null,
) {
    private var animator: ValueAnimator?

    init {
        // For example, duration 300 animates values 0 through 300 over 300 ms.
        val animator = ValueAnimator.ofInt(0, duration.toInt())
        animator.duration = duration
        animator.addUpdateListener {
            onUpdate?.invoke(it.animatedValue as Int)
        }
        animator.addListener(object: AnimatorListenerAdapter(){
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                onEnd?.invoke()
            }
        })
        this.animator = animator
    }
    fun clearUpdateListeners() = animator?.removeAllUpdateListeners()

    fun pause() = animator?.pause()
    fun resume() = animator?.resume()
    fun start() = animator?.start()

}
