/*
 * Contract for list items: itemType picks the view type and bind fills a holder.
 */
package quametor.voice.text.image.translate.model

import androidx.recyclerview.widget.RecyclerView

abstract class BaseItem {
    abstract fun itemType(): Int

    abstract fun bind(holder: RecyclerView.ViewHolder, position: Int)
}
