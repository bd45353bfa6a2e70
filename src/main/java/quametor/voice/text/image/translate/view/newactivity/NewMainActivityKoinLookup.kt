/*
 * Deferred lookup that, when invoked, resolves an AppDependency from the Koin root scope reached
 * through the given component callbacks, passing along the stored qualifier and parameters.
 */
package quametor.voice.text.image.translate.view.newactivity

import android.content.ComponentCallbacks
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import o4.AppDependency
import oh.Qualifier
import vg.ComponentCallbackExtKt

class NewMainActivityKoinLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: Function0<Any?>?,
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Resolution waits until invoke runs, so Koin must be started before the first call, not
     * before construction.
     */
    override fun invoke(): Any? = ComponentCallbackExtKt.getKoin(
        callbacks
    ).getScopeRegistry().getRootScope().get(AppDependency::class, qualifier, parameters)
}
