/*
 * Moves the service's overlay search view with the finger and settles it on release. DOWN records
 * the press point and window origin. MOVE offsets the window from them and, at most every 250 ms
 * unless moving fast on both axes, parses the accessibility root node. UP clamps a drag-locked
 * view, then either calls moveToEdge for moved views or animates a dragged one toward x 0. All
 * state sits on MagicFeatureService through apply, so values written on DOWN are read by later
 * events of the same gesture, which must therefore begin with DOWN.
 */
package app.magic.overlay

import android.animation.ValueAnimator
import android.content.res.Resources
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import com.example.magictranslator.service.MagicAccessibilityService
import com.example.magictranslator.service.MagicFeatureService
import kotlin.math.abs
import kotlin.math.ceil
import errors.ExceptionFormatter
import quametor.voice.text.image.translate.R

class DragTouchListener(private val service: MagicFeatureService) : View.OnTouchListener {
    override fun onTouch(w: View?, event: MotionEvent?): Boolean {
        service.apply {
            if (event != null) gestureDetector?.onTouchEvent(event)
            val newX = event?.rawX
            val newY = event?.rawY
            val params = searchBinding!!.root.layoutParams as WindowManager.LayoutParams
            // Adding the sample before the switch lets MOVE compute a velocity that includes the
            // current event.
            velocityTracker?.addMovement(event)
            // Requires a non-null event; a null one throws here despite the null-safe calls above.
            val action = event?.action!!
            when (action) {
                MotionEvent.ACTION_DOWN -> {
                    // Cancels any pending hideRunnable and shrinkRunnable so neither fires
                    // mid-touch; UP and CANCEL repost hideRunnable after 1000 ms.
                    mainHandler.removeCallbacks(hideRunnable)
                    fadeHandler.removeCallbacks(shrinkRunnable)
                    // Anchors for MOVE: the raw touch point and the window origin at press time.
                    // Example: pressed at rawX 300 with params.x 50, a move to rawX 420 gives
                    // params.x 170.
                    touchDownX = newX!!.toInt()
                    touchDownY = newY!!.toInt()
                    screenWidthOffset = params.x
                    windowStartY = params.y
                    searchBinding?.imgSearch?.visibility = View.VISIBLE
                    // 0 means no move yet; any MOVE sets 2, and UP uses a nonzero value to choose
                    // the animated branch.
                    dragMode = 0
                    // Shows the move icon while drag is locked, otherwise the search icon, both at
                    // full opacity.
                    if (isDragLocked) {
                        searchBinding?.imgSearch?.setImageResource(R.drawable.ic_magic_move)
                        searchBinding?.imgSearch?.alpha = 1f
                    } else {
                        searchBinding?.imgSearch?.setImageResource(R.drawable.ic_magic_search)
                        searchBinding?.imgSearch?.alpha = 1f
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    try {
                        // A null tracker throws inside this try, so the move is only logged and
                        // the window stays put.
                        val tracker = velocityTracker!!
                        tracker.computeCurrentVelocity(300) // pixels per 300 ms

                        val xVelocity = tracker.xVelocity
                        val yVelocity = tracker.yVelocity

                        dragMode = 2
                        val isDiff = System.currentTimeMillis() - lastMoveTime > 250

                        if (searchBinding?.root != null) {
                            Log.e("magicTranslation","className : ontouch 2 ")
                            params.x =
                                screenWidthOffset + (event.rawX - touchDownX).toInt()
                            params.y =
                                windowStartY + (event.rawY - touchDownY).toInt()
                            // Re-read the screen at most every 250 ms while moving slowly.
                            if (isDiff) {
                                // Skips parsing only when both axes reach 80 px per 300 ms; for
                                // example, velocities 100 and 20 still parse. lastMoveTime is
                                // reset either way, so a skipped parse still waits another 250 ms.
                                if (!((abs(xVelocity) >= 80  && abs(yVelocity) >= 80 ))) {
                                    val node =
                                        MagicAccessibilityService.serviceInstance?.rootInfo
                                    if (node != null) {
                                        try {
                                            ScreenTextFinder.instance.parseUINodeTree(
                                                service = service,
                                                node = node,
                                                checkVisibility = false,

                                                )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        } finally {
                                            // The node is recycled after parsing even when parsing
                                            // throws.
                                            node.recycle()
                                        }
                                    }
                                }
                                lastMoveTime = System.currentTimeMillis()
                            }
                            // Applies the new params to the window on each MOVE, independent of
                            // the parse branch.
                            MagicFeatureService.windowManager?.updateViewLayout(
                                searchBinding?.root,
                                params
                            )
                        }
                    } catch (e: Exception) {
                        Log.i("TAG", "onTouch: ${ExceptionFormatter.format(e)}")
                    }
                }
                // A cancelled gesture restores the ball icon without any repositioning.
                MotionEvent.ACTION_CANCEL -> {
                    searchBinding?.imgSearch?.setImageResource(R.drawable.ic_magic_ball)
                    mainHandler.postDelayed(hideRunnable, 1000)
                }
                MotionEvent.ACTION_UP -> {
                    // Release handling runs only while the translation view exists; otherwise UP
                    // only invalidates the view below.
                    if (MagicFeatureService.instance?.translationBinding != null) {

                        // A translation deferred during the gesture runs now for lastSearchText,
                        // before any repositioning.
                        if (isPendingShow) {
                            isPendingShow = false
                            translateText(lastSearchText)
                        }

                        if (isDragLocked) {
                            isLandscape = false
                            isDragLocked = false
                            // keep the view vertically inside the screen
                            val overlap =
                                ceil((25 * resources.displayMetrics.density).toDouble()).toInt()
                            // Clamps the final top edge into [0, screenSize.y - height - overlap].
                            // Example: density 2 gives overlap 50; with screen 2000, height 100
                            // and stickyY 1900, the sum 2050 exceeds 2000, so stickyY becomes
                            // 1850.
                            var stickyY = (windowStartY + (event.rawY - touchDownY)).toInt()
                            stickyY = if (stickyY < 0) {
                                0
                            } else if (stickyY + searchBinding!!.root.height + overlap > screenSize.y) {
                                screenSize.y - (searchBinding!!.root.height + overlap)
                            } else {
                                stickyY
                            }
                            params.y = stickyY
                            hasMoved = true // indicates that it has moved.
                            // Setting hasMoved means the branch below also runs for this release,
                            // calling moveToEdge again with savedX.
                            savedX = newX!!.toInt()
                            savedY = stickyY

                            moveToEdge(newX.toInt())
                        }

                        if (hasMoved) {
                            moveToEdge(savedX)
                            searchBinding?.imgSearch?.setImageResource(R.drawable.ic_magic_ball)
                            mainHandler.postDelayed(hideRunnable, 1000)
                        } else if (dragMode != 0) {
                            // Animates x to 0 and y to a fixed height over 200 ms. The portrait
                            // target is heightPixels/2 - heightPixels/3, so 2400 gives 400;
                            // landscape halves the system height and subtracts the status bar and
                            // 48.
                            val animX =
                                ValueAnimator.ofInt(bubbleLayoutParams!!.x, 0)
                            var animY: ValueAnimator? = null
                            if (isLandscape)
                                animY = ValueAnimator.ofInt(
                                    bubbleLayoutParams!!.y,
                                    Resources.getSystem().displayMetrics.heightPixels / 2 - getStatusBarHeight(service) - 48
                                )
                            else
                                animY = ValueAnimator.ofInt(
                                    bubbleLayoutParams!!.y,
                                    resources.displayMetrics.heightPixels / 2 - resources.displayMetrics.heightPixels / 3
                                )

                            // Each frame writes one coordinate into bubbleLayoutParams and relayouts
                            // the search root with them.
                            animY?.addUpdateListener { y ->
                                try {
                                    bubbleLayoutParams?.y = y.animatedValue as Int
                                    MagicFeatureService.windowManager?.updateViewLayout(
                                        searchBinding!!.root,
                                        bubbleLayoutParams
                                    )
                                } catch (e: Exception) {
                                    Log.i("TAG", "onTouch: ${ExceptionFormatter.format(e)}")
                                }
                            }
                            animX.addUpdateListener { x ->
                                Log.e("CHECK_LISTENER", "onTouch: $bubbleLayoutParams")
                                try {
                                    bubbleLayoutParams?.x = x.animatedValue as Int
                                    MagicFeatureService.windowManager?.updateViewLayout(
                                        searchBinding!!.root,
                                        bubbleLayoutParams
                                    )
                                } catch (e: Exception) {
                                    Log.i("TAG", "onTouch: ${ExceptionFormatter.format(e)}")
                                }
                            }
                            try {
                                animX.duration = 200
                                animY?.duration = 200
                                animX.start()
                                animY?.start()
                                // Relayouts once with the starting params right after the
                                // animators start; later frames come from the listeners.
                                MagicFeatureService.windowManager?.updateViewLayout(
                                    searchBinding!!.root,
                                    bubbleLayoutParams
                                )
                                searchBinding?.imgSearch?.setImageResource(R.drawable.ic_magic_ball)
                                mainHandler.postDelayed(hideRunnable, 1000)
                            } catch (e: Exception) {
                                Log.i("TAG", "onTouch: ${ExceptionFormatter.format(e)}")
                            }
                        } else { // NOT DRAGGED
                            // A tap without movement only restores the ball icon and schedules
                            // hideRunnable.
                            searchBinding?.imgSearch?.setImageResource(R.drawable.ic_magic_ball)
                            mainHandler.postDelayed(hideRunnable, 1000)
                        }
                    }
                }
            }
            // Every non-DOWN event redraws the search root so icon and position changes show.
            if (action != MotionEvent.ACTION_DOWN) {
                searchBinding!!.root.invalidate()
            }
        }
        // Returning true consumes DOWN, which keeps the MOVE and UP events of the same gesture
        // coming to this listener.
        return true
    }

}
