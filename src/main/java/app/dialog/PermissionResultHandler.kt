/*
 * Receives activity results for the storage permission dialog and updates it, with kind choosing
 * how the result is read.
 */
package app.dialog

import androidx.activity.result.ActivityResultCallback
import app.common.AppHelper

// kind 0 handles the return from the app settings screen, any other kind the runtime permission grants
class PermissionResultHandler(
    private val fragment: StoragePermissionDialog,
    private val kind: Int,
) : ActivityResultCallback<Any> {
    override fun onActivityResult(result: Any) {
        when (kind) {
            0 -> {
                // A StorageHintTimer is started and kept on the fragment each time this settings
                // result arrives.
                fragment.timer = app.dialog.StorageHintTimer(fragment).start()
                // The result object is not read here. Whether the dialog closes depends only on
                // the current permission state.
                fragment.shouldDismissOnResume =
                    AppHelper.hasStoragePermission(fragment.mContext)
                if (fragment.shouldDismissOnResume) {
                    fragment.onGranted(true)
                } else {
                    fragment.onDenied(true)
                }
                fragment.onSettingsResult(true)
                fragment.updateNativeAd(true)
                if (fragment.shouldDismissOnResume) {
                    fragment.dialog?.dismiss()
                }
            }
            else -> {
                // The result is expected to be a Map from permission name to Boolean. all() is
                // true on an empty map, so an empty result goes ahead as if every permission were
                // granted, while any false value leaves the dialog untouched.
                val permissions = result as Map<*, *>
                if (permissions.values.all { it as Boolean }) {
                    // Even when every grant is true, dismissal still depends on
                    // AppHelper.hasStoragePermission.
                    fragment.shouldDismissOnResume =
                        AppHelper.hasStoragePermission(fragment.mContext)
                    fragment.onSettingsResult(true)
                    fragment.updateNativeAd(true)
                    if (fragment.shouldDismissOnResume) {
                        fragment.dialog?.dismiss()
                    }
                }
            }
        }
    }
}
