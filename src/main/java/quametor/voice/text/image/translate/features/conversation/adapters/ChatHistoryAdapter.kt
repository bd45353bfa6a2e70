/*
 * Shows a translation chat history as one flat list that mixes date-header strings and ChatMessage
 * rows, using view type 2 for headers and 1 for messages. setData rebuilds that list and inserts a
 * header wherever the formatted date changes between consecutive messages. Each message row wires
 * copy, delete and speak buttons that call back into ChatHistoryActivity. Speech is driven through
 * selectedPosition and a full rebind, so only the row whose bind sees a matching position starts
 * speaking. Deleting removes the row and any header left empty, and DeleteCallback.onDelete fires
 * once nothing remains.
 */
package quametor.voice.text.image.translate.features.conversation.adapters

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import quametor.voice.text.image.translate.R
import quametor.voice.text.image.translate.data.db.entities.ChatMessage
import quametor.voice.text.image.translate.databinding.ChatItemBinding
import quametor.voice.text.image.translate.databinding.DateViewChatBinding
import quametor.voice.text.image.translate.features.conversation.ChatHistoryActivity
import dates.MessageDateUtils
import clipboard.ClipboardUtils

class ChatHistoryAdapter(
    private val activity: ChatHistoryActivity,
    private val deleteCallback: DeleteCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object

    // date headers (String) and chat messages (ChatMessage)
    private val messages = ArrayList<Any>()
    /**
     * Position of the row whose speak button was last tapped; NO_POSITION means no speech is
     * pending. Bind reads it to start speech, and the finish lambda in speak resets it.
     */
    private var selectedPosition = RecyclerView.NO_POSITION

    override fun getItemCount(): Int {
        return messages.size
    }

    /**
     * These numbers must match onCreateViewHolder, which inflates a chat item for 1 and a date
     * header for any other value.
     */
    override fun getItemViewType(position: Int): Int {
        // date headers are Strings, everything else is a chat message
        return if (messages[position] is String) 2 else 1
    }

    fun clearItems() {
        messages.clear()
        notifyDataSetChanged()
    }

    /**
     * Returns the live backing list rather than a copy, so a caller that changes it must notify
     * the adapter itself.
     */
    fun getMessages(): ArrayList<Any> {
        return messages
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is DateViewHolder) {
            holder.bindDate(messages[position] as String)
        } else if (holder is ChatViewHolder) {
            holder.bind(messages[position] as ChatMessage, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        if (viewType == 1) {
            val binding =
                ChatItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent,
                    false
                )
            return ChatViewHolder(binding)
        } else {
            val binding =
                DateViewChatBinding.inflate(
                    LayoutInflater.from(parent.context), parent,
                    false
                )
            return DateViewHolder(binding)
        }
    }

    /**
     * Keeps input order and adds a header only when the date differs from the previous dated
     * message. For example, messages dated A, A, B become [A, m1, m2, B, m3]. A message with no
     * timestamp gets no header and leaves lastDate unchanged, so it joins the current group.
     */
    fun setData(list: List<ChatMessage>) {

        messages.clear()
        var lastDate: String? = null
        for (msg in list) {
            MessageDateUtils.getMessageTime(msg)?.let { timestamp ->

                val currentDate = MessageDateUtils.formatDate(timestamp, activity)
                if (lastDate == null || lastDate != currentDate) {
                    messages.add(currentDate) // Add date header
                    lastDate = currentDate
                }
            }

            messages.add(msg)
        }

        notifyDataSetChanged() // notify UI changes to RecyclerView
    }

    inner class ChatViewHolder(private val binding: ChatItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(chat: ChatMessage, position: Int) {

            val src = activity.getLanguageName(chat.inputLanguage.orEmpty())
            val dst = activity.getLanguageName(chat.outputLanguage.orEmpty())

            // The params are changed in place and then reassigned below, so the new bias is
            // applied to the bubble.
            val param = binding.chatBubbleView.layoutParams as ConstraintLayout.LayoutParams
            if (chat.isMe) {
                // messages sent by us use the left bubble and sit on the left

                binding.chatBubbleView.setBackgroundResource(R.drawable.chat_left_buble);
                binding.dividerView.setBackgroundResource(R.color.chat_divider_color_left);

                binding.txtFrom.text = chat.inputStr
                binding.txtTo.text = chat.outputStr

                // A bias of 0 pins the bubble to the start of its constraints, and 1 pins it to
                // the end.
                param.horizontalBias = 0f

                binding.selectFromPrompt.text = src
                binding.selectToPrompt.text = dst

                binding.txtFrom.gravity = Gravity.START;
                binding.txtTo.gravity = Gravity.START;

            } else {
                // other messages use the right bubble and sit on the right
                binding.chatBubbleView.setBackgroundResource(R.drawable.chat_right_buble);
                binding.dividerView.setBackgroundResource(R.color.chat_divider_color_left);

                binding.txtFrom.text = chat.inputStr
                binding.txtTo.text = chat.outputStr

                param.horizontalBias = 1f

                // The labels are swapped compared with the other branch: txtFrom still shows
                // inputStr, but the upper prompt names the output language.
                binding.selectFromPrompt.text = dst
                binding.selectToPrompt.text = src

                binding.txtFrom.gravity = Gravity.END;
                binding.txtTo.gravity = Gravity.END;
            }

            binding.chatBubbleView.layoutParams = param

            // Holders are recycled, so the speak controls are reset to idle on every bind to clear
            // any state left from another row.
            binding.speakLottieOne.visibility = View.INVISIBLE
            binding.btnSpeakPrimary.visibility = View.VISIBLE
            binding.speakProgress.visibility = View.GONE

            binding.speakLottieOne.setOnClickListener {

                activity.stopSpeaking()

                binding.speakLottieOne.visibility = View.INVISIBLE
                binding.btnSpeakPrimary.visibility = View.VISIBLE
            }

            // Copies both texts with a blank line between them, so "Hello" and "Hola" become
            // Hello, two line separators, then Hola.
            binding.btnCopyPrimary.setOnClickListener {

                val txtFrom = binding.txtFrom.text.toString()
                val txtTo = binding.txtTo.text.toString()

                val fullText = StringBuilder()

                fullText.append(txtFrom).append(System.lineSeparator())
                    .append(System.lineSeparator()).append(txtTo)

                ClipboardUtils.copyToClipboard(activity, fullText.toString())
                Toast.makeText(
                    activity.applicationContext,
                    activity.getString(R.string.text_copied), Toast.LENGTH_SHORT
                ).show()
            }

            binding.btnDelete.setOnClickListener {
                activity.stopSpeaking()

                // The position is read at click time, because earlier deletions may have shifted
                // this row since bind. NO_POSITION means the holder is no longer tied to a row, so
                // the click is ignored.
                val pos = bindingAdapterPosition
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener

                // The list changes only inside the callback passed to deleteMessage, using the
                // position captured before the call.
                activity.deleteMessage(chat) {
                    removeMessageAt(pos)
                }

            }

            // Stores this row's position and rebinds every row, so the check at the end of bind
            // starts speech for this row.
            binding.btnSpeakPrimary.setOnClickListener {
                selectedPosition = adapterPosition
                notifyDataSetChanged()
            }

            // Speech starts whenever this row is bound while selectedPosition matches it. The
            // finish lambda in speak clears selectedPosition.
            if (selectedPosition == adapterPosition) {
                speak(binding, chat)

            }
        }

        fun speak(binding: ChatItemBinding, chat: ChatMessage) {

            // Speaks the displayed txtTo text, which is outputStr in both bubble styles. When that
            // text is empty, nothing is spoken and selectedPosition is cleared.
            val sentence = binding.txtTo.text.toString()
            if (sentence.isEmpty()) {
                selectedPosition = RecyclerView.NO_POSITION
                return
            }

            // lanToSpeak wins when it is non-empty; if it is null or empty, outputLanguage is used
            // instead.
            val finalLanCode = chat.lanToSpeak?.takeIf { it.isNotEmpty() } ?: chat.outputLanguage.orEmpty()

            val finalLanToSpeak = activity.getLanguageLabel(finalLanCode)

            // The first lambda hides both speak controls and shows the progress view. The second
            // clears selectedPosition and restores the idle controls.
            activity.speak(
                finalLanToSpeak,
                sentence,
                {
                    binding.speakLottieOne.visibility = View.INVISIBLE
                    binding.btnSpeakPrimary.visibility = View.INVISIBLE
                    binding.speakProgress.visibility = View.VISIBLE
                },
                {
                    selectedPosition = RecyclerView.NO_POSITION
                    binding.speakLottieOne.visibility = View.INVISIBLE
                    binding.btnSpeakPrimary.visibility = View.VISIBLE
                    binding.speakProgress.visibility = View.GONE
                }
            )
        }

        /**
         * Example: deleting m1 at 1 from [H1, m1, H2, m2] leaves H1 at 0 followed only by H2, so
         * H1 is removed too and [H2, m2] remains.
         */
        private fun removeMessageAt(pos: Int) {

            if (pos in messages.indices) {
                messages.removeAt(pos)
            }

            // drop the date header when its group has no messages left
            if (pos > 0 && messages.getOrNull(pos - 1) is String) {

                // After the removal, index pos holds whatever followed the deleted row. This scans
                // from there up to the next header to find any message still in the group.
                val hasMessagesAfter = messages.drop(pos).takeWhile { it !is String }.any { it is ChatMessage }

                if (!hasMessagesAfter) {
                    messages.removeAt(pos - 1)
                }
            }

            // Any headers left without messages are cleared, so the emptiness check below sees an
            // empty list.
            if (messages.none { it is ChatMessage }) {
                messages.clear()
            }

            notifyDataSetChanged()

            // onDelete runs after the rebind, and only when the list is fully empty.
            if (messages.isEmpty()) {
                deleteCallback.onDelete()
            }
        }
    }

    inner class DateViewHolder(private val binding: DateViewChatBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindDate(dateText: String) {
            binding.txtDate.text = dateText
        }
    }

    /**
     * Lets the owner react once the last message has been deleted.
     */
    interface DeleteCallback {

        fun onDelete()
    }
}
