/*
 * Extension entry points returning lazy sequences over a view's children or descendants.
 */
package app.view

import android.view.View

fun View.descendants(): Sequence<View> {
    return ViewDescendants(view = this)
}

fun View.children(): Sequence<View> {
    return ChildViewSequence(parent = this)
}
