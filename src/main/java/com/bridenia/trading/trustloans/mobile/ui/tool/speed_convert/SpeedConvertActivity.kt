/*
 * Converts an amount between two speed units kept in a shared view model, where each unit is a
 * factor relative to the others. setupViews seeds the pair. setupObservers wires the unit rows to
 * a picker launched for result, the swap and reset buttons to in-place edits, and Calculate to a
 * ratio computation shown in a dialog. Every change ends in onCreateExtra, which redraws button
 * states and both one-unit summaries. A native ad comes from a process-wide cache or a fresh
 * request, gated by a stored preference, and reloads on resume after setLoadAd(true).
 */
package com.bridenia.trading.trustloans.mobile.ui.tool.speed_convert

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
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
import com.bridenia.trading.trustloans.mobile.ui.tool.length_convert.ToolUnitActivity
import com.nlbn.ads.util.ConsentHelper
import app.view.binding.SpeedConvertBinding
import java.math.BigDecimal
import app.finance.LengthDataModel
import click.onSafeClick
import ui.convert.ConvertResultListener

class SpeedConvertActivity : InjectedActivityBase<SpeedConvertBinding>(
    SpeedConvertBinding::inflate) {
    val viewModel: JalbeVelViewModel by viewModels()

    var isPickingFirstUnit = true
    /**
     * Must be registered during construction, since registerForActivityResult throws once the
     * activity is STARTED.
     */
    val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ConvertResultListener(this, 1))

    /**
     * Single refresh point for buttons and both summary lines. Called after the picker result,
     * every edit, swap and reset. A field that holds no number (blank, or a lone dot) greys out
     * Calculate and disables Swap.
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
        val first = viewModel.unitSpeedFirst
        val second = viewModel.unitSpeedSecond

        // How many of one unit make up one of the other, in both directions
        val oneFirstInSecond = BigDecimal((first.value / second.value).toString())
        val oneSecondInFirst = BigDecimal((second.value / first.value).toString())
        binding.tvUnitOne.text = "${first.symbol} - ${first.name}"

        binding.tvResultOne.text = "1${first.symbol}=$oneFirstInSecond${second.symbol}"
        binding.tvUnitTwo.text = "${second.symbol} - ${second.name}"
        binding.tvResultTwo.text = "1${second.symbol}=$oneSecondInFirst${first.symbol}"
    }

    companion object {
        fun getBinding(activity: SpeedConvertActivity) = activity.binding
    }

    fun refreshViews() = onCreateExtra()

    /** Opens the unit picker for the tapped unit row; the result listener writes the pick back. */
    fun launchUnitPickerForResult(view: View, viewModel: JalbeVelViewModel, launcher: ActivityResultLauncher<Intent>) {
        // Any view other than layoutUnitOne counts as the second unit. The picker receives the
        // current factor of the unit being replaced.
        isPickingFirstUnit = view.id == R.id.layoutUnitOne
        val intent = Intent(this, ToolUnitActivity::class.java)
        intent.putExtra("current_value", if (isPickingFirstUnit) viewModel.unitSpeedFirst.value else viewModel.unitSpeedSecond.value)
        intent.putExtra("type_tool", 4)
        launcher.launch(intent)
    }

    /** Hands back the input converted by the ratio of the two factors, and the input. */
    fun calculate(input: Double, first: Double, second: Double, onResult: (Double, Double) -> Unit) {
        // Example: input 2 with the default pair gives 2 × (874030 / 2.915) ≈ 599677.5. The input
        // is handed back unchanged so the caller can show both values.
        onResult(input * (first / second), input)
    }

    /** Shows "input unit1 = result unit2"; OK hands the input back. */
    fun showDialog(context: Context, result: Double, format: Int, input: Double, unit1: String, unit2: String, onOk: (Double) -> Unit) {
        // The format resource must take four string arguments in the order input, unit1, result,
        // unit2. The numbers go through Double.toString, so values of 1E7 and above or below 1E-3
        // appear in E notation.
        AlertDialog.Builder(context)
            .setMessage(context.getString(format, input.toString(), unit1, result.toString(), unit2))
            .setPositiveButton(android.R.string.ok) { _, _ -> onOk(input) }
            .show()
    }

    fun dismissKeyboard() {
        (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(binding.root.windowToken, 0)
    }

    fun showKeyboard() {
        (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(binding.edtNumberOne, 0)
    }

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

        // Only the ratio of the two factors matters; the summaries and calculate each divide one
        // by the other.
        this.viewModel.unitSpeedFirst =
            LengthDataModel(
                value = 8.740300000E5,
                name = getString(R.string.txt_speed_of_light),
                symbol = getString(R.string.txt_c)
            )

        this.viewModel.unitSpeedSecond =
            LengthDataModel(
                value = 2.915000000E0,
                name = getString(R.string.txt_kilometer_per_second),
                symbol = getString(R.string.txt_km_s)
            )
    }

    override fun setupData() {
        if (preferenceHelper.getBoolean("native_convert")) {
            loadNativeAd()
        } else {
            // loadNativeAd works on the separate nativeAds container, so with the preference off
            // only rlNative is emptied and hidden.
            binding.rlNative.removeAllViews()
            binding.rlNative.hideView()
        }
    }

    override fun setupObservers() {
        binding.btnBack.onSafeClick {
            finish()
        }
        binding.layoutUnitOne.setOnClickListener {
            this.launchUnitPickerForResult(it, viewModel, resultLauncher)
            // The launch only queues the picker, so this flag is already set before any result
            // arrives.
            viewModel.isUnit1 = true
        }
        binding.layoutUnitTwo.setOnClickListener {
            this.launchUnitPickerForResult(it, viewModel, resultLauncher)
            viewModel.isUnit2 = true
        }
        binding.edtNumberOne.doAfterTextChanged {
            onCreateExtra()
        }
        binding.btnChange.onSafeClick {
            // Both clear and append fire doAfterTextChanged, which redraws with the old units. The
            // explicit onCreateExtra after the swap is what shows the swapped pair, with the field
            // ending at 1.
            binding.edtNumberOne.text.clear()
            binding.edtNumberOne.append("1")
            val first = viewModel.unitSpeedFirst
            val second = viewModel.unitSpeedSecond
            viewModel.unitSpeedFirst = second
            viewModel.unitSpeedSecond = first
            onCreateExtra()
        }
        binding.btnCalculate.onSafeClick {
            this.dismissKeyboard()
            this.showKeyboard()
            if (!binding.edtNumberOne.text.isNullOrEmpty()) {
                calculate(
                    binding.edtNumberOne.text.toString().toDouble(),
                    viewModel.unitSpeedFirst.value,viewModel.unitSpeedSecond.value
                ){ result: Double, input: Double ->
                        showDialog(this, result, R.string.result_speed, input, viewModel.unitSpeedFirst.name, viewModel.unitSpeedSecond.name){
                            // setText also fires the text watcher, so the screen is redrawn twice.
                            binding.edtNumberOne.setText(it.toString())
                            dismissKeyboard()
                            onCreateExtra()
                        }
                }
            }
        }
        binding.btnReset.onSafeClick {
            binding.edtNumberOne.text.clear()
            onCreateExtra()
        }
    }

    fun loadNativeAd() {
        // A null AdCache.sharedNativeAd leads to a request through b_2, but only with a connection and
        // ConsentHelper.getInstance(this).canRequestAds() true. Otherwise the ad container is cleared and hidden.
        if (AdCache.sharedNativeAd == null) {
            if (this.hasNetworkConnection() && ConsentHelper.getInstance(this)
                    .canRequestAds()
            ) com.nlbn.ads.util.b_2.j()
                .s(this, AdViewBinder(this, 12), getString(R.string.native_all))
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
