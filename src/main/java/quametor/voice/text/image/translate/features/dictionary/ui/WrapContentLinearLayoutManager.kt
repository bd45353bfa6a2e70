/*
 * Extends LinearLayoutManager, passing its three standard constructors straight through, and
 * overrides only the layout pass so that an exception thrown while laying out children is caught.
 */
package quametor.voice.text.image.translate.features.dictionary.ui

import android.content.Context
import android.util.AttributeSet
import android.util.Log

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class WrapContentLinearLayoutManager : LinearLayoutManager {


    constructor(context: Context?) : super(context)


    constructor(
        context: Context?,
        orientation: Int,
        reverseLayout: Boolean
    ) : super(context, orientation, reverseLayout)


    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)


    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // Layout exceptions are logged instead of crashing
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: Exception) {
            // When an exception is caught, this pass ends with whatever the parent had laid out
            // before it threw; nothing is retried until the next layout request.
            Log.d("convsAdapter", "onLayoutChildren: $e");
        }
    }


}
