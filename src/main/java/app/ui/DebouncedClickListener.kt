/*
 * Click listener base that calls onDebouncedClick only when at least 400 ms have passed since the
 * previous click on the same instance.
 */
package app.ui

import android.view.View

import ads.logMessage

abstract class DebouncedClickListener : View.OnClickListener {
    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        val previousClickTime = lastClickTime
        // The time is stored even for rejected clicks, so taps at 0, 300 and 600 ms leave only the
        // first accepted.
        lastClickTime = System.currentTimeMillis()
        if (lastClickTime - previousClickTime < 400) {
            // debounce click within 400ms
            logMessage("onSingleClick", "OnClick clicked too quickly")
            return
        }
        onDebouncedClick(v)
    }

    abstract fun onDebouncedClick(view: View)

    companion object {
    }

}
