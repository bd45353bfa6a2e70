/*
 * Exception subclass carrying only a message, so callers can catch it by its own type.
 */
package app.errors

class ConfigException(msg: String) : Exception(msg)
