/*
 * Exception subclass carrying a message plus the exception that caused it, kept as cause.
 */
package app.errors

class WrappedException(msg: String, parent: java.lang.Exception) : Exception(msg, parent)
