/*
 * Resolves TranslateViewModel from Koin through the given component each time it is invoked. This
 * is a plain container lookup with the optional qualifier and parameters, not a
 * ViewModelStore-backed one.
 */
package app.camera

import android.content.ComponentCallbacks
import viewmodel.TranslateViewModel
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class TranslateViewModelProvider(private val getter: ComponentCallbacks, private val qualifier: Qualifier?, private val function: (() -> ParametersHolder)?) : () -> TranslateViewModel {

    override fun invoke(): TranslateViewModel {
        return getter.getKoin().get(clazz = TranslateViewModel::class, qualifier = qualifier, parameters = function)
    }
}
