/*
 * Runs the mortgage calculator screen: it wires taps and text edits to MortgagesEventHandler and
 * MortgageInputWatcher, fills in the currency symbol and today's date, and loads a banner chosen
 * by stored flags. Pressing calculate goes through onCalculateClicked, which may show an
 * interstitial first, then calculateMortgage, which validates the inputs and computes the monthly
 * payment into the shared FormViewModel state. That state is saved to history as JSON and passed
 * to ResultMortgagesActivity. Ads are turned off before an interstitial, and setLoadAd together
 * with onResume turns them back on.
 */
package com.bridenia.trading.trustloans.mobile.ui.mortgages

import banner.BannerConfig
import app.base.BindingActivity.Companion.setAdsEnabled
import android.content.Intent
import android.util.Log
import androidx.activity.viewModels
import app.autoloan.handlers.ActivityAction
import app.autoloan.handlers.InjectedActivityBase
import click.onAvoidMultiClick
import com.google.gson.Gson
import com.bridenia.trading.trustloans.mobile.R
import com.bridenia.trading.trustloans.mobile.ui.history.HistoryActivity
import com.bridenia.trading.trustloans.mobile.ui.history.HistoryViewModel
import com.nlbn.ads.util.b_2
import com.nlbn.ads.util.ConsentHelper
import app.common.AppHelper
import remoteconfig.RemoteConfig
import app.view.binding.MortgagesBinding
import ui.input.NumberFormatWatcher
import ui.input.TextInputWatcher
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar
import kotlin.math.pow
import ui.AdListener
import app.mortgage.FormViewModel
import app.mortgage.MortgageInputWatcher
import app.mortgage.MortgagesCallbacks
import app.mortgage.MortgagesEventHandler
import androidx.activity.result.contract.ActivityResultContracts
import app.ui.util.ViewUtils

/**
 * Holds the calculator form state in FormViewModel, which the event handlers and watchers update
 * and calculateMortgage reads.
 */
class MortgagesActivity : InjectedActivityBase<MortgagesBinding>(15, MortgagesBinding::inflate) {
    companion object {
        const val DEFAULT_TAB = 0
    }

