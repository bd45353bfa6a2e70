/*
 * Shows one chat message's input and output text, tints the row while it is checked, and forwards
 * click, long-click and speak-button taps to the adapter's lambdas together with the bound
 * position.
 */
package app.chat

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import quametor.voice.text.image.translate.R
import quametor.voice.text.image.translate.data.db.entities.ChatMessage

class MessageViewHolder(
    itemView: View,
    private val onItemClick: (Int, String) -> Unit,
    private val onItemLongClick: (View, Int, ChatMessage) -> Unit,
    private val onPronunciationClick: (View, Int, ChatMessage) -> Unit,
) : RecyclerView.ViewHolder(itemView) {

    fun bind(data: ChatMessage, position: Int) {
        with(itemView) {
            findViewById<TextView>(R.id.txtMessage).text = data.inputStr
            findViewById<TextView>(R.id.targetTrans).text = data.outputStr
            setBackgroundColor(
                if (data.isChecked) {
                    ContextCompat.getColor(context, R.color.colorSelection)
                } else {
                    Color.TRANSPARENT
                },
            )

            findViewById<ImageView>(R.id.speak).setOnClickListener {
                onPronunciationClick(it, position, data)
            }
            // Listeners are set again on every bind, so they capture the current position and
            // message and not those of an earlier bind of this recycled view.
            setOnClickListener { onItemClick(position, data.savedID) }
            // Returning true consumes the long press, so no plain click follows it.
            setOnLongClickListener {
                onItemLongClick(it, position, data)
                true
            }
        }
    }
}
