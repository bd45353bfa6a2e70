/*
 * Holds a scope catalog, an instance registry, a property holder and an extension registry, each
 * built with a reference to this same instance, plus a replaceable logger. Loading modules
 * flattens them, registers their definitions, then their scopes, and can then create eager
 * instances. Eager creation is timed with a monotonic clock and logged at debug level. Scopes are
 * created and looked up by string id through the scope catalog.
 */
package app.koin

import app.di.InstanceRegistry
import app.di.KoinHolder
import app.di.QualifierCatalog
import app.extension.ExtensionRegistry
import app.logging.DefaultLogger
import app.logging.Logger
import app.module.flatten
import app.scope.Scope
import app.time.toMillis
import kotlin.time.TimeSource
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier

class KoinApp {
    val scopeRegistry: QualifierCatalog = QualifierCatalog(this)
    val instanceRegistry: InstanceRegistry = InstanceRegistry(this)
    val propertyRegistry: KoinHolder = KoinHolder(this)
    val extensionRegistry: ExtensionRegistry = ExtensionRegistry(this)
    var logger: Logger = DefaultLogger()

    fun createEagerInstances() {
        logger.debug("Create eager instances ...")
        val start = TimeSource.Monotonic.markNow()
        instanceRegistry.createEagerInstances()
        val elapsed = start.elapsedNow()

        logger.debug("Created eager instances in ${toMillis(elapsed)} ms")
    }

    fun getOrCreateScope(scopeId: String, qualifier: Qualifier, source: Any? = null): Scope =
        scopeRegistry.createScope(scopeId, qualifier, source)

    fun getScope(scopeId: String) = scopeRegistry.getScope(scopeId)

    /**
     * allowOverride goes to the instance registry only. Scopes are loaded after instances from the
     * same flattened list, and eager creation, when requested, runs last, after every definition
     * from this call is registered.
     */
    fun loadModules(modules: List<Module>, allowOverride: Boolean = true, createEagerInstances: Boolean = false) {
        val flattenedModules = flatten(modules)
        instanceRegistry.loadModules(flattenedModules, allowOverride)
        scopeRegistry.loadScopes(flattenedModules)
        if (createEagerInstances) createEagerInstances()
    }

}
