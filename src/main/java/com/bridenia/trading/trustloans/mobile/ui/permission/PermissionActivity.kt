/*
 * A storage-permission screen whose switch icon and main button both reflect the current grant:
 * the button reads continue when permission is held and skip when it is not. Permission and
 * settings results return through PermissionResultHandler, told apart by 0 and 1. A native ad is
 * requested only when four conditions all hold; otherwise its container is emptied and hidden.
 */
package com.bridenia.trading.trustloans.mobile.ui.permission

import app.autoloan.handlers.InjectedActivityBase
import com.bridenia.trading.trustloans.mobile.R
import com.nlbn.ads.util.b_2
import com.nlbn.ads.util.ConsentHelper
import app.common.AppHelper
import app.view.binding.PermissionBinding
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import app.permission.PermissionBindingInflater
import app.permission.PermissionClickListener
import app.permission.PermissionNativeAdCallback
import app.permission.PermissionResultHandler
import app.ui.util.ViewUtils

class PermissionActivity : InjectedActivityBase<PermissionBinding>(18, PermissionBindingInflater) {

    /**
     * Registered as a field so it exists before the activity starts, as the result API requires; 0
     * marks the permission-dialog result and 1 the settings-screen result.
     */
    val permissionLauncher =
        registerForActivityResult(RequestMultiplePermissions(),
            PermissionResultHandler(this, 0))

    val settingsLauncher =
        registerForActivityResult(StartActivityForResult(),
            PermissionResultHandler(this, 1))

    var nativeLoaded: Boolean = false

    override fun bindValues() {
        setStatusBarColor(R.color.black)
        updateButtonState()
    }

    /**
     * Re-reads the permission on each call, so label and icon always change together from the same
     * check.
     */
    fun updateButtonState() {
        val hasPermission: Boolean = AppHelper.hasStoragePermission(this)
        if (hasPermission) {
            binding.btnContinue.setText(getString(R.string.txt_continue))
            binding.ivSwitch.setImageResource(R.drawable.ic_enable)
        } else {
            binding.btnContinue.setText(getString(R.string.string_skip))
            binding.ivSwitch.setImageResource(R.drawable.ic_disable)
        }
    }

    override fun onResume() {
        super.onResume()
        b_2.i().f(PermissionActivity::class.java)
    }

    override fun setupListeners() {
        // The switch gets 0 and the continue or skip button gets 1 on the shared
        // PermissionClickListener.
        binding.ivSwitch.setOnClickListener(PermissionClickListener(this, 0))
        binding.btnContinue.setOnClickListener(PermissionClickListener(this, 1))
    }

    override fun setupContent() {
        // The && chain short-circuits left to right, so consent, the "native_permission" flag and
        // b_2.j().p() are only checked once the network check passes.
        if (ViewUtils.hasNetworkConnection(this) && ConsentHelper.getInstance(this).canRequestAds()
            && remoteConfig().getBoolean("native_permission")
            && b_2.j().p()
        ) {
            // Whatever the load produces is handed to PermissionNativeAdCallback with 0.
            b_2.j().s(
                this, PermissionNativeAdCallback(this, 0),
                getString(R.string.native_permission)
            )
        } else {
            // Any failed condition leaves the ad area empty and hidden instead of reserving space.
            binding.nativeAds.removeAllViews()
            ViewUtils.hideView(binding.nativeAds)
        }
    }
}
