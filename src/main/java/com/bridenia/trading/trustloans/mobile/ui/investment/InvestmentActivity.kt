/*
 * Takes a deposit amount, rate, tenure and start date and checks them. It then computes maturity
 * and interest for a fixed (compound) or recurring deposit, saves the model to history as JSON and
 * opens ResultInvestmentActivity with the same JSON. depositType comes from the launching intent;
 * it picks the calculation branch and decides whether the compounding-frequency controls appear.
 * It is also copied into investment.resultIndex so the result screen can tell the two apart. The
 * Calculate button leads to maybeShowInterstitial, which either goes through an interstitial step
 * or calls calculate directly, and calculate runs validateInputs before openResult.
 */
package com.bridenia.trading.trustloans.mobile.ui.investment

import app.autoloan.handlers.InjectedActivityBase
import androidx.activity.viewModels
import android.content.Intent
import android.view.ViewGroup
import com.google.gson.Gson
import com.bridenia.trading.trustloans.mobile.R
import com.bridenia.trading.trustloans.mobile.ui.history.HistoryViewModel
import app.common.AppHelper
import app.view.binding.ActivityInvestmentBinding
import app.ui.util.ViewUtils.addValueChangeListener
import app.ui.util.ViewUtils.formatDate
import app.ui.util.ViewUtils.getEndDate
import app.ui.util.ViewUtils.hasNetworkConnection
import app.ui.util.ViewUtils.hideView
import app.ui.util.ViewUtils.showView
import app.ui.util.ViewUtils.addOnValueChangeListener
import app.investment.ActivityInvestmentBindingInflater
import app.investment.InvestmentClickHandler
import app.investment.InvestmentClickListener
import app.investment.InvestmentHelpClickListener
import app.investment.InvestmentInputWatcher
import app.investment.InvestmentViewModel
import ui.AdListener
import click.setClickListener
import banner.BannerConfig
import calculator.InterestCalculator
import remoteconfig.RemoteConfig
import app.base.BindingActivity.Companion.setAdsEnabled
import app.base.BindingActivity.Companion.toEditable
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar

/**
 * investment inside investmentViewModel is the one mutable model shared by input watchers,
 * validation, openResult and the serialised result.
 */
class InvestmentActivity : InjectedActivityBase<ActivityInvestmentBinding>(11, ActivityInvestmentBindingInflater) {

    val investmentViewModel: InvestmentViewModel by viewModels()
    private val historyViewModel: HistoryViewModel by viewModels()

    /**
     * Each failing check shows its error view, sets the error background and increments isError,
     * so the result is true only when no check fired; this method never hides those views again.
     */
    fun validateInputs(): Boolean {
        var isError = 0

        // ── Investment amount ──
        val amountText = binding.edtInvestmentAmount.text.isEmpty()
        if (amountText) {
            binding.txtInvestmentAmountError.showView()
            binding.investmentAmountLayout.setBackgroundResource(R.drawable.bg_edt_error)
            isError++
        }

        // ── Interest rate ──
        val rate = investmentViewModel.investment.interestRate
        // The rate must lie strictly between 0 and 1000 and its text must be non-empty: 0 and 1000
        // both fail, 999.9 passes.
        if (rate <= BigDecimal.ZERO || rate >= BigDecimal.valueOf(1000.0) || binding.edtInterestRate.text.isEmpty()) {
            binding.txtInterestRateError.showView()
            binding.edtInterestRate.setBackgroundResource(R.drawable.bg_edt_error)
            isError++
        }

        // ── Tenure ── (1–360 in mode 1, 1–30 in mode 0)
        val tenure = investmentViewModel.investment.tenure
        // Each tenure check fires only for its own modeCalculate value, so tenure 40 fails in mode
        // 0 but passes in mode 1, and any other mode skips tenure validation.
        investmentViewModel.investment.modeCalculate.let {
            if (it == 1 && (tenure <= 0 || tenure > 360)) {
                binding.txtTenureError.showView()
                binding.edtTenure.setBackgroundResource(R.drawable.bg_edt_error)
                isError++
            }
        }

        investmentViewModel.investment.modeCalculate.let {
            if (it == 0 && (tenure <= 0 || tenure > 30)) {
                binding.txtTenureError.showView()
                binding.edtTenure.setBackgroundResource(R.drawable.bg_edt_error)
                isError++
            }
        }

        // ── Start Date ── always has a default value so no need to validate
        return isError == 0
    }

