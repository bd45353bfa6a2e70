package app.pager

import androidx.recyclerview.widget.RecyclerView

/**
 * One row of a multi-type list: the adapter asks each item for its view type and lets it bind
 * the holder created for that type.
 */
abstract class BaseItem {
    abstract fun bind(holder: RecyclerView.ViewHolder, position: Int)

    abstract fun getViewType(): Int
}
