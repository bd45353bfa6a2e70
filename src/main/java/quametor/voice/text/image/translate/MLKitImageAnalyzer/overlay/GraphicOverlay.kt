/*
 * A view that computes a 4:1 scan rectangle from its current size and orientation. In onDraw it
 * walks a list of graphics while holding a lock.
 */
package quametor.voice.text.image.translate.MLKitImageAnalyzer.overlay

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Size
import android.view.View

import screen.isPortrait
import kotlin.math.min

public class GraphicOverlay(context: Context, attrs: AttributeSet) : View(context, attrs) {

    /**
     * onDraw reads graphics while holding this lock, so any code that changes the list must hold
     * the same lock.
     */
    private val lock: Any = Any()
    private val graphics: ArrayList<Any> = ArrayList()

    val iBANOverlayHeightFactor = 4
    val size: Size get() = Size(width, height)
    /**
     * Recomputed on each access from width and height, so it is empty before layout; its height is
     * always a quarter of maxWidth. Portrait 1080x1920 gives a centred rectangle with left 54, top
     * 384, right 1026, bottom 627. Landscape 1920x1080 gives left 96, top 162, right 1248, bottom
     * 450, aligned left rather than centred.
     */
    val scanRect: RectF
        get() {
            return if (isPortrait(context)) {
                val maxWidth = min(width * 0.9f, 1200f)
                val horizontalPadding = (width - maxWidth) / 2
                val top = 0.2f * height
                val right = width - horizontalPadding
                val bottom = top + (maxWidth / iBANOverlayHeightFactor)
                RectF(horizontalPadding, top, right, bottom)
            } else {
                val maxWidth = min(width * 0.6f, 1600f)
                val top = 0.15f * height
                val horizontalPadding = 0.05f * width
                val right = horizontalPadding + maxWidth
                val bottom = top + (maxWidth / iBANOverlayHeightFactor)
                RectF(horizontalPadding, top, right, bottom)
            }
        }

    init {
        // Makes sure onDraw is called for this view, and draws through a hardware layer.
        setWillNotDraw(false)
        setLayerType(LAYER_TYPE_HARDWARE, null)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        synchronized(lock) {
            // No drawable graphic type exists; any queued graphic fails here
            for (graphic in graphics) {
                graphic.run { null!! }
            }

        }
    }

}
