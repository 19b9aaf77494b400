/*
 * Shows a two-unit length converter: setupViews puts centimetre (10.0) and millimetre (1.0) into
 * the shared JalbeVelViewModel. onCreateExtra then writes the unit names, the two "1 x = y" ratio
 * lines, and the enabled state of calculate and swap from those units and the input text;
 * refreshUnitViews runs it again. setupObservers attaches the click and text handlers, each built
 * with this activity and a case number. Results of activities started through unitPickerLauncher
 * go to TaskAndResultCallback. A native ad is shown from AdCache when one is cached, otherwise
 * requested, and requested again on resume after setLoadAd(true).
 */
package com.bridenia.trading.trustloans.mobile.ui.tool.length_convert

import app.dialog.AdViewBinder
import android.view.LayoutInflater
import ui.input.InputChangeWatcher
import app.ui.listeners.TaskAndResultCallback
import androidx.lifecycle.ViewModelLazy
import app.autoloan.handlers.InjectedActivityBase
import base.ViewModelFactoryProducer
import ads.AdCache
import com.google.android.gms.ads.nativead.NativeAdView
import com.bridenia.trading.trustloans.mobile.R
import com.nlbn.ads.util.b_2
import com.nlbn.ads.util.ConsentHelper
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.view.binding.JalbeVelBinding
import click.ViewClickUtils
import app.ui.util.ViewUtils
import java.math.BigDecimal
import jalbevel.ActivityJalbeVelInflater
import jalbevel.JalbeVelButtonHandler
import jalbevel.UnitClickListener
import app.finance.LengthDataModel
import viewmodel.ViewModelProducer

class JalbeVelActivity :
    InjectedActivityBase<JalbeVelBinding>(
        25,
        ActivityJalbeVelInflater,
    ) {

    /**
     * ViewModelLazy creates the model on the first read of viewModel, then keeps it in the store
     * its producers supply, so it survives configuration changes.
     */
    val viewModelLazy: ViewModelLazy<JalbeVelViewModel> =
        ViewModelLazy(JalbeVelViewModel::class, ViewModelProducer(this, 19), ViewModelProducer(this, 18), ViewModelFactoryProducer(this, 22))
    val viewModel: JalbeVelViewModel
        get() = viewModelLazy.value
    var initialized = true
    var isPickingFirstUnit = true
    /**
     * registerForActivityResult runs as a field initializer, so it is registered during
     * construction, before the activity is started, as the result API requires.
     */
    val unitPickerLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        TaskAndResultCallback(this, 29),
    )

    override fun onCreateExtra() {
        setStatusBarBackground(R.color.black)
        // Calculate and swap stay disabled while the input is no number (blank, or a lone dot). The
        // dimmed alpha and the alternate icon show that state.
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

        // unitFirst and unitSecond are lateinit, so they must be set before this runs; otherwise
        // the read throws UninitializedPropertyAccessException.
        val model = viewModel
        val unitFirst = model.unitFirst
        val unitSecond = model.unitSecond
        val value1 = unitFirst.value
        val value2 = unitSecond.value
        // Each line shows how many of the other unit make one of this unit: with cm 10.0 and mm
        // 1.0, outValue1 = 10.0 / 1.0 = 10.0 and outValue2 = 1.0 / 10.0 = 0.1. Building the
        // BigDecimal from the Double's string keeps "0.1" rather than its binary expansion. Both
        // values must be non-zero, because Infinity is rejected by the BigDecimal string
        // constructor.
        val outValue1 = BigDecimal((value1 / value2).toString())
        val outValue2 = BigDecimal((value2 / value1).toString())
        val unit1 = unitFirst.name.toString()
        binding.txtUnitOne.setText(unit1)
        binding.txtDescriptionOne.setText("1$unit1=$outValue1${unitSecond.name}")
        val unit2 = unitSecond.name.toString()
        binding.txtUnitTwo.setText(unit2)
        binding.txtDescriptionTwo.setText("1$unit2=$outValue2$unit1")
    }

    /**
     * Re-runs the whole of onCreateExtra, so both the button state and the ratio texts follow the
     * current units and input.
     */
    fun refreshUnitViews() = onCreateExtra()

    /** Set after an interstitial (ActivityAction): the native ad loads again on the next resume. */
    fun setLoadAd(value: Boolean) {
        stopped = value
    }

    override fun onResume() {
        super.onResume()
        // stopped is cleared before loading, so each setLoadAd(true) leads to one reload on the
        // next resume.
        if (stopped) {
            stopped = false
            loadNativeAd()
        }
    }

    override fun setupViews() {
        val model = viewModel
        model.unitFirst =
            LengthDataModel(
                10.0,
                getString(R.string.txt_centimeter),
                getString(R.string.txt_cm),
            )
        model.unitSecond =
            LengthDataModel(
                1.0,
                getString(R.string.txt_millimeter),
                getString(R.string.txt_mm),
            )
    }

    override fun setupData() {
        // Only this preference decides. When it is off, the rlNative container is emptied and
        // hidden and loadNativeAd is not called, while loadNativeAd itself fills nativeAds.
        if (preferenceHelper.getBoolean("native_convert")) {
            loadNativeAd()
        } else {
            binding.rlNative.removeAllViews()
            ViewUtils.hideView(binding.rlNative)
        }
    }

    override fun setupObservers() {
        // One JalbeVelButtonHandler class and one UnitClickListener class serve several views,
        // told apart by the number passed with the activity.
        ViewClickUtils.setClickListener(binding.btnBack, JalbeVelButtonHandler(this, 0))
        binding.lytUnit.setOnClickListener(UnitClickListener(this, 0))
        binding.edtNumberOne.addTextChangedListener(InputChangeWatcher(this, 2))
        ViewClickUtils.setClickListener(binding.btnChange, JalbeVelButtonHandler(this, 1))
        binding.lytUnitTwo.setOnClickListener(UnitClickListener(this, 1))
        ViewClickUtils.setClickListener(binding.btnCalculate, JalbeVelButtonHandler(this, 2))
        ViewClickUtils.setClickListener(binding.btnReset, JalbeVelButtonHandler(this, 3))
    }

    fun loadNativeAd() {
        // A cached ad is reused without a new request; the network and consent checks are made
        // only when the cache is empty.
        if (AdCache.sharedNativeAd == null) {
            // If there is no connection or the ConsentHelper check fails, the container is emptied and
            // hidden instead of left blank.
            if (ViewUtils.hasNetworkConnection(this) && ConsentHelper.getInstance(this).canRequestAds()) {
                b_2.j().s(this, AdViewBinder(this, 10), getString(R.string.native_all))
            } else {
                binding.nativeAds.removeAllViews()
                ViewUtils.hideView(binding.nativeAds)
            }
        } else {
            // A fresh view is inflated on every call and replaces whatever nativeAds held before
            // the cached ad is bound to it.
            val adView = (LayoutInflater.from(this).inflate(R.layout.layout_native_small_media_new, null) as NativeAdView)
            binding.nativeAds.removeAllViews()
            binding.nativeAds.addView(adView)
            b_2.j().t(AdCache.sharedNativeAd, adView)
        }
    }

    companion object {
        const val REQUEST_CODE = 0

        /**
         * Gives code outside the class access to the activity's binding.
         */
        fun getBinding(activity: JalbeVelActivity) = activity.binding
    }
}