    /**
     * Writes maturity, totalInterest and endDate into the shared model in place, then serialises
     * it twice, once for history and once for the intent, so both snapshots carry the computed
     * values.
     */
    fun openResult(fixedDeposit: Boolean) {
        val intent = Intent(this, ResultInvestmentActivity::class.java)
        val gson = Gson()

        if (fixedDeposit) {
            investmentViewModel.investment.apply {
                // Compound growth: A = P(1 + r/n)^(nt), n = numInterest; in mode 1 t is in months, so
                // the base is the 12th root of (1 + r/n) and the power below stays n * months
                val ratePlusOne = if (modeCalculate == 0) {
                    // Mode 0 counts tenure in years and r/n is rounded to 10 decimals. Example:
                    // amount 1000, rate 0.1, numInterest 4, tenure 2 gives 1.025^8 ≈ 1.2184, so
                    // maturity is 1218.40 and totalInterest 218.40.
                    BigDecimal.ONE.add(
                        interestRate.divide(
                            BigDecimal.valueOf(numInterest.toLong()),
                            10,
                            RoundingMode.HALF_UP
                        )
                    )
                } else {
                    // The 12th root is taken in double precision and wrapped back into BigDecimal.
                    // With tenure 24 months and the same inputs, 1.025^(1/12) is raised to the
                    // 96th power, which again gives about 1218.40.
                    BigDecimal.valueOf(Math.pow(BigDecimal.ONE.add(
                        interestRate.divide(BigDecimal(numInterest), 10, RoundingMode.HALF_UP)
                    ).toDouble(), 1.0 / 12))
                }
                // BigDecimal.pow throws for a negative exponent, so this relies on validateInputs
                // keeping tenure positive; the product is rounded half-up to 2 decimals and
                // totalInterest inherits that scale.
                maturity = investmentAmount.multiply(
                    ratePlusOne.pow(BigDecimal.valueOf((numInterest * tenure).toLong()).toInt())
                ).setScale(2, RoundingMode.HALF_UP)
                // totalInterest = maturity - investmentAmount
                totalInterest = maturity.subtract(investmentAmount)
                endDate = getEndDate(investmentViewModel.investment)
            }

            val dataHistory = gson.toJson(investmentViewModel.investment)
            // The second argument is 0 on this fixed-deposit path and 1 on the recurring path
            // below.
            historyViewModel.saveHistory(
                1,
                0,
                dataHistory
            )
        } else {
            investmentViewModel.investment.apply {
                // The boolean passed to InterestCalculator is true for any modeCalculate other
                // than 0.
                totalInterest = if (modeCalculate == 0) {
                    InterestCalculator.calculateInterest(investmentAmount, interestRate, tenure, false)
                } else {
                    InterestCalculator.calculateInterest(investmentAmount, interestRate, tenure, true)
                }
                // maturity = total deposited + totalInterest
                maturity = if (modeCalculate == 0) {
                    // In mode 0 tenure is years of monthly deposits: amount 100 with tenure 2
                    // gives 100 × 24 = 2400 deposited before interest is added.
                    investmentAmount.multiply(
                        BigDecimal.valueOf((tenure * 12).toDouble())
                    ).add(totalInterest)
                } else {
                    // Any other mode treats tenure as the number of monthly deposits, so tenure 24
                    // also gives 2400.
                    investmentAmount.multiply(
                        BigDecimal(tenure.toDouble())
                    ).add(totalInterest)
                }
                endDate = getEndDate(investmentViewModel.investment)
            }

            val dataHistory = gson.toJson(investmentViewModel.investment)
            historyViewModel.saveHistory(
                1,
                1,
                dataHistory
            )
        }

        // ResultInvestmentActivity.setupViews reads this key and parses it back into
        // InvestmentDataModel.
        intent.putExtra("result_investment", gson.toJson(investmentViewModel.investment))
        startActivity(intent)
    }

