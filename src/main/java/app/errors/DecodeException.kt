/*
 * Message-only Exception subclass that callers can catch apart from other exceptions.
 */
package app.errors

class DecodeException(msg: String) : Exception(msg)
