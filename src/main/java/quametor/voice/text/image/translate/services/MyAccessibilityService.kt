/*
 * Keeps the active window's root node in a companion field, updated from accessibility events
 * whose source has children and skipped for system UI events. getRootNode hands that cached node
 * to callers without querying the window again. Configuration changes are debounced on a
 * main-looper handler, so one DelayedMagicViewTask runs after a burst of changes settles.
 */
package quametor.voice.text.image.translate.services

import android.accessibilityservice.AccessibilityService
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import quametor.voice.text.image.translate.util.DelayedMagicViewTask

class MyAccessibilityService : AccessibilityService(){

    val pointXKey = "point_x"
    val pointYKey = "point_y"
    /**
     * Shared by every configuration change, so earlier posts can be removed before a new one is
     * queued.
     */
    private val configHandler = Handler(Looper.getMainLooper())

    override fun onAccessibilityEvent(event: AccessibilityEvent?) {
        try {
            val eventNode = event?.source
            eventNode?.refresh()
            val packageName = event?.packageName
            // Events from the system UI never replace the cached root node
            if(packageName == "com.android.systemui") {
                return
            }
            if(eventNode!=null) {
                // A source with no children leaves the cache alone, so events from leaf views keep
                // the previous root.
                if(eventNode.childCount >=1 && lastRootNode != rootInActiveWindow) {
                    lastRootNode = rootInActiveWindow
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Tasks posted for earlier changes are dropped first.
        configHandler.removeCallbacksAndMessages(null)
        val handler = configHandler
        handler.removeMessages(0)
        // The task runs one second after the last of a burst of configuration changes.
        handler.postDelayed(
            DelayedMagicViewTask(MagicViewService()),
            1000L
        )
    }

    companion object{
        /**
         * Stays null until the first qualifying event arrives.
         */
        var lastRootNode: AccessibilityNodeInfo? = null
        val screenBounds = Rect()

        fun getRootNode(): AccessibilityNodeInfo? {
            return lastRootNode
        }
    }

    override fun onInterrupt() {
        Log.d("TAG", "onInterrupt:")
    }



}
