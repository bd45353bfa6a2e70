/*
 * Shows saved text translations in a list, newest first, and lets the user open one or select
 * several for deletion. onViewCreated builds the adapter and asks the injected view model for the
 * history; handleHistoryList then fills the list, toggles the empty-state text and, for
 * non-premium users, the host activity's ad. A plain click either opens TranslationActivity with
 * the stored texts and language ids or, while selectionMode is set, toggles that row. A long click
 * starts a contextual action mode whose callback drives selectionMode, the title and deletion, and
 * resets the adapter's selection when it ends.
 */
package history

import ads.AdLoaderManager
import android.content.Intent
import android.os.Bundle
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.history.adapter.TextHistoryAdapter
import app.ui.TinyDB
import app.ui.hide
import app.ui.show
import quametor.voice.text.image.translate.R
import quametor.voice.text.image.translate.data.db.entities.TranslationTable
import quametor.voice.text.image.translate.databinding.FragmentCameraHistoryBinding
import quametor.voice.text.image.translate.features.history.ui.HistoryActivity
import quametor.voice.text.image.translate.features.translation.TranslationActivity
import org.koin.android.ext.android.inject

class HistoryFragment : Fragment, View.OnClickListener {
    /**
     * Held from onCreateActionMode so updateSelectionTitle and the delete action can reach the
     * live mode.
     */
    var actionMode: ActionMode? = null
    lateinit var binding: FragmentCameraHistoryBinding
    var adapter: TextHistoryAdapter? = null
    /**
     * Set in onCreateActionMode and cleared by the delete action or onDestroyActionMode; decides
     * whether a click toggles a row or opens it.
     */
    var selectionMode: Boolean = false
    private val translationViewModel: TextHistoryViewModel by inject()
    private val preferences: TinyDB by inject()

    /**
     * Both checks treat a missing adapter as zero, so they return false before onViewCreated has
     * built it.
     */
    fun hasItems(): Boolean {
        return (adapter?.itemCount ?: 0) > 0
    }

    fun hasSelectedItems(): Boolean {
        return (adapter?.getSelectedCount() ?: 0) > 0
    }

    constructor() : super() {
        // Required empty public constructor
    }

    private val onItemClickListener: (Int, TranslationTable) -> Unit =
        { position, transTable ->
            if (selectionMode) {
                adapter?.toggleSelection(position)
                updateSelectionTitle()
            } else {
                AdLoaderManager.ready = true
                val intent = Intent(requireContext(), TranslationActivity::class.java)
                intent.putExtra("isIntentFromHistory", true)
                intent.putExtra("textToTranslate", transTable.inputStr)
                intent.putExtra("textTranslatedOutput", transTable.outputStr)

                // A null language is looked up as an empty string; the resulting ids may be null
                // and are passed as extras unchanged.
                val sourceId = translationViewModel.lookupCode(transTable.inputLanguage?:"")
                val destId = translationViewModel.lookupCode(transTable.outputLanguage?:"")

                intent.putExtra("key_source_id", sourceId)
                intent.putExtra("key_destination_id", destId)
                startActivity(intent)
            }
        }

    /**
     * Only the first long press opens the action mode; every long press then toggles the pressed
     * row as a click would in selection mode.
     */
    private val onItemLongClickListener: (View,Int,TranslationTable) -> Unit =
        { view,position, result ->
            if (!selectionMode) activity?.startActionMode(actionModeCallback)
            adapter?.toggleSelection(position)
            updateSelectionTitle()
        }

    private val actionModeCallback: ActionMode.Callback? = object : ActionMode.Callback {

        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            (activity as? AppCompatActivity)?.supportActionBar?.hide()
            actionMode = mode
            mode?.menuInflater?.inflate(quametor.voice.text.image.translate.R.menu.contextual_menu, menu)

            selectionMode = true

            // The title shows the count when something is already selected; otherwise it is blank
            // and Delete stays hidden until updateSelectionTitle shows it.
            actionMode?.title = if (hasSelectedItems()) {
                menu?.findItem(quametor.voice.text.image.translate.R.id.item_delete)?.isVisible = true
                "${adapter?.getSelectedCount()} ${getString(R.string.selected)}"
            } else {
                // Hide the "Delete" menu item
                menu?.findItem(quametor.voice.text.image.translate.R.id.item_delete)?.isVisible = false
                ""
            }
            return true
        }

        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            // Returning false tells the framework the menu was not changed; Delete's visibility is
            // set directly by updateSelectionTitle instead.
            return false // Return false if nothing is done
        }

        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
            when (item?.itemId) {
                quametor.voice.text.image.translate.R.id.item_delete -> {

                    // Each removed item is passed to deleteTranslation one at a time.
                    adapter?.removeCheckedItems { removeItem ->
                        translationViewModel.deleteTranslation(removeItem)

                    }
                    // After removal the selection state is reset and the mode closed; if the list
                    // is now empty the empty-state text appears and the ad is hidden.
                    selectionMode = false
                    adapter?.clearSelection()
                    actionMode?.finish()
                    adapter?.setSelectedCount(0)
                    if (adapter?.itemCount==0){
                      binding.txtDataFound.visibility = View.VISIBLE
                        (activity as? HistoryActivity)?.setAdVisible(false)

                    }
                    return true
                }
            }
            return true
        }

        // Also runs when actionMode.finish is called, so this reset covers both the delete path
        // and the user closing the mode.
        override fun onDestroyActionMode(mode: ActionMode?) {
            (activity as? AppCompatActivity)?.supportActionBar?.show()
            selectionMode = false
            adapter?.setSelectedCount(0)
            adapter?.clearSelection()
        }
    }


    override fun onClick(view: View?) {
        // Handle click if needed
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentCameraHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.rvHistory.layoutManager = LinearLayoutManager(requireContext())
        adapter = TextHistoryAdapter(
            "", "",
            onClick = onItemClickListener,
            onLongClick = onItemLongClickListener
        )
        binding.rvHistory.adapter = adapter

        translationViewModel.loadHistory { historyList ->
            handleHistoryList(historyList)
        }
    }

    private fun handleHistoryList(historyList: ArrayList<TranslationTable>?) {
        // A null list and an empty list both lead to the empty state with an empty adapter list.
        if (!historyList.isNullOrEmpty()) {
            // Newest first.
            adapter?.setItems(ArrayList(historyList.asReversed()), true, null)
            binding.txtDataFound.hide()
            // Premium users stop here, so the ad container keeps whatever visibility it already
            // had.
            if (preferences.isPremium()) return
            (activity as? HistoryActivity)?.setAdVisible(true)
            (activity as? HistoryActivity)?.loadAndShowAd()

        } else {
            adapter?.setItems(arrayListOf(), true, null)
            binding.txtDataFound.show()
            (activity as? HistoryActivity)?.setAdVisible(false)
        }
    }

    /**
     * With three rows selected the title reads 3 followed by the selected string and Delete is
     * visible; at zero Delete is hidden.
     */
    private fun updateSelectionTitle() {
        val selectedCount = adapter?.getSelectedCount() ?: 0
        actionMode?.title = "$selectedCount ${getString(R.string.selected)}"
        actionMode?.menu?.findItem(quametor.voice.text.image.translate.R.id.item_delete)?.isVisible = selectedCount > 0
    }


}
