package chatitems

import androidx.recyclerview.widget.RecyclerView
import app.chat.MessageViewHolder
import app.pager.BaseItem
import quametor.voice.text.image.translate.data.db.entities.ChatMessage

/**
 * A chat message row: own messages (isMe) use view type 1 (left layout), the other side 2.
 */
class MessageItem(private val message: ChatMessage) : BaseItem() {
    fun getMessage(): ChatMessage = message

    override fun bind(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MessageViewHolder).bind(message, position)
    }

    override fun getViewType(): Int = if (message.isMe) 1 else 2
}
