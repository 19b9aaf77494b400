/*
 * Shows one computed auto loan that arrives as JSON. setupViews parses the "personal_loan" extra
 * into this activity's own AutoLoanViewModel, and onCreateExtra writes the formatted fields into
 * the binding. setupListeners posts the model to refreshLiveData, whose observer runs
 * onCreateExtra again with the parsed loan. A native ad is bound from AdCache when one is cached,
 * requested otherwise, or removed when the native_results preference is off. ResultClickHandler
 * instances handle the more and home buttons and the PDF posted to exportedPdfFile.
 */
package com.bridenia.trading.trustloans.mobile.ui.auto_loan

import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import click.onSafeClick as setOnClick
import ads.AdCache
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.gson.Gson
import com.bridenia.trading.trustloans.mobile.R
import com.nlbn.ads.util.b_2
import com.nlbn.ads.util.ConsentHelper
import app.view.binding.PersonalLoanResultBinding
import app.dialog.AdViewBinder
import app.convert.ConstantNames.concatDecimal
import app.autoloan.handlers.ResultClickHandler
import app.autoloan.handlers.InjectedActivityBase
import app.autoloan.handlers.ResultAutoLoanBindingInflater
import kotlinx.coroutines.launch
import app.finance.LoanResultDataModel as AutoLoanModel
import app.common.AppHelper.Companion.currencyCodeToSymbol
import app.ui.util.ViewUtils.getExtensionLabel
import app.ui.util.ViewUtils.hasNetworkConnection
import app.ui.util.ViewUtils.hideView
import app.ui.util.ViewUtils.reformatDate
import java.math.BigDecimal

class ResultAutoLoanActivity : InjectedActivityBase<PersonalLoanResultBinding>(1, ResultAutoLoanBindingInflater) {

    companion object{
        const val CODE_NONE = 0
    }

    val viewModel: AutoLoanViewModel by viewModels()

    override fun onCreateExtra() {
        setStatusBarBackground(R.color.black)
        hideView(binding.tvAmortizationTable)
        val loan = viewModel.autoLoan
        val unitSymbol = currencyCodeToSymbol(loan.typeUnit)
        binding.apply {

            val inputAmount = loan.loanAmount.toString() + unitSymbol
            binding.loanAmount.text = inputAmount
            // The model holds the rate as a fraction, and multiplying keeps its scale, so 0.0625
            // is shown as "6.2500 %".
            val interestRate = loan.interestRate.multiply(BigDecimal.valueOf(100)).toString()
            val interestRateLabel = interestRate + " %"
            binding.interestRate.text = interestRateLabel

            val loanTerm =
                loan.loanTerm.toString() + " " + getExtensionLabel(this@ResultAutoLoanActivity, viewModel.autoLoan)
            binding.loanTerm.text = loanTerm

            // The input screen stores the date as yyyy-MM-dd, and reformatDate converts it for
            // display.
            val formattedDate = loan.date.reformatDate()
            binding.startDate.text = formattedDate

            val payOffDate = loan.payOffDate
            binding.maturityEndDate.text = payOffDate

            val monthlyPayment = concatDecimal(loan.monthlyPayment, unitSymbol)
            binding.monthlyPayment.text = monthlyPayment

            val totalPayment = concatDecimal(loan.totalPayment, unitSymbol)
            binding.totalPayment.text = totalPayment

            val totalInterestPaid = concatDecimal(loan.totalInterestPaid, unitSymbol)
            binding.totalInterestPaid.text = totalInterestPaid

        }

    }

    override fun setupViews() {
        val result = intent.getStringExtra("personal_loan").toString()
        // Replaces the default model with the one the input screen serialised. Values rendered
        // before this runs come from the default model, and the refreshLiveData post in
        // setupListeners renders the parsed loan.
        viewModel.autoLoan = result.let { Gson().fromJson(it, AutoLoanModel::class.java) }
    }

    override fun setupData() {
        // With native_results off, the rlNative container is emptied and hidden instead.
        if (preferenceHelper.isEnabled("native_results")) {
            loadNativeAd()
        }else{
            binding.rlNative.removeAllViews()
            hideView(binding.rlNative)
        }
    }

    override fun setupObservers() {

        binding.btnBack.setOnClick{
            finish()
        }

        binding.btnMore.setOnClick(ResultClickHandler(this, 1))

        binding.btnBackHome.setOnClick(ResultClickHandler(this, 2))

        // The written PDF is handed on to be shared.
        viewModel.exportedPdfFile.observe(this) { ResultClickHandler(this, 3).invoke(it) }

       viewModel.refreshLiveData.observe(this@ResultAutoLoanActivity) { onCreateExtra() }
    }

    override fun setupListeners() {
        val model = viewModel
        // Posting here triggers the refreshLiveData observer set in setupObservers, which reruns
        // onCreateExtra.
        model.viewModelScope.launch { model.refreshLiveData.postValue(model.autoLoan) }
    }

    /**
     * A cached AdCache.sharedNativeAd is bound to a freshly inflated view without a new request.
     * With no cached ad, a request goes through b_2.j().s only when there is a connection and
     * consent allows ad requests. Otherwise the nativeAds container is emptied and hidden.
     */
    fun loadNativeAd() {
        if (AdCache.sharedNativeAd == null) {
            if (hasNetworkConnection()
                && ConsentHelper.getInstance(
                    this
                ).canRequestAds()) {
                b_2.j().s(
                    this,
                    AdViewBinder(this, 1),
                    getString(R.string.native_all)
                )
            } else {
                binding.nativeAds.removeAllViews()
                hideView(binding.nativeAds)
            }
        } else {
            val adView: NativeAdView = LayoutInflater.from(this@ResultAutoLoanActivity)
                .inflate(
                    R.layout.layout_native_small_media_new,
                    null
                ) as NativeAdView
            binding.nativeAds.removeAllViews()
            binding.nativeAds.addView(adView)
            b_2.j().t(
                AdCache.sharedNativeAd, adView
            )
        }
    }

    override fun onResume() {
        super.onResume()
        b_2.i().h(ResultAutoLoanActivity::class.java)

        // Load lại native ad nếu cần
        if (shouldReloadAd) {
            // Cleared before reloading, so each time the flag is set causes exactly one reload.
            shouldReloadAd = false
            loadNativeAd()
        }
    }

}
