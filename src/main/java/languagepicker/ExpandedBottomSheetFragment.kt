package languagepicker

import android.app.Dialog
import android.os.Bundle
import android.view.View
import app.ads.logError
import quametor.voice.text.image.translate.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base BottomSheetDialogFragment that automatically expands the sheet to the maximum height
 * when it is shown. Subclasses can simply extend this class instead of
 * [com.google.android.material.bottomsheet.BottomSheetDialogFragment].
 */
open class ExpandedBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * BottomSheetBehavior associated with the current bottom sheet dialog.
     */
    var behavior: BottomSheetBehavior<View>? = null
        /**
         * Null until onStart finds the sheet view, and assigned again on every start.
         */
        private set

    /**
     * Callback used to detect when the dialog should be dismissed based on the sheet state.
     */
    class BottomSheetDismissCallback(
        private val dialog: BottomSheetDialog
    ) : BottomSheetBehavior.BottomSheetCallback() {

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            "newState: $newState".logError()
            // Because onStart sets peekHeight to 0, the collapsed state leaves nothing visible, so
            // reaching it closes the dialog.
            if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                dialog.dismiss()
            }
        }
    }

    // Fragment overrides -------------------------------------------------------

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Create dialog as usual.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet view is looked up on show because it is attached only then. Each time this
        // listener fires it adds another dismiss callback.
        dialog.setOnShowListener { di ->
            val bottomSheet = (di as? BottomSheetDialog)?.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.let {
                // Clears the container background so only the inflated layout's own background is
                // drawn.
                it.setBackgroundResource(android.R.color.transparent)
                BottomSheetBehavior.from(it).apply {
                    addBottomSheetCallback(BottomSheetDismissCallback(dialog))
                }
            }
        }
        return dialog
    }

    override fun onStart() {
        super.onStart()

        val dialog = dialog as? BottomSheetDialog
        dialog?.findViewById<View>(R.id.design_bottom_sheet)?.let { bottomSheet ->
            BottomSheetBehavior.from(bottomSheet).apply {
                // This runs on every start, so the sheet is fully expanded again when the fragment
                // restarts.
                state = BottomSheetBehavior.STATE_EXPANDED
                peekHeight = 0
                behavior = this
            }
        }
    }
    // --------------------------------------------------------------------------
}
