/*
 * Runs a two-unit temperature converter screen whose current unit pair lives in a view model
 * shared by the outside handlers. setupViews seeds Celsius and Fahrenheit into that view model.
 * onCreateExtra reads the pair back to set the button states and the two "1 unit = x unit" lines,
 * and refreshDisplay reruns that step. Clicks, unit picks and text edits go to handler objects
 * that receive this activity and an index, and getBinding lets them reach the views. A native ad
 * fills the slot when the native_convert flag is on, and loads again on the next resume after
 * setLoadAd(true).
 */
package com.bridenia.trading.trustloans.mobile.ui.tool.temperature_convert

import android.view.LayoutInflater
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import ui.input.InputChangeWatcher
import app.autoloan.handlers.InjectedActivityBase
import click.ViewClickUtils
import ads.AdCache
import com.google.android.gms.ads.nativead.NativeAdView
import com.bridenia.trading.trustloans.mobile.R
import com.bridenia.trading.trustloans.mobile.ui.tool.length_convert.JalbeVelViewModel
import com.nlbn.ads.util.b_2
import com.nlbn.ads.util.ConsentHelper
import app.view.binding.JalbeVelBinding
import app.finance.LengthDataModel
import ui.convert.ConvertResultListener
import ui.tool.ConvertButtonHandler
import ui.tool.UnitPickerClickListener
import app.dialog.AdViewBinder
import app.ui.util.ViewUtils
import java.math.BigDecimal

class TemperatureConvertActivity :
    InjectedActivityBase<JalbeVelBinding>(29, JalbeVelBinding::inflate) {

    val viewModel: JalbeVelViewModel by viewModels()

    var isDefaultOrder = true
    var isPickingFirstUnit = true

    /**
     * Recomputes the button states and both unit lines from the current input text and the view
     * model's current units.
     */
    fun refreshDisplay() = onCreateExtra()

    /**
     * Registered while the activity is constructed, because the Activity Result API needs
     * registration before the activity is started; results go to ConvertResultListener with index
     * 2.
     */
    val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ConvertResultListener(this, 2)
    )

    /**
     * A ready ad is shown at once. Otherwise one is requested only when online and the ConsentHelper check
     * passes. If neither holds, the container is hidden so no empty slot stays on screen.
     */
    fun loadNativeAd() {
        if (AdCache.sharedNativeAd != null) {
            // Inflated with no parent; the removeAllViews below keeps repeated calls from stacking
            // a second ad view in the container.
            val adView = LayoutInflater.from(this).inflate(R.layout.layout_native_small_media_new, null) as NativeAdView
            binding.nativeAds.removeAllViews()
            binding.nativeAds.addView(adView)
            b_2.j().t(AdCache.sharedNativeAd, adView)
        } else {
            if (ViewUtils.hasNetworkConnection(this) && ConsentHelper.getInstance(this).canRequestAds()) {
                b_2.j().s(
                    this, AdViewBinder(
                        this, 13
                    ), getString(R.string.native_all)
                )
            } else {
                binding.nativeAds.removeAllViews()
                ViewUtils.hideView(binding.nativeAds)
            }
        }
    }

    override fun onCreateExtra() {
        val title = getString(R.string.txt_temperature_convert)
        binding.txtTitle.text = title
        setStatusBarBackground(R.color.black)
        // The convert and swap buttons start disabled until the first field holds a number.
        // The disabled look is half alpha and the alternate icon.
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
        // Both units must already be set in the view model, as setupViews does; they are read on
        // every call, so a changed pair shows after refreshDisplay.
        val unitFirst = viewModel.unitTemperatureFirst
        val unitSecond = viewModel.unitTemperatureSecond

        // Each line shows what Convert gives for 1, e.g. 1°C=33.8°F.
        val oneFirstInSecond = ConvertButtonHandler.convert(BigDecimal.ONE, unitFirst, unitSecond)
        val oneSecondInFirst = ConvertButtonHandler.convert(BigDecimal.ONE, unitSecond, unitFirst)

        val textUnitOne = "${unitFirst.symbol} - ${unitFirst.name}"
        binding.txtUnitOne.setText(textUnitOne)
        val textDescriptionOne = "1${unitFirst.symbol}=${oneFirstInSecond}${unitSecond.symbol}"
        binding.txtDescriptionOne.setText(textDescriptionOne)

        val textUnitTwo = "${unitSecond.symbol} - ${unitSecond.name}"
        binding.txtUnitTwo.setText(textUnitTwo)
        val textDescriptionTwo = "1${unitSecond.symbol}=${oneSecondInFirst}${unitFirst.symbol}"
        binding.txtDescriptionTwo.setText(textDescriptionTwo)
    }

    /** Set after an interstitial (ActivityAction): the native ad loads again on the next resume. */
    fun setLoadAd(value: Boolean) {
        // stopped is the inherited flag that onResume checks; true forces one ad reload there.
        stopped = value
    }

    override fun onResume() {
        super.onResume()
        // Cleared before loading, so one setLoadAd(true) gives exactly one reload.
        if (stopped) {
            stopped = false
            loadNativeAd()
        }
    }

    override fun setupViews() {
        // with(viewModel) makes the assignments below write the view model's properties, so each
        // run resets the pair to Celsius first and Fahrenheit second.
        with(viewModel) {
            val celsius = getString(R.string.txt_celsius)
            val symbolCelsius = getString(R.string.txt_symbol_celsius)
            // Each value is the Rankine reading of 1 degree (see ConvertButtonHandler.convert).
            val unitCelsius = LengthDataModel(
                493.47,
                celsius,
                symbolCelsius
            )
            unitTemperatureFirst = unitCelsius

            val fahrenheit = getString(R.string.txt_fahrenheit)
            val symbolFahrenheit = getString(R.string.txt_symbol_fahrenheit)
            val unitFahrenheit = LengthDataModel(
                460.67,
                fahrenheit,
                symbolFahrenheit
            )
            unitTemperatureSecond = unitFahrenheit
        }
    }

    override fun setupData() {
        // With the flag off, the outer rlNative container is cleared and hidden, not just the
        // nativeAds slot that loadNativeAd hides.
        if (preferenceHelper.isEnabled("native_convert")) loadNativeAd() else {
            binding.rlNative.removeAllViews()
            ViewUtils.hideView(binding.rlNative)
        }
    }

    override fun setupObservers() {
        // One handler class serves btnBack (0), btnChange (1), btnCalculate (2) and btnReset (3),
        // told apart only by the index passed here.
        ViewClickUtils.setOnSingleClickListener(binding.btnBack, ConvertButtonHandler(this, 0))

        // The two unit rows share one listener class, separated by index 0 and 1.
        binding.lytUnit.setOnClickListener(UnitPickerClickListener(this, 0))
        binding.lytUnitTwo.setOnClickListener(UnitPickerClickListener(this, 1))

        binding.edtNumberOne.addTextChangedListener(InputChangeWatcher(this, 5))

        ViewClickUtils.setOnSingleClickListener(binding.btnChange, ConvertButtonHandler(this, 1))

        ViewClickUtils.setOnSingleClickListener(binding.btnCalculate, ConvertButtonHandler(this, 2))
        ViewClickUtils.setOnSingleClickListener(binding.btnReset, ConvertButtonHandler(this, 3))
    }

    companion object {
        /**
         * Lets handler classes that hold this activity reach its views.
         */
        fun getBinding(activity: TemperatureConvertActivity) = activity.binding
    }
}
