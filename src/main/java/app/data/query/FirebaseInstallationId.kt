/*
 * Holds an installation id and auth token, either possibly null.
 */
package app.data.query

data class FirebaseInstallationId(
    val fid: String?,
    val authToken: String?
)
