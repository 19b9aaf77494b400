/* Stand-in for Google Play In-App Update (com.google.android.play:app-update), which needs the Play Store: reports no update. */
package app.install

/** Told when the update step is over (no update here). */
fun interface InstallUpdatedListener {
    fun onComplete()
}
