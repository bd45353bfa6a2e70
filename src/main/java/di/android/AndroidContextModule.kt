package di.android

import android.app.Application
import android.content.Context
import app.koin.KoinStarter
import dsl.bind
import dsl.module
import logging.Level

/**
 * Returns the same starter so configuration calls can be chained.
 */
fun KoinStarter.declareAndroidContext(androidContext: Context): KoinStarter {
    if (koin.logger.level <= Level.INFO) {
        koin.logger.info("[init] declare Android Context")
    }
    koin.loadModules(listOf(module {
        // An Application is registered as a singleton that is also bound to Context
        if (androidContext is Application) {
            single<Application> { androidContext as Application } bind Context::class
        } else {
            // Any other Context is bound only as Context, so Scope.getApplication cannot resolve
            // it.
            single<Context> { androidContext }
        }
    }))
    return this
}
