/*
 * Handles clicks on the storage permission dialog, with kind selecting the behaviour. Kind 0
 * dismisses the dialog and runs onPermissionGranted. Any other kind animates the tapped view and
 * adds one to the deny_storage preference. Unless shouldDismissOnResume is already set, it then
 * puts the dialog's ad and state into their not-granted form and opens either the app's system
 * settings page or the runtime permission request.
 */
package app.dialog

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import android.view.animation.AnimationUtils
import com.bridenia.trading.trustloans.mobile.R
import com.nlbn.ads.util.b_2

// kind 0 closes the dialog, any other kind asks for storage access
class PermissionDialogAction(
    private val fragment: StoragePermissionDialog,
    private val kind: Int,
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        when (kind) {
            0 -> {
                // The ?. calls mean a missing dialog or a null onPermissionGranted is skipped
                // without error.
                fragment.dialog?.dismiss()
                fragment.onPermissionGranted?.invoke()
            }
            else -> {
                view.startAnimation(
                    AnimationUtils.loadAnimation(fragment.mContext, R.anim.viewpush),
                )
                with(fragment.preferenceHelper) {
                    // The counter goes up on every tap, before the shouldDismissOnResume check, so
                    // taps made while that flag is true still count. apply() writes to disk in the
                    // background but updates the in-memory value at once, so the read below
                    // already sees the new count.
                    sharedPreferences.edit().putInt("deny_storage", sharedPreferences.getInt("deny_storage", 0) + 1)
                        .apply()
                }
                // Worked count: taps one and two leave deny_storage at 1 and 2 and launch the
                // permission request. The third tap makes it 3, which is above 2, so the settings
                // page opens from then on.
                if (!fragment.shouldDismissOnResume) {
                    fragment.updateNativeAd(false)
                    // Both calls pass false here, and PermissionResultHandler later calls them
                    // with true once access is confirmed.
                    fragment.onSettingsResult(false)
                    with(fragment.preferenceHelper) {
                        // after repeated denials the system settings page is opened instead
                        if (sharedPreferences.getInt("deny_storage", 0) > 2) {
                            b_2.i().e()
                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            // The package URI scheme with this app's package name points the
                            // details settings screen at this app.
                            intent.data = Uri.fromParts("package", fragment.requireContext().packageName, null)
                            fragment.settingsLauncher.launch(intent)
                        } else {
                            b_2.i().e()
                            // From API 33 the three media permissions are requested in place of
                            // the read and write storage pair, so the requested set depends on the
                            // running platform version.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                fragment.permissionLauncher
                                    .launch(
                                        arrayOf(
                                            "android.permission.READ_MEDIA_IMAGES",
                                            "android.permission.READ_MEDIA_AUDIO",
                                            "android.permission.READ_MEDIA_VIDEO",
                                        ),
                                    )
                            } else {
                                fragment.permissionLauncher
                                    .launch(
                                        arrayOf(
                                            "android.permission.READ_EXTERNAL_STORAGE",
                                            "android.permission.WRITE_EXTERNAL_STORAGE",
                                        ),
                                    )
                            }
                        }
                    }
                }
            }
        }
    }
}
