/*
 * Converts an amount between two mass units kept in a shared view model, where each unit carries a
 * factor relative to the others. setupViews seeds the unit pair. setupObservers hands the rows,
 * buttons and text field to listeners built with this activity, and each change ends in
 * onCreateExtra, which redraws button states and both one-unit summaries. A native ad comes from a
 * process-wide cache or a fresh request, gated by a stored preference, and is requested again on
 * resume after setLoadAd(true).
 */
package com.bridenia.trading.trustloans.mobile.ui.tool.mass_convert

import android.annotation.SuppressLint
import android.view.LayoutInflater
import androidx.activity.result.contract.ActivityResultContracts
import app.ui.util.ViewUtils.hasNetworkConnection
import app.ui.util.ViewUtils.hideView
import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import app.autoloan.handlers.InjectedActivityBase
import app.dialog.AdViewBinder
import ads.AdCache
import com.google.android.gms.ads.nativead.NativeAdView
import com.bridenia.trading.trustloans.mobile.R
import com.bridenia.trading.trustloans.mobile.ui.tool.length_convert.JalbeVelViewModel
import com.nlbn.ads.util.ConsentHelper
import app.view.binding.ActivityMassConvertBinding
import java.math.BigDecimal
import app.finance.LengthDataModel
import click.onSafeClick
import ui.convert.ConvertClickHandler
import ui.convert.ConvertResultListener
import ui.convert.UnitPickClickListener

class MassConvertActivity : InjectedActivityBase<ActivityMassConvertBinding>(
    ActivityMassConvertBinding::inflate) {
    val viewModel: JalbeVelViewModel by viewModels()

    var isPickingFirstUnit = true
    /**
     * Must be registered during construction, since registerForActivityResult throws once the
     * activity is STARTED.
     */
    val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ConvertResultListener(this, 0))

    /**
     * Redraws the whole screen from the current input and units. It runs after the picker returns,
     * on every text change, on swap and on reset. Input that is no number (blank, or a lone dot)
     * disables Calculate and Swap.
     */
    @SuppressLint("SetTextI18n")
    override fun onCreateExtra() {
        setStatusBarBackground(R.color.black)
        if (binding.edtNumberOne.text.toString().toDoubleOrNull() == null) {
            binding.btnCalculate.isEnabled = false
            binding.btnCalculate.alpha = 0.5f
            binding.btnChange.isEnabled = false
            binding.btnChange.setImageResource(R.drawable.ic_change1)
        } else {
            binding.btnCalculate.isEnabled = true
            binding.btnCalculate.alpha = 1f
            binding.btnChange.isEnabled = true
            binding.btnChange.setImageResource(R.drawable.ic_change2)
        }
        val first = viewModel.unitMassFirst
        val second = viewModel.unitMassSecond

        // How many of one unit make up one of the other, in both directions
        val oneFirstInSecond = BigDecimal((first.value / second.value).toString())
        val oneSecondInFirst = BigDecimal((second.value / first.value).toString())
        binding.txtUnitOne.text = "${first.name}"

        binding.txtDescriptionOne.text = "1${first.name}=$oneFirstInSecond${second.name}"
        binding.txtUnitTwo.text = "${second.name}"
        binding.txtDescriptionTwo.text = "1${second.name}=$oneSecondInFirst${first.name}"
    }

    companion object {
        fun getBinding(activity: MassConvertActivity) = activity.binding
    }

    fun refreshViews() = onCreateExtra()

    /** Set after an interstitial (ActivityAction): the native ad loads again on the next resume. */
    fun setLoadAd(value: Boolean) {
        stopped = value
    }

    override fun onResume() {
        super.onResume()
        // Clearing the flag first means later resumes do not request again unless setLoadAd(true)
        // is called anew.
        if (stopped) {
            stopped = false
            loadNativeAd()
        }
    }

    override fun setupViews() {

        // Only the ratio of the two factors is used, so with this pair one of the second unit
        // shows as 1.0E+11 of the first.
        this.viewModel.unitMassFirst =
            LengthDataModel(
                value = 1.000000000E0,
                name = getString(R.string.txt_micrograms),
                symbol = getString(R.string.txt_µg)
            )

        this.viewModel.unitMassSecond =
            LengthDataModel(
                value = 1.000000000E11,
                name = getString(R.string.txt_quintal),
                symbol = getString(R.string.txt_q)
            )
    }

    override fun setupData() {
        // loadNativeAd works on the separate nativeAds container, so with the preference off only
        // rlNative is emptied and hidden.
        if (preferenceHelper.getBoolean("native_convert")) {
            loadNativeAd()
        } else {
            binding.rlNative.removeAllViews()
            binding.rlNative.hideView()
        }
    }

    override fun setupObservers() {
        // The four buttons share ConvertClickHandler and the two unit rows share
        // UnitPickClickListener, told apart only by the code passed with the activity.
        binding.btnBack.onSafeClick(ConvertClickHandler(this, 0))
        binding.lytUnit.setOnClickListener(UnitPickClickListener(this, 0))
        binding.lytUnitTwo.setOnClickListener(UnitPickClickListener(this, 1))
        binding.btnChange.onSafeClick(ConvertClickHandler(this, 1))
        // Programmatic edits such as setText or clear also fire this, so they redraw too.
        binding.edtNumberOne.doAfterTextChanged {
            onCreateExtra()
        }
        binding.btnCalculate.onSafeClick(ConvertClickHandler(this, 2))
        binding.btnReset.onSafeClick(ConvertClickHandler(this, 3))
    }

    fun loadNativeAd() {
        // When AdCache.sharedNativeAd is null, a request goes through b_2 only with a connection and
        // ConsentHelper.getInstance(this).canRequestAds() true. Otherwise the ad container is emptied and hidden.
        if (AdCache.sharedNativeAd == null) {
            if (this.hasNetworkConnection() && ConsentHelper.getInstance(this)
                    .canRequestAds()
            ) com.nlbn.ads.util.b_2.j()
                .s(this, AdViewBinder(this, 11), getString(R.string.native_all))
            else {
                binding.nativeAds.removeAllViews()
                binding.nativeAds.hideView()
            }
        } else {
            // A cached ad is bound into a freshly inflated view; emptying the container first
            // keeps repeated loads from stacking views.
            val adView = LayoutInflater.from(this).inflate(R.layout.layout_native_small_media_new, null) as NativeAdView
            binding.nativeAds.removeAllViews()
            binding.nativeAds.addView(adView)
            com.nlbn.ads.util.b_2.j().t(
                AdCache.sharedNativeAd, adView
            )
        }
    }
}
