/*
 * Shows the saved voice-conversation history as a list, with clear-all, per-item delete, speech
 * playback and back navigation. onCreate binds the layout, wires the toolbar and "chat now"
 * buttons, attaches ChatHistoryAdapter, and only then starts observing messages from
 * ChatViewModel. Each emission switches between the list and the placeholder through
 * setEmptyState. The public delete, speech and language helpers pass straight through to the view
 * model. Both clearing paths empty the adapter before showing the placeholder.
 */
package quametor.voice.text.image.translate.features.conversation

import android.content.Intent
import android.os.Bundle
import android.speech.tts.UtteranceProgressListener
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import quametor.voice.text.image.translate.R
import quametor.voice.text.image.translate.core.base.BaseActivity
import quametor.voice.text.image.translate.data.db.entities.ChatMessage
import quametor.voice.text.image.translate.databinding.ActivityVoiceTranslateNewBinding
import quametor.voice.text.image.translate.features.conversation.adapters.ChatHistoryAdapter
import quametor.voice.text.image.translate.features.main.NewMainActivity
import e3.ChatViewModel
import l2.ActivityUtils
import m4.Analytics
import m4.AnalyticsSession
import m4.DialogHelper
import m4.DialogType
import m4.ViewUtils
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import x9.AppRouter

class ChatHistoryActivity : BaseActivity(), ChatHistoryAdapter.DeleteCallback {

    val viewModel: ChatViewModel by viewModel()
    private val tinyDB: AnalyticsSession by inject()
    private lateinit var binding: ActivityVoiceTranslateNewBinding

    /**
     * Created in onCreate, so the safe calls elsewhere do nothing if they run before that.
     */
    private var adapter: ChatHistoryAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVoiceTranslateNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applySystemInset(binding.root)
        window.statusBarColor = ContextCompat.getColor(this, R.color.white)
        supportActionBar?.hide()

        Analytics.logEvent("chat_history_screen_shown", "chat_history_screen_shown")
        Analytics.logScreenEvent("voice_chat_history_screen", "voice chat history screen")
        ActivityUtils.loadAd(
            adContainerView = binding.adTopLayout,
            isLoadAd = false
        )

        binding.toolbarLayout.tvTitle.text = getString(R.string.history)
        binding.toolbarLayout.btnBack.setOnClickListener { handleBack() }
        binding.toolbarLayout.btnClear.setOnClickListener { showClearDialog() }
        binding.btnChatNow.setOnClickListener {
            Analytics.logEvent("chat_history_chat_now_tap", "chat_history_chat_now_tap")
            Analytics.logScreenEvent("voice_chat_history_screen", "chat_now_tap")
            val intent = Intent(this, NewMainActivity::class.java)
            // With both flags, an existing NewMainActivity in the task is reused and the
            // activities above it, this one included, are removed instead of a new instance being
            // stacked.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            intent.putExtra("open_conversation_split", true)
            startActivity(intent)
        }

        // The activity is passed twice, once as the context and once as the DeleteCallback whose
        // onDelete is overridden below.
        adapter = ChatHistoryAdapter(this, this)
        binding.chatList.layoutManager = LinearLayoutManager(this)
        binding.chatList.adapter = adapter
        // Observation starts after the adapter is attached, so the first emission always finds a
        // list to fill.
        observeMessages()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    // --- Back & Clear ---

    override fun onBackPressed() {
        // super is not called, so the back key never finishes directly. It always goes through
        // handleBack's analytics and session routing.
        handleBack()
    }

    fun showClearDialog() {
        DialogHelper.showDialog(
            context = this,
            type = DialogType.DELETE,
            title = getString(R.string.clear_conversation),
            message = getString(R.string.clear_conversation_history_msg),
            positiveText = getString(R.string.delete_all),
            positiveAction = {
                Analytics.logEvent("chat_history_clear_tap", "chat_history_clear_tap")
                Analytics.logScreenEvent("voice_chat_history_screen", "clear_tap")
                viewModel.clearAll {
                    // Runs from the view model's completion callback, so the list is emptied only
                    // after clearAll reports it has finished.
                    adapter?.clearItems()
                    setEmptyState(false)
                }
            }
        )
    }

