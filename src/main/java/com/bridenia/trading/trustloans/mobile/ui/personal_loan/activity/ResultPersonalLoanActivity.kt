/*
 * Shows a calculated personal loan: setupViews loads viewModel.personalLoan from the intent's
 * JSON, and onCreateExtra formats its fields with the currency symbol. The labels therefore
 * reflect the passed loan only once that load has run. Buttons close the screen, open the More
 * menu, or pass the same model JSON to AmortizationTableActivity. statusLiveData closes the screen
 * on true and hands a File to the media scanner. A native ad is shown when the native_results
 * preference allows, reusing AdCache.sharedNativeAd when present, and shouldReloadAd asks onResume
 * for a new load.
 */
package com.bridenia.trading.trustloans.mobile.ui.personal_loan.activity

import android.content.Intent
import android.view.LayoutInflater
import androidx.activity.viewModels
import app.autoloan.handlers.InjectedActivityBase
import app.dialog.AdViewBinder as NativeAdCallback
import app.ui.listeners.ActionCallback
import android.view.View
import click.ViewClickUtils
import ads.AdCache
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.gson.Gson
import com.bridenia.trading.trustloans.mobile.R
import com.bridenia.trading.trustloans.mobile.ui.personal_loan.PersonalLoanViewModel
import com.nlbn.ads.util.b_2
import com.nlbn.ads.util.ConsentHelper
import app.common.AppHelper
import app.view.binding.PersonalLoanResultBinding as ActivityPersonalLoanResultBinding
import app.convert.ConstantNames.concatDecimal
import app.ui.util.ViewUtils
import app.ui.util.ViewUtils.hide
import app.ui.util.ViewUtils.reformatDate
import java.io.File
import java.math.BigDecimal

class ResultPersonalLoanActivity : InjectedActivityBase<ActivityPersonalLoanResultBinding>(
    ActivityPersonalLoanResultBinding::inflate
) {

    val viewModel: PersonalLoanViewModel by viewModels()

    override fun onCreateExtra() {
        setStatusBarBackground(R.color.black)
        val personalLoanModel = viewModel.personalLoan
        // typeUnit is turned into a symbol once, and that symbol is appended to every amount.
        val unit = AppHelper.currencyCodeToSymbol(personalLoanModel.typeUnit)

        binding.apply {
            // The loan amount is printed with BigDecimal.toString plus the symbol, unlike the
            // three results below, which go through concatDecimal.
            loanAmount.text = personalLoanModel.loanAmount.toString() + unit
            // A rate of 0.12 with scale 2 shows as 12.00 %, because BigDecimal multiplication adds
            // the scales.
            interestRate.text =
                ((personalLoanModel.interestRate * BigDecimal(100)).toString()) + " %"

            // The term's unit label comes from getExtensionLabel, which receives the whole model.
            loanTerm.text =
                "${personalLoanModel.loanTerm} ${ViewUtils.getExtensionLabel(this@ResultPersonalLoanActivity, personalLoanModel)}"

            // The stored yyyy-MM-dd date is passed through reformatDate, while payOffDate below is
            // shown as stored.
            startDate.text = personalLoanModel.date.reformatDate()

            monthlyPayment.text = concatDecimal(personalLoanModel.monthlyPayment,
                unit)

            totalPayment.text = concatDecimal(personalLoanModel.totalPayment,
                unit)

            totalInterestPaid.text = concatDecimal(personalLoanModel.totalInterestPaid,
                unit)

            maturityEndDate.text = personalLoanModel.payOffDate
        }
    }

    override fun onResume() {
        super.onResume()
        b_2.i().h(ResultPersonalLoanActivity::class.java)
        // The flag is cleared before loading, so each request leads to one reload.
        if (shouldReloadAd) {
            shouldReloadAd = false
            loadNativeAd()
        }
    }

    override fun setupViews() {
        viewModel.loadLoanFromIntent(intent)
    }

    override fun setupListeners() {
        viewModel.refreshLoans()
    }

    override fun setupData() {

        // With native_results off, the rlNative container is emptied and hidden and no ad is
        // requested.
        if (preferenceHelper.isEnabled("native_results")) {
            loadNativeAd()
        } else {
            binding.rlNative.removeAllViews()
            binding.rlNative.hide()
        }
    }

    override fun setupObservers() {
        binding.apply {
            ViewClickUtils.setOnSingleClickListener(btnBack) {
                finish()
            }

            ViewClickUtils.setOnSingleClickListener(btnMore) {
                showMoreMenu(this@ResultPersonalLoanActivity, btnMore)
            }

            ViewClickUtils.setOnSingleClickListener(binding.tvAmortizationTable) {
                val intent = Intent(this@ResultPersonalLoanActivity, AmortizationTableActivity::class.java)
                intent.putExtra("personal_loan", Gson().toJson(viewModel.personalLoan))
                startActivity(intent)
            }

            ViewClickUtils.setOnSingleClickListener(binding.btnBackHome) {
                finish()
            }

            // Any state other than true or a File is ignored.
            viewModel.statusLiveData.observe(this@ResultPersonalLoanActivity) { state ->
                if (state == true) {
                    finish()
                } else if (state is File) {
                    // The exported PDF is shared, as on the amortization table.
                    AppHelper.scanMediaFile(this@ResultPersonalLoanActivity, state)
                }
            }
        }
    }

    fun loadNativeAd() {
        // A new native ad is requested only when AdCache.sharedNativeAd is null. Otherwise AdCache.sharedNativeAd is bound into a
        // freshly inflated small layout that replaces any previous view.
        if (AdCache.sharedNativeAd == null) {
            // Without a network or ad consent, the nativeAds container is emptied and hidden.
            if (ViewUtils.hasNetworkConnection(this) && ConsentHelper.getInstance(this).canRequestAds()) {

                b_2.j().s(this, NativeAdCallback(this, 8), getString(R.string.native_all))

            } else {
                binding.nativeAds.removeAllViews()
                binding.nativeAds.hide()
            }
        } else {
            // The layout is inflated with no parent, then added as the container's only child.
            val adView = LayoutInflater.from(this).inflate(R.layout.layout_native_small_media_new, null) as NativeAdView
            binding.nativeAds.removeAllViews()
            binding.nativeAds.addView(adView)
            b_2.j().t(AdCache.sharedNativeAd, adView)
        }
    }


    // The More menu: add to compare and share (ActionCallback case 9 builds it at the button).
    fun showMoreMenu(activity: ResultPersonalLoanActivity, view: View) {
        ActionCallback(9, activity, activity.binding).invoke(view)
    }

    companion object {

        private const val DEFAULT_CODE = 0
    }
}
