/*
 * Shows an exit confirmation whose two buttons call back to the host, and fills an ad container
 * only when the static activity reference is set and every check in the ad condition passes. The
 * callbacks are plain fields, so the host assigns them before the view is created.
 */
package app.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import app.base.BindingDialogFragment
import app.prefs.SecurePrefs
import app.ui.util.ViewUtils.hasNetworkConnection
import click.onSafeClick as click
import app.view.binding.ExitAppBinding
import com.bridenia.trading.trustloans.mobile.R
import com.nlbn.ads.util.b_2
import com.nlbn.ads.util.ConsentHelper

class ExitAppDialog : BindingDialogFragment<ExitAppBinding>() {
    companion object {
        /**
         * Static and shared by every instance; while it is null the ad condition is never
         * evaluated and the container is left as inflated.
         */
        var activity: Activity? = null
    }

    var onCancel: () -> Unit = {}
    var onExit: () -> Unit = {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val ctx: Context? = ExitAppDialog.activity
        if (ctx != null) {
            val prefs = SecurePrefs(ctx)
            val binding = this.binding
            // The native ad is only loaded when online and enabled; otherwise its container is cleared
            if (hasNetworkConnection(ctx) && ConsentHelper.getInstance(ctx).canRequestAds() && prefs.isAdsEnabled("is_load_native_exit") && b_2.j().p()) {
                b_2.j().s(ctx, NativeAdListener(0, ctx, this), ctx.getString(R.string.native_exit))
            } else {
                binding.nativeAds.removeAllViews()
            }
        }
        val binding = this.binding
        // Cancel does not dismiss, so onCancel must close the dialog if that is wanted.
        binding.btnCancel.setOnClickListener { onCancel() }
        binding.btnExit.click {
            // Dismissing first means onExit runs after the dialog is already closing.
            dismiss()
            onExit()
        }
    }

    override fun createBinding(): ExitAppBinding {
        return ExitAppBinding.inflate(layoutInflater)
    }
}
