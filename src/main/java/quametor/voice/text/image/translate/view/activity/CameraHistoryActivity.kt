/*
 * Shows saved camera translation records in a list, and lets the user either open a record or
 * enter a contextual selection mode to delete several records. The activity's adapter, actionMode
 * and selectionMode fields are shared with ActionModeCallback, which switches selectionMode on
 * when the mode is created and off when it ends or after a delete. Records arrive through the
 * injected view model's loadTranslations callback, which also shows or hides the empty view. The
 * process id is written into saved state, so a restore under a different process id clears the
 * task and starts SplashActivity.
 */
package quametor.voice.text.image.translate.view.activity

import adapters.CameraHistoryAdapter
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.PersistableBundle
import android.os.Process
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.recyclerview.widget.LinearLayoutManager
import quametor.voice.text.image.translate.R
import databinding.ActivityCameraHistoryBinding
import org.koin.android.ext.android.inject
import viewmodel.CameraHistoryViewModel

class CameraHistoryActivity : AppCompatActivity(), View.OnClickListener{
    private lateinit var binding: ActivityCameraHistoryBinding
    val viewModel: CameraHistoryViewModel by inject()
    /**
     * Set only by ActionModeCallback.onCreateActionMode, so until the first selection mode starts
     * it is null and the ?. calls in the item callback do nothing.
     */
    var actionMode: ActionMode? = null
    var adapter: CameraHistoryAdapter? = null
    /**
     * Decides what the first item callback does: true toggles the row's selection, false opens the
     * record. Only ActionModeCallback changes it.
     */
    var selectionMode = false
    /**
     * Bundle key under which onSaveInstanceState stores the process id as a string, compared
     * against Process.myPid() on restore.
     */
    private var instanceKey = "cameraHInstance"

