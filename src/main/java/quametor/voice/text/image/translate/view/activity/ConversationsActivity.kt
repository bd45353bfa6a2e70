/*
 * Runs a two-way spoken translation chat. The user picks a source and a target language in a
 * bottom sheet, speaks into the platform speech recognizer, and each recognized phrase is
 * translated through ChatViewModel, added to the message list and read aloud. Control passes from
 * a tap on a language box to startSourceSpeech or startTargetSpeech, then onActivityResult,
 * handleSpeechResult, viewModel.translate, and TranslationResultCallback.onSuccess, which calls
 * addMessage and speakMessage. The fields sourceLanguageId, targetLanguageId, isSourceSelected and
 * currentMessage carry state between these steps. The message list itself lives in the view model,
 * and its LiveData observer updates the adapter and the empty view. A process id saved with the
 * instance state sends a restore into a new process back to SplashActivity.
 */
package quametor.voice.text.image.translate.view.activity

import adapters.LanguageAdapter
import adapters.MessageAdapter
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.PersistableBundle
import android.os.Process
import android.speech.RecognizerIntent
import android.speech.tts.UtteranceProgressListener
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import callbacks.TranslationCallback
import quametor.voice.text.image.translate.R
import quametor.voice.text.image.translate.model.ChatMessage
import quametor.voice.text.image.translate.model.Country
import quametor.voice.text.image.translate.model.apiModels.PostReq.ReqParamsForApi
import quametor.voice.text.image.translate.model.apiModels.Translation
import quametor.voice.text.image.translate.util.AnimationUtils
import quametor.voice.text.image.translate.util.DialogHelper
import quametor.voice.text.image.translate.util.KeyboardUtils
import quametor.voice.text.image.translate.util.PreferenceHelper
import quametor.voice.text.image.translate.util.SnackbarHelper
import clipboard.ClipboardUtil
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.material.bottomsheet.BottomSheetBehavior
import databinding.ActivityConversationsBinding
import databinding.ConversationBottomSheetBinding
import databinding.ConversationDeleteDialogBinding
import databinding.ConversationMessageMenuBinding
import logging.EventLogger
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewmodel.ChatViewModel
import java.util.UUID

class ConversationsActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate only after super.onCreate; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityConversationsBinding

    /**
     * Resolved lazily through Koin's viewModel delegate, so the same ChatViewModel instance is
     * kept across configuration changes of this activity.
     */
    val viewModel: ChatViewModel by viewModel()

    /**
     * Stays null until setupRecyclerView builds it, so every use goes through a null-safe call.
     */
    private var messageAdapter: MessageAdapter? = null

    /**
     * Request codes that tell onActivityResult which side spoke: 100 for the source language, 101
     * for the target.
     */
    private val speechSourceRequestCode = 100
    private val speechTargetRequestCode = 101
    /**
     * Set by handleSpeechResult from the recognized phrase and read again in
     * TranslationResultCallback.onSuccess. The callback uses whatever value this field holds when
     * the reply arrives.
     */
    var currentMessage: ChatMessage? = null

    /**
     * Records which side's message owns the icon in lastSelectedView, so speakMessage can restore
     * the matching still icon when another message starts speaking.
     */
    var isLastSelectedMe = false
    /**
     * Updated by the isPremium observer and passed to the adapter with every list update.
     */
    var isPremium = false
    /**
     * Updated from the premium LiveData and passed to viewModel.translate for each request.
     */
    var isAdEnabled = true
    /**
     * Decides which side the language sheet edits: true means picks and highlights apply to the
     * source language, false to the target.
     */
    var isSourceSelected = true


    /**
     * While true, item clicks toggle selection instead of doing nothing. Back press and
     * DeleteAllAction reset it to false.
     */
    var isSelectionMode = false

    private var interstitialAd: Any? = null
    private var nativeAd: Any? = null
    var lastSelectedView: View? = null

    /**
     * These defaults are replaced in setupLanguageSheet by the stored preference, which falls back
     * to the same values.
     */
    var sourceLanguageId = 32
    var targetLanguageId = 98

    var adapter: LanguageAdapter? = null
    /**
     * Copied into every translated message built in onSuccess.
     */
    var flagId = 0
    var flagIdFrom = 0

    // Key under which the process id is saved, to detect a restore into a new process
    private val instanceKey = "conversationInstance"

    /**
     * Bound to the included sheet's root in setupLanguageSheet. Stays null until then.
     */
    var bottomSheetBehavior: BottomSheetBehavior<View>? = null

    private lateinit var bottomsheet: ConversationBottomSheetBinding

    /**
     * -1 means no height has been computed yet. computePeekHeight keeps the last value for offsets
     * it does not map.
     */
    private var peekHeight = -1


    override fun onCreate(savedInstanceState: Bundle?) {
        // Sets a white status bar with dark icons (the light status bar flag).
        window?.statusBarColor = ContextCompat.getColor(this, R.color.white)
        val decor: View? = window?.decorView
        decor?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        // Runs before super.onCreate. If the saved pid differs from the current one, the state was
        // restored into a new process, so the app restarts at SplashActivity with a cleared task.
        // finish() does not return early, so the setup below still runs for this instance.
        try {
            if (savedInstanceState != null) {
                if (Process.myPid().toString() != savedInstanceState.getString(instanceKey)) {
                    val intent = Intent(this.applicationContext, SplashActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    this.startActivity(intent)
                    finish()
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            val intent = Intent(this.applicationContext, SplashActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            this.startActivity(intent)
            finish()
        }

        super.onCreate(savedInstanceState)

        // The sheet binding is taken from the activity binding, so both refer to the same inflated
        // views.
        binding = ActivityConversationsBinding.inflate(layoutInflater)
        bottomsheet = binding.bottomsheet

        setContentView(binding.root)

        // setupRecyclerView also calls setupLanguageSheet. It must run before observeViewModel so
        // that the first LiveData delivery finds a messageAdapter to fill.
        setupRecyclerView()
        setupToolbar()

        observeViewModel()
    }


    private fun setupLanguageSheet() {

        // Restores the last chosen languages. The keys match the ones LanguageSelectListener
        // writes.
        sourceLanguageId =
            PreferenceHelper.get(this).getInt("last_selected_conv_slang", 32)
        targetLanguageId =
            PreferenceHelper.get(this).getInt("last_selected_conv_dlang", 98)

        // BottomSheetBehavior.from throws if the view's parent is not a CoordinatorLayout with a
        // bottom sheet behavior. The try block in setupRecyclerView catches that.
        bottomSheetBehavior = BottomSheetBehavior.from<View>(bottomsheet.root)

        // The adapter calls LanguageSelectListener when a row is picked.
        adapter = LanguageAdapter(
            MainActivity.ListType.LIST_TYPE_SPEECH,
            LanguageSelectListener(),
            getString(R.string.home_screen_native)
        )

        bottomsheet.languageList.layoutManager = LinearLayoutManager(this)
        bottomsheet.languageList.adapter = adapter

        // Shows the names and flags for the restored ids before the user touches the sheet.
        bottomsheet.sourceName.text = viewModel.getLanguageName(sourceLanguageId)
        bottomsheet.targetName.text = viewModel.getLanguageName(targetLanguageId)
        bottomsheet.sourceFlag.setImageResource(viewModel.getFlagRes(sourceLanguageId))
        bottomsheet.targetFlag.setImageResource(viewModel.getFlagRes(targetLanguageId))

        // Clearing the text also fires onTextChanged with an empty string, which resets the
        // filter. The list is then re-marked for the side being edited.
        bottomsheet.clearSearch.setOnClickListener {
            bottomsheet.searchInput.text.clear()
            bottomsheet.clearSearch.visibility = View.GONE
            if (isSourceSelected) {
                adapter?.setSelected(
                    viewModel.getLanguageCode(),
                    false,
                    false,
                    viewModel.getSpeechCode(sourceLanguageId)
                )
            } else {
                adapter?.setSelected(
                    viewModel.getLanguageCode(),
                    false,
                    false,
                    viewModel.getSpeechCode(targetLanguageId)
                )
            }
        }

        // Hides the keyboard on any editor action and returns true so the action is consumed.
        bottomsheet.searchInput.setOnEditorActionListener { _, _, _ ->
            KeyboardUtils.hideKeyboard(this)
            true
        }

        bottomsheet.searchInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // A non-empty query filters the list and shows the clear button. An empty query
            // restores the full list with an empty filter. Both sides use the same empty filter.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    if (s.isNotEmpty()) {
                        bottomsheet.clearSearch.visibility = View.VISIBLE
                        adapter?.filter?.filter(s.toString())
                    } else {
                        bottomsheet.clearSearch.visibility = View.GONE
                        if (isSourceSelected) {
                            adapter?.filter?.filter("")
                        } else {
                            adapter?.filter?.filter("")
                        }
                    }
                }
            }
        })


        // The first highlight uses the source language because isSourceSelected starts as true.
        adapter?.setSelected(
            viewModel.getLanguageCode(),
            false,
            false,
            viewModel.getSpeechCode(sourceLanguageId)
        )

        // The same LayoutParams object is changed on every slide and then reassigned, so the
        // content view re-lays out at the new height.
        val params = bottomsheet.sheetContent.layoutParams

        bottomSheetBehavior?.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            // slideOffset runs from 0 (collapsed) to 1 (expanded). For example, 0.5 gives a height
            // from computePeekHeight, a 90 degree arrow flip, and a background halfway between
            // white_10 and white.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {

                params.height = computePeekHeight(slideOffset)
                bottomsheet.sheetContent.layoutParams = params


                bottomsheet.arrow.rotationX = 180 * slideOffset

                val startColor = ContextCompat.getColor(
                    this@ConversationsActivity,
                    R.color.white_10
                )
                val endColor = ContextCompat.getColor(
                    this@ConversationsActivity,
                    R.color.white
                )

                val blendedColor = blendBackgroundColor(slideOffset, startColor, endColor)
                bottomSheet.setBackgroundColor(blendedColor)

            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    // When expanded, only the box for the side being edited gets the filled
                    // background.
                    BottomSheetBehavior.STATE_EXPANDED -> {

                        if (isSourceSelected) {
                            bottomsheet.sourceBox.setBackgroundResource(R.drawable.bg_grey_rounded_25dp)
                        } else {
                            bottomsheet.targetBox.setBackgroundResource(R.drawable.bg_grey_rounded_25dp)
                        }

                    }

                    // When collapsed, both boxes go back to outline only, so no side looks
                    // selected.
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        bottomsheet.sourceBox.setBackgroundResource(R.drawable.bg_grey_rounded_stroke_only_25dp)
                        bottomsheet.targetBox.setBackgroundResource(R.drawable.bg_grey_rounded_stroke_only_25dp)
                    }
                }
            }
        })

        // While expanded, a tap switches the side being edited to source and re-marks the list. In
        // any other sheet state, the same tap starts speech recognition in the source language.
        bottomsheet.sourceBox.setOnClickListener {
            if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
                it.setBackgroundResource(R.drawable.bg_grey_rounded_25dp)
                bottomsheet.targetBox.setBackgroundResource(R.drawable.bg_grey_rounded_stroke_only_25dp)
                isSourceSelected = true
                adapter?.setSelected(
                    viewModel.getLanguageCode(),
                    false,
                    false,
                    viewModel.getSpeechCode(sourceLanguageId)
                )

            } else {
                // Any exception thrown by startSourceSpeech after logging is swallowed here.
                EventLogger.tag("Conv_mic_src_lng_click")
                    .log("Conversation source language mic button click for speech")
                try {
                    startSourceSpeech()
                } catch (ex: Exception) {
                }
            }
        }

        // Does the same as the source box for the target side: it selects the target while
        // expanded, otherwise it starts target speech recognition.
        bottomsheet.targetBox.setOnClickListener {
            if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
                it.setBackgroundResource(R.drawable.bg_grey_rounded_25dp)
                bottomsheet.sourceBox.setBackgroundResource(R.drawable.bg_grey_rounded_stroke_only_25dp)
                isSourceSelected = false
                adapter?.setSelected(
                    viewModel.getLanguageCode(),
                    false,
                    false,
                    viewModel.getSpeechCode(targetLanguageId)
                )
            } else {
                EventLogger.tag("Conv_mic_targt_lng_clik")
                    .log("Conversation target  language mic button click for speech")
                try {
                    startTargetSpeech()
                } catch (ex: Exception) {
                }
            }

        }
    }

    /**
     * Invoked by LanguageAdapter with the picked country; the Int argument is not used. It updates
     * the side given by isSourceSelected: label, flag and id. It then collapses the sheet,
     * re-marks the list and stores the id under that side's preference key.
     */
    private inner class LanguageSelectListener : Function2<Country, Int, Unit> {
        override fun invoke(coutry: Country, select: Int) {

            if (isSourceSelected) {
                bottomsheet.sourceName.text = coutry.name
                bottomsheet.sourceFlag.setImageResource(coutry.arImage)
                sourceLanguageId = coutry.countryId

                // Collapsing fires onStateChanged, which resets both boxes to outline only.
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED

                adapter?.setSelected(
                    viewModel.getLanguageCode(),
                    false,
                    false,
                    viewModel.getSpeechCode(sourceLanguageId)
                )

                PreferenceHelper.get(this@ConversationsActivity).putInt("last_selected_conv_slang", sourceLanguageId)

            } else {
                bottomsheet.targetName.text = coutry.name
                bottomsheet.targetFlag.setImageResource(coutry.arImage)
                targetLanguageId = coutry.countryId
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED

                adapter?.setSelected(
                    viewModel.getLanguageCode(),
                    false,
                    false,
                    viewModel.getSpeechCode(targetLanguageId)
                )
                PreferenceHelper.get(this@ConversationsActivity).putInt("last_selected_conv_dlang", targetLanguageId)
            }

        }
    }

    // Maps the sheet's slide offset, rounded to one decimal, to the height of its content area
    private fun computePeekHeight(p1: Float): Int {

        // Rounds to one decimal before matching. For example, 0.46 becomes round(4.6) = 5, then
        // 0.5, which maps to _41sdp. The heights shrink from _50sdp when collapsed to _37sdp when
        // expanded.
        val pr = Math.round(p1.toDouble() * 10).toDouble() / 10
        Log.i("slide off", "slide off set is : $pr")

        when (pr) {
            0.0 -> peekHeight = resources.getDimensionPixelSize(R.dimen._50sdp)
            0.1 -> peekHeight = resources.getDimensionPixelSize(R.dimen._48sdp)
            0.2 -> peekHeight = resources.getDimensionPixelSize(R.dimen._46sdp)
            0.3 -> peekHeight = resources.getDimensionPixelSize(R.dimen._44sdp)
            0.4 -> peekHeight = resources.getDimensionPixelSize(R.dimen._42sdp)
            0.5 -> peekHeight = resources.getDimensionPixelSize(R.dimen._41sdp)
            0.6 -> peekHeight = resources.getDimensionPixelSize(R.dimen._40sdp)
            0.7 -> peekHeight = resources.getDimensionPixelSize(R.dimen._39sdp)
            0.8 -> peekHeight = resources.getDimensionPixelSize(R.dimen._38sdp)
            0.9 -> peekHeight = resources.getDimensionPixelSize(R.dimen._37sdp)
            1.0 -> peekHeight = resources.getDimensionPixelSize(R.dimen._37sdp)
            else -> {
                if (peekHeight == -1) {
                    peekHeight = resources.getDimensionPixelSize(R.dimen._50sdp)
                }
            }
        }
        return peekHeight

    }

    private fun setupRecyclerView() {
        try {
            // Enables nested scrolling on the message list.
            ViewCompat.setNestedScrollingEnabled(binding.messageList, true)
            // There are three callbacks. An item click toggles selection only in selection mode
            // and refreshes the "(n)" count. The menu callback opens the popup when an anchor view
            // exists. The speak callback replays a message with its icon view.
            messageAdapter = MessageAdapter(
                { position, id ->
                    if (isSelectionMode) {
                        messageAdapter?.toggle(position)
                        binding.selectedCount.text = "(${messageAdapter?.selectedCount()})"
                    }
                },
                { anchor, position, message ->
                    anchor?.let { showMessageMenu(position, it, message) }
                },
                { view, pos, data ->
                    try {
                        speakMessage(data, pos, view)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            )

            binding.messageList.layoutManager = LinearLayoutManager(this)
            binding.messageList.adapter = messageAdapter
            // Each change reported by the view model is stored back into it, and then the empty
            // view is refreshed from the view model's current list.
            viewModel.setMessageChangeListener { list ->
                viewModel.setItems(list)
                updateEmptyState(viewModel.getMessages())
            }
            // The language sheet is set up inside the same try block, so a failure there also
            // skips the clear-all click listener below.
            setupLanguageSheet()
            // Clear all first opens a confirmation dialog; nothing is deleted until the user
            // confirms.
            binding.clearAllButton.setOnClickListener { onClearAllClick(this, it) }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun deleteAllRecords() {
        // Passes the current list and DeleteAllAction to the view model, which receives the action
        // as its callback.
        viewModel.deleteAll(viewModel.getMessages(), DeleteAllAction())
    }

    /**
     * Leaves selection mode, empties the shared list in place, tells the view model to clear,
     * confirms with a snackbar and hides both the delete bar and the clear-all button.
     */
    private inner class DeleteAllAction : Function0<Unit> {
        override fun invoke() {
            messageAdapter?.setSelectionMode(0)

            isSelectionMode = false

            val list = viewModel.getMessages()
            list?.clear()

            viewModel.clearAll()
            SnackbarHelper.show(
                binding.messageList, getString(R.string.item_deleted)
            )
            binding.deleteBar.visibility = View.GONE
            binding.clearAllButton.visibility = View.GONE

        }

    }

    /**
     * A null or non-empty list hides the ad container.
     */
    private fun updateNativeAd(items: ArrayList<ChatMessage>?) {
        if (items != null && items.size == 0) {
            val ad = nativeAd
            if (ad != null) {
                if (ad is NativeAd) {
                }
            }
        } else {
            binding.adContainer.visibility = View.GONE
        }
    }

    /**
     * A non-empty list hides the empty view and shows clear all. A null or empty list shows the
     * animated empty view. The observer hides clear all for an empty list.
     */
    private fun updateEmptyState(items: ArrayList<ChatMessage>?) {
        if (items != null && items.size != 0) {
            binding.emptyView.visibility = View.GONE
            binding.clearAllButton.visibility = View.VISIBLE
        } else {
            binding.emptyView.visibility = View.VISIBLE
            AnimationUtils.animate(this, binding.emptyView, null)
        }
    }

    private fun observeViewModel() {
        // All three observers are tied to this activity's lifecycle, so they stop when it is
        // destroyed.
        viewModel.isPremium.observe(this, Observer { setPremiumStatus(this, it) })
        // A null value leaves isAdEnabled unchanged.
        viewModel.premium.observe(this, Observer {
            if (it != null) {
                isAdEnabled = it
            }
        })

        // An empty list hides the delete bar and clear all. Every delivery, null included, is then
        // passed to the adapter with the current isPremium value, followed by the ad and
        // empty-view updates.
        viewModel.messages.observe(this, Observer { list ->
            if (list != null) {
                if (list.size == 0) {
                    binding.deleteBar.visibility = View.GONE
                    binding.clearAllButton.visibility = View.GONE
                }
            }
            messageAdapter?.setItems(list, isPremium, false)
            updateNativeAd(list)
            updateEmptyState(list)
        })
    }

    private fun setPremiumStatus(activity: ConversationsActivity, homeProUser: Boolean?) {
        // A null status leaves the previous isPremium value in place.
        homeProUser?.let {
            activity.isPremium = it
        }
    }

    /**
     * Shows the list and hides the empty view before adding. A null message is skipped, but the
     * list still scrolls to the bottom. Exceptions are only printed.
     */
    fun addMessage(m: ChatMessage?) {
        try {
            if (binding.messageList != null) {
                binding.messageList.visibility = View.VISIBLE
                binding.clearAllButton.visibility = View.VISIBLE
                binding.emptyView.visibility = View.GONE
            }
            if (m != null) {
                viewModel.add(m)
            }

            scrollToBottom()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.title = getString(R.string.conversation)
    }

    /**
     * Returns true for every item, so all menu items count as handled. Only the home button acts,
     * by running the back logic below.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return true
    }

    override fun onBackPressed() {
        // In selection mode, back only leaves that mode: it clears selections and hides the count
        // and clear all, and the activity stays open.
        if (isSelectionMode) {
            if (messageAdapter != null) {
                if (messageAdapter!!.itemCount == 0) {
                    binding.deleteBar.visibility = View.GONE
                }
            }
            isSelectionMode = false
            messageAdapter?.clearSelection()
            messageAdapter?.setSelectionMode(0)
            binding.clearAllButton.visibility = View.GONE
            binding.selectedCount.visibility = View.GONE
        } else {
            // Outside selection mode, an InterstitialAd is shown instead of leaving. Only when
            // there is no ad, or the ad has another type, does the default back run.
            val ad = interstitialAd
            if (ad != null) {
                if (ad is InterstitialAd) {
                    ad.show(this)
                } else {
                    super.onBackPressed()
                }
            } else {
                super.onBackPressed()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the current process id, which onCreate and onRestoreInstanceState compare to
        // detect a restore into a new process.
        outState.putString(instanceKey, Process.myPid().toString())
        Log.d("bundle", "onSaveInstanceState: bundle")

    }

    override fun onRestoreInstanceState(
        savedInstanceState: Bundle?,
        persistentState: PersistableBundle?
    ) {
        super.onRestoreInstanceState(savedInstanceState, persistentState)

        Log.d("bundle", "onRestoreInstanceState: bundle")

        // Unlike onCreate, this overload also restarts at SplashActivity when the bundle is null.
        try {
            if (savedInstanceState != null) {
                if (Process.myPid().toString() != savedInstanceState.getString(instanceKey)) {
                    val intent = Intent(this.applicationContext, SplashActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    this.startActivity(intent)
                    finish()
                }
            } else {
                val intent = Intent(this.applicationContext, SplashActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                this.startActivity(intent)
                finish()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            val intent = Intent(this.applicationContext, SplashActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            this.startActivity(intent)
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each request code maps to a side. Results other than RESULT_OK, such as a cancelled
        // dialog, are ignored.
        if (requestCode == speechSourceRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                handleSpeechResult(data, true)
            }
        } else if (requestCode == speechTargetRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                handleSpeechResult(data, false)
            }
        }
    }

    fun startSourceSpeech() {
        try {
            // The recognizer uses the speech code of the source language. Its result comes back to
            // onActivityResult under speechSourceRequestCode.
            val code = viewModel.getSpeechCode(sourceLanguageId)
            Log.i("code","language code is :"+code)
            val speechRecognizerIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .apply {
                    putExtra(
                        RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                        RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
                    )
                    putExtra(RecognizerIntent.EXTRA_LANGUAGE, code)
                    putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt))

                }

            // ActivityNotFoundException means no activity can handle the recognition intent, and
            // it shows the language-not-supported message. Any other failure shows
            // speech-not-supported.
            try {
                startActivityForResult(speechRecognizerIntent, speechSourceRequestCode)
            } catch (notFound: ActivityNotFoundException) {
                Toast.makeText(
                    this,
                    "${getString(R.string.language_is_not_supported)}",
                    Toast.LENGTH_SHORT
                ).show()
            }

        } catch (ex: Exception) {
            Toast.makeText(
                this,
                getString(R.string.speech_not_supported),
                Toast.LENGTH_SHORT
            ).show()
        }

    }

    fun startTargetSpeech() {
        try {
            // Works like startSourceSpeech, using the target language and speechTargetRequestCode.
            val code = viewModel.getSpeechCode(targetLanguageId)
            val speechRecognizerIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .apply {
                    putExtra(
                        RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                        RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
                    )
                    putExtra(RecognizerIntent.EXTRA_LANGUAGE, code)
                    putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt))
                }
            try {
                startActivityForResult(speechRecognizerIntent, speechTargetRequestCode)
            } catch (notFound: ActivityNotFoundException) {
                Toast.makeText(
                    this,
                    "${getString(R.string.language_is_not_supported)}",
                    Toast.LENGTH_SHORT
                ).show()
            }
        } catch (ex: Exception) {
            Toast.makeText(
                this,
                getString(R.string.speech_not_supported),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun handleSpeechResult(data: Intent?, isBySource: Boolean) {

        if (data != null) {
            // Only the first recognition alternative is used as the message text.
            val items = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            // The target speaker's message lists the target language first and has isMe false. The
            // source branch below does the reverse. In both branches one UUID serves as both the
            // id and the chatId.
            if (!isBySource) {
                val chatId = UUID.randomUUID()
                currentMessage = ChatMessage(
                    viewModel.getLanguageName(targetLanguageId),
                    viewModel.getLanguageName(sourceLanguageId),
                    items?.get(0),
                    "",
                    chatId.toString()
                ).apply {
                    setMe(false)
                    setChatId(chatId.toString())
                }
            } else {
                val chatId = UUID.randomUUID()
                currentMessage = ChatMessage(
                    viewModel.getLanguageName(sourceLanguageId),
                    viewModel.getLanguageName(targetLanguageId),
                    items?.get(0),
                    "",
                    chatId.toString()
                ).apply {
                    setMe(true)
                    setChatId(chatId.toString())
                }
            }
        }

        currentMessage?.let {
            try {
                KeyboardUtils.hideKeyboard(this)
                // buildTranslationRequest returns null for empty text, after showing a toast, so
                // no request is sent.
                val requestApi = buildTranslationRequest(it.inputStr, isBySource, false)
                requestApi?.let { postObj ->
                    val cleaned = Regex("[|?*#<]").replace(postObj.encodedTxt, "")
                    postObj.encodedTxt = Regex("\\s+").replace(cleaned, " ")
                    // The callback records which side spoke so the reply is shown and spoken on
                    // that side.
                    viewModel.translate(postObj, isAdEnabled, TranslationResultCallback(isBySource))
                }

            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }


    }

    inner class TranslationResultCallback(private val isMe: Boolean) : TranslationCallback {
        /**
         * A "Bad language pair:" error becomes the localized same-language message. Any other
         * error text is shown as is, and a null error shows as the text "null".
         */
        override fun onError(s: String?) {
            if (s?.startsWith("Bad language pair:") == true) {
                Toast.makeText(
                    this@ConversationsActivity,
                    "${this@ConversationsActivity.getString(R.string.source_and_target_languages_should_not_be_same)}",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                Toast.makeText(
                    this@ConversationsActivity,
                    "$s",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        override fun onSuccess(list: List<Translation>?) {
            try {
                var s = ""
                // Joins all translated segments with no separator. For example, "Hola " and
                // "mundo" give "Hola mundo".
                list!!.forEach {
                    s += it.translatedText
                }
                val chatId = UUID.randomUUID().toString()
                // Unlike handleSpeechResult, this message stores language codes from getCode
                // rather than display names, and gets its own new UUID.
                val model = ChatMessage(
                    viewModel.getCode(sourceLanguageId),
                    viewModel.getCode(targetLanguageId),
                    currentMessage!!.inputStr,
                    s,
                    chatId
                ).apply {
                    setFlagId(currentMessage!!.flagId)
                    setMe(isMe)
                    setFlagId(flagId)
                    setFlagIdFrom(flagIdFrom)
                    setChatId(chatId)
                }
                // The language to speak is the output language: the target for the source speaker
                // and the source for the target speaker.
                if (isMe) {
                    model.setLanToSpeak(viewModel.getCode(targetLanguageId))
                } else {
                    model.setLanToSpeak(viewModel.getCode(sourceLanguageId))
                }
                addMessage(model)
                // Speaks the last row. An empty adapter yields -1, which is clamped to 0. With a
                // null view, the text is spoken without animating any icon.
                var position = if (messageAdapter != null) messageAdapter!!.itemCount - 1 else 0
                if (position == -1) {
                    position = 0
                }
                speakMessage(model, position, null)

            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

    }

    /**
     * Builds the request in the direction of the speaker: source to target for the source side,
     * target to source otherwise. History saving is turned off for both directions.
     */
    private fun buildTranslationRequest(
        text: String?,
        isBySource: Boolean,
        isReverseLanguage: Boolean
    ): ReqParamsForApi? {
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(
                this,
                "${getString(R.string.translating_field_should_not_be_empty)}",
                Toast.LENGTH_SHORT
            ).show()
            return null
        }

        // The premium flag is sent only when the view model reports a premium flag and a premium
        // user; otherwise it is false.
        val isPremium = if (viewModel.hasPremiumFlag()) {
            viewModel.isPremiumUser()
        } else {
            false
        }


        return if (isBySource) {
            ReqParamsForApi(
                text,
                isPremium,
                viewModel.getCode(sourceLanguageId),
                viewModel.getCode(targetLanguageId)
            ).apply {
                this.isReverseLanguage = isReverseLanguage
                notSaveHis = true
            }

        } else {

            ReqParamsForApi(
                text, isPremium,
                viewModel.getCode(targetLanguageId),
                viewModel.getCode(sourceLanguageId)
            ).apply {
                this.isReverseLanguage = isReverseLanguage
                notSaveHis = true
            }
        }

    }

    fun speakMessage(data: ChatMessage, pos: Int, v: View?) {

        // The message is spoken with or without a view; only a given view's icon animates.
        v.let { view ->

            val speakCode = data.lanToSpeak
            // Speaks outputStr in the message's lanToSpeak. A null output is sent as the text
            // "null" because of the string template.
            viewModel.speak(
                speakCode,
                "${data.outputStr}",
                object : UtteranceProgressListener() {
                    override fun onStart(utteranceId: String?) {
                        // UtteranceProgressListener callbacks arrive off the main thread, so all
                        // icon work is posted to the UI thread.
                        runOnUiThread {
                            // If no ImageView was given, nothing animates and lastSelectedView is
                            // not updated.
                            val imageView = view as? ImageView ?: return@runOnUiThread
                            if (data.isme) {
                                imageView.setImageResource(R.drawable.voulme_animated_drawable)
                            } else {
                                imageView.setImageResource(R.drawable.voulme_white_animated_drawable)
                            }
                            if (imageView.drawable is AnimationDrawable)
                                (imageView.drawable as AnimationDrawable).start()

                            // Stop the animation of the previously speaking message
                            val last = lastSelectedView
                            // The previous icon gets back the still image for its own side, based
                            // on isLastSelectedMe rather than the current message.
                            if (last != null && last !== view) {
                                val lastImage = last as ImageView
                                if (lastImage.drawable is AnimationDrawable) {
                                    (lastImage.drawable as AnimationDrawable).stop()
                                    if (isLastSelectedMe)
                                        lastImage.setImageResource(R.drawable.ic_volume_up_mono_dark_blue)
                                    else
                                        lastImage.setImageResource(R.drawable.ic_volume_up_mono_white)
                                }
                            }
                            lastSelectedView = view
                            isLastSelectedMe = data.isMe
                        }
                    }

                    override fun onDone(utteranceId: String?) {
                        runOnUiThread { resetSpeakIcon() }
                    }

                    override fun onError(utteranceId: String?) {
                        runOnUiThread { resetSpeakIcon() }
                    }

                    // Stops the animation and restores the still icon for the message's side.
                    // notifyItemChanged then rebinds the row. When there is no ImageView it
                    // returns early, so the row is not refreshed.
                    private fun resetSpeakIcon() {
                        val imageView = view as? ImageView ?: return
                        if (imageView.drawable is AnimationDrawable)
                            (imageView.drawable as AnimationDrawable).stop()
                        if (data.isme)
                            imageView.setImageResource(R.drawable.ic_volume_up_mono_dark_blue)
                        else
                            imageView.setImageResource(R.drawable.ic_volume_up_mono_white)
                        messageAdapter?.notifyItemChanged(pos)
                    }
                }
            )

        }
    }

    /**
     * The index is captured when the menu opens. The action removes that entry from the shared
     * list in place, tells the view model to clear, and closes the popup.
     */
    private inner class RemoveMessageAction(private val i: Int, window: PopupWindow) : () -> Unit {
        private val window = window

        override fun invoke() {
            val list = viewModel.getMessages()
            list?.removeAt(i)
            viewModel.clearAll()
            window.dismiss()
        }

    }

    fun showMessageMenu(pos: Int, anchor: View, message: ChatMessage) {
        val popupWindow = PopupWindow(this)
        // The popup has a fixed size of _135sdp by _35sdp.
        val xValue = resources.getDimensionPixelSize(R.dimen._135sdp)
        val yValue = resources.getDimensionPixelSize(R.dimen._35sdp)

        val menuBinding =
            ConversationMessageMenuBinding.inflate(LayoutInflater.from(this), null, false)

        menuBinding.previewButton.setOnClickListener {

            onPreviewClick(this, message, popupWindow, it)

        }

        menuBinding.copyButton.setOnClickListener {
            onCopyClick(message, this, popupWindow, it)

        }

        menuBinding.deleteButton.setOnClickListener {
            onDeleteMessageClick(this, message, pos, popupWindow, it)

        }

        // The popup is focusable and has a background drawable, so it takes input and closes on a
        // touch outside it.
        popupWindow.isFocusable = true
        popupWindow.width = xValue
        popupWindow.height = yValue
        popupWindow.contentView = menuBinding.root
        popupWindow.setBackgroundDrawable(BitmapDrawable())

        // For the user's own message, the popup is placed _10sdp from the anchor's start. For the
        // other side, it starts at anchor.width minus _145sdp. For example, a 600 px anchor with a
        // 290 px dimension gives an x offset of 310.
        if (message.isMe) {
            popupWindow.showAsDropDown(
                anchor,
                resources.getDimensionPixelSize(R.dimen._10sdp),
                0,
                Gravity.BOTTOM
            )
        } else {
            popupWindow.showAsDropDown(
                anchor,
                anchor.width - resources.getDimensionPixelSize(R.dimen._145sdp),
                0,
                Gravity.BOTTOM
            )
        }
    }

    private fun onDeleteMessageClick(
        activity: ConversationsActivity,
        message: ChatMessage,
        position: Int,
        popupWindow: PopupWindow,
        view: View
    ) {
        // The popup is dismissed by RemoveMessageAction when the view model invokes it, not here.
        activity.viewModel.removeMessage(message, RemoveMessageAction(position, popupWindow))
    }

    private fun onCopyClick(message: ChatMessage, activity: ConversationsActivity, popupWindow: PopupWindow, view: View) {
        try {
            // Copies the input and the output joined by one space.
            val s = "${message.inputStr}" + " "+"${message.outputStr}"
            if (s.isNotEmpty()) {
                ClipboardUtil.copy(activity, s)
                Toast.makeText(
                    activity,
                    activity.getString(R.string.copied_successfully),
                    Toast.LENGTH_SHORT
                ).show()

            } else {
                Toast.makeText(
                    activity,
                    activity.getString(R.string.no_text_copied),
                    Toast.LENGTH_SHORT
                ).show()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        // The popup closes even when copying threw.
        popupWindow.dismiss()
    }

    private fun onPreviewClick(
        activity: ConversationsActivity,
        message: ChatMessage,
        popupWindow: PopupWindow,
        view: View
    ) {
        val intent = Intent(activity, TextPreviewActivity::class.java)
        // The preview screen receives only the translated output, under the "preview_text" extra.
        intent.putExtra("preview_text", message.outputStr)
        activity.startActivity(intent)
        popupWindow.dismiss()

    }

    private fun onClearAllClick(activity: ConversationsActivity, view: View) {

        val dialogBinding = ConversationDeleteDialogBinding.inflate(
            LayoutInflater.from(view.context),
            null,
            false
        )

        dialogBinding.title.text = activity.getString(R.string.confirm_to_delete_all_records)

        dialogBinding.confirmButton.setOnClickListener {
            onConfirmDelete(activity, it)
        }
        dialogBinding.cancelButton.setOnClickListener {
            onCancelDelete(activity, it)
        }

        // DialogHelper.getInstance is called again in the cancel and confirm handlers to dismiss
        // the dialog shown here.
        val dialog = DialogHelper.getInstance(activity)
        dialog?.setView(dialogBinding.root, true, true)?.show()

    }

    private fun onCancelDelete(activity: ConversationsActivity, view: View) {

        DialogHelper.getInstance(activity)?.dismiss()
    }

    private fun onConfirmDelete(activity: ConversationsActivity, view: View) {
        // The dialog is dismissed before the delete starts.
        DialogHelper.getInstance(activity)?.dismiss()
        activity.deleteAllRecords()


    }


    fun scrollToBottom() {
        try {
            // Scrolls to the last row. A null adapter throws at the !! operator, and that
            // exception is only printed.
            binding.messageList.scrollToPosition(messageAdapter?.itemCount!! - 1)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    // Interpolates each ARGB channel from startColor to endColor by the given fraction
    private fun blendBackgroundColor(p1: Float, startColor: Int, endColor: Int): Int {
        val startA = startColor shr 24 and 0xff
        val startR = startColor shr 16 and 0xff
        val startG = startColor shr 8 and 0xff
        val startB = startColor and 0xff
        // Each channel is start + (end − start) × p1, with the product truncated by toInt. For
        // example, a start of 26, an end of 255 and p1 = 0.5 give 26 + 114 = 140.
        return ((startA + (((endColor shr 24 and 0xff) - startA) * p1).toInt()) shl 24) or
                ((startR + (((endColor shr 16 and 0xff) - startR) * p1).toInt()) shl 16) or
                ((startG + (((endColor shr 8 and 0xff) - startG) * p1).toInt()) shl 8) or
                (startB + (p1 * ((endColor and 0xff) - startB)).toInt())
    }

}
