package api

import org.koin.dsl.module

/**
 * Network clients the app injects.
 */
val apiModule = module {
}
