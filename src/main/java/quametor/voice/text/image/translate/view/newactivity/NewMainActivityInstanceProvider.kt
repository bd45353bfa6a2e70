/*
 * Stateless function object: every call builds a new MainComponent, so callers never share one
 * instance through it.
 */
package quametor.voice.text.image.translate.view.newactivity

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import l4.MainComponent

object NewMainActivityInstanceProvider : Lambda<MainComponent>(0), Function0<MainComponent> {
    override fun invoke(): MainComponent = MainComponent()
}
