/*
 * Shows one mortgage result: setupViews decodes the JSON in the "data" extra into the view model,
 * and onCreateExtra then fills every text view from that model, works out each monthly cost's
 * share of totalCost() and draws the five costs as a pie chart. mortgagesDataModel is a lateinit
 * field, so setupViews has to have run before onCreateExtra reads it. A native ad is shown only
 * while the "native_results" preference is on, both at setup and when onResume follows a stop.
 * Listeners start the view model's refresh block, and the view model's savedLiveData and
 * exportedPdfFile LiveData are observed for this activity's lifecycle.
 */
package com.bridenia.trading.trustloans.mobile.ui.mortgages

import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import app.dialog.AdViewBinder
import app.ui.listeners.CloseClickListener
import base.FunctionObserver
import app.autoloan.handlers.InjectedActivityBase
import ads.AdCache
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.gson.Gson
import com.bridenia.trading.trustloans.mobile.R
import com.nlbn.ads.util.b_2
import com.nlbn.ads.util.ConsentHelper
import coroutines.CoroutineBuilders as CoroutineLauncher
import app.common.AppHelper.Companion.currencyCodeToSymbol
import app.view.binding.ResultMortgagesBinding
import app.convert.ConstantNames.concatDecimal
import click.onSafeClick
import app.finance.MortgagesDataModel
import app.mortgage.RefreshMortgagesCoroutine
import app.mortgage.ResultMortgagesActions
import app.ui.util.ViewUtils.hide as gone
import app.ui.util.ViewUtils.hasNetworkConnection
import java.math.BigDecimal
import java.math.RoundingMode

class ResultMortgagesActivity : InjectedActivityBase<ResultMortgagesBinding>(16, ResultMortgagesBinding::bind) {
    companion object {
        const val DEFAULT_STATE = 0
    }
    
    /**
     * Created lazily on first access and kept in this activity's ViewModelStore, so the decoded
     * model survives a configuration change.
     */
    val viewModel: ResultMortgagesViewModel by viewModels()

    fun showNativeAd() {
        // With AdCache.sharedNativeAd set it is bound into a freshly inflated view. Otherwise a load is requested
        // only with a connection and ConsentHelper.getInstance(this).canRequestAds(); failing either, the container is emptied and
        // hidden.
        if (AdCache.sharedNativeAd == null) {
            if (hasNetworkConnection(this) && ConsentHelper.getInstance(this).canRequestAds()) {
                b_2.j().s(this, AdViewBinder(this, 6), getString(R.string.native_all))
            } else {
                binding.nativeAds.removeAllViews()
                gone(binding.nativeAds)
            }
        } else {
            val adNative = LayoutInflater.from(this).inflate(R.layout.layout_native_small_media_new, null) as NativeAdView
            // The container is cleared before the new view is added, so it holds at most one ad
            // view even though onResume can call this again.
            binding.nativeAds.removeAllViews()
            binding.nativeAds.addView(adNative)
            b_2.j().t(AdCache.sharedNativeAd, adNative)
        }
    }

