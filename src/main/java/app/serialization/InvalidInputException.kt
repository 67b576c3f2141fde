/*
 * Exception for rejected serialization input, carrying only a message.
 */
package app.serialization

internal class InvalidInputException(msg: String) : IllegalArgumentException(msg)
