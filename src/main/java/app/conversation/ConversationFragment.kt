/*
 * Runs a two-sided spoken conversation: a mic tap on either side of the bottom sheet launches the
 * system speech recognizer, the recognized text is translated into the other side's language
 * through ConversationViewModel, saved as a chat row, reloaded into the messages LiveData and
 * spoken aloud. The LiveData observer set in onViewCreated redraws the list and toggles the empty
 * placeholder. The chosen language ids live in fields, are saved to TinyDB on each pick and are
 * restored when the view is created. The binding exists only between onCreateView and
 * onDestroyView, so every callback that may arrive late re-reads it and returns when it is null.
 * The nested classes serve as lazy initializers backed by Koin, as the icon-animation helper, and
 * as the search-field watcher.
 */
package app.conversation

import android.content.ComponentCallbacks
import android.graphics.drawable.AnimationDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.languages.LanguagesListAdapter
import app.ui.TinyDB
import quametor.voice.text.image.translate.R
import quametor.voice.text.image.translate.data.db.entities.ChatMessage
import quametor.voice.text.image.translate.databinding.FragmentConversationBinding
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.tts.UtteranceProgressListener
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.AdManager
import app.ads.AdPlacement
import app.ads.isNetworkUsable
import app.chat.ChatAdapter
import app.translate2.Translation
import app.translation.request.TranslationRequest
import app.types.ListType
import com.google.android.material.bottomsheet.BottomSheetBehavior
import iap.IapStrategyHelper
import model.Country
import org.koin.android.ext.android.get
import quametor.voice.text.image.translate.core.callbacks.TranslationResultListener
import quametor.voice.text.image.translate.core.utils.Constants
import quametor.voice.text.image.translate.databinding.PopUpMenuConversationBinding
import quametor.voice.text.image.translate.features.conversation.TextPreviewActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import utils.ClipboardUtils

/**
 * The conversation tab of the main screen: two speakers, each with a language and a mic in the
 * bottom sheet. What one side says is translated into the other side's language, listed, spoken
 * and kept in the chat table.
 */
class ConversationFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; methods that run from async callbacks read
     * it through a null check instead of assuming the view still exists.
     */
    private var binding: FragmentConversationBinding? = null
    /**
     * Resolved on first use from this fragment's Koin scope through ServiceProvider, with no
     * qualifier and no parameters.
     */
    private val tinyDB: TinyDB by lazy(ServiceProvider(this, null, null))
    /**
     * FragmentProvider returns this fragment, so the view model is stored in the fragment's own
     * ViewModelStore and not the activity's.
     */
    private val viewModel: ConversationViewModel by lazy(ViewModelFactory(this, null, FragmentProvider(this), null, null))

    private var chatAdapter: ChatAdapter? = null
    private var languageAdapter: LanguagesListAdapter? = null
    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    private var messagePopup: PopupWindow? = null

    /**
     * Overwritten from TinyDB in onViewCreated; these defaults only cover the time before that.
     */
    private var sourceLangId = Constants.DEFAULT_SOURCE_LANGUAGE_ID
    private var destLangId = Constants.DEFAULT_DESTINATION_LANGUAGE_ID
    /**
     * True while the language list edits the source side; it also picks which side's code is
     * passed to the list and which side the search applies to.
     */
    private var sourceSelected = true
    /**
     * Saved at launch because the recognizer result comes back later with no record of which mic
     * was tapped.
     */
    private var speakingFromSource = true

    // The speak icon animating now, and isMe of its message (which icon colour it goes back to)
    private var anchorView: View? = null
    /**
     * VolumeIconUpdater reads this when a new icon starts, to restore the previous icon: true
     * gives the dark blue static icon, false the white one.
     */
    private var micActive = false

    /**
     * Registered as a field initializer, since activity-result launchers must be registered before
     * the fragment reaches STARTED.
     */
    private val speechLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        // A cancelled recognizer gives nothing to translate.
        if (result.resultCode == Activity.RESULT_OK) {
            // Only the first candidate is used; an absent or empty results list gives null, which
            // onSpeechResult reports as no speech.
            onSpeechResult(result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull(), speakingFromSource)
        }
    }

    /**
     * Goes straight to the repository's TTS and does not touch the speak icons; callers reset
     * icons themselves.
     */
    fun stopSpeaking() {
        viewModel.dataRepositry.stopSpeech()
    }

    /**
     * These accessors let the nested VolumeIconUpdater read and update the animating-icon state.
     */
    fun getAnchorView(): View? = anchorView

    fun setAnchorView(view: View?) {
        anchorView = view
    }

    fun isMicActive(): Boolean = micActive

    fun setMicActive(active: Boolean) {
        micActive = active
    }

    /**
     * Used by SearchTextWatcher, which holds the fragment rather than the adapter, so it always
     * sees the current adapter.
     */
    fun getLanguageAdapter(): LanguagesListAdapter? = languageAdapter

    fun isSourceSelected(): Boolean = sourceSelected

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val fragmentBinding = FragmentConversationBinding.inflate(inflater, container, false)
        binding = fragmentBinding
        return fragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        // The last pair chosen on this screen is restored; the defaults apply only when nothing
        // has been stored yet.
        sourceLangId = tinyDB.getInt(Constants.KEY_LAST_SELECTED_CONV_SLANG, Constants.DEFAULT_SOURCE_LANGUAGE_ID)
        destLangId = tinyDB.getInt(Constants.KEY_LAST_SELECTED_CONV_DLANG, Constants.DEFAULT_DESTINATION_LANGUAGE_ID)
        binding.txtTranslationTitle.text = getString(R.string.conversation)

        chatAdapter = ChatAdapter(
            onItemClick = { position, _ -> onMessageClicked(position) },
            onItemLongClick = { anchor, position, message -> showMessageMenu(anchor, position, message) },
            onPronounceClick = { icon, _, message -> speak(message, icon) },
        )
        binding.rvMessages.layoutManager = LinearLayoutManager(requireContext())
        binding.rvMessages.adapter = chatAdapter
        binding.ivDelete.setOnClickListener { confirmClearAll() }
        binding.btnRemoveAds.setOnClickListener {
            startActivity(get<IapStrategyHelper>().createIapIntent(requireContext()))
        }

        setupLanguageSheet()

        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed; every
        // setMessages call below reaches the list through this observer.
        viewModel.messages.observe(viewLifecycleOwner, ObserverAdapter { showMessages(it as ArrayList<ChatMessage>?) })
        // Loads the stored history once and pushes it into the LiveData, which triggers the
        // observer above.
        viewModel.observeMessages { viewModel.setMessages(it) }
        loadAd()
    }

    // ------------------------------ speech and translation ------------------------------ //

    private fun startSpeech(fromSource: Boolean) {
        // Stops any translation being spoken so it does not play over the recording.
        stopSpeaking()
        speakingFromSource = fromSource
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            // The recognizer locale comes from the speaker's side, e.g. the destination mic uses
            // destLangId's speech code.
            putExtra(RecognizerIntent.EXTRA_LANGUAGE, viewModel.getSpeechCode(if (fromSource) sourceLangId else destLangId))
            putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt))
        }
        // launch throws when no app can handle the recognizer intent; any exception here is shown
        // as a short toast.
        try {
            speechLauncher.launch(intent)
        } catch (e: Exception) {
            Toast.makeText(requireContext(), getString(R.string.no_speech_recognition), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The spoken text is translated from the speaker's language into the other side's.
     */
    private fun onSpeechResult(text: String?, fromSource: Boolean) {
        // A null result or one holding only whitespace is reported and nothing is translated or
        // saved.
        if (text.isNullOrBlank()) {
            Toast.makeText(requireContext(), getString(R.string.no_speech_detected), Toast.LENGTH_SHORT).show()
            return
        }
        // With source id 5 and destination 9, the source mic translates 5→9 and the destination
        // mic translates 9→5.
        val fromId = if (fromSource) sourceLangId else destLangId
        val toId = if (fromSource) destLangId else sourceLangId
        val request = TranslationRequest(text, viewModel.getLanguageCode(fromId), viewModel.getLanguageCode(toId), false)
        // Offline is allowed: without a network the downloaded on-device models translate.
        viewModel.translate(request, true, object : TranslationResultListener {
            override fun onResultsReceived(results: List<Translation>?) {
                // Parts are joined with no separator and null parts count as empty; "Hel" and "lo"
                // give "Hello", and a null list gives "".
                val translated = results.orEmpty().joinToString("") { it.translatedText ?: "" }
                // The listener may be called off the main thread; when the fragment is detached
                // activity is null and the result is dropped.
                activity?.runOnUiThread { addMessage(text, translated, fromId, toId, fromSource) }
            }

            override fun onError(errorMsg: String?) {
                activity?.runOnUiThread { showTranslationError(errorMsg) }
            }
        })
    }

    private fun showTranslationError(error: String?) {
        val context = context ?: return
        // The translator's same-language error is replaced by a localized message; a null error
        // gives the generic text, and any other error is shown as it is.
        val message = if (error?.startsWith("Bad language pair:") == true) {
            getString(R.string.source_and_target_languages_should_not_be_same)
        } else {
            error ?: getString(R.string.sorry_something_wrong)
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    private fun addMessage(input: String, translated: String, fromId: Int, toId: Int, isMe: Boolean) {
        // When the view is gone the translation is discarded, not saved.
        if (binding == null) return
        // One UUID serves as the constructor id, chatId and savedID, so deletion by chatId matches
        // the saved row.
        val chatId = UUID.randomUUID().toString()
        val message = ChatMessage(viewModel.getLanguageCode(fromId), viewModel.getLanguageCode(toId), input, translated, chatId).apply {
            this.chatId = chatId
            savedID = chatId
            this.isMe = isMe
            flagIdFrom = fromId
            flagId = toId
            // The stored speech locale is the target language's, because speak() reads the
            // translation aloud.
            lanToSpeak = viewModel.getSpeechCode(toId)
            // Locale.US keeps month abbreviations in English on any device; the format is
            // day-month-year with 24-hour time.
            dateTime = SimpleDateFormat("dd-MMM-yyyy HH:mm", Locale.US).format(Date())
        }
        viewModel.saveMessage(message)
        // The list is read back from the chat table, so every row carries the id it was given.
        viewModel.observeMessages {
            viewModel.setMessages(it)
            // Scrolls to the newest row: with 3 items to index 2, with no adapter to index 0.
            binding?.rvMessages?.scrollToPosition((chatAdapter?.itemCount ?: 1) - 1)
        }
        // No icon is passed, so speak() only stops current speech and nothing animates for a new
        // message.
        speak(message, null)
    }

    /**
     * Speaks the translation in its language. With an icon, the icon animates until the speech
     * ends.
     */
    private fun speak(message: ChatMessage, icon: View?) {
        // With an icon, VolumeIconUpdater stops speech itself, starts this icon's animation and
        // restores the previously animating icon.
        if (icon != null) {
            VolumeIconUpdater(this, message, icon).update()
        } else {
            stopSpeaking()
        }
        // Null locale or text is sent as an empty string; viewModel.speak stops speech again
        // before starting.
        viewModel.speak(message.lanToSpeak ?: "", message.outputStr ?: "", object : UtteranceProgressListener() {
            override fun onStart(utteranceId: String?) {}

            // Both completion and error restore the icon on the UI thread; onStart needs nothing.
            override fun onDone(utteranceId: String?) {
                activity?.runOnUiThread { resetSpeakIcon(icon, message) }
            }

            @Deprecated("Deprecated in Java")
            override fun onError(utteranceId: String?) {
                activity?.runOnUiThread { resetSpeakIcon(icon, message) }
            }
        })
    }

    private fun resetSpeakIcon(icon: View?, message: ChatMessage) {
        // A null icon (new-message speech) or a view that is not an ImageView has nothing to
        // reset.
        val image = icon as? ImageView ?: return
        (image.drawable as? AnimationDrawable)?.stop()
        // Same colour rule as VolumeIconUpdater: the isMe side gets dark blue and the other side
        // white.
        image.setImageResource(if (message.isMe) R.drawable.ic_volume_up_mono_dark_blue else R.drawable.ic_volume_up_mono_white)
        // Identity check: if another icon has started animating since, anchorView already points
        // to it and is kept.
        if (anchorView === icon) anchorView = null
    }

    // ------------------------------ the list ------------------------------ //

    private fun showMessages(list: ArrayList<ChatMessage>?) {
        val binding = binding ?: return
        // Premium state and network usability are passed with each list update.
        chatAdapter?.setMessages(list, tinyDB.isPremium(), requireContext().isNetworkUsable())
        // A null or empty list shows the placeholder and hides both the list and the clear-all
        // icon.
        val empty = list.isNullOrEmpty()
        binding.emptyholder.visibility = if (empty) View.VISIBLE else View.GONE
        binding.rvMessages.visibility = if (empty) View.GONE else View.VISIBLE
        binding.ivDelete.visibility = if (empty) View.GONE else View.VISIBLE
    }

    private fun onMessageClicked(position: Int) {
        // An open popup is closed before the tapped row's checked state is toggled.
        messagePopup?.dismiss()
        chatAdapter?.toggleChecked(position)
    }

    private fun showMessageMenu(anchor: View, position: Int, message: ChatMessage) {
        // Only one message menu is open at a time; the earlier one is dismissed first.
        messagePopup?.dismiss()
        val menu = PopUpMenuConversationBinding.inflate(LayoutInflater.from(requireContext()), null, false)
        val popup = PopupWindow(menu.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        menu.btnCopy.setOnClickListener {
            copyMessage(message)
            popup.dismiss()
        }
        menu.btnDelete.setOnClickListener {
            deleteMessage(message)
            popup.dismiss()
        }
        menu.btnFullScreen.setOnClickListener {
            // Full screen shows only the translated text, under the "preview_text" extra.
            startActivity(Intent(requireContext(), TextPreviewActivity::class.java).putExtra("preview_text", message.outputStr))
            popup.dismiss()
        }
        messagePopup = popup
        // The menu lines up with the bubble's side: start for own messages, end for the other
        // speaker's.
        popup.showAsDropDown(anchor, 0, 0, if (message.isMe) Gravity.START else Gravity.END)
    }

    private fun copyMessage(message: ChatMessage) {
        // Null parts are skipped and the rest joined by a space, so "Hola" and "Hello" copy as
        // "Hola Hello"; two blank strings trim to empty and are reported.
        val text = listOfNotNull(message.inputStr, message.outputStr).joinToString(" ").trim()
        if (text.isEmpty()) {
            Toast.makeText(requireContext(), getString(R.string.no_text_copied), Toast.LENGTH_SHORT).show()
            return
        }
        ClipboardUtils.copy(requireContext(), text)
        Toast.makeText(requireContext(), getString(R.string.copied_successfully), Toast.LENGTH_SHORT).show()
    }

    private fun deleteMessage(message: ChatMessage) {
        // After the row is deleted, the LiveData's own list is pruned by chatId in place and set
        // again so the observer redraws; with no current value it becomes an empty list.
        viewModel.deleteMessage(message) {
            val list = viewModel.currentMessages ?: ArrayList()
            list.removeAll { it.chatId == message.chatId }
            viewModel.setMessages(list)
        }
    }

    private fun confirmClearAll() {
        // Nothing is deleted unless the positive button is pressed.
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.clear_conversation)
            .setMessage(R.string.clear_conversation_history_msg)
            .setPositiveButton(R.string.delete) { _, _ -> clearAll() }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    private fun clearAll() {
        // Speech stops first so a cleared message is not left playing.
        stopSpeaking()
        viewModel.clearHistory()
    }

    // ------------------------------ languages ------------------------------ //

    private fun setupLanguageSheet() {
        val binding = binding ?: return
        val sheet = binding.bottomsheet
        languageAdapter = LanguagesListAdapter(
            ListType.LIST_TYPE_SPEECH,
            { country, _ -> onLanguageSelected(country) },
            getString(R.string.home_screen_native)
        )
        sheet.rvLanguages.layoutManager = LinearLayoutManager(requireContext())
        sheet.rvLanguages.adapter = languageAdapter
        // The watcher filters languageAdapter as the user types; clearing the field restores the
        // full list.
        sheet.etSearch.addTextChangedListener(SearchTextWatcher(binding, this))
        sheet.ivSearchCancel.setOnClickListener { sheet.etSearch.text.clear() }
        // The mic icons record; the row and its label open the language list for that side.
        sheet.ivSource.setOnClickListener { startSpeech(true) }
        sheet.ivDestination.setOnClickListener { startSpeech(false) }
        sheet.rlSource.setOnClickListener { openLanguageList(true) }
        sheet.rlDestination.setOnClickListener { openLanguageList(false) }
        sheet.tvSourceLanguage.setOnClickListener { openLanguageList(true) }
        sheet.tvDestLanguage.setOnClickListener { openLanguageList(false) }

        bottomSheetBehavior = BottomSheetBehavior.from<View>(sheet.root).apply {
            // Collapsed, the sheet shows only its top strip of this height.
            peekHeight = resources.getDimensionPixelSize(R.dimen._50sdp)
            state = BottomSheetBehavior.STATE_COLLAPSED
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {}

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // The indicator flips with the drag: offset 0 (collapsed) gives 0°, 0.5 gives
                    // 90°, and 1 (expanded) gives 180°.
                    sheet.ivTopIndicator.rotationX = slideOffset * 180
                }
            })
        }
        // Fills both side labels and the list before the first interaction.
        showLanguages()
    }

    /**
     * Picks the side the list edits; tapping the side already open closes the list.
     */
    private fun openLanguageList(source: Boolean) {
        val behavior = bottomSheetBehavior ?: return
        // Expanded on the source list, tapping source collapses; tapping destination switches
        // sides, refreshes and stays expanded.
        if (behavior.state == BottomSheetBehavior.STATE_EXPANDED && sourceSelected == source) {
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            return
        }
        sourceSelected = source
        showLanguages()
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun onLanguageSelected(country: Country) {
        // Only the edited side changes, but both ids are written each time so the stored pair
        // always matches the fields; choosing the same language twice is not checked here.
        if (sourceSelected) sourceLangId = country.id else destLangId = country.id
        tinyDB.putInt(Constants.KEY_LAST_SELECTED_CONV_SLANG, sourceLangId)
        tinyDB.putInt(Constants.KEY_LAST_SELECTED_CONV_DLANG, destLangId)
        // Clearing the search fires the watcher, so the next opening shows the unfiltered list.
        binding?.bottomsheet?.etSearch?.text?.clear()
        showLanguages()
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    private fun showLanguages() {
        val binding = binding ?: return
        binding.bottomsheet.tvSourceLanguage.text = viewModel.getLanguageName(sourceLangId)
        binding.bottomsheet.tvDestLanguage.text = viewModel.getLanguageName(destLangId)
        val languages = ArrayList(viewModel.supportedLanguages)
        // Every isSelected flag is cleared first, and the code of the side being edited is passed
        // along with the list.
        languages.forEach { it.isSelected = false }
        languageAdapter?.addList(languages, true, false, viewModel.getLanguageCode(if (sourceSelected) sourceLangId else destLangId))
    }

    private fun loadAd() {
        val binding = binding ?: return
        // Premium users and devices without a usable network get no ad request; both ad containers
        // are hidden.
        if (tinyDB.isPremium() || !requireContext().isNetworkUsable()) {
            binding.rlRootNativeAd.visibility = View.GONE
            binding.adContainer.visibility = View.GONE
            return
        }
        // Loading is tied to the view lifecycle; the failure callback re-reads this.binding
        // because it may run after the view is gone.
        AdManager.loadNative(
            viewLifecycleOwner,
            AdPlacement.CONVERSATION_NATIVE_NO_REFRESH_AD,
            binding.adContainer,
            onAdFailed = {
                this.binding?.rlRootNativeAd?.visibility = View.GONE
                this.binding?.adContainer?.visibility = View.GONE
            }
        )
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen silences speech and closes any message menu.
        stopSpeaking()
        messagePopup?.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // anchorView refers to a row view of the destroyed list, so it is released with the other
        // view-bound objects.
        anchorView = null
        bottomSheetBehavior = null
        chatAdapter = null
        languageAdapter = null
        binding = null
    }

    /**
     * Wraps a lambda as a LiveData Observer; two wrappers are equal when they hold the same lambda
     * instance.
     */
    class ObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?> {
        override fun onChanged(value: Any?) {
            this.function(value) // Call the passed lambda with the new value
        }

        override fun equals(other: Any?): Boolean =
            other is ObserverAdapter && function == other.function

        override fun hashCode(): Int = function.hashCode()
    }

    /**
     * Moves the speaking animation to a new icon: stops speech, starts the animated drawable
     * matching the message side, restores the previously animating icon with the colour saved in
     * micActive, then records the new icon and side.
     */
    class VolumeIconUpdater(
        private val fragment: ConversationFragment,
        private val message: ChatMessage,
        private val view: View
    ) {
        fun update() {
            fragment.stopSpeaking()

            // The animation starts only when the loaded drawable is an AnimationDrawable;
            // otherwise the new image stays still.
            if (message.isMe) {
                (view as ImageView).setImageResource(R.drawable.voulme_animated_drawable)
                if (view.drawable is AnimationDrawable) {
                    (view.drawable as AnimationDrawable).start()
                }
            } else {
                (view as ImageView).setImageResource(R.drawable.voulme_white_animated_drawable)
                if (view.drawable is AnimationDrawable) {
                    (view.drawable as AnimationDrawable).start()
                }
            }

            // The previous icon is reset only while it still holds an AnimationDrawable; an icon
            // already restored by resetSpeakIcon is left as it is.
            fragment.getAnchorView()?.let { previousView ->
                if ((previousView as ImageView).getDrawable() is AnimationDrawable) {
                    if (fragment.isMicActive()) {
                        (previousView.getDrawable() as AnimationDrawable).stop()
                        previousView.setImageResource(R.drawable.ic_volume_up_mono_dark_blue)
                    } else {
                        (previousView.getDrawable() as AnimationDrawable).stop()
                        previousView.setImageResource(R.drawable.ic_volume_up_mono_white)
                    }
                }
            }

            // Both fields are written last so the next call knows which icon and colour to
            // restore.
            fragment.setAnchorView(view)
            fragment.setMicActive(message.isMe)
        }
    }

    /**
     * Only onTextChanged acts: non-empty text shows the cancel icon and filters by that text;
     * empty text hides it and filters with "", whichever side is selected.
     */
    class SearchTextWatcher(
        private val binding: FragmentConversationBinding,
        private val fragment: ConversationFragment
    ) : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}

        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
            if (s != null) {
                val adapter : LanguagesListAdapter?
                if (s.length > 0) {
                    binding.bottomsheet.ivSearchCancel.visibility = View.VISIBLE
                    adapter = fragment.getLanguageAdapter()
                    adapter?.filter?.filter(s.toString())
                } else {
                    binding.bottomsheet.ivSearchCancel.visibility = View.GONE
                    if (fragment.isSourceSelected()) {
                        adapter = fragment.getLanguageAdapter()
                        adapter?.filter?.filter("")
                    } else {
                        adapter = fragment.getLanguageAdapter()
                        adapter?.filter?.filter("")
                    }
                }
            }
        }
    }

    /**
     * Used as the lazy initializer for tinyDB; it runs once, on first access, against the Koin
     * scope of the given component.
     */
    @OptIn(KoinInternalApi::class)
    class ServiceProvider(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: (() -> ParametersHolder)?
    ) : Function0<TinyDB> {
        override fun invoke(): TinyDB {
            return callbacks.getKoinScope().get(TinyDB::class, qualifier, parameters)
        }
    }

    /**
     * Supplies the fragment as the ViewModelStoreOwner, so the view model's store is the
     * fragment's.
     */
    class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
        override fun invoke(): Fragment {
            return fragment
        }
    }

    @OptIn(KoinInternalApi::class)
    class ViewModelFactory(
        private val fragment: Fragment,
        private val qualifier: Qualifier?,
        private val storeOwnerProvider: () -> ViewModelStoreOwner,
        private val extrasProvider: (() -> CreationExtras?)?,
        private val parametersProvider: (() -> ParametersHolder)?
    ) : Function0<ConversationViewModel> {
        override fun invoke(): ConversationViewModel {
            // Runs once through lazy; extras come from the provider when given, otherwise the
            // fragment's defaults, and the view model is resolved in the fragment's Koin scope.
            val storeOwner = storeOwnerProvider()
            val viewModelStore = storeOwner.viewModelStore
            return resolveViewModel(
                ConversationViewModel::class,
                viewModelStore,
                extras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras,
                qualifier = qualifier,
                scope = fragment.getKoinScope(),
                parameters = parametersProvider
            )
        }
    }

}
