package com.example.magictranslator.service

import android.accessibilityservice.AccessibilityService
import android.view.KeyEvent
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import app.overlay.AccessibilityEventHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Gives the magic overlay the screen's node tree (rootInfo) and removes the overlay's panels when
 * the system back/home/recents buttons are used.
 */
class MagicAccessibilityService : AccessibilityService() {

    companion object {
        var serviceInstance: MagicAccessibilityService? = null
    }

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /** The root node of the active window, or null when there is none. */
    val rootInfo: AccessibilityNodeInfo?
        get() = rootInActiveWindow

    override fun onCreate() {
        super.onCreate()
        serviceInstance = this
    }

    override fun onAccessibilityEvent(event: AccessibilityEvent?) {
        event ?: return
        scope.launch { AccessibilityEventHandler(event, this@MagicAccessibilityService).handle() }
    }

    override fun onKeyEvent(event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            MagicFeatureService.instance?.onBackKeyEvent()
        }
        return false
    }

    override fun onInterrupt() {}

    override fun onDestroy() {
        scope.cancel()
        serviceInstance = null
        super.onDestroy()
    }
}