    override fun onCreateExtra() {
        setStatusBarBackground(R.color.black)

        // The result is "/" followed by the month string, for example "/month".
        binding.tvPerMonth.text = "${'/'}${getString(R.string.txt_month)}"

        val mortgagesDataModel = viewModel.mortgagesDataModel
        binding.tvHomePrice.text = String.format(
            "${concatDecimal(mortgagesDataModel.homePrice, currencyCodeToSymbol(mortgagesDataModel.typeUnit))}"
        )
        binding.tvPropertyTax.text = String.format(
            "${concatDecimal(mortgagesDataModel.propertyTax, currencyCodeToSymbol(mortgagesDataModel.typeUnit))}"
        )
        binding.tvDownPayment.text = String.format(
            "${concatDecimal(mortgagesDataModel.downPayment, currencyCodeToSymbol(mortgagesDataModel.typeUnit))}"
        )
        binding.tvPmi.text = String.format("${concatDecimal(mortgagesDataModel.pmi, currencyCodeToSymbol(mortgagesDataModel.typeUnit))}")
        // Only terms above 1 take the plural string, so 0 and 1 both read with the singular, as in
        // "1 year".
        val loanTermText =
            if (mortgagesDataModel.loanTerm > 1) {
                getString(R.string.txt_years)
            } else {
                getString(R.string.txt_year)
            }

        binding.tvLoanTerm.text = String.format("${mortgagesDataModel.loanTerm} $loanTermText")
        // These four fields show the raw BigDecimal text, then a space and the symbol, without
        // passing through concatDecimal.
        binding.tvInsurance.text = String.format("${mortgagesDataModel.insurance} ${currencyCodeToSymbol(mortgagesDataModel.typeUnit)}")
        binding.tvInterestRate.text = "${mortgagesDataModel.interestRate} %"
        binding.tvHoaFees.text = String.format("${mortgagesDataModel.hoaFees} ${currencyCodeToSymbol(mortgagesDataModel.typeUnit)}")
        binding.tvMortgagesValue.text = String.format("${mortgagesDataModel.mortgages} ${currencyCodeToSymbol(mortgagesDataModel.typeUnit)}")
        // The shares below are of the monthly total. A zero total (home paid in full, no fees)
        // is divided as 1, so each share reads 0.
        val totalShare = mortgagesDataModel.totalCost().takeIf { it.signum() != 0 } ?: BigDecimal.ONE
        // The share is kept to 4 places, so the percent has 2: 1200.00 / 1500.00 = 0.8000, shown
        // as "80.00%".
        val principleAndInterest = mortgagesDataModel.mortgages.divide(totalShare, 4, RoundingMode.HALF_EVEN)
        binding.tvMortgagesPercent.text =
            "${"("}${String.format(principleAndInterest.movePointRight(2).toString())}%)"

        binding.tvPropertyTaxValue.text = String.format("${mortgagesDataModel.propertyTax} ${currencyCodeToSymbol(mortgagesDataModel.typeUnit)}")
        // Double division, by the non-zero total above.
        val propertyTax =
            (mortgagesDataModel.propertyTax.toDouble() / totalShare.toDouble()) * 100
        // UP rounds away from zero at the third place, so 250 / 1500 * 100 = 16.666666666666668 is
        // shown as "16.667".
        val propertyTaxPercent = BigDecimal(propertyTax.toString()).setScale(3, RoundingMode.UP)
        binding.tvPropertyTaxPercent.text =
            "${"("}${String.format(propertyTaxPercent.toString())}%)"
        binding.tvPmiValue.text = String.format("${concatDecimal(mortgagesDataModel.pmi, mortgagesDataModel.typeUnit)}")
        // The ratio goes through its double text, is multiplied by 100 and is rounded up to 2
        // places, so 75 / 1500 = 0.05 is shown as "5.00".
        val pmiPercent = BigDecimal((mortgagesDataModel.pmi.toDouble() / totalShare.toDouble()).toString()).multiply(
            BigDecimal.valueOf(100)
        ).setScale(2, RoundingMode.UP)
        binding.tvPmiPercent.text =
            "${"("}${String.format(pmiPercent.toString())}%)"

        binding.tvInsuranceValue.text = String.format("${concatDecimal(mortgagesDataModel.insurance, mortgagesDataModel.typeUnit)}")
        val insurancePercent = BigDecimal((mortgagesDataModel.insurance.toDouble() / totalShare.toDouble()).toString()).multiply(
            BigDecimal.valueOf(100)
        ).setScale(2, RoundingMode.UP)
        binding.tvInsurancePercent.text =
            "${"("}${String.format(insurancePercent.toString())}%)"

        binding.tvHoaFeesValue.text = String.format("${concatDecimal(mortgagesDataModel.hoaFees, mortgagesDataModel.typeUnit)}")
        val hoaFeesPercent = BigDecimal((mortgagesDataModel.hoaFees.toDouble() / totalShare.toDouble()).toString()).multiply(
            BigDecimal.valueOf(100)
        ).setScale(2, RoundingMode.UP)
        binding.tvHoaFeesPercent.text =
            "${"("}${String.format(hoaFeesPercent.toString())}%)"

        // Uses totalCost() itself rather than the guarded divisor, so a zero total still shows as
        // zero.
        binding.tvTotalCost.text = String.format("${concatDecimal(mortgagesDataModel.totalCost(), mortgagesDataModel.typeUnit)}")

        // The lifetime total is the sum of the five monthly parts times loanTerm * 12. A 1500
        // monthly total over 30 years gives 1500 * 360 = 540000.
        binding.tvTotalPayment.text = String.format(
            "${concatDecimal(mortgagesDataModel.mortgages.add(mortgagesDataModel.propertyTax).add(mortgagesDataModel.pmi).add(mortgagesDataModel.insurance).add(mortgagesDataModel.hoaFees).multiply(
                BigDecimal.valueOf(mortgagesDataModel.loanTerm.toDouble() * 12)), mortgagesDataModel.typeUnit)}"
        )

        // The slice order is principal and interest, property tax, PMI, insurance, then HOA fees.
        // It must match listColor index for index, or the slices get the wrong colours.
        val array = floatArrayOf(
            mortgagesDataModel.mortgages.toFloat(),
            mortgagesDataModel.propertyTax.toFloat(),
            mortgagesDataModel.pmi.toFloat(),
            mortgagesDataModel.insurance.toFloat(),
            mortgagesDataModel.hoaFees.toFloat()
        )
        binding.pieChart.setDataPoints(array)
        binding.pieChart.centerColor = R.color.white
        val listColor = intArrayOf(
            R.color.color_6248E5,
            R.color.color_FFCA50,
            R.color.color_E87272,
            R.color.color_5AEAB6,
            R.color.color_C550FF
        )

        binding.pieChart.sliceColor = listColor
    }

    override fun onResume() {
        super.onResume()
        b_2.i().h(ResultMortgagesActivity::class.java)
        // Reset so the ad reloads once per return from the stopped state, not on every resume,
        // and only while "native_results" is on, as in setupData.
        if (stopped) {
            stopped = false
            if (preferenceHelper.isEnabled("native_results")) showNativeAd()
        }
    }

    override fun setupViews() {
        // The "!!" throws if the activity is started without extras. The "data" string has to be
        // MortgagesDataModel JSON, because onCreateExtra reads the decoded fields.
        val extras = intent.extras!!
        val jsonMortgages = extras.getString("data")
        viewModel.mortgagesDataModel = Gson().fromJson(jsonMortgages, MortgagesDataModel::class.java)
    }

    override fun setupData() {
        // With the preference off, the outer rlNative container is emptied and hidden, while
        // showNativeAd's fallback hides only the inner nativeAds.
        if (preferenceHelper.isEnabled("native_results")) {
            showNativeAd()
        } else {
            binding.rlNative.removeAllViews()
            gone(binding.rlNative)
        }
    }

    override fun setupListeners() {
        val model = viewModel
        // Starts the view model's coroutine in its scope
        CoroutineLauncher.launch(model.viewModelScope, null, RefreshMortgagesCoroutine(model, null), 3)
    }

    override fun setupObservers() {
        // onSafeClick receives a ResultMortgagesActions built with this activity and a different
        // int for each button.
        binding.btnBack.onSafeClick(ResultMortgagesActions(this, 0))
        binding.btnMore.onSafeClick(ResultMortgagesActions(this, 2))

        binding.btnAction.setOnClickListener(CloseClickListener(this, 19))
        // The observers are bound to this activity as LifecycleOwner. They fire only while it is
        // started and are removed when it is destroyed, so a saved or exported result is delivered
        // to the activity that is currently showing.
        viewModel.savedLiveData.observe(this, FunctionObserver(9, ResultMortgagesActions(this, 3)))
        viewModel.exportedPdfFile.observe(this, FunctionObserver(9, ResultMortgagesActions(this, 4)))
    }
}
