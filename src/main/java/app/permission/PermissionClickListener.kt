/*
 * Routes clicks on the permission screen by kind: 0 is the storage-permission toggle, and any
 * other value finishes onboarding and opens the next screen. The first storage click on an
 * activity instance also decides whether a native ad loads into binding.nativeAds, with loading
 * results arriving through PermissionNativeAdCallback. Permission requests go out through the
 * activity's permissionLauncher and their outcome returns through a separate result handler, so
 * this listener only sets the icon for the state it sees at click time.
 */
package app.permission

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import app.common.AppHelper
import app.common.DialogHelper
import app.prefs.SecurePrefs
import app.ui.util.ViewUtils
import com.bridenia.trading.trustloans.mobile.R
import com.bridenia.trading.trustloans.mobile.ui.currency_unit.CurrencyUnitActivity
import com.bridenia.trading.trustloans.mobile.ui.main.MainActivity
import com.bridenia.trading.trustloans.mobile.ui.permission.PermissionActivity
import com.nlbn.ads.util.b_2
import com.nlbn.ads.util.ConsentHelper

class PermissionClickListener(
    val activity: PermissionActivity,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {

        when (kind) {

            0 -> { // storage permission
                // nativeLoaded is set before any other check, so the ad decision is made at most
                // once per activity instance, even when the request fails or the ad area ends up
                // hidden.
                if (!activity.nativeLoaded) {
                    activity.nativeLoaded = true
                    if (ViewUtils.hasNetworkConnection(activity)) {
                        // An ad is requested only when there is a network connection, consent
                        // permits ads, the is_load_native_permission_storage switch is on and
                        // b_2.j().p() is true; each failing branch clears and hides the container.
                        if (ConsentHelper.getInstance(activity).canRequestAds()) {
                            if (activity.preferenceHelper
                                    .isAdsEnabled("is_load_native_permission_storage") && b_2.j().p()
                            ) {
                                b_2.j().s(
                                    activity,
                                    PermissionNativeAdCallback(activity, 1),
                                    activity.getString(R.string.native_permission_storage)
                                )
                            } else {
                                // Nếu không thỏa mãn điều kiện trên, thực hiện hide view
                                activity.binding.nativeAds.removeAllViews()
                                ViewUtils.hideView(activity.binding.nativeAds)
                            }
                        } else {
                            activity.binding.nativeAds.removeAllViews()
                            ViewUtils.hideView(activity.binding.nativeAds)
                        }
                    } else {
                        activity.binding.nativeAds.removeAllViews()
                        ViewUtils.hideView(activity.binding.nativeAds)
                    }
                }
                // The deny counter is bumped before it is read, so once the value read back is 3
                // or more, the confirm dialog replaces the permission request.
                SecurePrefs.incrementCountDeny(activity)
                val countDeny = activity.getSharedPreferences("data", Context.MODE_PRIVATE).getInt("countDeny", 0)
                if (countDeny <= 2) {
                    if (AppHelper.hasStoragePermission(activity)) {
                        activity.binding.btnStorage.setImageResource(R.drawable.ic_enable)
                    } else {
                        activity.binding.btnStorage.setImageResource(R.drawable.ic_disable)
                        b_2.i().f(PermissionActivity::class.java);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            activity.permissionLauncher.launch(arrayOf(Manifest.permission.READ_MEDIA_IMAGES))
                        } else {
                            activity.permissionLauncher.launch(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                        }
                    }
                } else {
                    DialogHelper.showConfirmDialog(activity.supportFragmentManager,
                        onCancel = PermissionDialogAction(activity, 0),
                        onConfirm = PermissionDialogAction(activity, 1))
                }
            }

            else -> { // mark first open and go to the next screen
                // The first-open flag is written with apply, which stores it asynchronously,
                // before the next screen starts.
                activity.preferenceHelper.getPreferences()
                    .edit().putBoolean("first_open_app", true).apply()
                // A null, empty or whitespace-only currency_unit such as "  " sends the user to
                // CurrencyUnitActivity; any other value, such as "USD", goes to MainActivity.
                val value = activity.preferenceHelper.getString("currency_unit")
                val cls: Class<*> = if (value == null || value.isBlank()) {
                    CurrencyUnitActivity::class.java
                } else {
                    MainActivity::class.java
                }
                val intent = Intent(activity, cls)
                activity.startActivity(intent)
            }
        }
    }
}
