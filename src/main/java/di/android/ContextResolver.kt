/*
 * Extension functions on Scope that look up the Android Application or Context. A DecodeException
 * from the lookup becomes a ContextMissingException with setup advice, while any other exception
 * passes through unchanged.
 */
package di.android

import android.app.Application
import android.content.Context
import androiderrors.ContextMissingException
import app.errors.DecodeException
import scope.Scope

fun Scope.getApplication(): Application =
    try {
        // The type argument of resolve is inferred from the Application return type.
        resolve()
    } catch (e: DecodeException) {
        throw ContextMissingException("Can't resolve Application instance. Please use androidContext() function in your KoinApplication configuration.")
    }

fun Scope.getContext(): Context =
    try {
        resolve<Context>()
    } catch (e: DecodeException) {
        throw ContextMissingException("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.")
    }
