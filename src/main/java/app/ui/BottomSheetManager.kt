/*
 * Holds one shared bottom sheet manager per process, linked weakly to an activity, and builds a
 * BottomSheetDialog around a caller's view that opens fully expanded. getInstance hands out the
 * cached manager or replaces it. create must run before show or dismiss, since both act only on
 * the dialog it stores. When the dialog appears, its show listener calls configureSheet to size
 * and expand the sheet.
 */
package app.ui

import android.app.Activity
import android.app.Dialog
import android.content.res.Resources
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import quametor.voice.text.image.translate.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.lang.ref.WeakReference

class BottomSheetManager private constructor(private val activityRef: WeakReference<Activity>) {

    companion object {
        private var current: BottomSheetManager? = null
        fun getInstance(activity: Activity?): BottomSheetManager? {
            val weakRef = WeakReference<Activity>(activity)
            // The cached manager is reused only while it still refers to the same activity;
            // otherwise a new one replaces it and the old dialog is dropped. It is dropped as well
            // when its activity is destroyed, so its dialog does not keep that activity.
            if (current == null || current?.activityRef?.get() != activity) {
                current = BottomSheetManager(weakRef)
                (activity as? LifecycleOwner)?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY && current?.activityRef?.get() === activity) current = null
                })
            }
            return current
        }
    }

    var dialog: BottomSheetDialog? = null

    fun create(
        view: View?, showCancel: Boolean, widthPercent: Float = 0.85F
    ): BottomSheetManager? {
        // If the activity has already been collected, nothing is built, the earlier dialog field
        // is left as it was, and null is returned.
        activityRef.get()?.run {
            dialog = BottomSheetDialog(this, R.style.SheetDialog).apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                // A null view throws here rather than giving an empty sheet.
                setContentView(view!!)
                setCancelable(showCancel)
                setOnShowListener { di -> configureSheet(di as BottomSheetDialog) }

            }
            return this@BottomSheetManager
        }
        return null
    }

    fun configureSheet(dialog: BottomSheetDialog) {
        val sheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        // The design_bottom_sheet frame exists once the dialog is shown, which is why this runs
        // from the show listener.
        val behavior = BottomSheetBehavior.from(sheet!!)
        // A peek height equal to the whole display height in raw pixels makes the collapsed height
        // as tall as the screen, so the sheet does not rest half open.
        behavior.setPeekHeight(Resources.getSystem().displayMetrics.heightPixels)
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    fun show(): Dialog? {
        // Calls show only when a dialog exists and is not already visible, yet always returns the
        // field, which is null before create.
        if (dialog != null && dialog?.isShowing == false) {
            dialog?.show()
        }

        return dialog


    }

    fun dismiss() {
        if (dialog != null && dialog!!.isShowing) {
            dialog?.dismiss()
        }
    }
}
