/*
 * Switches the floating search icon to its shrunk look for whichever screen edge it is on. On the
 * left side it only swaps the drawable, alignment and opacity. On the right side it removes the
 * view, sets its x to the full display width and its y to the service's saved y, then adds it
 * again with those parameters. Exceptions are only printed.
 */
package app.magic.overlay

import android.content.Context
import android.graphics.Point
import android.util.Log
import android.view.WindowManager
import android.widget.ImageView
import com.example.magictranslator.service.MagicFeatureService
import quametor.voice.text.image.translate.R

class SearchViewVisibilityRunnable(val service: MagicFeatureService) : Runnable {

     override fun run() {
        try {
            Log.e("VisibleRunnable", "running")
            if (service.isLeftSide) {
                service.searchBinding?.imgSearch?.setImageResource(R.drawable.ic_magic_shrink_left)
                service.searchBinding?.imgSearch?.scaleType = ImageView.ScaleType.FIT_START
                service.searchBinding?.imgSearch?.alpha = 1f
            } else {
                // If this removal throws, the catch below skips the re-add, and the view keeps its
                // old position and icon.
                service.searchBinding?.let { MagicFeatureService.windowManager?.removeView(it.root) }
                service.searchBinding?.imgSearch?.setImageResource(R.drawable.ic_magic_shrink_right)
                service.searchBinding?.imgSearch?.scaleType = ImageView.ScaleType.FIT_END
                service.searchBinding?.root?.let { rootView ->
                    val lp = rootView.layoutParams as WindowManager.LayoutParams
                    val wm = service.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                    val size = Point()
                    val display = wm.defaultDisplay
                    display.getSize(size)
                    // Setting x to the full display width places the view against the right edge,
                    // so the image is aligned to the end.
                    lp.x = size.x
                    lp.y = service.savedY
                    service.searchBinding?.imgSearch?.alpha = 1f
                    if (MagicFeatureService.windowManager != null) {
                        MagicFeatureService.windowManager?.addView(
                            service.searchBinding?.root, lp
                        )
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
