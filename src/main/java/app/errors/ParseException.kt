/*
 * Exception subclass holding just a message, with no cause attached.
 */
package app.errors

class ParseException(msg: String) : Exception(msg)
