/*
 * For kind 1, calls b_2.i().e() and then launches the system application-details settings screen
 * for this package through PermissionActivity's settingsLauncher.
 */
package app.permission

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.bridenia.trading.trustloans.mobile.ui.permission.PermissionActivity
import com.nlbn.ads.util.b_2

/** The confirm dialog's buttons: kind 0 (cancel) leaves things as they are, kind 1 opens the app's settings. */
class PermissionDialogAction(private val activity: PermissionActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 1) {
            b_2.i().e()
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            // Uri.fromParts with the package scheme gives the URI that
            // ACTION_APPLICATION_DETAILS_SETTINGS needs to pick this app.
            intent.data = Uri.fromParts("package", activity.packageName, null)
            activity.settingsLauncher.launch(intent)
        }
    }
}
