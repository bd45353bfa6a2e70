/*
 * Shows the saved dictionary history, lets the user pick entries and delete some or all of them,
 * and reopens a tapped word in DictionaryActivity after an interstitial ad. onCreate inflates the
 * binding and calls initViews, which wires the toolbar buttons, builds the RecyclerView, puts
 * transition listeners on both MotionLayouts and finally starts observing the view model's history
 * list. Selection state lives in the adapter (selectedItems, isDeleteEnabled, isDeleteAllEnabled),
 * and the activity reads it to set the count text, the select-all checkbox and the MotionLayout
 * states. The adapter reports taps back through HistoryItemListener, and a native ad is loaded
 * into adFrame each time a non-empty list arrives.
 */
package quametor.voice.text.image.translate.features.dictionary.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdManager
import app.ads.AdPlacement
import ads.logMessage
import ads.nativeAds
import ads.rotatedInterAdsFCEB
import app.ads.isNetworkUsable
import app.ads.logError
import app.ui.TinyDB
import app.ui.hide
import app.ui.logOldFirebaseEvent
import app.ui.setStatusBarColor
import app.ui.show
import app.ui.showToast
import quametor.voice.text.image.translate.R
import quametor.voice.text.image.translate.core.base.BaseActivity
import quametor.voice.text.image.translate.databinding.ActivityHistoryDictionaryBinding
import quametor.voice.text.image.translate.features.dictionary.data.db.entities.DictionaryHistoryEntity
import quametor.voice.text.image.translate.features.dictionary.ui.adapters.DictionaryHistoryAdapter
import org.koin.android.ext.android.inject