    override fun onCreate(savedInstanceState: Bundle?) {
        // Restart from the splash screen when the saved state belongs to another process
        try {
            // Only a restored launch is checked, because a fresh launch has a null bundle.
            // Example: state saved under pid 1234 and read back under pid 5678 compares "5678"
            // with "1234", which differ, so the task is cleared and SplashActivity starts. A
            // missing key returns null, which also differs.
            if (savedInstanceState != null )
            if (Process.myPid().toString() != savedInstanceState.getString(instanceKey)){
                val intent = Intent(applicationContext, SplashActivity::class.java)
                intent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
                this.finish()

            }

        } catch (e: Exception) {
            // Any exception during the check takes the same restart path.
            e.printStackTrace()
            val intent = Intent(applicationContext, SplashActivity::class.java)
            intent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            this.finish()
        }
        super.onCreate(savedInstanceState)
        binding = ActivityCameraHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = getString(R.string.history)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.s(true)
        supportActionBar?.t(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The first callback receives a position and its record. The second callback starts
        // ActionModeCallback for its position, but only when no selection mode is running.
        adapter = CameraHistoryAdapter(
             "","",
           { position, transTable->
                if (selectionMode) {
                    adapter?.toggleSelection(position)
                    // The delete item stays visible only while at least one row is selected.
                    // Deselecting the last row hides it and blanks the count text.
                    if ((adapter?.selectedCount() ?: 0) > 0) {
                        actionMode?.r("${adapter?.selectedCount()} ${getString(R.string.selected)}")
                        actionMode?.getMenu()?.findItem(R.id.item_delete)?.setVisible(true)
                    } else {
                        actionMode?.r("")
                        actionMode?.getMenu()?.findItem(R.id.item_delete)?.setVisible(false)
                    }
                } else {
                    // Outside selection mode, the record's uri, recognized text and both language
                    // ids go to RecognizeActivity, along with a true history flag.
                    val intent = Intent(this, RecognizeActivity::class.java)
                    intent.putExtra("isIntentFromHisory", true)
                    intent.putExtra("uri", Uri.parse(transTable.uri))
                    intent.putExtra("recognizedText", transTable.recognizedText)
                    intent.putExtra("key_source_id", transTable.sourceLanguageId)
                    intent.putExtra("key_destination_id", transTable.destinationLanguageId)
                    startActivity(intent)
                }
            },
           { _, position, _ ->
                if (!selectionMode) startSupportActionMode(ActionModeCallback(this, position))
            })
        binding.recyclerView.adapter = adapter
        // A null or empty result still replaces the adapter's items with an empty list, so old
        // rows disappear, and the empty view is shown.
        viewModel.loadTranslations { records ->
            if (records != null && records.isNotEmpty()) {
                adapter?.setItems(records, true, null)
                binding.emptyView.visibility = View.GONE
            } else {
                adapter?.setItems(ArrayList(), true, null)
                binding.emptyView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Every item reports as handled, but only the Up button acts, by finishing the activity.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }
        }
        return true
    }

    /**
     * Built with the position that started the mode. onCreateActionMode selects that row first, so
     * the mode opens with one row already selected.
     */
    class ActionModeCallback(private val activity: CameraHistoryActivity, private val position: Int) : ActionMode.Callback {
        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
            return when (item.itemId) {
                R.id.item_delete -> {
                    // deleteSelected calls back with its argument, which is forwarded to
                    // viewModel.delete.
                    activity.adapter?.deleteSelected {
                        activity.viewModel.delete(it)
                    }
                    Log.e("TAG", "onActionItemClicked: 355333  ", )
                    activity.supportActionBar?.y()
                    // Selection state is reset here directly, then the empty view follows the
                    // remaining count: deleting all 3 of 3 rows leaves 0 and shows it.
                    activity.selectionMode = false
                    activity.adapter?.setSelectionState(0)
                    activity.adapter?.refresh()
                    activity.binding.emptyView.visibility =
                        if ((activity.adapter?.itemCount ?: 0) > 0) View.GONE else View.VISIBLE
                    activity.actionMode?.c()
                    false
                }
                else -> false
            }
        }

        /**
         * The mode is stored on the activity first, because the count text below is set through
         * activity.actionMode.
         */
        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            activity.supportActionBar?.k()
            activity.actionMode = mode
            activity.menuInflater.inflate(R.menu.contextual_menu, menu)
            activity.selectionMode = true
            activity.adapter?.toggleSelection(position)
            if ((activity.adapter?.selectedCount() ?: 0) > 0) {
                menu.findItem(R.id.item_delete).isVisible = true
                activity.actionMode?.r("${activity.adapter?.selectedCount()} ${activity.getString(R.string.selected)}")
            } else {
                menu.findItem(R.id.item_delete).isVisible = false
                activity.actionMode?.r("")
            }
            return true
        }

        /**
         * Returning false reports that the menu was not changed.
         */
        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
            return false
        }

        /**
         * Runs however the mode ends, including after a delete. Clearing the selection and
         * refreshing returns the list to normal display.
         */
        override fun onDestroyActionMode(mode: ActionMode) {
            activity.supportActionBar?.y()
            activity.selectionMode = false
            activity.adapter?.setSelectionState(0)
            activity.adapter?.refresh()
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?,persistentState: PersistableBundle?
    ) {
        super.onRestoreInstanceState(savedInstanceState, persistentState)
        Log.d("bundle", "onRestoreInstanceState: bundle")
        try {
            if (savedInstanceState != null){
                // Same process id comparison as in onCreate; here a null bundle also leads to the
                // restart.
                if (Process.myPid().toString() != savedInstanceState.getString(instanceKey)){
                    val intent = Intent(applicationContext, SplashActivity::class.java)
                    intent.flags =
                        Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                    this.finish()
                }
            }
            else {
                val intent = Intent(applicationContext, SplashActivity::class.java)
                intent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
                this.finish()
            }

        } catch (e: Exception) {
            e.printStackTrace()
            val intent = Intent(applicationContext, SplashActivity::class.java)
            intent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            this.finish()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Records the current process id, so a restore in a process with another id fails the
        // comparison in onCreate.
        outState.putString(instanceKey,Process.myPid().toString())
        Log.d("bundle", "onSaveInstanceState: bundle")
    }

    override fun onClick(view: View?) {
    }

}
