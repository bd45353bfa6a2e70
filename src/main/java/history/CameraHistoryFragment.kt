/*
 * Shows saved camera translations as a list, newest first, and lets the user reopen one in
 * RecognizeActivity or select several and delete them through a contextual action mode. History
 * arrives through historyViewModel.observeHistory, whose callback fills the adapter and switches
 * the empty-state text and the host activity's ad. The tap and long-press lambdas passed to the
 * adapter both read selectionMode, which the action-mode callback sets and clears. That callback
 * also stores the live ActionMode, which updateSelectionTitle uses to refresh the count and the
 * delete item.
 */
package history

import app.history.adapter.CameraHistoryAdapter
import android.content.Intent
import android.net.Uri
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
import quametor.voice.text.image.translate.R
import quametor.voice.text.image.translate.data.db.entities.CameraTranslationTable
import quametor.voice.text.image.translate.databinding.FragmentCameraHistoryBinding
import quametor.voice.text.image.translate.features.camera.RecognizeActivity
import quametor.voice.text.image.translate.features.history.ui.HistoryActivity
import org.koin.android.ext.android.inject
import app.ui.TinyDB

class CameraHistoryFragment : Fragment(), View.OnClickListener {

    private lateinit var binding: FragmentCameraHistoryBinding
    private var adapter: CameraHistoryAdapter? = null
    private var actionMode: ActionMode? = null
    private var selectionMode = false

    private val historyViewModel by inject<HistoryViewModel>()
    private val settings: TinyDB by inject()

    /**
     * While selection mode is on, a tap toggles the row instead of opening it, so selection
     * continues until the action mode ends.
     */
    private val onItemClick: (position: Int, transTable: CameraTranslationTable) -> Unit = { pos, trans ->
        if (selectionMode) {
            adapter?.toggleSelection(pos)
            updateSelectionTitle()
        } else {
            // Reopen the saved recognition result
            Intent(requireContext(), RecognizeActivity::class.java).apply {
                putExtra("isIntentFromHistory", true)
                putExtra("uri", Uri.parse(trans.savedPicPath))
                putExtra("recognizedText", trans.inputStr)
                // RecognizeActivity reads the language ids, not the stored codes.
                putExtra("key_source_id", historyViewModel.lookupCode(trans.inputLanguage ?: ""))
                putExtra("key_destination_id", historyViewModel.lookupCode(trans.outputLanguage ?: ""))
                startActivity(this)
            }
        }
    }

    /**
     * The action mode starts only on the first long press, because onCreateActionMode sets
     * selectionMode; later long presses just toggle the row.
     */
    private val onItemLongClick: (view: View, pos: Int, trans: CameraTranslationTable) -> Unit =
        { _, pos, _ ->
            if (!selectionMode) activity?.startActionMode(actionModeCallback)
            adapter?.toggleSelection(pos)
            updateSelectionTitle()
        }

    /**
     * Hides the action bar while selecting and restores it and the selection state when the mode
     * is destroyed.
     */
    private val actionModeCallback = object : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            (activity as? AppCompatActivity)?.supportActionBar?.hide()
            actionMode = mode
            mode?.menuInflater?.inflate(R.menu.contextual_menu, menu)
            selectionMode = true
            // startActionMode calls this before onItemLongClick toggles its row, so the count is
            // normally zero here and delete stays hidden until updateSelectionTitle runs.
            if ((adapter?.getSelectedCount() ?: 0) > 0) {
                menu?.findItem(R.id.item_delete)?.isVisible = true
                actionMode?.title = "${adapter?.getSelectedCount()} ${getString(R.string.selected)}"
            } else {
                menu?.findItem(R.id.item_delete)?.isVisible = false
                actionMode?.title = ""
            }
            return true
        }
        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?) = false
        // Every item click is reported as handled, but only delete does any work.
        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?) = true.also {
            if (item?.itemId == R.id.item_delete) {
                // Each checked entry the adapter removes is handed to the view model for deletion.
                adapter?.removeCheckedItems { historyViewModel.deleteTranslation(it) }
                selectionMode = false
                adapter?.clearSelection()
                // Finishing also fires onDestroyActionMode, which shows the action bar again and
                // repeats the reset.
                actionMode?.finish()
                adapter?.setSelectedCount(0)
                // Deleting the last row switches to the empty state and hides the ad.
                if (adapter?.itemCount == 0) {
                    binding.txtDataFound.visibility = View.VISIBLE
                    (activity as? HistoryActivity)?.setAdVisible(false)

                }
            }
        }
        // Runs whether the mode ends through delete or is dismissed by the user.
        override fun onDestroyActionMode(mode: ActionMode?) {
            (activity as? AppCompatActivity)?.supportActionBar?.show()
            selectionMode = false
            adapter?.setSelectedCount(0)
            adapter?.clearSelection()
        }
    }




    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentCameraHistoryBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.rvHistory.layoutManager = LinearLayoutManager(requireContext())

        // The click lambdas are fields created with the fragment, so they exist before the adapter
        // is built.
        adapter = CameraHistoryAdapter(
            admobNativeAdId = "",
            fbNativeAdId = "",
            onClick = onItemClick,
            onLongClick = onItemLongClick
        )
        binding.rvHistory.adapter = adapter

        // Refresh the list and the empty state whenever the history is delivered
        historyViewModel.observeHistory { list ->
            if (list.isNullOrEmpty()) {
                // An empty or null list clears the rows and shows the empty text.
                adapter?.setItems(arrayListOf(), hideAds = true, null)
                binding.txtDataFound.visibility = View.VISIBLE
                (activity as? HistoryActivity)?.setAdVisible(false)
            } else {
                // Newest first.
                adapter?.setItems(list.asReversed(), hideAds = true, null)
                binding.txtDataFound.visibility = View.GONE
                // Only non-premium users get the ad shown and loaded.
                if(settings.isPremium()){

                }else{
                    (activity as? HistoryActivity)?.setAdVisible(true)
                    (activity as? HistoryActivity)?.loadAndShowAd()
                }

            }
        }
    }

    /**
     * Called after every toggle; with 3 rows selected the title reads "3" plus the selected
     * string, and with 0 the delete item is hidden.
     */
    fun updateSelectionTitle() {
        val count = adapter?.getSelectedCount() ?: 0
        actionMode?.title = "$count ${getString(R.string.selected)}"
        actionMode?.menu?.findItem(R.id.item_delete)?.isVisible = count > 0
    }

    /**
     * Returns false until onViewCreated has created the adapter.
     */
    fun hasItems(): Boolean = (adapter?.itemCount ?: 0) > 0

    override fun onClick(v: View?) {
    }
}
