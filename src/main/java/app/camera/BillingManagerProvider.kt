/*
 * Looks up a BillingManager in the Koin container reached through the given component each time it
 * is invoked. The optional qualifier and parameter factory are passed on unchanged.
 */
package app.camera

import android.content.ComponentCallbacks
import billing.BillingManager
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class BillingManagerProvider(private val getter: ComponentCallbacks, private val qualifier: Qualifier?, private val function: (() -> ParametersHolder)?) :
    () -> BillingManager {

    override fun invoke(): BillingManager {
        return getter.getKoin().get(clazz = BillingManager::class, qualifier = qualifier, parameters = function)
    }
}
