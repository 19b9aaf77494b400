/* Stand-in for Google Play In-App Update (com.google.android.play:app-update), which needs the Play Store: reports no update. */
package app.ui.util

import android.app.PendingIntent
import android.util.Log
import app.provider.InstanceProvider
import app.request.ContextModule
import app.state.InstallStateUpdatedListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/** Play's update component: holds the one manager. */
class UpdateComponent(val contextModule: ContextModule) {
    val managerProvider = InstanceProvider(AppUpdateManager())
}

/** Play's AppUpdateManager: every lookup answers "no update available" (availability 1). */
class AppUpdateManager {
    val listenerRegistry = ListenerRegistry()

    val appUpdateInfo: Task<AppUpdateInfo>
        get() = requestUpdateInfo()

    /**
     * The task is already complete on return, while Play's lookup completes only after asking the
     * Play Store.
     */
    fun requestUpdateInfo(): Task<AppUpdateInfo> = Tasks.forResult(AppUpdateInfo(1, 0))

    fun unregisterListener(listener: InstallStateUpdatedListener) {
        synchronized(listenerRegistry) { listenerRegistry.listeners.remove(listener) }
    }
}

/** The install state listeners. */
class ListenerRegistry {
    val logger = Logger()
    val listeners = LinkedHashSet<InstallStateUpdatedListener>()
    fun updateRegistration() {}
}

class Logger {
    fun d(message: String) { Log.d("AppUpdateManager", message) }
}

/** Play's AppUpdateInfo: availability 1 = none, 2 = available, 3 = in progress. */
class AppUpdateInfo(val updateAvailability: Int, val installStatus: Int) {
    var updateFlowStarted = false
    fun updateAvailability(): Int = updateAvailability
    /** No update flow to start here. */
    fun pendingIntent(options: AppUpdateOptions): PendingIntent? = null
}

class AppUpdateOptions(val appUpdateType: Int, val allowAssetPackDeletion: Boolean)

class AppUpdateOptionsBuilder {
    var presenceFlags: Byte = 0
}
