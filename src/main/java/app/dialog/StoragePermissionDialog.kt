/*
 * Bottom sheet asking for storage permission, with a repeating hint on the storage button and an
 * optional native ad frame. initViews starts StorageHintTimer, records whether permission is
 * already held, styles the window and sets the ad frame's first state. onResume shows the frame
 * through updateNativeAd and closes the sheet if permission was held at setup. The two launchers
 * pass the permission or settings result to the callbacks and then close the sheet.
 */
package app.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.WindowManager
import app.base.BindingBottomSheet
import app.common.AppHelper
import app.prefs.SecurePrefs
import app.ui.util.ViewUtils
import app.view.binding.StoragePermissionBinding
import click.ViewClickUtils
import contracts.PermissionContract
import ads.AdCache
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.bridenia.trading.trustloans.mobile.R
import com.nlbn.ads.util.b_2
import com.nlbn.ads.util.ConsentHelper
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as StartForResultContract
import androidx.core.content.ContextCompat as ResourceCompat
import com.google.android.material.bottomsheet.BottomSheetDialog as SheetDialog

class StoragePermissionDialog(
    val mContext: Context,
    val preferenceHelper: SecurePrefs
) : BindingBottomSheet<StoragePermissionBinding>() {
    var onGranted: (Boolean) -> Unit = {}
    var onDenied: (Boolean) -> Unit = {}
    var onSettingsResult: (Boolean) -> Unit = {}
    var timer: CountDownTimer? = null
    /**
     * Registered in a property initializer, so it is set up while the fragment is constructed and
     * before it is created, as registerForActivityResult requires. Both outcomes pass false to
     * their callback and then close the sheet.
     */
    val permissionLauncher = registerForActivityResult(
        PermissionContract()
    ) { granted ->
        if (granted) {
            onGranted(false)
        } else {
            onDenied(false)
        }
        dismiss()
    }
    var onPermissionGranted: (() -> Unit)? = null
    /**
     * onSettingsResult gets true only when the returned activity reports RESULT_OK; any other
     * code, including a cancel, gives false.
     */
    val settingsLauncher = registerForActivityResult(
        StartForResultContract(),
    ) { result ->
        onSettingsResult(result.resultCode == Activity.RESULT_OK)
        dismiss()
    }

    /**
     * Set once in initViews from the current permission state; a grant after that point does not
     * change it.
     */
    var shouldDismissOnResume = false

    override fun initViews() {
        // Starts the repeating button hint. StorageHintTimer restarts itself while permission is
        // missing, until onDestroyView cancels it.
        timer = StorageHintTimer(this)
        timer?.start()
        shouldDismissOnResume = AppHelper.hasStoragePermission(mContext)
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        dialog?.window?.navigationBarColor = ResourceCompat.getColor(mContext, R.color.white)

        dialog?.window?.apply {
            // Full width with height from the content. The transparent background leaves only the
            // sheet's own drawing visible, and FLAG_LAYOUT_NO_LIMITS lets the window extend past
            // the screen edges.
            setLayout(MATCH_PARENT, WRAP_CONTENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )
        }

        // The safe cast gives null when the dialog is not a BottomSheetDialog, and then no state
        // is set. STATE_EXPANDED opens the sheet fully rather than at its peek height.
        val bottomSheetDialog = dialog as? SheetDialog

        val behavior = bottomSheetDialog?.let { sheet ->
            sheet.behavior
        }
        behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        // Hides the navigation bar; with IMMERSIVE_STICKY a swipe shows it only briefly.
        dialog?.window?.decorView?.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        )

        // A native ad loads only with a network connection and ConsentHelper.getInstance(mContext).canRequestAds(). Otherwise the
        // frame is made invisible and keeps its space. Without AdCache.permissionNativeEnabled the frame is emptied and
        // hidden.
        if (AdCache.permissionNativeEnabled) {
            if (ViewUtils.hasNetworkConnection(mContext) && ConsentHelper.getInstance(mContext).canRequestAds()) {
                b_2.j().s(
                    mContext,
                    AdViewBinder(this, 0),
                    getString(R.string.native_permission_in_app)
                )
            } else {
                updateNativeAd(false)
            }
        } else {
            with(binding.frNativeAds) {
                removeAllViews()
                ViewUtils.hideView(this)
            }
        }
    }

    override fun createBinding(): StoragePermissionBinding {
        return StoragePermissionBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // Both handlers get this sheet and tell the views apart by the number: 0 for close, 1 for
        // the storage button.
        ViewClickUtils.bindClick(binding.btnClose, PermissionDialogAction(this, 0))
        ViewClickUtils.bindClick(binding.llButtonStorage, PermissionDialogAction(this, 1))
    }

    /**
     * Without AdCache.permissionNativeEnabled the frame is always emptied and hidden. With it, true shows the frame and
     * false makes it invisible.
     */
    fun updateNativeAd(visible: Boolean) {
        if (visible) {
            if (AdCache.permissionNativeEnabled) {
                with(binding.frNativeAds) {
                    ViewUtils.showView(this)
                }
            } else {
                with(binding.frNativeAds) {
                    removeAllViews()
                    ViewUtils.hideView(this)
                }
            }
        } else {
            if (AdCache.permissionNativeEnabled) {
                with(binding.frNativeAds) {
                    ViewUtils.makeInvisible(this)
                }
            } else {
                with(binding.frNativeAds) {
                    removeAllViews()
                    ViewUtils.hideView(this)
                }
            }
        }
    }

    /** The hint timer started in initViews goes with the sheet's views. */
    override fun onDestroyView() {
        super.onDestroyView()
        timer?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Called with true on every resume, so with the flag set the frame is shown even after
        // initViews left it invisible for lack of network or consent.
        updateNativeAd(true)

        // Uses the state saved in initViews, so a sheet opened while permission was already held
        // closes at its resume.
        if (shouldDismissOnResume) {
            dialog?.dismiss()
        }
    }
}
