/*
 * Resolves TranslationViewModel from the Koin container reached through the given component on
 * each call, forwarding the optional qualifier and parameter factory.
 */
package app.camera

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class TranslationViewModelProvider(private val getter: ComponentCallbacks, private val qualifier: Qualifier?, private val function: (() -> ParametersHolder)?) :
    () -> TranslationViewModel {

    override fun invoke(): TranslationViewModel {
        return getter.getKoin().get(clazz = TranslationViewModel::class, qualifier = qualifier, parameters = function)
    }
}