class DictionaryHistoryActivity : BaseActivity(),
    DictionaryHistoryAdapter.HistoryItemListener {

    private var _binding: ActivityHistoryDictionaryBinding? = null
    /**
     * Throws once onDestroy has set _binding to null, so the transition callbacks below read
     * _binding directly and return early instead of using this getter.
     */
    private val binding get() = _binding!!

    private val viewModel: DictionaryViewModel by inject()
    private val tinyDB: TinyDB by inject()
    /**
     * Alias for the activity, used as the Activity argument for interstitials and in the adapter
     * check in deleteSelectedItems.
     */
    private val context = this
    private val TAG = "DictionaryHistoryActivity"
    private lateinit var historyAdapter: DictionaryHistoryAdapter
    /**
     * Recomputed from zero on every getAdsAndDateItemCount call, so it never carries a count
     * across calls.
     */
    private var totalAdsCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityHistoryDictionaryBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(binding.root)
        val mainView = binding.root

        // Inset handling is applied to the root after setContentView, so the edge-to-edge layout
        // is already attached.
        applySystemInset(mainView)
        initViews()
    }

    private fun initViews() = with(binding) {
        logOldFirebaseEvent("dictionary_his_screen", "dict_hist_shown")
        // Status bar and action bar setup is guarded so a failure is only logged and the listeners
        // and list below are still set up.
        try {
            setStatusBarColor(R.color.dict_bg)
            setSupportActionBar(toolbarHistory)
            supportActionBar?.title = getString(R.string.history)
        } catch (e: Exception) {
            e.stackTraceToString().logError(TAG)
        }

        // Goes through the overridden onBackPressed, so the on-screen back button follows the same
        // three-way logic as the system back key.
        btnBack.setOnClickListener {
            onBackPressed()
        }
        deleteButton.setOnClickListener {
            logOldFirebaseEvent("dictionary_his_screen", "dict_hist_delete_icon_clicked")
            deleteSelectedItems()
        }

        checkboxSelectAll.setOnClickListener {
            checkAllItems()
        }

        // A checked select-all box means the whole history is cleared; otherwise only the rows at
        // the adapter's selected positions are offered for deletion.
        clDelete.setOnClickListener {
            logOldFirebaseEvent("dictionary_his_screen", "dict_hist_deleted_clicked")
            if (checkboxSelectAll.isChecked) {
                deleteAllItemsDialog()
            } else {
                deleteFewItemsDialog()
            }
        }

        initRecyclerView()
        // false attaches the listener to rvRootHistory and true to mlToolbar; both are needed
        // because each completion callback re-enables different controls.
        initMotionLayout(false)
        initMotionLayout(true)
        // Must run after initRecyclerView, since the observer calls historyAdapter.setUpdatedList
        // on the first non-empty list.
        observeDictionaryItems()

    }

    private fun initRecyclerView() {
        historyAdapter = DictionaryHistoryAdapter(this)
        binding.rvHistory.adapter = historyAdapter
        val layoutManager = WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvHistory.layoutManager = layoutManager
    }

    private fun deleteSelectedItems() = with(binding) {
        // Select-all stays disabled until the toolbar transition finishes and animateToolBar turns
        // it back on; the counter resets to "0" plus the singular label.
        checkboxSelectAll.isEnabled = false
        tvCountHistory.text = getSelectedText(0)
        binding.mlToolbar.setTransition(R.id.toolbar_trans_hist)
        // Selection mode starts only when the adapter holds at least one row; an empty list shows
        // a toast and leaves the toolbar unchanged.
        if (context.historyAdapter != null && historyAdapter.historyItems.size > 0) {
            mlToolbar.transitionToEnd()
            checkboxSelectAll.isChecked = false
            historyAdapter.isDeleteEnabled = true
            historyAdapter.isDeleteAllEnabled = false
            val size = historyAdapter.itemCount
            // Every row whose type is not 1 has its selection removed and is redrawn; rows of type
            // 1 are skipped.
            for (i in 0 until size) {
                val entity = historyAdapter.historyItems[i]
                if (entity.getItemType() != 1) {
                    historyAdapter.selectedItems.delete(i)
                    historyAdapter.notifyItemChanged(i)
                }
            }
        } else {
            showToast(getString(R.string.no_data_found))
        }
    }

    private fun getSelectedText(i: Int) = run {
        // The singular label is used for 0 and 1 and the plural only above 1, e.g. 0 gives "0 " +
        // item_selected and 3 gives "3 " + items_selected.
        val word = if (i > 1) R.string.items_selected else R.string.item_selected
        "$i ${getString(word)}"
    }


    /**
     * Re-enable the back and delete buttons once the history list transition completes
     */
    fun animateRvHistory(it: MotionLayout?) {
        try {
            // A transition that completes after onDestroy finds _binding null and returns, so no
            // destroyed view is touched through the throwing getter.
            val binding = _binding
            if (it == null || binding == null) return
            with(binding) {
                btnBack.isEnabled = true
                // Only the start state re-enables the delete button, after a 500 ms delay; any
                // other state just re-enables back.
                when (it.currentState) {
                    R.id.start -> {
                        Handler(Looper.getMainLooper()).postDelayed({
                            deleteButton.isEnabled = true
                        }, 500)
                    }

                }
            }
        } catch (e: Exception) {
            logMessage(TAG, "onTransitionCompleted: ${e.stackTraceToString()}")
        }
    }

    /**
     * Initialize motion layout with listeners
     *
     */
    private fun initMotionLayout(isToolBarAnimation: Boolean) = with(binding) {
        // The flag picks which MotionLayout gets the listener, and the same flag later decides
        // which completion handler runs.
        val motionLayout = if (isToolBarAnimation) mlToolbar else rvRootHistory
        motionLayout.setTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionStarted(p0: MotionLayout?, p1: Int, p2: Int) {
            }

            override fun onTransitionChange(p0: MotionLayout?, p1: Int, p2: Int, p3: Float) {
            }

            // Only completion is acted on; the started, change and trigger callbacks are left
            // empty.
            override fun onTransitionCompleted(it: MotionLayout?, p1: Int) {
                if (isToolBarAnimation) animateToolBar(it) else animateRvHistory(it)
            }

            override fun onTransitionTrigger(
                p0: MotionLayout?, p1: Int, p2: Boolean, p3: Float,
            ) {
            }
        })
    }

    /**
     * Re-enable the toolbar controls once the toolbar transition completes
     */
    fun animateToolBar(it: MotionLayout?) {
        try {
            val binding = _binding
            if (it == null || binding == null) return
            with(binding) {
                // Undoes the disabling done in deleteSelectedItems, so select-all becomes usable
                // only after the toolbar animation ends.
                checkboxSelectAll.isEnabled = true
                btnBack.isEnabled = true
                // In the start state the delete button returns after 500 ms; in any other state an
                // RTL layout gets its select-all label spacing adjusted.
                when (it.currentState) {
                    R.id.start -> {
                        Handler(Looper.getMainLooper()).postDelayed({
                            deleteButton.isEnabled = true
                        }, 500)
                    }

                    else -> {
                        // Give the select-all label an end margin in RTL layouts
                        if (mlToolbar.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                            // New WRAP_CONTENT params replace the label's existing ones, and
                            // marginEnd is in raw pixels, so the gap is 40 px at every screen
                            // density.
                            val paramsSelectAll =
                                ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
                                    marginEnd = 40
                                }
                            tvSelectAll.layoutParams = paramsSelectAll
                        }
                    }
                }
            }
        } catch (e: Exception) {
            logMessage(TAG, "onTransitionCompleted: ${e.stackTraceToString()}")
        }
    }


    /**
     * Observe all saved child items from db and Update rv if list is not empty else Hide and show no data sign
     *
     */

    private fun observeDictionaryItems() = with(binding) {
        // The observer is tied to this activity's lifecycle, and each emission stores the list
        // size in the view model before updating the screen.
        viewModel.getAllDictionaryHistoryItems().observe(
            this@DictionaryHistoryActivity
        ) { item ->
            viewModel.recentDictionaryItems = item.size

            when (item.size) {
                // For an empty list the container's layout animation is turned off, the no-data
                // view replaces the list and the toolbar jumps to the end of
                // toolbar_delete_btn_hist_trans.
                0 -> {
                    try {
                        rvRootHistory.layoutTransition = null
                        clNoData.show()
                        rvHistory.hide()
                        mlToolbar.setTransition(R.id.toolbar_delete_btn_hist_trans)
                        mlToolbar.transitionToEnd()
                    } catch (e: Exception) {
                        logMessage(TAG, e.stackTraceToString())
                    }
                }

                else -> {
                    // A non-empty list goes to the adapter, and the ad load is posted to adFrame's
                    // queue so it runs after the current layout pass; it repeats on every later
                    // non-empty emission.
                    historyAdapter.setUpdatedList(item)
                    clNoData.hide()
                    rvHistory.show()
                    adFrame.post { loadHistoryNativeAd() }
                }
            }
        }
    }



    private fun loadHistoryNativeAd() {
        // With no usable network or a premium user nothing is loaded and adFrame keeps whatever
        // visibility it already had.
        if (!this.isNetworkUsable() || tinyDB.isPremium()) {
            logMessage(TAG, "Either User is Premium or no internet")
            return
        }
        binding.adFrame.show()
        val placement = AdPlacement.DICTIONARY_HISTORY_NATIVE_AD
        // An ad that is already available is shown at once; only otherwise is a new load started.
        if (AdManager.canShowNative(placement)) {
            AdManager.showNative(placement, binding.adFrame)
            return
        }
        // On a failed load, an ad is reused from the nativeAds priority list in the small layout,
        // and the frame is hidden only when nothing can be reused; a denied load hides it
        // directly.
        AdManager.loadNative(
            lifecycleOwner = this,
            placement = placement,
            container = binding.adFrame,
            onAdLoaded = {},
            onAdFailed = {
                val reused = AdManager.reuseByPriority(
                    priority = nativeAds,
                    container = binding.adFrame,
                    nativeLayout = R.layout.ad_small_native_old
                )

                if (reused == null) {
                    binding.adFrame.hide()
                }
            },
            onAdDenied = { binding.adFrame.hide() }
        )
    }

    private fun showDictionaryInterAd(onNextAction: () -> Unit) {
        // onNextAction runs directly when no placement in the rotation is eligible; otherwise it
        // is passed as both the close and the skip callback.
        val dictionaryInter = AdManager.firstEligible(rotatedInterAdsFCEB)
        if (dictionaryInter == null) {
            onNextAction()
            return
        }
        AdManager.showInterstitial(activity = context,
            placement = dictionaryInter,
            onAdClosed = {
                onNextAction()
            },
            onSkipped = { onNextAction() })
    }


    private fun checkAllItems() = with(binding) {
        // Delete stays disabled while select-all is on, because rvRootHistory goes to its end
        // state and animateRvHistory re-enables delete only on return to start.
        deleteButton.isEnabled = false
        historyAdapter.isDeleteAllEnabled = checkboxSelectAll.isChecked
        if (historyAdapter.isDeleteAllEnabled) {
            rvRootHistory.transitionToEnd()
        } else {
            rvRootHistory.transitionToStart()
        }
        // The selection is cleared first, then every type-0 row is either marked or unmarked and
        // redrawn, so rows of other types are never selected here.
        historyAdapter.selectedItems.clear()
        if (checkboxSelectAll.isChecked) {
            for (i in 0 until historyAdapter.itemCount) {
                val entity = historyAdapter.historyItems[i]
                if (entity.getItemType() == 0) {
                    historyAdapter.selectedItems.put(i, true)
                    historyAdapter.notifyItemChanged(i)
                }
            }
        } else {
            for (i in 0 until historyAdapter.itemCount) {
                val entity = historyAdapter.historyItems[i]
                if (entity.getItemType() == 0) {
                    historyAdapter.selectedItems.delete(i)
                    historyAdapter.notifyItemChanged(i)
                }
            }
        }
        val selectedSize = historyAdapter.selectedSize
        // A negative selectedSize is shown as 0, so the counter never shows a negative number.
        val size = if (selectedSize >= 0) selectedSize else 0
        tvCountHistory.text = getSelectedText(size)
    }

    private fun getAdsAndDateItemCount(): Int {
        totalAdsCount = 0
        val size = historyAdapter.historyItems.size
        for (i in 0 until size) {
            // Example: five rows of which two have type 1 gives a result of 2; the log line prints
            // the total row count, not this result.
            if (historyAdapter.historyItems[i].getItemType() == 1) {
                totalAdsCount++
            }
        }
        logMessage(TAG, "getAdsAndDateItemCount - $size")
        return totalAdsCount
    }

    private fun confirmationDialogItem() = with(binding) {
        if (historyAdapter.selectedSize > 0) {
            rvRootHistory.transitionToEnd()
        } else {
            rvRootHistory.transitionToStart()
        }
        tvCountHistory.text = getSelectedText(historyAdapter.selectedSize)
        // Select-all is ticked only when every countable row is selected, e.g. itemCount 6 with 2
        // type-1 rows needs exactly 4 selections; 3 leaves it unticked.
        checkboxSelectAll.isChecked =
            historyAdapter.selectedItems.size() == historyAdapter.itemCount - getAdsAndDateItemCount()
    }

    private fun deleteFewItemsDialog() {
        try {
            val historyTables = ArrayList<DictionaryHistoryEntity>()
            // Only rows that are BaseHistory contribute an entity, so selected positions of any
            // other row type are dropped from the deletion list.
            for (i in historyAdapter.selectedPositions) {
                val entity = historyAdapter.historyItems[i]
                if (entity is DictionaryHistoryAdapter.BaseHistory) historyTables.add(entity.historyTable)
            }
            // The confirmation dialog appears only if at least one entity was collected; otherwise
            // a toast is shown.
            if (historyTables.isNotEmpty()) {
                AlertDialog.Builder(this@DictionaryHistoryActivity).setTitle(getString(R.string.delete))
                    .setMessage(getString(R.string.are_you_sure_you_have_to_delete_it)).setCancelable(false)

                    .setPositiveButton("Ok") { dialog, _ ->
                        binding.tvCountHistory.text = getString(R.string.item_selected)
                        // The list is not edited here; the adapter changes only when the observer
                        // in observeDictionaryItems receives a new list.
                        viewModel.deleteHistoryItemList(historyTables)
                        binding.mlToolbar.transitionToStart()
                        binding.rvRootHistory.transitionToStart()
                        // Clearing the selection and turning off delete mode after starting the
                        // deletion returns the screen to normal browsing.
                        historyAdapter.selectedItems.clear()
                        historyAdapter.isDeleteEnabled = false
                        dialog.dismiss()
                    }.setNegativeButton("Cancel") { dialog, _ ->
                        dialog.dismiss()
                    }.show()

            } else {
                showToast(getString(R.string.no_data_found))
            }
        } catch (e: Exception) {
            logMessage(TAG, "deleteFewItemsDialog: ${e.stackTraceToString()}")
        }
    }

    private fun deleteAllItemsDialog() {
        try {
            AlertDialog.Builder(this).setTitle(getString(R.string.delete))
                .setMessage(getString(R.string.are_you_sure_delete_all_his)).setCancelable(false)
                .setPositiveButton(getString(R.string.ok)) { dialog, _ ->

                    viewModel.deleteAllDictionaryHistoryItems()
                    // Both layouts are reset, then the toolbar is switched to
                    // toolbar_delete_btn_hist_trans and moved to its end, as the observer does for
                    // an empty list.
                    binding.mlToolbar.transitionToStart()
                    binding.rvRootHistory.transitionToStart()
                    dialog.dismiss()

                    binding.mlToolbar.setTransition(R.id.toolbar_delete_btn_hist_trans)
                    binding.mlToolbar.transitionToEnd()
                    // After a full clear, DictionaryActivity is brought forward with CLEAR_TOP and
                    // this activity finishes instead of showing the empty state.
                    val intent = Intent(this, DictionaryActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(intent)
                    finish()
                }.setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                    dialog.dismiss()
                }.show()
        } catch (e: Exception) {
            logMessage(TAG, "deleteAllItemsDialog: ${e.stackTraceToString()}")
        }
    }

    /**
     * Both arguments are ignored; each selection change only refreshes the container state, the
     * counter and the select-all box.
     */
    override fun delete(position: Int, index: Int) {
        confirmationDialogItem()
    }

    override fun onLongClick(entity: DictionaryHistoryEntity?, position: Int) = with(binding) {
        // callOnClick runs the delete button's listener, so a long press logs the event and enters
        // selection mode before the pressed row is handled.
        deleteButton.callOnClick()
        if (entity != null) {
            // The adapter's lastSelectedItem may be null, in which case the safe call does nothing
            // and the pressed row stays unselected.
            historyAdapter.lastSelectedItem?.deleteOrClickItem(position, entity)
        }
    }

    override fun onClick(entity: DictionaryHistoryEntity?, position: Int) {
        // Taps arriving while the activity is finishing are ignored, so no second interstitial or
        // navigation is started.
        if (isFinishing) return
        showDictionaryInterAd { navigateToHome(entity?.word) }
    }

    private fun navigateToHome(word: String? = "") {
        // Only a non-empty word reopens DictionaryActivity with the "dictionary_word" extra; null
        // or empty, including the default used by back navigation, just finishes.
        if (word != null && word.isNotEmpty()) {
            val intent = Intent(this, DictionaryActivity::class.java)
            intent.putExtra("dictionary_word", word)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
            finish()
        } else finish()
    }

    override fun onBackPressed() = with(binding) {
        logOldFirebaseEvent("dictionary_his_screen", "dict_hist_bp_clicked")
        // With the delete button visible, the system back runs first and the interstitial is
        // requested afterwards, ending in navigateToHome with no word.
        if (deleteButton.visibility == View.VISIBLE) {
            super.onBackPressed()
            logMessage(TAG, "onBackPressed 101")

            showDictionaryInterAd { navigateToHome() }
        } else if (historyAdapter.itemCount > 0) {
            logMessage(TAG, "onBackPressed 102")

            // When rows exist and delete is hidden, back leaves selection mode instead: both
            // layouts reset, the selection clears and every row is redrawn.
            mlToolbar.transitionToStart()
            rvRootHistory.transitionToStart()
            historyAdapter.selectedItems.clear()
            historyAdapter.isDeleteEnabled = false
            for (i in 0 until historyAdapter.itemCount) historyAdapter.notifyItemChanged(
                i,
            )

        } else {
            logMessage(TAG, "onBackPressed 103")

            // With no rows and delete hidden, back behaves like the first branch.
            super.onBackPressed()
            showDictionaryInterAd { navigateToHome() }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Nulling _binding makes late transition callbacks return early; the native ad is released
        // only when AdManager reports the placement as suppressed.
        _binding = null
        val placement = AdPlacement.DICTIONARY_HISTORY_NATIVE_AD
        if (AdManager.isSuppressed(placement)) {
            AdManager.releaseNative(placement)
        }
    }

}
