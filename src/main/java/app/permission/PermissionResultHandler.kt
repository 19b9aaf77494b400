/*
 * Receives permission and activity results for the permission screen and refreshes its button
 * state. Kind 0 expects a map from permission to granted flag and refreshes only if every value is
 * true, while other kinds refresh unconditionally.
 */
package app.permission

import androidx.activity.result.ActivityResultCallback
import com.bridenia.trading.trustloans.mobile.ui.permission.PermissionActivity

class PermissionResultHandler<O>(
    val activity: PermissionActivity,
    val kind: Int
) : ActivityResultCallback<O> {

    override fun onActivityResult(result: O) {
        when (kind) {

            0 -> { // multiple permissions result
                val permissions = result as Map<String, Boolean>

                // an empty result also counts as granted
                val granted = permissions.values.all { it }

                if (granted) {
                    activity.updateButtonState()
                }
            }

            else -> { // activity result
                activity.updateButtonState()
            }
        }
    }
}
