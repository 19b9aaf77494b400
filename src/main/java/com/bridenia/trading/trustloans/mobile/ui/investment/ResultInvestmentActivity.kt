/*
 * Shows the outcome of a deposit calculation carried as JSON in the "result_investment" extra.
 * setupViews parses that JSON into investmentViewModel.investment, and onCreateExtra fills every
 * label from the parsed model. resultIndex, set by the input screen to the deposit type, decides
 * how the rate and the principal are shown. A native ad is loaded, or reused from AdCache, in
 * setupData and again on resume after the screen was stopped. The back, more and home buttons and
 * resultLiveData all go to ResultInvestmentClickHandler with different codes.
 */
package com.bridenia.trading.trustloans.mobile.ui.investment

import app.autoloan.handlers.InjectedActivityBase
import base.FunctionObserver
import androidx.activity.viewModels
import android.view.LayoutInflater
import ads.AdCache
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.gson.Gson
import com.bridenia.trading.trustloans.mobile.R
import app.common.AppHelper
import app.dialog.AdViewBinder
import app.finance.InvestmentDataModel
import app.ui.util.ViewUtils.getExtensionLabel
import app.ui.util.ViewUtils.hasNetworkConnection
import app.ui.util.ViewUtils.hideView
import app.ui.util.ViewUtils.reformatDate
import app.view.binding.ActivityResultInvestmentBinding
import app.investment.InvestmentViewModel
import app.investment.ResultInvestmentBindingFactory
import app.investment.ResultInvestmentClickHandler
import click.setClickListener
import java.math.BigDecimal

class ResultInvestmentActivity :
    InjectedActivityBase<ActivityResultInvestmentBinding>(12, ResultInvestmentBindingFactory.INSTANCE) {

    val investmentViewModel: InvestmentViewModel by viewModels()
    var resultJson = ""

    override fun setupViews() {
        resultJson = intent.getStringExtra("result_investment").toString()
        investmentViewModel.investment = Gson().fromJson(
            resultJson,
            InvestmentDataModel::class.java
        )
    }

    override fun onCreateExtra() {
        setStatusBarBackground(R.color.black)
        val investment = investmentViewModel.investment

        val currency = AppHelper.currencyCodeToSymbol(investment.typeUnit)

        binding.tvAmount.text = investment.investmentAmount.toString() + currency
        binding.tvRate.text =
            if (investment.resultIndex == 0) {
                // For resultIndex 0 the rate is kept as a fraction, so it is scaled by 100 for
                // display (0.08 shows as 8.00 %); other types show the stored value as is.
                investment.interestRate.multiply(BigDecimal(100)).toString() + " %"
            } else {
                investment.interestRate.toString() + " %"
            }
        binding.tvTenure.text =
            "${investment.tenure} ${getExtensionLabel(this, investment)}"
        binding.tvStartDate.text = investment.startDate.reformatDate()

        // On the recurring path maturity minus totalInterest is the total deposited, for example
        // 2400 for 100 a month over 24 months.
        binding.tvPrincipal.text =
            (if (investment.resultIndex == 0) investment.investmentAmount
            else investment.maturity.subtract(investment.totalInterest)).toString() + currency
        binding.tvTotalInterest.text =
            investment.totalInterest.toString() + currency
        binding.tvMaturity.text =
            investment.maturity.toString() + currency
        binding.tvEndDate.text = investment.endDate

    }

    override fun onResume() {
        super.onResume()
        com.nlbn.ads.util.b_2.i().h(ResultInvestmentActivity::class.java)
        // stopped is reset here so the native ad reloads only once per return to the screen.
        if (stopped) {
            stopped = false
            setupNativeAd()
        }
    }

    override fun setupData() {
        // Both deposit types follow native_results; when it is off, the native container is
        // emptied and hidden.
        if (investmentViewModel.investment.resultIndex == 0) {
            if (preferenceHelper.getBoolean("native_results")) {
                setupNativeAd()
            } else {
                binding.rlNative.removeAllViews()
                binding.rlNative.hideView()
            }
        } else {
            if (preferenceHelper.getBoolean("native_results")) {
                setupNativeAd()
            } else {
                binding.rlNative.removeAllViews()
                binding.rlNative.hideView()
            }
        }
    }

    override fun setupObservers() {
        binding.btnBack.setClickListener(ResultInvestmentClickHandler(this, 0))
        binding.btnMore.setClickListener(ResultInvestmentClickHandler(this, 1))
        binding.btnBackHome.setClickListener(ResultInvestmentClickHandler(this, 2))
        // Each value emitted by resultLiveData runs ResultInvestmentClickHandler code 3 while this
        // activity observes it.
        investmentViewModel.resultLiveData.observe(this, FunctionObserver(7, ResultInvestmentClickHandler(this, 3)))
    }

    fun setupNativeAd() {
        // When AdCache.sharedNativeAd is already set, no new request is made. A fresh view is inflated and passed
        // with it instead.
        if (AdCache.sharedNativeAd == null) {
            if (hasNetworkConnection() && com.nlbn.ads.util.ConsentHelper.getInstance(this).canRequestAds()) {
                com.nlbn.ads.util.b_2.j().s(
                    this,
                    AdViewBinder(this, 3),
                    getString(R.string.native_all)
                )
            } else {
                // With no cached ad and no network or consent, the native slot is cleared and
                // hidden instead.
                binding.nativeAds.removeAllViews()
                binding.nativeAds.hideView()
            }
        } else {
            val adView = LayoutInflater.from(this)
                .inflate(R.layout.layout_native_small_media_new, null) as NativeAdView
            // Old children are removed first, so only the freshly inflated view holds the cached
            // ad.
            binding.nativeAds.removeAllViews()
            binding.nativeAds.addView(adView)
            com.nlbn.ads.util.b_2.j().t(AdCache.sharedNativeAd, adView)
        }
    }

}
