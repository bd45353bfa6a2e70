/*
 * A RecyclerView that acts as a nested-scrolling parent for vertical scrolls and remembers the
 * child view that started one. While that child is active, dispatchTouchEvent raises a flag so
 * onInterceptTouchEvent declines to intercept, letting the child scroll first. onNestedScroll
 * records whether the child consumed vertical distance or reported leftover distance at its edge.
 * If the child ignored the event or hit its edge, the event is dispatched again with interception
 * allowed. onNestedScrollAccepted resets this state and onStopNestedScroll clears it, so it lasts
 * only one nested gesture.
 */
package quametor.voice.text.image.translate.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.core.view.NestedScrollingParent

class NestedRecyclerView : RecyclerView,  NestedScrollingParent {
    /**
     * Non-null only between an accepted vertical nested scroll and its stop.
     */
    private var nestedScrollTarget : View? = null
    /**
     * Once true, onNestedScroll leaves the state unchanged for the rest of the gesture.
     */
    private var scrolledInTarget = false
    private var atEdgeScroll = false
    /**
     * True only during the first super dispatch.
     */
    private var dispatchingTouch = false

    constructor( context: Context):super(context){
    }
    constructor(  context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    ) {
    }
    constructor(  context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
    }
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val nestedDispatch = (nestedScrollTarget != null)
        if(nestedDispatch) {
            dispatchingTouch = true
        }
        var handled = super.dispatchTouchEvent(ev)
        if(nestedDispatch) {
            dispatchingTouch = false
            // Let this list handle the event itself when the nested child did not, or hit its scroll edge
            if(!handled || atEdgeScroll) {
                handled = super.dispatchTouchEvent(ev)
            }
        }
        return handled
    }


    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        return if(dispatchingTouch) false else super.onInterceptTouchEvent(e)
    }

    override fun onStartNestedScroll(child: View, target: View, axes: Int): Boolean {
        // Horizontal-only nested scrolls are refused.
        return (axes and View.SCROLL_AXIS_VERTICAL)!=0
    }

    override fun onNestedScrollAccepted(child: View, target: View, axes: Int) {

        if ((axes and View.SCROLL_AXIS_VERTICAL)!=0) {
            nestedScrollTarget = target
            scrolledInTarget = false
            atEdgeScroll = false
        }
        super.onNestedScrollAccepted(child, target, axes)
    }

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int
    ) {
        if(target == nestedScrollTarget && !scrolledInTarget) {
            if(dyConsumed != 0) {
                scrolledInTarget = true
                atEdgeScroll = false
            } else if(dyConsumed == 0 && dyUnconsumed != 0) {
                atEdgeScroll = true
                val parent = target.parent
                // Lets the child's parent intercept touches again.
                parent?.requestDisallowInterceptTouchEvent(false)
            }
        }
    }

    override fun onStopNestedScroll(child: View) {

        nestedScrollTarget = null
        scrolledInTarget = false
        atEdgeScroll  = false
        
    }


}
