/*
 * Shows a computed business loan that BusinessLoanActivity passes as JSON. setupViews parses the
 * "data" extra into ResultBusinessLoanViewModel.loanData, and onCreateExtra then fills the text
 * views from it, so it relies on setupViews running first. A native ad is placed according to
 * preferences and a cached ad. Click handlers and LiveData observers are wired to
 * ResultBusinessLoanClickHandler by index.
 */
package com.bridenia.trading.trustloans.mobile.ui.business_loan

import app.dialog.AdViewBinder
import android.view.LayoutInflater
import androidx.activity.viewModels
import app.autoloan.handlers.InjectedActivityBase
import app.businessloan.ui.ResultBusinessLoanClickHandler
import click.ViewClickUtils.setOnSingleClickListener as clickWithDebounce
import ads.AdCache
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.gson.Gson
import com.bridenia.trading.trustloans.mobile.R
import com.nlbn.ads.util.b_2
import com.nlbn.ads.util.ConsentHelper
import dagger.hilt.android.AndroidEntryPoint
import app.view.binding.ActivityResultBusinessLoanBinding
import app.finance.BusinessLoanDataModel
import app.ui.util.ViewUtils.hasNetworkConnection
import app.ui.util.ViewUtils.hideView

@AndroidEntryPoint
class ResultBusinessLoanActivity : InjectedActivityBase<ActivityResultBusinessLoanBinding>(ActivityResultBusinessLoanBinding::inflate) {

    val viewModel: ResultBusinessLoanViewModel by viewModels()

    val resultViewModel: ResultBusinessLoanViewModel
        get() = viewModel

    override fun setupViews() {
        // Starting this activity without a "data" string extra throws at the !! operators.
        viewModel.loanData = Gson().fromJson(intent.extras!!.getString("data")!!, BusinessLoanDataModel::class.java)
    }

    override fun setupData() {
        // When native_results is off, rlNative is emptied and hidden, and loadNativeAd is never
        // called from here.
        if(preferenceHelper.getBoolean("native_results")) loadNativeAd()
        else {
            binding.rlNative.removeAllViews()
            hideView(binding.rlNative)
        }
    }

    fun loadNativeAd() {
        // When AdCache.sharedNativeAd is set, it is bound into a freshly inflated small layout instead of calling s
        // with the native_all unit.
        if (AdCache.sharedNativeAd != null) {
            val adNativeSmallView =
                LayoutInflater.from(this)
                    .inflate(R.layout.layout_native_small_media_new, null) as NativeAdView
            binding.nativeAds.removeAllViews()
            binding.nativeAds.addView(adNativeSmallView)
            b_2.j()
                .t(AdCache.sharedNativeAd, adNativeSmallView)
        } else {
            // With no cached ad, a request needs both a network connection and consent; otherwise
            // nativeAds is emptied and hidden.
            if (hasNetworkConnection() && ConsentHelper.getInstance(this)
                    .canRequestAds()
            ) {
                b_2.j().s(
                    this@ResultBusinessLoanActivity,
                    AdViewBinder(
                        this@ResultBusinessLoanActivity, 2
                    ), getString(R.string.native_all)
                )
            } else {
                binding.nativeAds.removeAllViews()
               hideView(binding.nativeAds)
            }
        }

    }

    override fun onResume() {
        super.onResume()
        b_2.i().h(ResultBusinessLoanActivity::class.java)
        // The flag is cleared before loading, so loadNativeAd runs again only on the first resume
        // after shouldReloadAd is set.
        if (shouldReloadAd) {
            shouldReloadAd = false
            loadNativeAd()
        }
    }

    override fun setupObservers() {
        clickWithDebounce(binding.btnBack, ResultBusinessLoanClickHandler(this, 0))
        clickWithDebounce(binding.btnMore, ResultBusinessLoanClickHandler(this, 2))
        viewModel.savedEvent.observe(this, ResultBusinessLoanClickHandler(this, 3)::invoke)

        clickWithDebounce(binding.btnBackHome, ResultBusinessLoanClickHandler(this, 4))
        viewModel.exportedPdfFile.observe(this, ResultBusinessLoanClickHandler(this, 5)::invoke)

    }

    override fun onCreateExtra() {
        setStatusBarBackground(R.color.black)
        val data =  viewModel.loanData
        binding.apply {
            txtLoanAmount.text=String.format("${data.principal} ${data.typeUnit}")
            txtInterestRate.text="${data.r}%"
            // A value above 1 picks the plural string, so t = 5 reads "5 years" and t = 1 reads "1
            // year".
            txtLoanTerm.text="${data.t} ${getString(if(data.t >1) R.string.txt_years else R.string.txt_year)}"
            txtPaymentFrequency.text= getString(if(data.isMonthly) R.string.txt_monthly else R.string.txt_yearly)
            txtTime.text= getString(if(data.isMonthly) R.string.txt_monthly_installment else R.string.txt_yearly_installment)
            // Only the installment field for the chosen frequency was set by the calculation, so
            // isMonthly decides which one is shown, e.g. "88.85" followed by typeUnit.
            txtResult.text=if(data.isMonthly) "${data.monthlyPayment} ${data.typeUnit}" else "${data.yearlyPayment} ${data.typeUnit}"
        }
    }

}
