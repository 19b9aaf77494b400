/*
 * Receives permission and activity results for the active-permission screen and refreshes its
 * permission icon. Kind 0 expects a map from permission to granted flag and refreshes only when
 * every entry is true, while any other kind refreshes unconditionally.
 */
package app.permission

import androidx.activity.result.ActivityResultCallback
import com.bridenia.trading.trustloans.mobile.ui.permission.PermissionActiveActivity

class PermissionActiveResultHandler<O>(
    val activity: PermissionActiveActivity,
    val kind: Int
) : ActivityResultCallback<O> {

    override fun onActivityResult(result: O) {
        when (kind) {

            0 -> { // multiple permissions result
                val permissions = result as Map<String, Boolean>

                // an empty result also counts as granted
                val granted = permissions.values.all { it }

                if (granted) {
                    activity.updatePermissionIcon()
                }
            }

            else -> { // activity result
                activity.updatePermissionIcon()
            }
        }
    }
}
