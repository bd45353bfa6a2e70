/*
 * Wraps a single KoinApp and exposes it through getKoin. withModules loads modules and returns
 * itself so calls can be chained. Modules are always loaded with overriding allowed and without
 * eager creation, so eager instances need a separate createEagerInstances call.
 */
package app.koin

import app.logging.Level
import app.time.toMillis
import kotlin.time.TimeSource
import org.koin.core.module.Module

class KoinStarter {
    private val koinApplication: KoinApp = KoinApp()
    private var allowOverride = true

    fun createEagerInstances() {
        koinApplication.createEagerInstances()
    }

    fun getKoin(): KoinApp = koinApplication

    fun loadModules(modules: List<Module>) {
        koinApplication.loadModules(modules, allowOverride = allowOverride, createEagerInstances = false)
    }

    fun withModules(modules: List<Module>): KoinStarter {
        // Loading is only timed when the result would actually be logged
        if (koinApplication.logger.level <= Level.INFO) {
            val start = TimeSource.Monotonic.markNow()
            loadModules(modules)
            val elapsed = start.elapsedNow()

            // Read after loading, so the logged count reflects the registry with these modules
            // already in it.
            val count = koinApplication.instanceRegistry.size()
            koinApplication.logger.log(
                Level.INFO,
                "Started $count definitions in ${toMillis(elapsed)} ms"
            )

            return this
        }

        loadModules(modules)
        return this
    }

    companion object {
        fun create(): KoinStarter {
            return KoinStarter()
        }
    }

}
