/* Stand-in for Google Play In-App Update (com.google.android.play:app-update), which needs the Play Store: reports no update. */
package app.provider

/** Gives the shared instance it holds. */
class InstanceProvider(private val instance: Any) {
    fun provide(): Any = instance
}
