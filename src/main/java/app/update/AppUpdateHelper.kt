/*
 * Checks at startup whether an app update is available, and either starts an immediate update flow
 * from the splash activity or lets startup continue through the install listener. The constructor
 * takes the update manager from a lazily built shared component and requests update info. It
 * passes the result to an UpdateStateHandler in mode 0, which calls startUpdateFlow or the
 * listener. The helper also registers itself with the manager's listener registry for install
 * state changes. updateState is shared with the handler and onCompleted, and they read it to
 * decide when startup may resume.
 */
package app.update

import android.content.Context
import app.install.InstallUpdatedListener
import app.provider.InstanceProvider
import app.request.ContextModule
import app.result.ManagerBuilder
import app.result.ManagerConfig
import app.state.InstallStateUpdatedListener
import app.ui.util.AppUpdateInfo
import app.ui.util.AppUpdateManager
import app.ui.util.AppUpdateOptions
import app.ui.util.AppUpdateOptionsBuilder
import app.ui.util.UpdateComponent
import app.ui.util.ViewUtils
import com.bridenia.trading.trustloans.mobile.ui.splash.SplashActivity

/**
 * Util class to manage application updates
 */
class AppUpdateHelper(
    val activity: SplashActivity,
    checkUpdate: Boolean,
    val installListener: InstallUpdatedListener

) : InstallStateUpdatedListener {
    /**
     * Holds 0 until startUpdateFlow runs and 1 after that; onCompleted and UpdateStateHandler read
     * it.
     */
    var updateState = 0
    /**
     * Request code used to start the update flow
     */
    val requestCode = 500
    val appUpdateManager: AppUpdateManager

    init {
        val context: Context = activity
        // The update component is created once and shared
        val component: UpdateComponent = synchronized(ViewUtils::class.java) {
            // Locking on the ViewUtils class keeps two helpers created at the same time from each
            // building their own component.
            if (ViewUtils.updateComponent == null) {
                val builder = ManagerBuilder(null as ManagerConfig?)
                // Falls back to the activity itself when it has no application context.
                val contextModule = ContextModule(activity.applicationContext ?: context)
                builder.contextModule = contextModule
                ViewUtils.updateComponent = UpdateComponent(contextModule)
            }
            ViewUtils.updateComponent!!
        }
        appUpdateManager = (component.managerProvider as InstanceProvider).provide() as AppUpdateManager
        if (checkUpdate) {
            val task = appUpdateManager.requestUpdateInfo()
            val handler = UpdateStateHandler(this, 0)
            // A failed lookup still ends with onComplete, so startup is not held up by the update
            // check.
            task.addOnSuccessListener { handler(it) }.addOnFailureListener {
                this.installListener.onComplete()
            }
            // Registers this helper for install state updates
            synchronized(appUpdateManager) {
                val registry = appUpdateManager.listenerRegistry
                // The manager and its registry are both held while the listener is added and the
                // registration refreshed.
                synchronized(registry) {
                    registry.logger.d("registerListener")
                    registry.listeners.add(this)
                    registry.updateRegistration()
                }
            }
        } else {
            this.installListener.onComplete()
        }
    }

    /**
     * On resume: once a started flow no longer finds an update available, startup goes on.
     */
    fun onCompleted(updateAvailable: Boolean) {
        // A call while updateState is still 0 does nothing, so startup resumes here only after a
        // flow was started.
        if (!updateAvailable && updateState == 1) installListener.onComplete()
    }

    companion object {

        /**
         * Starts the immediate update flow if the info offers an update intent that was not used yet,
         * then marks the helper as waiting for the update
         */
        @JvmStatic
        fun startUpdateFlow(
            appUpdateHelper: AppUpdateHelper,
            appUpdateInfo: AppUpdateInfo?
        ) {
            val activity = appUpdateHelper.activity
            val requestCode = appUpdateHelper.requestCode
            val optionsBuilder = AppUpdateOptionsBuilder()
            // Sets bits 1 and 2; the check below throws and names each required option whose bit
            // is still clear.
            optionsBuilder.presenceFlags = (optionsBuilder.presenceFlags.toInt() or 1 or 2).toByte()
            if (optionsBuilder.presenceFlags.toInt() != 3) {
                val builder = StringBuilder()
                if ((optionsBuilder.presenceFlags.toInt() and 1) == 0) {
                    builder.append(" appUpdateType")
                }
                if ((optionsBuilder.presenceFlags.toInt() and 2) == 0) {
                    builder.append(" allowAssetPackDeletion")
                }
                throw IllegalStateException("Missing required properties:" + builder.toString())
            }
            val options = AppUpdateOptions(1, false)
            // updateFlowStarted is set before launching, so the same info object never starts the
            // flow twice.
            if (appUpdateInfo != null && appUpdateInfo.pendingIntent(options) != null && !appUpdateInfo.updateFlowStarted) {
                appUpdateInfo.updateFlowStarted = true
                activity.startIntentSenderForResult(
                    appUpdateInfo.pendingIntent(options)!!.intentSender,
                    requestCode,
                    null,
                    0,
                    0,
                    0,
                    null
                )
            }
            // Set even when no flow was launched, for example when the info is null.
            appUpdateHelper.updateState = 1
        }
    }
}
