/*
 * Pairs a KoinApp with a map built by DefinitionRegistry.createMap.
 */
package app.di

import app.koin.KoinApp
import app.summary.DefinitionRegistry

class KoinHolder(val koin: KoinApp) {
    val instances = DefinitionRegistry.createMap()
}