    /**
     * Only depositType 0 shows the compounding-frequency row, and only the fixed-deposit path of
     * openResult reads numInterest. When currency_unit is absent, ?.let yields null and both
     * currency labels are given null.
     */
    override fun onCreateExtra() {
        setStatusBarBackground(R.color.black)
        if (investmentViewModel.depositType == 0) {
            binding.tvTitle.text = getString(R.string.txt_title_fixed_deposit)
            binding.tvNumberOfInterest.showView()
            binding.edtNumInterest.showView()
            binding.btnInfoNumInterest.showView()
        } else {
            binding.tvTitle.text = getString(R.string.txt_title_recurring_deposit)
            binding.tvNumberOfInterest.hideView()
            binding.edtNumInterest.hideView()
            binding.btnInfoNumInterest.hideView()
        }
        binding.tvCurrency.text =
            preferenceHelper.getString("currency_unit")
                ?.let { AppHelper.currencyCodeToSymbol(it) }
        binding.tvSbInvestmentAmount.text = binding.tvCurrency.text
    }

    override fun setupViews() {
        // A missing "investment" extra defaults to 0, the fixed-deposit type.
        investmentViewModel.depositType = intent.getIntExtra("investment", 0)
        investmentViewModel.investment.resultIndex = investmentViewModel.depositType
    }

    override fun setupData() {
        // The same instant is stored in two formats: dd/MM/yyyy in the visible field and
        // yyyy-MM-dd in the model passed to getEndDate and saved to history.
        val now = Calendar.getInstance().time
        binding.edtStartDate.text =
            now.time.formatDate("dd/MM/yyyy").toEditable()

        investmentViewModel.investment.apply {
            startDate = now.time.formatDate("yyyy-MM-dd")
            // toString on a missing preference stores the text "null" as typeUnit.
            typeUnit = preferenceHelper.getString("currency_unit").toString()
        }
        setupBanner()
        // The callback registered here calls setupBanner again, so the banner state is recomputed
        // each time it fires.
        AdListener.register(this) {
            setupBanner()
        }
    }

    /**
     * switch_bannerCollapse_bannerDefault_calculator selects between the
     * banner_collapse_calculator unit (bannerType 4, gated by banner_collapse_calculator) and
     * banner_all (bannerType 2, gated by banner_all). In both branches the banner view is shown
     * before the network check and hidden again when offline or when a gate fails.
     */
    fun setupBanner() {
        if (preferenceHelper.getBoolean("switch_bannerCollapse_bannerDefault_calculator")) {
            if (com.nlbn.ads.util.b_2.j().p() && preferenceHelper.getBoolean(
                    "banner_collapse_calculator")
            ) {
                binding.banner.showView()
                if (hasNetworkConnection()) {
                    val bannerConfig = BannerConfig().apply {
                        adUnitId = getString(R.string.banner_collapse_calculator)
                        bannerType = 4
                        // fetchInterval and refreshInterval both come from cb_fetch_interval,
                        // narrowed from Long to Int.
                        fetchInterval = RemoteConfig.getInstance()
                            .getLong("cb_fetch_interval").toInt()
                        refreshInterval = RemoteConfig.getInstance()
                            .getLong("cb_fetch_interval").toInt()
                    }
                    com.nlbn.ads.util.b_2.j()
                        .r(
                            this,
                            findViewById<ViewGroup>(R.id.banner),
                            findViewById<ViewGroup>(R.id.shimmer),
                            bannerConfig
                        )

                } else {
                    binding.banner.hideView()
                }
            } else {
                binding.banner.hideView()
            }
        } else {
            if (com.nlbn.ads.util.b_2.j().p() && preferenceHelper.getBoolean(
                    "banner_all")
            ) {
                binding.banner.showView()
                if (hasNetworkConnection()) {
                    val bannerConfig = BannerConfig().apply {
                        adUnitId = getString(R.string.banner_all)
                        bannerType = 2
                        fetchInterval = RemoteConfig.getInstance()
                            .getLong("cb_fetch_interval").toInt()
                        refreshInterval = RemoteConfig.getInstance()
                            .getLong("cb_fetch_interval").toInt()
                    }
                    com.nlbn.ads.util.b_2.j()
                        .r(
                            this,
                            findViewById<ViewGroup>(R.id.banner),
                            findViewById<ViewGroup>(R.id.shimmer),
                            bannerConfig
                        )
                } else {
                    binding.banner.hideView()
                }
            } else {
                binding.banner.hideView()
            }
        }
    }

