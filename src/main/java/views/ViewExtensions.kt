package views

import android.graphics.drawable.Drawable
import android.view.View

/** Marks a selectable option by its background; null clears the mark. */
fun View.setSelectionBackground(drawable: Drawable?) {
    background = drawable
}