    // --- Observers & UI ---

    fun observeMessages() {
        viewModel.observeMessages { messages ->
            binding.loadingConversation.visibility = View.GONE
            if (messages.isNotEmpty()) {
                adapter?.setData(messages)
                setEmptyState(true)
                // Scrolls to the newest item. For example, with 5 items the target position is 4.
                // With no adapter the fallback gives 1 - 1 = 0.
                binding.chatList.scrollToPosition((adapter?.itemCount ?: 1) - 1)
                ViewUtils.show(binding.adTopLayout)
            } else {
                setEmptyState(false)
            }
        }
    }

    /**
     * A value of true shows the list and the clear button. A value of false shows the placeholder,
     * hides the clear button and removes both ad containers. The top ad is shown again only by a
     * non-empty emission.
     */
    fun setEmptyState(hasMessages: Boolean) {
        binding.llPlaceholder.isVisible = !hasMessages
        binding.chatList.isVisible = hasMessages

        if (hasMessages) {
            ViewUtils.show(binding.toolbarLayout.btnClear)
        } else {
            ViewUtils.hide(binding.toolbarLayout.btnClear)
            ViewUtils.gone(binding.adBottomLayout)
            ViewUtils.gone(binding.adTopLayout)
        }
    }

    // --- Adapter Callbacks ---

    override fun onDelete() {
        // Resets only the on-screen list and placeholder. It makes no view model call.
        adapter?.clearItems()
        setEmptyState(false)
    }

    fun deleteMessage(message: ChatMessage, onComplete: () -> Unit) {
        Analytics.logEvent("chat_history_item_delete", "chat_history_item_delete")
        Analytics.logScreenEvent("voice_chat_history_screen", "item_delete")
        // The onComplete callback is handed unchanged to the view model, which decides when it
        // runs.
        viewModel.deleteMessage(message, onComplete)
    }

    fun speak(
        langCode: String,
        text: String,
        onStart: () -> Unit,
        onDone: () -> Unit
    ) {
        // Errors end the utterance the same way as completion
        viewModel.speak(langCode, text, object : UtteranceProgressListener() {
            override fun onStart(utteranceId: String?) {
                onStart.invoke()
            }

            override fun onDone(utteranceId: String?) {
                onDone.invoke()
            }

            override fun onError(utteranceId: String?) {
                onDone.invoke()
            }
        })
    }

    fun stopSpeaking() {
        viewModel.stop()
    }

    /**
     * Both language helpers return whatever the view model maps the code to.
     */
    fun getLanguageName(code: String): String = viewModel.languageName(code)

    fun getLanguageLabel(langCode: String): String = viewModel.languageLabel(langCode)

    // --- Navigation ---

    fun handleBack() {
        Analytics.logEvent("chat_history_back_tap", "chat_history_back_tap")
        Analytics.logScreenEvent("voice_chat_history_screen", "back_tap")
        // If the session store is empty, there is nothing to route back to, so the screen just
        // closes.
        if (tinyDB.isSessionEmpty()) {
            finish()
            return
        }
        // The session is looked up for ActivityUtils.currentActivity rather than for this
        // activity. A null result also just closes the screen.
        val session = AppRouter.findSession(ActivityUtils.currentActivity) ?: run {
            finish()
            return
        }
        // The screen finishes whether navigation succeeds or fails. Only success clears the
        // pending session first.
        AppRouter.navigate(
            activity = this,
            session = session,
            onSuccess = {
                AppRouter.clearPending(session)
                finish()
            },
            onFailure = { finish() }
        )
    }

    companion object
}
