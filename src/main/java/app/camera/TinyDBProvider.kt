/*
 * Looks up a TinyDB instance in the Koin container reached through the given component on every
 * call. The optional qualifier and parameter factory are forwarded unchanged.
 */
package app.camera

import android.content.ComponentCallbacks
import app.ui.TinyDB
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class TinyDBProvider(private val getter: ComponentCallbacks, private val qualifier: Qualifier?, private val function: (() -> ParametersHolder)?) :
    () -> TinyDB {

    override fun invoke(): TinyDB {
        return getter.getKoin().get(clazz = TinyDB::class, qualifier = qualifier, parameters = function)
    }
}
