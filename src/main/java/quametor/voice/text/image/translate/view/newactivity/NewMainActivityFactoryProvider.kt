/*
 * Function that, when called, builds a ViewModelOwner from the activity it holds, so the owner is
 * only built when a caller needs it.
 */
package quametor.voice.text.image.translate.view.newactivity

import androidx.activity.ComponentActivity
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import yg.ViewModelOwner

class NewMainActivityFactoryProvider(
    private val activity: ComponentActivity,
) : Lambda<ViewModelOwner>(0), Function0<ViewModelOwner> {
    /**
     * The same activity fills both arguments, and every call builds a new owner.
     */
    override fun invoke(): ViewModelOwner = ViewModelOwner.Companion.from(activity, activity)
}
