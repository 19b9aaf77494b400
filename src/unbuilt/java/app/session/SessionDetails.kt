/*
 * Carries a single session id string, and two instances are equal when their ids match.
 */
package app.session

internal data class SessionDetails(
    val sessionId: String
)
