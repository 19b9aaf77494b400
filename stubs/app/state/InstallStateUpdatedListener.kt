/* Stand-in for Google Play In-App Update (com.google.android.play:app-update), which needs the Play Store: reports no update. */
package app.state

/** Play's InstallStateUpdatedListener: registered with the manager for install state changes. */
interface InstallStateUpdatedListener
