/*
 * Builds a context whose resources use one chosen locale: wrap makes it the default locale list,
 * writes it into the given context's configuration and wraps the resulting context.
 */
package app.locale

import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.os.LocaleList
import java.util.Locale

class LocaleContextWrapper(base: Context) : ContextWrapper(base) {

    companion object Factory {
        fun wrap(c: Context, localeToSwitchTo: Locale): ContextWrapper {

            val resources = c.resources
            val configuration = resources.configuration

            val localList = LocaleList(localeToSwitchTo)

            LocaleList.setDefault(localList)
            configuration.setLocales(localList)

            var context = c
            // From API level 25 a derived context carries the configuration; older levels update
            // the given context's resources in place instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                context = c.createConfigurationContext(configuration)
            } else {
                resources.updateConfiguration(configuration, resources.displayMetrics)
            }

            return LocaleContextWrapper(context)
        }
    }
}
