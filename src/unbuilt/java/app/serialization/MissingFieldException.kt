/*
 * Serialization error that carries the names of the fields that were missing.
 */
package app.serialization

class MissingFieldException(
    val missingFields: List<String>,
    message: String?,
    cause: MissingFieldException?,
) : SerializationException(message, cause)
