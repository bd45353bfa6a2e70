/*
 * Wraps a plain Dialog for one activity. build creates it around the caller's view and returns the
 * helper, so show can be chained after it. show and dismiss act on the stored dialog and do
 * nothing before build has run.
 */
package app.ui

import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.Window
import quametor.voice.text.image.translate.R

class DialogHelper constructor(private val activity: Activity) {

    fun build(view: View?, slideAnimation: Boolean, showCancel: Boolean): DialogHelper {
        dialog = Dialog(activity).apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                // A null view throws here.
                setContentView(view!!)
                window?.let {
                    // The width is 85% of the screen width, for example 1080 px × 0.85 = 918 px;
                    // the height follows the content.
                    it.setLayout(
                        (activity.resources.displayMetrics.widthPixels * 0.85).toInt(),
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // Color 0 is fully transparent, so only the content view's own background
                    // shows around it.
                    it.setBackgroundDrawable(ColorDrawable(0))
                    if (slideAnimation) {
                        it.attributes.windowAnimations = R.style.dialogueStyle
                    }
                }
                setCancelable(showCancel)
            }


        return this
    }
    var dialog: Dialog? = null
    fun dismiss() {
        dialog?.takeIf { it.isShowing }?.dismiss()
    }
    fun show(): Dialog? {
        dialog?.show()
        return dialog
    }


}
