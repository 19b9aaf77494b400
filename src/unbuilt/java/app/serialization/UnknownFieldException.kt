/*
 * Serialization error for an unknown field; the Int constructor puts the field index into the
 * message.
 */
package app.serialization

open class UnknownFieldException(message: String) : SerializationException(message) {
    constructor(index: Int) : this("An unknown field for index $index")
}
