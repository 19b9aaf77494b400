/*
 * Collects business loan inputs, checks them, computes an amortized installment and opens
 * ResultBusinessLoanActivity with the result. Click handlers and text watchers are built from this
 * activity plus an index. validateInputs and calculateAndShowResult read the fields held in the
 * shared BusinessLoanViewModel.data. setupData stamps the date and sets up the banner, and
 * onCreateExtra stores the currency symbol. The finished data is serialized to JSON, which goes
 * both into history and into the result screen's "data" extra.
 */
package com.bridenia.trading.trustloans.mobile.ui.business_loan

import app.base.BindingActivity.Companion.setAdsEnabled
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import banner.BannerConfig
import app.autoloan.handlers.InjectedActivityBase
import app.common.AppHelper.Companion.currencyCodeToSymbol
import app.businessloan.ui.BusinessLoanCallbacks
import app.businessloan.ui.BusinessLoanClickHandler
import app.businessloan.ui.BusinessLoanTextWatcher
import click.ViewClickUtils.setOnSingleClickListener as clickWithDebounce
import com.google.gson.Gson
import com.bridenia.trading.trustloans.mobile.R
import com.bridenia.trading.trustloans.mobile.ui.history.HistoryViewModel
import com.nlbn.ads.util.b_2
import com.nlbn.ads.util.ConsentHelper
import remoteconfig.RemoteConfig as RemoteConfigHelper
import dagger.hilt.android.AndroidEntryPoint
import app.view.binding.ActivityBusinessLoanBinding
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar
import kotlin.math.pow
import ui.AdListener
import app.ui.util.ViewUtils.addValueChangeListener
import app.ui.util.ViewUtils.formatDate
import app.ui.util.ViewUtils.hasNetworkConnection
import app.ui.util.ViewUtils.hideView
import app.ui.util.ViewUtils.showView

@AndroidEntryPoint
class BusinessLoanActivity : InjectedActivityBase<ActivityBusinessLoanBinding>(ActivityBusinessLoanBinding::inflate) {

    val viewModel: BusinessLoanViewModel by viewModels()
    private val historyViewModel: HistoryViewModel by viewModels()

