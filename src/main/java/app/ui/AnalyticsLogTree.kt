/*
 * Timber tree that sends every log call to AdFlags.sendLog, together with the injected analytics
 * instance and logService.extraInfo(). The priority and throwable are ignored.
 */
package app.ui

import com.google.firebase.analytics.FirebaseAnalytics

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import timber.log.Timber

internal class AnalyticsLogTree : Timber.Tree(), KoinComponent {
    /**
     * Koin resolves both lazily on the first log call.
     */
    val analytics: FirebaseAnalytics by inject()
    private val logService: LogService by inject()

    override fun log(
        priority: Int,
        tag: String?,
        message: String,
        t: Throwable?
    ) {
        AdFlags.sendLog(
            analytics,
            tag, message, logService.extraInfo()
        )
    }

}
