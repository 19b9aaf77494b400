/*
 * Receives update info and either starts the update flow through AppUpdateHelper.startUpdateFlow
 * or calls the helper's install listener. invoke forwards to onStateUpdate, so an instance can be
 * passed where a function is expected, as the helper does with its success listener.
 */
package app.update

import app.ui.util.AppUpdateInfo

/**
 * Reacts to update info: mode 0 handles the first lookup, any other mode the later state changes
 */
internal class UpdateStateHandler(
    val owner: AppUpdateHelper,
    val mode: Int
) : (AppUpdateInfo) -> Unit {
    fun onStateUpdate(info: AppUpdateInfo) {
        when (mode) {
            0 -> {
                if (info.updateAvailability == 2) {
                    AppUpdateHelper.startUpdateFlow(owner, info)
                } else {
                    owner.installListener.onComplete()
                }
            }
            else -> {
                // With no flow started, only install status 11 releases startup; once a flow has
                // started, availability 3 runs startUpdateFlow again.
                if (owner.updateState == 0) {
                    if (info.installStatus == 11) {
                        owner.installListener.onComplete()
                    }
                } else if (owner.updateState == 1) {
                    if (info.updateAvailability == 3) {
                        AppUpdateHelper.startUpdateFlow(owner, info)
                    }
                }
            }
        }
    }

    override operator fun invoke(p1: AppUpdateInfo) {
        onStateUpdate(p1)
    }
}
