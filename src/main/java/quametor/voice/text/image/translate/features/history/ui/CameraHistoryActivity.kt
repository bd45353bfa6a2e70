/*
 * Lists saved camera recognition history, reopens an entry in RecognizeActivity, lets the user
 * select and delete entries through a contextual action mode, and shows a native ad for
 * non-premium users. The selectionMode flag decides what an item click does;
 * SelectionActionModeCallback sets it when the mode starts and clears it when the mode ends. The
 * view model's history observer drives the list, the empty message and the ad. A process id saved
 * with the instance state is compared on recreation, and a mismatch restarts the app at the splash
 * screen with a cleared task.
 */
package quametor.voice.text.image.translate.features.history.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.PersistableBundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.view.ActionMode
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.history.adapter.CameraHistoryAdapter
import ads.nativeAds
import app.ads.AdManager
import app.ads.AdPlacement
import quametor.voice.text.image.translate.R
import quametor.voice.text.image.translate.core.base.BaseActivity
import quametor.voice.text.image.translate.databinding.ActivityCameraHistoryBinding
import quametor.voice.text.image.translate.features.camera.RecognizeActivity
import quametor.voice.text.image.translate.features.splash.SplashActivity
import history.HistoryViewModel
import org.koin.android.ext.android.inject
import app.ui.hideGone

class CameraHistoryActivity : BaseActivity(), View.OnClickListener {

    /**
     * Nullable because it is only built in onCreate; every use goes through safe calls.
     */
    var adapter: CameraHistoryAdapter? = null
    /**
     * Set in onCreateActionMode so the item click handler can update the title and the delete item
     * of the running mode.
     */
    var actionMode: ActionMode? = null
    /**
     * True while the action mode is open; item clicks then toggle selection instead of opening the
     * entry.
     */
    var selectionMode: Boolean = false
    private lateinit var binding: ActivityCameraHistoryBinding
    val viewModel: HistoryViewModel by inject()
    /**
     * Bundle key under which the process id is saved as a string.
     */
    var instanceKey = "cameraHInstance"

