/*
 * Extensions labelling any object with its fullName and hash code, or wrapping its runtime class
 * in a TypeKey.
 */
package app.reflect

import reflection.fullName
import typekey.TypeKey

internal fun Any.debugString(): String
{
    return fullName(this::class) + "@" + hashCode()
}

fun Any.toKClass() : TypeKey
{
    return TypeKey(this::class)
}
