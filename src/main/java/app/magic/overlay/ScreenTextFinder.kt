package app.magic.overlay

import android.graphics.Rect
import android.view.WindowManager
import android.view.accessibility.AccessibilityNodeInfo
import com.example.magictranslator.service.MagicFeatureService

/**
 * Reads the screen's accessibility node tree for the text under the magic bubble: the deepest
 * node whose screen bounds hold the bubble's centre and that has text (or, failing that, a
 * content description). Web views are looked into but never read as a whole.
 */
class ScreenTextFinder private constructor() {

    companion object {
        val instance: ScreenTextFinder by lazy { ScreenTextFinder() }
    }

    /** Marks new text under the bubble as pending; the bubble translates it when the finger lifts. */
    fun parseUINodeTree(service: MagicFeatureService, node: AccessibilityNodeInfo, checkVisibility: Boolean) {
        val bubble = service.searchBinding?.root ?: return
        val params = bubble.layoutParams as? WindowManager.LayoutParams ?: return
        val text = findText(node, params.x + bubble.width / 2, params.y + bubble.height / 2, checkVisibility) ?: return
        if (text != MagicFeatureService.lastText) {
            service.lastSearchText = text
            service.isPendingShow = true
        }
    }

    private fun findText(node: AccessibilityNodeInfo, x: Int, y: Int, checkVisibility: Boolean): String? {
        val bounds = Rect()
        node.getBoundsInScreen(bounds)
        if (!bounds.contains(x, y) || (checkVisibility && !node.isVisibleToUser)) return null
        for (i in 0 until node.childCount) {
            val child = node.getChild(i) ?: continue
            findText(child, x, y, checkVisibility)?.let { return it }
        }
        if (node.className == "android.webkit.WebView") return null
        val text = node.text?.toString().takeUnless { it.isNullOrBlank() } ?: node.contentDescription?.toString()
        return text?.trim()?.takeIf { it.isNotEmpty() }
    }
}
