/*
 * Adds helpers for views, contexts and fragments: visibility toggles, messages, status bar color,
 * HTML links routed to a callback, rounded clipping, click filtering and coroutine launching. It
 * also keeps module-level state: one click timestamp shared by every throttled listener, and two
 * flags read and written through their get and set functions.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.graphics.Outline
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewOutlineProvider
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import errors.ExceptionFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.ads.logError

fun Context.showToast(msg: String, duration: Int = Toast.LENGTH_SHORT) {
    // Uses the application context, so the toast keeps no reference to an activity.
    Toast.makeText(this.applicationContext, msg, duration).show()
}

fun View?.show() {
    this?.visibility = View.VISIBLE
}

fun View?.hide() {
    this?.visibility = View.GONE
}

fun View?.makeInvisible() {
    this?.visibility = View.INVISIBLE
}
fun Activity.setStatusBarColor(@ColorRes colorResId: Int) {
    val color = ContextCompat.getColor(this, colorResId)

    window.apply {
        // Required before calling setStatusBarColor()
        clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        statusBarColor = color
    }
}

fun View?.hideGone() {
    this?.visibility = View.GONE
}

/**
 * With a view, the block runs in the view's lifecycle scope and is cancelled when that view is
 * destroyed. If the fragment is attached but has no view, the fragment's own scope is used.
 * Otherwise the block never runs and only a log line is written.
 */
fun Fragment.launchWhenReady(block: suspend CoroutineScope.() -> Unit) {
    // Try viewLifecycleOwner first, fallback to fragment lifecycle
    if (view != null && isAdded) {
        viewLifecycleOwner.lifecycleScope.launch {
            block()
        }
    } else if (isAdded) {
        lifecycleScope.launch {
            // Fragment is attached, use fragment's lifecycle scope
            block()
        }
    } else {
        "Fragment not ready for operation".logError()
    }
}


// Shared by all views, so only one throttled click is accepted per interval
private var lastClickTime = 0L
fun View.setOnThrottledClickListener(
    throttleTime: Long = 1000L,
    action: (View) -> Unit
) {
    setOnClickListener { view ->
        val currentTime = System.currentTimeMillis()
        // The comparison is strictly greater, so with the default 1000 ms a click at 5000 is
        // accepted, one at 5800 is ignored, one at 6000 is ignored, and one at 6001 is accepted.
        if (currentTime - lastClickTime > throttleTime) {
            lastClickTime = currentTime
            action(view)
        }
        // Silently ignore clicks that are too frequent
    }
}


/**
 * Helper function to replace the URLSpan with a ClickableSpan.
 *
 * @param spannableString the SpannableStringBuilder containing the URLSpan to be replaced
 * @param span the URLSpan to be replaced
 */
private fun replaceUrlSpan(spannableString: SpannableStringBuilder, span: URLSpan, onUrlClick: (String) -> Unit) {
    // Start, end and flags are read before removal, so the new span covers the same text with the
    // same behaviour.
    val start = spannableString.getSpanStart(span)
    val end = spannableString.getSpanEnd(span)
    val flags = spannableString.getSpanFlags(span)

    val clickableSpan: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            // Exceptions from the callback are printed and not rethrown out of the click.
            try {
                onUrlClick(span.url)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // The new span is added before the URLSpan is removed, using positions already captured.
    spannableString.setSpan(clickableSpan, start, end, flags)
    // Remove the original URLSpan
    spannableString.removeSpan(span)
}

fun TextView.setHtmlText(html: String, onClick: (String) -> Unit){
    // Anchor tags in the HTML become URLSpans in the result.
    val text = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)


    val spannableString = SpannableStringBuilder(text)
        // getSpans returns an array, so replacing spans inside the loop does not disturb the
        // iteration.
        for (span in spannableString.getSpans(0, text.length, URLSpan::class.java)) {
            replaceUrlSpan(spannableString, span, onClick)
        }
    this.text = spannableString
    // LinkMovementMethod is what passes touches on the text to the ClickableSpans' onClick.
    movementMethod = LinkMovementMethod.getInstance()
}


/**
 * A null view or message throws at the assertion, and the error is caught and logged instead of
 * crashing.
 */
fun showSnackbar(view: View?, message: String?) {
    try {
        Snackbar.make(
            view!!,
            message!!,
            Snackbar.LENGTH_LONG
        )
            .setAction("ok", null)
            .show()
    } catch (e: Exception) {
        ExceptionFormatter.format(e).logError()
    }
}

private var loading = false
fun isLoading() = loading

fun setLoading(loading: Boolean) {
    // The package-qualified name is needed because the parameter shadows the property.
    app.ui.loading = loading
}
private var enabled = false
fun isEnabled() = enabled

fun setEnabled(enabled: Boolean) {
    app.ui.enabled = enabled
}

 fun View.setRoundedCorners(
    radiusDp: Float,
) {
    this.outlineProvider = object : android.view.ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            val radius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                radiusDp,
                resources.displayMetrics
            ).toInt()

            // The outline extends one radius below the view, so only the top corners are visibly
            // rounded. For example, 16 dp at density 2 gives 32 px, and the bottom rounded corners
            // fall outside the drawn area.
            outline.setRoundRect(0, 0, view.width, view.height + radius, radius.toFloat())
        }
    }

    // Clipping to the outline is what applies the rounded shape to the view's drawing.
    this.clipToOutline = true




}

fun View.setOnClickCallback(callback: (View) -> Unit) {
    setOnClickListener(object : DebouncedClickListener() {
        override fun onDebouncedClick(v: View) {
            callback(v)
        }
    })
}