    val calculatorViewModel by viewModels<FormViewModel>()
    private val historyViewModel by viewModels<HistoryViewModel>()

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the activity is started.
     */
    val resultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            MortgagesCallbacks(this)
        )


    override fun setupObservers() {
        // The integer given to each MortgagesEventHandler picks the action it runs; codes 0 to 14
        // are each used once in this method.
        binding.btnBack.onAvoidMultiClick(MortgagesEventHandler(this, 6))
        binding.tvLoanAmount.onAvoidMultiClick(MortgagesEventHandler(this, 7))
        binding.tvDownPayment.onAvoidMultiClick(MortgagesEventHandler(this, 8))
        binding.tvLoanTerm.onAvoidMultiClick(MortgagesEventHandler(this, 9))
        binding.txtInterestRate.onAvoidMultiClick(MortgagesEventHandler(this, 10))
        binding.btnChangeCurrency.onAvoidMultiClick(MortgagesEventHandler(this, 11))
        ViewUtils.addValueChangeListener(binding.edtHomePrice, MortgagesEventHandler(this, 12))
        binding.edtDownPaymentMoney.addTextChangedListener(
            NumberFormatWatcher(
                binding.edtDownPaymentMoney,
                true,
                MortgagesEventHandler(this, 13)
            )
        )
        binding.edtDownPaymentPercent.addTextChangedListener(
            TextInputWatcher(
                binding.edtDownPaymentPercent,
                MortgagesEventHandler(this, 14)
            )
        )
        // MortgageInputWatcher takes its own codes, 0 for loan term and 1 for interest rate,
        // separate from the event handler codes.
        binding.edtLoanTerm.addTextChangedListener(
            MortgageInputWatcher(
                this,
                0
            )
        )
        binding.edtInterestRate.addTextChangedListener(
            MortgageInputWatcher(
                this,
                1
            )
        )
        ViewUtils.addValueChangeListener(binding.edtPropertyTax, MortgagesEventHandler(this, 0))
        ViewUtils.addValueChangeListener(binding.edtPmi, MortgagesEventHandler(this, 1))
        ViewUtils.addValueChangeListener(binding.edtInsurance, MortgagesEventHandler(this, 2))
        ViewUtils.addValueChangeListener(binding.edtHoaFees, MortgagesEventHandler(this, 3))
        binding.btnCalculate.onAvoidMultiClick(MortgagesEventHandler(this, 4))
        binding.btnReset.onAvoidMultiClick(MortgagesEventHandler(this, 5))
        binding.imgHistory.setOnClickListener {
            startActivity(Intent(this, HistoryActivity::class.java))
        }

        // Sends ad results to a fresh MortgagesCallbacks bound to this activity.
        AdListener.register(this, MortgagesCallbacks(this)::onResult)
    }

    override fun onCreateExtra() {
        setStatusBarColor(R.color.black)
        //region Setup currency unit
        val currencySymbol = preferenceHelper.getString("currency_unit")?.run {
            AppHelper.currencyCodeToSymbol(this)
        }
        // The non-null assertion throws if the stored currency_unit or its mapped symbol is null,
        // so a currency must be saved before this screen opens.
        calculatorViewModel.state.typeUnit = currencySymbol!!
        binding.txtUnitDownPayment.text = currencySymbol
        binding.txtUnitPropertyTax.text = currencySymbol
        binding.txtUnitInsurance.text = currencySymbol
        binding.txtUnitHomePrice.text = currencySymbol
        binding.txtUnitPmi.text = currencySymbol
        binding.txtUnitHoaFees.text = currencySymbol
        //endregion
    }

    override fun setupData() {
        calculatorViewModel.state.apply {
            // Stamps the form with today's date, formatted from the current time in milliseconds
            // with the yyyy-MM-dd pattern.
            date = Calendar.getInstance().time.time.run {
                ViewUtils.formatDate(this, "yyyy-MM-dd")
            }
        }
        loadBanner()
    }

    //region Loan banner
    fun loadBanner() {
        //region Loan banner collapse
        if (preferenceHelper.getBoolean("switch_bannerCollapse_bannerDefault_calculator")) {
            // The collapsible banner, bannerType 4 with its own ad unit, loads only when this
            // extra condition and banner_collapse_calculator both hold and the device is online;
            // otherwise the banner view is hidden.
            if (b_2.j().p() && preferenceHelper.getBoolean("banner_collapse_calculator")) {
                if (ViewUtils.hasNetworkConnection(this)) {
                    b_2.j().r(
                        this,
                        findViewById(R.id.banner),
                        findViewById(R.id.shimmer),
                        BannerConfig().apply {
                            adUnitId = getString(R.string.banner_collapse_calculator)
                            bannerType = 4
                            // The remote config value is a Long, cut to Int, and is used for both
                            // the fetch and the refresh interval.
                            val fetchInterval =
                                RemoteConfig.getInstance().getLong("cb_fetch_interval").toInt()
                            this.fetchInterval = fetchInterval
                            refreshInterval = fetchInterval
                        })
                } else {
                    ViewUtils.hideView(
                        binding.banner
                    )
                }
            } else {
                ViewUtils.hideView(
                    binding.banner
                )
            }
            //endregion
        } else {
            //region Loan banner default
            if (b_2.j().p() && preferenceHelper.getBoolean("banner_all")) {
                // Unlike the collapse branch, this branch shows the banner view before loading, so
                // a view hidden earlier becomes visible again.
                ViewUtils.showView(
                    binding.banner
                )

                if (ViewUtils.hasNetworkConnection(this)) {
                    b_2.j().r(
                        this,
                        findViewById(R.id.banner),
                        findViewById(R.id.shimmer),
                        BannerConfig().apply {
                            adUnitId = getString(R.string.banner_all)
                            bannerType = 2
                            val fetchInterval =
                                RemoteConfig.getInstance().getLong("cb_fetch_interval").toInt()
                            this.fetchInterval = fetchInterval
                            refreshInterval = fetchInterval
                        })
                } else {
                    ViewUtils.hideView(
                        binding.banner
                    )
                }
            } else {
                ViewUtils.hideView(
                    binding.banner
                )
            }
            //endregion
        }
    }
    //endregion

    fun validateInputs(): Boolean {
        // Every check runs with no early return, so all bad fields are marked in one pass.
        var hasError = false

        // Validate home price
        if (binding.edtHomePrice.text.isEmpty()) {
            hasError = true
            binding.layoutHomePrice.setBackgroundResource(R.drawable.bg_edt_error)
            ViewUtils.showView(
                binding.txtHomePriceError
            )
        }

        // Validate down payment amount
        val state = calculatorViewModel.state
        // A down payment larger than the home price marks both the money and the percent layouts,
        // because the two fields describe the same value.
        if (binding.edtDownPaymentMoney.text.isEmpty() || state.downPayment > state.homePrice) {
            hasError = true
            binding.layoutDownPaymentMoney.setBackgroundResource(R.drawable.bg_edt_error)
            binding.layoutDownPaymentPercent.setBackgroundResource(R.drawable.bg_edt_error)
            ViewUtils.showView(
                binding.txtDownPaymentError
            )
        }

        // Validate loan term
        if (state.loanTerm <= 0 || state.loanTerm > 60) {
            hasError = true
            binding.layoutLoanTerm.setBackgroundResource(R.drawable.bg_edt_error)
            ViewUtils.showView(
                binding.txtLoanTermError
            )
        }

        // Validate interest rate
        if (binding.edtInterestRate.text.isEmpty() || state.interestRate <= 0 || state.interestRate >= 1000) {
            hasError = true
            binding.layoutInterestRate.setBackgroundResource(R.drawable.bg_edt_error)
            ViewUtils.showView(
                binding.txtInterestRateError
            )
        }

        // Validate Property tax
        if (binding.edtPropertyTax.text.isEmpty()) {
            hasError = true
            binding.layoutPropertyTax.setBackgroundResource(R.drawable.bg_edt_error)
            ViewUtils.showView(
                binding.txtPropertyTaxError
            )
        }

        // Validate PMI
        if (binding.edtPmi.text.isEmpty()) {
            hasError = true
            binding.layoutPmi.setBackgroundResource(R.drawable.bg_edt_error)
            ViewUtils.showView(
                binding.txtPmiError
            )
        }

        // The property tax group is hidden only when both property tax and PMI are empty.
        if (binding.edtPropertyTax.text.isEmpty() && binding.edtPmi.text.isEmpty()) {
            ViewUtils.hideView(binding.viewPropertyTax)
        } else {
            ViewUtils.showView(binding.viewPropertyTax)
        }

        // Validate Home insurance
        if (binding.edtInsurance.text.isEmpty()) {
            hasError = true
            binding.layoutInsurance.setBackgroundResource(R.drawable.bg_edt_error)
            ViewUtils.showView(
                binding.txtInsuranceError
            )
        }

        // Validate HOA_Fees
        if (binding.edtHoaFees.text.isEmpty()) {
            hasError = true
            binding.layoutHoaFees.setBackgroundResource(R.drawable.bg_edt_error)
            ViewUtils.showView(
                binding.txtHoaFeesError
            )
        }

        // The same rule applies to the home group, using insurance and HOA fees.
        if (binding.edtInsurance.text.isEmpty() && binding.edtHoaFees.text.isEmpty()) {
            ViewUtils.hideView(binding.viewHome)
        } else {
            ViewUtils.showView(binding.viewHome)
        }

        return !hasError
    }

    fun onCalculateClicked() {
        if (preferenceHelper.getBoolean("inter_calculator")) {
            // The interstitial is requested only when the network is up and ConsentHelper.getInstance(this).canRequestAds() is
            // true. In every other case the calculation runs at once.
            if (ViewUtils.hasNetworkConnection(this) && ConsentHelper.getInstance(this)
                    .canRequestAds()
            ) {
                // Ads are turned off before the interstitial is requested; setLoadAd(true)
                // followed by onResume turns them back on.
                setAdsEnabled(false)
                b_2.j().q(
                    this,
                    getString(R.string.inter_calculator),
                    ActivityAction(this, 4)
                )
            } else {
                calculateMortgage()
            }
        } else {
            calculateMortgage()
        }
    }

    fun calculateMortgage() {
        if (!validateInputs()) {
            return  // Stop calculation if there are errors
        }

        calculatorViewModel.state.apply {
            // Uses the standard amortization formula M = P·r / (1 − (1 + r)^−n). For example, with
            // a 300000 price and 60000 down, P = 240000; a 6% rate gives r = 0.005, and a 30-year
            // term gives n = 360; (1.005)^−360 ≈ 0.16604, so M ≈ 1200 / 0.83396 ≈ 1438.92.
            val borrowedAmount = homePrice.subtract(downPayment)
            // Calculate monthly mortgage payment
            val monthlyInterestRate = interestRate / 100.0 / 12.0
            val totalPayments = loanTerm * 12

            // divide(divisor, roundingMode) keeps the scale of the dividend, so the quotient has
            // the same number of decimals as P·r before setScale below.
            val mortgages = borrowedAmount
                .multiply(BigDecimal.valueOf(monthlyInterestRate))
                .divide(
                    BigDecimal.valueOf(
                        1.0 - (1.0 + monthlyInterestRate).pow(-totalPayments)
                    ), RoundingMode.HALF_EVEN
                )

            // Only the stored value is rounded to two places, HALF_UP; countPerMonth below adds
            // the unrounded quotient.
            this.mortgages = mortgages.setScale(2, RoundingMode.HALF_UP)

            // Calculate the total monthly payment (mortgage + property tax + PMI + insurance + HOA fees)
            val countPerMonth: BigDecimal =
                mortgages + propertyTax + pmi + insurance + hoaFees
            // Multiplies the monthly total by the number of payments, loanTerm × 12.
            val count: BigDecimal =
                countPerMonth * BigDecimal.valueOf((loanTerm * 12).toDouble())

            Log.d("JaneDoe", "mortgages..." + mortgages.setScale(2, RoundingMode.HALF_UP)+ ", countPerMonth..." + countPerMonth+ ", count..." + count)

            // The state is serialized after mortgages is set, so the saved history record includes
            // the computed payment.
            historyViewModel.apply {
                saveHistory(
                    DEFAULT_TAB,
                    4,
                    Gson().toJson(calculatorViewModel.state)
                )
            }

            // Navigate to ResultMortgagesActivity with data
            val intent = Intent(this@MortgagesActivity, ResultMortgagesActivity::class.java)
            // The result screen gets the same JSON snapshot that was written to history.
            intent.putExtra("data", Gson().toJson(calculatorViewModel.state))
            startActivity(intent)
        }
    }

    /**
     * Stays true only from setLoadAd(true) until the next onResume.
     */
    private var loadAd = false

    /** Set after an interstitial: app-open ads come back once the screen is shown again. */
    fun setLoadAd(value: Boolean) {
        loadAd = value
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before ads are turned back on, so later resumes do not repeat this
        // step.
        if (loadAd) {
            loadAd = false
            setAdsEnabled(true)
        }
    }

    // The interstitial was closed or not shown: go on with the calculation.
    fun loadHomeLoanAdOnStart() {
        calculateMortgage()
    }
}
