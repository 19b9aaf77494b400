/*
 * Handles the two clickable controls of the active-permission screen, chosen by the kind passed at
 * construction: 0 closes the screen, and any other value runs the storage-permission flow. That
 * flow bumps a deny counter, then either requests storage access through the activity's
 * permissionLauncher or, once the count passes 2, hides the native ad area and shows a confirm
 * dialog whose buttons are PermissionActiveDialogAction instances.
 */
package app.permission

import android.Manifest
import android.content.Context
import android.os.Build
import android.view.View
import app.common.AppHelper
import app.common.DialogHelper
import app.prefs.SecurePrefs
import com.bridenia.trading.trustloans.mobile.R
import com.bridenia.trading.trustloans.mobile.ui.permission.PermissionActiveActivity
import com.nlbn.ads.util.b_2

class PermissionActiveClickListener(
    val activity: PermissionActiveActivity,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {

        when (kind) {

            0 -> {
                activity.finish()
            }

            else -> { // storage permission
                // The counter is updated before it is read, so this click is counted: a value read
                // back as 2 still requests access, while 3 or more switches to the dialog.
                SecurePrefs.incrementCountDeny(activity)
                val countDeny = activity.getSharedPreferences("data", Context.MODE_PRIVATE).getInt("countDeny", 0)
                if (countDeny <= 2) {
                    if (AppHelper.hasStoragePermission(activity)) {
                        activity.binding.btnStorage.setImageResource(R.drawable.ic_enable)
                    } else {
                        activity.updateNativeVisibility(false)
                        activity.binding.btnStorage.setImageResource(R.drawable.ic_disable)
                        b_2.i().f(PermissionActiveActivity::class.java);
                        // Android 13 and later use the media-images permission; older releases ask
                        // for both read and write external storage.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            activity.permissionLauncher.launch(arrayOf(Manifest.permission.READ_MEDIA_IMAGES))
                        } else {
                            activity.permissionLauncher.launch(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                        }
                    }
                } else {
                    activity.updateNativeVisibility(false)
                    DialogHelper.showConfirmDialog(activity.supportFragmentManager,
                        onCancel = PermissionActiveDialogAction(activity, 0),
                        onConfirm = PermissionActiveDialogAction(activity, 1))
                }
            }
        }
    }
}
