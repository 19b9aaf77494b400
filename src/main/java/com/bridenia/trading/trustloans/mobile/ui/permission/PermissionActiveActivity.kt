/*
 * Shows whether storage permission is granted, as an on or off switch icon, next to an optional
 * native ad area. The switch state comes only from AppHelper.hasStoragePermission and is read
 * again each time updatePermissionIcon runs. The ad area is governed by the remote flag
 * "native_popup_permission": setupContent decides whether the ad container gets content, while
 * each onResume reapplies the flag to the outer rlNative container. The two result launchers are
 * fields, so they are registered while the activity is being constructed.
 */
package com.bridenia.trading.trustloans.mobile.ui.permission

import android.view.LayoutInflater
import android.view.View
import app.autoloan.handlers.InjectedActivityBase
import ads.AdCache
import com.google.android.gms.ads.nativead.NativeAdView
import com.bridenia.trading.trustloans.mobile.R
import com.nlbn.ads.util.b_2
import com.nlbn.ads.util.ConsentHelper
import app.common.AppHelper
import app.view.binding.PermissionActiveBinding
import app.dialog.AdViewBinder
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import app.permission.PermissionActiveBindingInflater
import app.permission.PermissionActiveClickListener
import app.permission.PermissionActiveResultHandler
import app.ui.util.ViewUtils

class PermissionActiveActivity : InjectedActivityBase<PermissionActiveBinding>(17, PermissionActiveBindingInflater) {

    /**
     * Activity result launchers must be registered before the activity reaches STARTED, which a
     * field initializer guarantees; this handler gets 0 and the settings launcher's handler gets
     * 1, which is all that tells the two callbacks apart.
     */
    val permissionLauncher =
        registerForActivityResult(RequestMultiplePermissions(),
            PermissionActiveResultHandler(this, 0))

    val settingsLauncher =
        registerForActivityResult(StartActivityForResult(),
            PermissionActiveResultHandler(this, 1))

    override fun bindValues() {
        setStatusBarColor(R.color.black)
        updatePermissionIcon()
    }

    /**
     * Reads the permission fresh on every call, so calling it again refreshes the icon to match
     * the current grant.
     */
    fun updatePermissionIcon() {
        val hasPermission: Boolean = AppHelper.hasStoragePermission(this)
        binding.ivSwitch.setImageResource(
            if (hasPermission) R.drawable.ic_enable else R.drawable.ic_disable
        )
    }

    override fun onResume() {
        super.onResume()
        b_2.i().h(PermissionActiveActivity::class.java)
        // Passing true on every resume makes rlNative follow the remote flag again, undoing any
        // earlier call made with false.
        updateNativeVisibility(true)
    }

    /**
     * With true, rlNative is VISIBLE or GONE according to "native_popup_permission"; with false it
     * is handed to ViewUtils.makeInvisible whatever the flag says.
     */
    fun updateNativeVisibility(shouldLoadAds: Boolean) {
        if (shouldLoadAds) {
            binding.rlNative.visibility =
                if (remoteConfig().getBoolean("native_popup_permission")) View.VISIBLE else View.GONE
        } else {
            ViewUtils.makeInvisible(binding.rlNative)
        }
    }

    override fun setupContent() {
        if (remoteConfig().getBoolean("native_popup_permission")) {
            // If AdCache.sharedNativeAd already holds an ad, it is shown without checking the network. A new load
            // is requested only when the device is online and ConsentHelper.getInstance(this).canRequestAds() holds.
            if (AdCache.sharedNativeAd == null) {
                if (ViewUtils.hasNetworkConnection(this) && ConsentHelper.getInstance(this)
                    .canRequestAds()
                ) {
                    b_2.j().s(
                        this, AdViewBinder(this, 7),
                        getString(R.string.native_all)
                    )
                } else {
                    // Offline or without ad consent, the container is emptied and hidden so no old
                    // ad view stays on screen.
                    binding.nativeAds.removeAllViews()
                    ViewUtils.hideView(binding.nativeAds)
                }
            } else {
                // A native ad is already available: show it directly
                val adView = LayoutInflater.from(this).inflate(R.layout.layout_native_small_media_normal, null) as NativeAdView
                // Clearing first means repeated setup never leaves two ad views stacked in the
                // container.
                binding.nativeAds.removeAllViews()
                binding.nativeAds.addView(adView)
                b_2.j().t(AdCache.sharedNativeAd, adView)
            }
        } else {
            // With the flag off, the whole rlNative wrapper is cleared and hidden, not just the
            // inner nativeAds view.
            binding.rlNative.removeAllViews()
            ViewUtils.hideView(binding.rlNative)
        }
    }

    override fun setupListeners() {
        // Both buttons share PermissionActiveClickListener, told apart by 0 for close and 1 for
        // the switch.
        binding.btnClose.setOnClickListener(PermissionActiveClickListener(this, 0))
        binding.ivSwitch.setOnClickListener(PermissionActiveClickListener(this, 1))
    }
}