    /**
     * Registered while the activity is constructed, because registerForActivityResult must be
     * called before the activity is started. Its results go to a BusinessLoanCallbacks built on
     * this activity.
     */
    val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), BusinessLoanCallbacks(this) as ActivityResultCallback<ActivityResult>)


    /**
     * The switch preference chooses between two paths: the collapse path uses bannerType 4 and a
     * title from banner_collapse_calculator, and the default path uses bannerType 2 and a title
     * from banner_all. Either path hides the banner when b_2.j().p() is false, when its own
     * preference is off, or when there is no network.
     */
    fun setupBanner() {
        if (preferenceHelper.getBoolean("switch_bannerCollapse_bannerDefault_calculator")) {
            if (b_2.j().p() && preferenceHelper.getBoolean("banner_collapse_calculator")){
                if (hasNetworkConnection()){
                    b_2.j().r(
                        this,
                        findViewById(R.id.banner),
                        findViewById(R.id.shimmer),
                        BannerConfig().apply {
                            title = getString(R.string.banner_collapse_calculator)
                            bannerType = 4
                            // cb_fetch_interval arrives from remote config as a Long and is
                            // narrowed to Int; the same value is used for both reloadInterval and
                            // refreshInterval.
                            reloadInterval = RemoteConfigHelper.getInstance().getLong("cb_fetch_interval").toInt()
                            refreshInterval = reloadInterval
                        }
                    )
                }else{
                    hideView(binding.banner)
                }
            }else{
                hideView(binding.banner)
            }
        } else {
            if (b_2.j().p() && preferenceHelper.getBoolean("banner_all")) {
                showView(binding.banner)
                if (hasNetworkConnection()) {
                    b_2.j().r(
                        this,
                        findViewById(R.id.banner),
                        findViewById(R.id.shimmer),
                        BannerConfig().apply {
                            title = getString(R.string.banner_all)
                            bannerType = 2
                            reloadInterval = RemoteConfigHelper.getInstance().getLong("cb_fetch_interval").toInt()
                            refreshInterval = reloadInterval
                        }
                    )
                }else{
                    hideView(binding.banner)
                }
            } else hideView(binding.banner)
        }
    }

    /**
     * None of the three checks returns early, so every invalid field is marked in one pass.
     * Accepted values are r above 0 and below 1000, t above 0 and at most 30, and all three text
     * fields non-empty. This method only adds the error background and message; it never clears
     * them.
     */
    fun validateInputs(): Boolean {
        var hasError = false

        if (binding.edtLoanAmount.text.isEmpty()) {
            binding.lytLoanAmount.setBackgroundResource(R.drawable.bg_edt_error)
            showView(binding.txtLoanAmountError)
            hasError = true
        }

        // r and t are read from viewModel.data, not parsed from the text. A field can therefore be
        // non-empty and still fail, for example when r = 0 or t = 31.
        val interestRate = viewModel.data.r

        if (interestRate <= 0 || interestRate >= 1000 || binding.edtInterestRate.text.isEmpty()) {
            binding.lytInterestRate.setBackgroundResource(R.drawable.bg_edt_error)
            showView(binding.txtInterestRateError)
            hasError = true
        }

        val loanTerm = viewModel.data.t
        if (binding.edtLoanTerm.text.isEmpty() || loanTerm <= 0 || loanTerm > 30) {
            binding.lytLoanTerm.setBackgroundResource(R.drawable.bg_edt_error)
            showView(binding.txtLoanTermError)
            hasError = true
        }
        if (hasError) return false
        return true
    }


    /**
     * When inter_calculator is on, a network is present and consent allows ads, ads are switched
     * off and calculateAndShowResult is handed to b_2.j().q as its callback. In every other case
     * the calculation runs at once.
     */
    fun onCalculateClicked() {
        if (preferenceHelper.getBoolean("inter_calculator")) {
            if (hasNetworkConnection() && ConsentHelper.getInstance(this@BusinessLoanActivity).canRequestAds()) {
                setAdsEnabled(false)
                b_2.j().q(this, getString(R.string.inter_calculator)) {
                    calculateAndShowResult()
                }
            } else calculateAndShowResult()
        } else {
            calculateAndShowResult()
        }
    }

    val businessLoanViewModel: BusinessLoanViewModel
        get() = viewModel

    private var loadAd = false

    /** Set after an interstitial: app-open ads come back once the screen is shown again. */
    fun setLoadAd(value: Boolean) {
        loadAd = value
    }

    override fun onResume() {
        super.onResume()
        if (loadAd) {
            loadAd = false
            setAdsEnabled(true)
        }
    }

    // The interstitial was closed or not shown: go on with the calculation.
    fun loadBusinessAdOnStart() {
        calculateAndShowResult()
    }

    fun calculateAndShowResult() {
        if (!validateInputs()) return

        val data = viewModel.data
        // installment = amount * rate / (1 - (1 + rate)^-periods)
        data.apply {
            // Example with principal 1000 (scale 0), r = 12 and t = 1: 1000 × 0.12 gives 120.00,
            // and 12 × (1 − 1.01^−12) ≈ 1.3506, so monthlyPayment ≈ 88.85.
            if (isMonthly) {
                // divide(divisor, RoundingMode) keeps the dividend's scale, which is loanAmount's
                // scale plus that of the rate BigDecimal. Only the field for the chosen frequency
                // is set.
                // The rate is yearly, so a month's is r / 1200; the 12 sits in the divisor.
                monthlyPayment = principal.multiply(BigDecimal.valueOf(r / 100)).divide(
                    BigDecimal.valueOf(12 * (1 - (1 + r / 1200).pow(-t * 12.0))),
                    RoundingMode.HALF_EVEN
                )
            } else {
                // One payment per year uses r / 100 per period over t periods. With the same
                // inputs this gives 120.00 / (1 − 1/1.12) = 120.00 / 0.10714 ≈ 1120.00.
                yearlyPayment = principal.multiply(BigDecimal.valueOf(r / 100)).divide(
                    BigDecimal.valueOf(1 - (1 + r / 100).pow(-t.toDouble())),
                    RoundingMode.HALF_EVEN
                )
            }
        }
        // history
        historyViewModel.saveHistory(
            0,
            5, Gson().toJson(viewModel.data)
        )
        // ResultBusinessLoanActivity parses this JSON back from the "data" extra in its
        // setupViews.
        val intent = Intent(this, ResultBusinessLoanActivity::class.java)
        intent.putExtra("data", Gson().toJson(viewModel.data))
        startActivity(intent)
    }


    /**
     * The date is set here and is not updated when calculating. Saved and passed results therefore
     * carry the day the screen was set up, not the day of the calculation.
     */
    override fun setupData() {
        val currentDate: String = formatDate(
            Calendar.getInstance().time.time,
            "yyyy-MM-dd"
        )
        viewModel.data.date = currentDate

        setupBanner()
    }

    /**
     * The loan amount field uses a value-change listener, while rate and term use text watchers.
     * Button clicks go through the debounced single-click helper.
     */
    override fun setupObservers() {
        clickWithDebounce(binding.btnBack, BusinessLoanClickHandler(this, 0))
        clickWithDebounce(binding.btnChangeCurrency, BusinessLoanClickHandler(this, 1))
        binding.edtLoanAmount.addValueChangeListener(BusinessLoanClickHandler(this, 2))
        binding.edtInterestRate.addTextChangedListener(BusinessLoanTextWatcher(this, 0))

        binding.edtLoanTerm.addTextChangedListener(BusinessLoanTextWatcher(this, 1))

        clickWithDebounce(binding.btnPaymentFrequency, BusinessLoanClickHandler(this, 3))

        clickWithDebounce(binding.btnCalculate, BusinessLoanClickHandler(this, 4))

        clickWithDebounce(binding.btnReset, BusinessLoanClickHandler(this, 5))

        // This is a second BusinessLoanCallbacks instance, separate from the one behind
        // resultLauncher.
        AdListener.register(this, BusinessLoanCallbacks(this)::onResult)
    }

    /**
     * The symbol shown beside the amount field is also kept as typeUnit. The result screen appends
     * typeUnit to the amount and to the installment.
     */
    override fun onCreateExtra() {
        setStatusBarBackground(R.color.black)
        val code = preferenceHelper.getString("currency_unit")
        val currency = if (code != null) {
            currencyCodeToSymbol(code)
        } else null
        binding.txtSbLoanAmount.text = currency
        viewModel.data.typeUnit = currency!!
    }

    companion object {
        const val flag = 0
    }
}
