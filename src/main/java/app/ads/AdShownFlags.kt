package app.ads

import android.app.Activity
import android.app.Dialog
import android.content.Context
import app.view.PreferenceStore
import quametor.voice.text.image.translate.R
import java.lang.ref.WeakReference

// Open ad
var Context.isOpenAdShown: Boolean
    get() = PreferenceStore.create(this)
        .getBoolean("showOpenAd")
    set(value) = PreferenceStore.create(this).putBoolean("showOpenAd", value)

// Inter ad
var Context.isInterAdShow: Boolean
    get() = PreferenceStore.create(this)
        .getBoolean("isInterAdShow")
    set(value) = PreferenceStore.create(this).putBoolean("isInterAdShow", value)

/** The flags above seen from one context: a full-screen screen may open while no ad is on it. */
class AdShownFlags(private val context: Context) {
    fun canShow(): Boolean = !context.isOpenAdShown && !context.isInterAdShow

    companion object {
        @JvmStatic
        fun setOpenAdShown(context: Context, shown: Boolean) {
            context.isOpenAdShown = shown
        }

        @JvmStatic
        fun setFirstFullScreenShown(context: Context, shown: Boolean) {
            context.isInterAdShow = shown
        }
    }
}

/** True while a full-screen ad dialog is up; the splash clears it when it starts. */
var isAdDialogShowing = false
    private set

fun setAdDialogShowing(showing: Boolean) {
    isAdDialogShowing = showing
}

/** True while the loading screen before an ad is up. */
var isAdLoadingShowing = false
    private set

fun setAdLoadingShowing(showing: Boolean) {
    isAdLoadingShowing = showing
}

private var adLoadingDialog: WeakReference<Dialog>? = null

/** Shows (true) or takes down (false) the full-screen loading screen before an ad. */
fun showAdLoading(activity: Activity, show: Boolean) {
    adLoadingDialog?.get()?.takeIf { it.isShowing }?.dismiss()
    adLoadingDialog = null
    if (show && !activity.isFinishing && !activity.isDestroyed) {
        adLoadingDialog = WeakReference(
            activity.createFullscreenDialog(R.layout.dialog_ad_loading, true).apply { show() }
        )
    }
    setAdLoadingShowing(show && adLoadingDialog != null)
}