    override fun setupObservers() {
        // The same handler and listener classes serve several views and tell them apart only by
        // the integer passed in, so each code here must match the action its class expects.
        binding.btnBack.setClickListener(InvestmentClickHandler(this, 2))

        binding.btnDepositType.setOnClickListener(
            InvestmentClickListener(
                0,
                binding,
                this
            )
        )

        binding.btnInfoInterestRate.setOnClickListener(InvestmentHelpClickListener(this, 0))
        binding.btnInfoAmount.setOnClickListener(InvestmentHelpClickListener(this, 1))
        binding.btnInfoStartDate.setOnClickListener(InvestmentHelpClickListener(this, 2))
        binding.btnInfoNumInterest.setOnClickListener(InvestmentHelpClickListener(this, 3))

        binding.edtInvestmentAmount.addValueChangeListener(InvestmentInputWatcher(0, binding, this))
        binding.edtInterestRate.addOnValueChangeListener(InvestmentInputWatcher(1, binding, this))
        binding.edtTenure.addValueChangeListener(InvestmentInputWatcher(2, binding, this))

        binding.edtMode.setOnClickListener(InvestmentClickListener(binding, this))

        binding.edtNumInterest.setOnClickListener(
            InvestmentClickListener(
                2,
                binding,
                this
            )
        )
        binding.edtStartDate.setClickListener(InvestmentClickHandler(this, 0))
        binding.btnCalculate.setClickListener(InvestmentClickHandler(this, 1))

        binding.btnInfoTenure.setOnClickListener(InvestmentHelpClickListener(this, 4))
        binding.imgTenureUnit.setOnClickListener(InvestmentHelpClickListener(this, 5))
    }

    /**
     * Both deposit types follow the same rule: with inter_calculator set, the calculation goes
     * through showCalculatorInterstitial, otherwise calculate runs at once.
     */
    fun maybeShowInterstitial() {
        if (investmentViewModel.investment.resultIndex == 0) {
            if (preferenceHelper.getBoolean("inter_calculator")) {
                showCalculatorInterstitial()
            } else {
                calculate()
            }
        } else {
            if (preferenceHelper.getBoolean("inter_calculator")) {
                showCalculatorInterstitial()
            } else {
                calculate()
            }
        }
    }

    fun showCalculatorInterstitial() {
        // Ads are switched off with setAdsEnabled(false) before the request, and the trailing
        // callback runs calculate; without network or consent, calculate runs immediately.
        if (hasNetworkConnection() && com.nlbn.ads.util.ConsentHelper.getInstance(this).canRequestAds()) {
            setAdsEnabled(false)
            com.nlbn.ads.util.b_2.j().q(
                this@InvestmentActivity,
                getString(R.string.inter_calculator)
            ) {
                calculate()
            }
        } else {
            calculate()
        }
    }

    fun calculate() {
        // validateInputs shows the field errors. The toast below is reached only when validation
        // passed yet a text field is empty, for example tenure text cleared while the model still
        // holds a valid tenure.
        if (!validateInputs()) {
            return
        }
        if (binding.edtInvestmentAmount.text.isNotEmpty() && binding.edtInterestRate.text.isNotEmpty() && binding.edtTenure.text.isNotEmpty()) {
            // depositType 0 takes the compound (fixed-deposit) path, any other value the recurring
            // one.
            if (investmentViewModel.depositType == 0) {
                openResult(true)
            } else {
                openResult(false)
            }
        } else {
            showToast(getString(R.string.txt_type_not_full_fd))
        }
    }

    /**
     * One-shot flag: set through setLoadAd and cleared by the next onResume, which turns ads back
     * on once.
     */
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
    fun loadInvestmentAdOnStart() {
        calculate()
    }
}
