/*
 * Wraps a chat message as a list item, using view type 1 for the user's own messages and 2 for all
 * others.
 */
package quametor.voice.text.image.translate.model

import androidx.recyclerview.widget.RecyclerView

import viewholder.ChatViewHolder

class ChatItem(
    var chatTable:ChatMessage
) : BaseItem() {
    override fun itemType(): Int {
        return if (chatTable.isMe()) 1 else 2
    }

    /**
     * The cast needs the adapter to create a ChatViewHolder for view types 1 and 2.
     */
    override fun bind(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ChatViewHolder).bind(chatTable, position)
    }
}