    override fun onCreate(savedBundle: Bundle?) {
        // A saved state from another process means the app was killed; restart from the splash screen
        try {
            savedBundle?.let {
                // Example: a state saved under pid "12345" and restored in a process with pid
                // "23456" does not match, so the splash screen is opened. A null saved string
                // never matches either.
                if (android.os.Process.myPid().toString() != it.getString(instanceKey)) {
                    val intent = Intent(applicationContext, SplashActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                    // finish() does not stop this method, so the layout below is still built
                    // before the activity closes.
                    finish()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            val intent = Intent(applicationContext, SplashActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finish()
        }

        super.onCreate(savedBundle)
        binding = ActivityCameraHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = getString(R.string.history)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        binding.rvHistory.layoutManager = LinearLayoutManager(this)
        adapter = CameraHistoryAdapter("", "", {position , table ->
            if (selectionMode) {
                // With no selected items left, the mode stays open but shows an empty title and
                // hides delete.
                adapter?.toggleSelection(position)
                if ((adapter?.getSelectedCount() ?: 0) > 0) {
                    // Example: three checked rows give the title "3" followed by the translated
                    // "selected" text.
                    actionMode?.setTitle(
                        "${adapter?.getSelectedCount()} ${
                            getString(
                                R.string.selected
                            )
                        }"
                    )
                    actionMode?.menu?.findItem(R.id.item_delete)?.isVisible = true
                } else {
                    actionMode?.setTitle("")
                    actionMode?.menu?.findItem(R.id.item_delete)?.isVisible = false
                }
            } else {
                // Outside selection mode, a click reopens the stored picture, its recognized text
                // and its language pair in the recognizer.
                val intent = Intent(this, RecognizeActivity::class.java)
                intent.putExtra("isIntentFromHistory", true)
                // The saved picture path is parsed into a Uri here, so the receiver gets a Uri
                // extra rather than a string.
                intent.putExtra("uri", Uri.parse(table.savedPicPath))
                intent.putExtra("recognizedText", table.inputStr)
                intent.putExtra("key_source_id", table.inputLanguage)
                intent.putExtra("key_destination_id", table.outputLanguage)
                startActivity(intent)
            }

        },{view ,  position , _ ->
            val callback =
                SelectionActionModeCallback(
                    position
                )
            // Only the first trigger starts the mode; the callback then selects this position.
            // While the mode is open, further selections come from the click handler.
            if (!selectionMode) startSupportActionMode(callback)
        })

        binding.rvHistory.adapter = adapter

        // A null or empty list clears the adapter, shows the empty message and hides the ad frame.
        viewModel.observeHistory { tables ->
            if (tables.isNullOrEmpty()) {
                adapter?.setItems(arrayListOf(), true, null)
                binding.txtDataFound.visibility = View.VISIBLE
                binding.adFrame.isVisible = false
            } else {
                adapter?.setItems(tables, true, null)
                binding.txtDataFound.visibility = View.GONE
                // A premium value that is still null counts as non-premium, so the ad is
                // requested. A new request is made on every non-empty emission.
                if (viewModel.premiumLiveData.value == null || viewModel.premiumLiveData.value == false) {
                    loadAndShowHistoryNativeAd()
                } else {
                    Log.i("TAG", "onCreate: Premium User")
                }
            }
        }

    }

    private fun loadAndShowHistoryNativeAd() {
        val shimmerFrame = binding.adFrame
        // The frame is made visible before loading so its placeholder shows while the ad is
        // fetched.
        shimmerFrame.isVisible = true
        AdManager.loadNative(
            lifecycleOwner = this,
            placement = AdPlacement.HISTORY_NATIVE_AD,
            container = binding.adFrame,

            onAdLoaded = {
                Log.i("TAG", "loadAndShowHistoryNativeAd:onAdLoaded ")
            },
            onAdFailed = { errorMessage ->
                Log.i("TAG", "loadAndShowHistoryNativeAd:onAdFailed ")

                val isFrameAvailableToLoad =
                    AdManager.reuseByPriority(
                        nativeAds,
                        binding.adFrame,
                        R.layout.ad_small_native_old)
                if (isFrameAvailableToLoad == null) binding.adFrame.hideGone()
            },
            onAdImpression = {
                Log.i("TAG", "loadAndShowHistoryNativeAd: onAdImpression")
            },
            onAdClicked = {
                if (!AdManager.canShowNative(AdPlacement.HISTORY_NATIVE_AD)) {
                    // After a click, the frame is hidden once the placement may no longer show a
                    // native ad.
                    val frame = binding.adFrame
                    frame.isVisible = false
                }
            }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // The native ad for this placement is released only when the placement is suppressed.
        if (AdManager.isSuppressed(AdPlacement.HISTORY_NATIVE_AD)) AdManager.releaseNative(
            AdPlacement.HISTORY_NATIVE_AD
        )
    }

    /**
     * Runs the multi-select mode, starting from the row whose callback created it.
     */
    inner class SelectionActionModeCallback(
        private val position: Int,
    ) : ActionMode.Callback {

        override fun onCreateActionMode(mode: ActionMode, menu: Menu) : Boolean {
            // The regular toolbar is hidden while the contextual bar is shown and restored when
            // the mode ends.
            supportActionBar?.hide()
            actionMode = mode
            menuInflater.inflate(R.menu.contextual_menu, menu)
            selectionMode = true
            // Selects the row that opened the mode, so the first count is normally 1.
            adapter?.toggleSelection(position)

            if ((adapter?.getSelectedCount() ?: 0) > 0) {
                menu.findItem(R.id.item_delete).isVisible = true
                actionMode?.setTitle(
                    "${adapter?.getSelectedCount()} ${
                        getString(
                            R.string.selected
                        )
                    }"
                )
            } else {
                menu.findItem(R.id.item_delete).isVisible = false
                actionMode?.setTitle("")
            }
            return true
        }

        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
            // Returning false tells the framework that the menu was not changed.
            return false
        }

        override fun onActionItemClicked(mode: ActionMode, item: MenuItem) : Boolean {
            if (item.itemId == R.id.item_delete) {
                // Checked rows leave the adapter, and each removed entry is passed to the view
                // model for deletion.
                adapter?.removeCheckedItems { item ->
                    viewModel.deleteTranslation(item)
                }
                Log.e("TAG", "onActionItemClicked: 355333  " )
                supportActionBar?.show()

                selectionMode = false
                adapter?.setSelectedCount(0)
                adapter?.clearSelection()
                // Finishing the mode also runs onDestroyActionMode, which repeats the reset above.
                actionMode?.finish()
                // Deleting every row leaves the list empty, so the empty message returns and the
                // ad frame is hidden.
                if(adapter?.itemCount==0){
                    binding.txtDataFound.visibility = View.VISIBLE
                    binding.adFrame.isVisible = false
                }

            }
            return false
        }

        override fun onDestroyActionMode(mode: ActionMode) {
            // Runs however the mode ends, such as by back press or after a delete, and puts clicks
            // back to opening entries.
            supportActionBar?.show()
            selectionMode = false
            adapter?.setSelectedCount(0)
            adapter?.clearSelection()
        }
    }

    /**
     * Required by View.OnClickListener; clicks routed here have no effect.
     */
    override fun onClick(v: View?) {}

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every menu item is reported as handled, but only the up button closes the screen.
        if (item.itemId == android.R.id.home) finish()
        return true
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onRestoreInstanceState(savedInstanceState, persistentState)
        Log.d("bundle", "onRestoreInstanceState: bundle")
        try {
            // A missing saved state is treated like a foreign process and also restarts at the
            // splash screen.
            if (savedInstanceState != null) {
                if (android.os.Process.myPid().toString()!= savedInstanceState.getString(instanceKey)) {
                    val intent = Intent(applicationContext, SplashActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                    finish()
                }
            } else {
                val intent = Intent(applicationContext, SplashActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
                finish()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            val intent = Intent(applicationContext, SplashActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finish()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved after the superclass state; the onCreate and onRestoreInstanceState checks compare
        // this value with the current pid.
        outState.putString(instanceKey, android.os.Process.myPid().toString())
        Log.d("bundle", "onSaveInstanceState: bundle")
    }
}
