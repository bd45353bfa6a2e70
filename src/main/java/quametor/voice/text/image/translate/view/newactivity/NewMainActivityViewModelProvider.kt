/*
 * Deferred factory that, when invoked, asks the activity view-model extension for a
 * NewMainActivityViewModel tied to the held activity. The qualifier, parameters, owner and extras
 * it was built with are handed on unchanged, so nullable options stay null.
 */
package quametor.voice.text.image.translate.view.newactivity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import o4.NewMainActivityViewModel
import oh.Qualifier
import ah.ActivityExtKt

class NewMainActivityViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val parameters: Function0<Any?>?,
    private val owner: Function0<Any?>?,
    private val extras: Function0<Any?>?,
) : Lambda<ViewModel>(0), Function0<ViewModel> {
    /**
     * The view-model class is fixed here, and only the lookup options differ between instances.
     * The result is typed as the base ViewModel, so callers must cast it to reach
     * NewMainActivityViewModel members.
     */
    override fun invoke(): ViewModel = ActivityExtKt.getViewModel(
        activity,
        qualifier,
        parameters,
        owner,
        NewMainActivityViewModel::class,
        extras
    )
}
