package billing

import android.graphics.Paint
import android.widget.TextView

/**
 * Shows a regular price struck through next to an offer price.
 */
fun TextView.setStrikeThroughText(price: String) {
    text = price
    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
}
