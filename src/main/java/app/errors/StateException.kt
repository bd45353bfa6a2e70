/*
 * Message-only Exception subclass, with a type of its own for selective catching.
 */
package app.errors

class StateException(msg: String) : Exception(msg)
