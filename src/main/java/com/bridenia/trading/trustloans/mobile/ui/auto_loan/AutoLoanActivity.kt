/*
 * Collects an auto loan's amount, annual rate, term and start date into viewModel.autoLoan as the
 * user edits the fields. It checks those values and computes the level monthly payment, the totals
 * and the pay-off date. It then saves the loan as JSON to history and opens ResultAutoLoanActivity
 * with the same JSON. The calculate button goes through onCalculateClick, which may first hand
 * control to b_2.j().q with an ActivityAction; otherwise it calls calculate straight away.
 * Listeners and watchers keep autoLoan current, so validateInputs and calculate read the model
 * instead of re-parsing the text.
 */
package com.bridenia.trading.trustloans.mobile.ui.auto_loan

import android.content.Intent
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import ui.AdListener
import banner.BannerConfig
import click.onSafeClick as setOnClick
import com.google.gson.Gson
import com.bridenia.trading.trustloans.mobile.R
import com.bridenia.trading.trustloans.mobile.ui.history.HistoryViewModel
import com.nlbn.ads.util.b_2
import com.nlbn.ads.util.ConsentHelper
import remoteconfig.RemoteConfig as RemoteConfigHolder
import app.view.binding.AutoLoanBinding
import app.autoloan.handlers.ActivityAction
import app.autoloan.handlers.AutoLoanBindingInflater
import app.autoloan.handlers.AutoLoanInputWatcher
import app.autoloan.handlers.AutoLoanTermUnitAction
import app.autoloan.handlers.InjectedActivityBase
import android.app.DatePickerDialog
import android.widget.TextView
import app.base.BindingActivity.Companion.setAdsEnabled
import app.base.BindingActivity.Companion.toEditable
import app.common.AppHelper
import app.common.AppHelper.Companion.currencyCodeToSymbol
import app.ui.util.ViewUtils.addValueChangeListener
import app.ui.util.ViewUtils.formatDate
import app.ui.util.ViewUtils.getEndDate
import app.ui.util.ViewUtils.hasNetworkConnection
import app.ui.util.ViewUtils.hideView
import app.ui.util.ViewUtils.showView
import com.bridenia.trading.trustloans.mobile.ui.tool.exchange_rate.ExchangeUnitActivity
import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode
import java.util.Calendar

/**
 * CODE_NONE is passed both to the base class and to the ActivityAction built in onCalculateClick.
 */
class AutoLoanActivity : InjectedActivityBase<AutoLoanBinding>(CODE_NONE, AutoLoanBindingInflater) {

    companion object {
        const val CODE_NONE = 0
    }

    /**
     * viewModels() scopes this to the activity, so ResultAutoLoanActivity gets a separate instance
     * and receives the loan only through the intent extra that calculate adds.
     */
    val viewModel: AutoLoanViewModel by viewModels()

    /**
     * Used only to store the computed loan as JSON in calculate.
     */
    private val historyViewModel by viewModels<HistoryViewModel>()
    /**
     * The callback ignores what the launched screen returns. The launcher is registered during
     * construction because result launchers must be registered before the activity is started.
     */
    private  val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ -> }

    /**
     * Picks one of two banner set-ups. When the switch_bannerCollapse_bannerDefault_calculator
     * preference is on, it builds a type 4 banner titled from banner_collapse_calculator;
     * otherwise it builds a type 2 banner titled from banner_all. Each set-up needs b_2.j().p() to
     * return true, its own preference enabled and a network connection, and failing any of these
     * hides the banner view.
     */
    fun showBanner() {
        if (preferenceHelper.isEnabled("switch_bannerCollapse_bannerDefault_calculator")) {
            if (b_2.j().p()
                && preferenceHelper.isEnabled("banner_collapse_calculator")) {
                if (hasNetworkConnection()) {
                    val bannerConfig = BannerConfig()
                    bannerConfig.title = getString(R.string.banner_collapse_calculator)
                    bannerConfig.bannerType = 4
                    // The remote Long is cut down to Int, and the same number is reused as the
                    // fetch interval.
                    bannerConfig.refreshInterval =
                        RemoteConfigHolder.getInstance().getLong("cb_fetch_interval").toInt()
                    bannerConfig.fetchInterval = bannerConfig.refreshInterval
                    b_2.j().r(
                        this,
                        findViewById<ViewGroup>(R.id.banner),
                        findViewById<ViewGroup>(R.id.shimmer),
                        bannerConfig
                    )
                } else {
                    hideView(binding.banner)
                }
            } else {
                hideView(binding.banner)
            }
        } else {
            if (b_2.j().p()
                && preferenceHelper.isEnabled("banner_all")) {
                // This branch makes the banner visible before loading; a missing connection then
                // hides it again.
                showView(binding.banner)
                if (hasNetworkConnection()) {
                    val bannerConfig = BannerConfig()
                    bannerConfig.title = getString(R.string.banner_all)
                    bannerConfig.bannerType = 2
                    bannerConfig.refreshInterval =
                        RemoteConfigHolder.getInstance().getLong("cb_fetch_interval").toInt()
                    bannerConfig.fetchInterval = bannerConfig.refreshInterval
                    b_2.j().r(
                        this,
                        findViewById<ViewGroup>(R.id.banner),
                        findViewById<ViewGroup>(R.id.shimmer),
                        bannerConfig
                    )
                } else {
                    hideView(binding.banner)
                }
            } else {
                hideView(binding.banner)
            }
        }
    }

    /**
     * Runs every check instead of stopping at the first error, so all invalid fields are marked
     * together. It returns true only when no check failed.
     */
    fun validateInputs(): Boolean {
        var isError = 0
        if (binding.edtLoanAmount.text.isEmpty()) {
            showView(binding.txtLoanAmountError)
            binding.llLoanAmount.setBackgroundResource(R.drawable.bg_edt_error)
            isError += 1
        }
        // The model stores the rate as a fraction, so it is scaled back to percent: 0.0625 becomes
        // 6.25, which lies inside the open range 0 to 1000. Rejecting a zero rate also keeps the
        // denominator in calculate from becoming zero.
        val interestRate = viewModel.autoLoan.interestRate.multiply(BigDecimal(100))
        if (interestRate.compareTo(BigDecimal.ZERO) <= 0 || interestRate.compareTo(BigDecimal(1000)) >= 0 || binding.edtInterestRate.text.isEmpty()) {
            showView(binding.txtInterestRateError)
            binding.edtInterestRate.setBackgroundResource(R.drawable.bg_edt_error)
            isError += 1
        }
        // With paymentFrequency 1 the term counts months and must be 1 to 360. With 0 it counts
        // years and must be 1 to 12, and calculate multiplies those years by 12. Any other
        // frequency value skips both checks.
        val loanTerm: Int = viewModel.autoLoan.loanTerm
        if (viewModel.autoLoan.paymentFrequency == 1 && (loanTerm <= 0 || loanTerm > 360)) {
            showView(binding.txtLoanTermError)
            binding.edtLoanTerm.setBackgroundResource(R.drawable.bg_edt_error)
            isError += 1
        }
        if (viewModel.autoLoan.paymentFrequency == 0 && (loanTerm <= 0 || loanTerm > 12)) {
            showView(binding.txtLoanTermError)
            binding.edtLoanTerm.setBackgroundResource(R.drawable.bg_edt_error)
            isError += 1
        }
        return isError == 0
    }

    /**
     * When the inter_calculator preference is on, a connection exists and consent allows ad
     * requests, this calls setAdsEnabled(false) and passes control to b_2.j().q with an
     * ActivityAction. In that case calculate is not called here; in every other case it runs at
     * once.
     */
    fun onCalculateClick() {
        if (preferenceHelper.isEnabled("inter_calculator")) {
            if (hasNetworkConnection()
                && ConsentHelper.getInstance(
                    this
                ).canRequestAds()) {
                setAdsEnabled(false)
                b_2.j().q(
                    this,
                    getString(R.string.inter_calculator),
                    ActivityAction(this, CODE_NONE)
                )
            } else {
                calculate()
            }
        } else {
            calculate()
        }
    }

    /**
     * Uses the annuity formula payment = P·r / (1 − (1 + r)^−n), with r the annual rate divided by
     * 12 and n the number of months. Example: P 10000, an annual rate of 0.12 and 12 months give r
     * 0.01 and (1.01)^12 ≈ 1.126825. The denominator is then ≈ 0.112551 and the monthly interest
     * is 100, so the payment is 888.49, the total 10661.88 and the interest 661.88.
     */
    fun calculate(){
        if (!validateInputs()) return
        if (binding.edtLoanAmount.text.isNotEmpty() && binding.edtInterestRate.text.isNotEmpty() && binding.edtLoanTerm.text.isNotEmpty()) {
            val loanResult = viewModel.autoLoan
            // DECIMAL128 bounds the precision to 34 digits, so a quotient that doesn't terminate
            // still gives a result. A divide without a MathContext would throw for such a
            // quotient.
            val monthlyRate = viewModel.autoLoan.interestRate.divide(BigDecimal("12"), MathContext.DECIMAL128) // Lãi suất hàng tháng
            val principal = viewModel.autoLoan.loanAmount
            val monthlyInterest = principal.multiply(monthlyRate)
            val term = loanResult.loanTerm
            val onePlusR = BigDecimal.ONE.add(monthlyRate)
            // The exponent is the term itself for frequency 1 and term × 12 otherwise, matching
            // the ranges that validateInputs allows.
            val denominator = if(viewModel.autoLoan.paymentFrequency == 1)
                 BigDecimal.ONE.subtract(BigDecimal.ONE.divide(onePlusR.pow(term),
                MathContext.DECIMAL128))
             else BigDecimal.ONE.subtract(BigDecimal.ONE.divide(onePlusR.pow(term*12),
                MathContext.DECIMAL128))
            // Only the monthly payment is rounded, to 2 places half-up. The totals below are built
            // from that rounded value, so the total interest carries the rounding too.
            val monthlyPayment = monthlyInterest.divide(denominator, 2, RoundingMode.HALF_UP)
            loanResult.monthlyPayment = monthlyPayment
            // Example: a 3-year term with frequency 0 multiplies the payment by 36.
            val totalPayment = if(viewModel.autoLoan.paymentFrequency == 1)monthlyPayment.multiply(BigDecimal(term)) else monthlyPayment.multiply(BigDecimal.valueOf((term*12).toDouble()))
            loanResult.totalPayment = totalPayment
            val totalInterestPaid = totalPayment.subtract(principal)
            loanResult.totalInterestPaid = totalInterestPaid
            loanResult.payOffDate = getEndDate(loanResult)

            val intent = Intent(this ,  ResultAutoLoanActivity::class.java )
            // All computed fields are set on autoLoan before it is serialised. The history entry
            // below is built from the same model, so it and the "personal_loan" extra read by the
            // result screen hold identical JSON.
            intent.putExtra("personal_loan", Gson().toJson(viewModel.autoLoan))
            historyViewModel.saveHistory(0,
                3, Gson().toJson(viewModel.autoLoan))
            startActivity(intent)
        } else {
            showToast(getString(R.string.txt_type_not_full_fd))
        }
    }

    /**
     * Cleared by the first onResume after it is set, so each setLoadAd(true) re-enables ads only
     * once.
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
    fun loadAutoLoanAdOnStart() {
        calculate()
    }

    /** Opens the currency list on the unit now shown, as the personal loan screen does. */
    fun currency(unit: TextView) {
        // The unit view shows a symbol. The symbol is converted to a currency code and then to a
        // currency name before it is passed as the "exchange_rate" extra.
        val intent = Intent(this, ExchangeUnitActivity::class.java)
        intent.putExtra("exchange_rate", AppHelper.getCurrencyName(this, AppHelper.currencySymbolToCode(unit.text.toString())))
        resultLauncher.launch(intent)
    }

    /** Opens the date picker on today and hands the picked day back in milliseconds. */
    fun borrowAt(onPicked: (Long) -> Unit) {
        // The calendar keeps the current time of day, and only year, month and day are replaced.
        // The month is zero-based both as the dialog hands it over and as Calendar.set takes it.
        val c = Calendar.getInstance()
        DatePickerDialog(this, R.style.DatePickerTheme, { _, year, month, day ->
            c.set(year, month, day)
            onPicked(c.timeInMillis)
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show()
    }

    /**
     * The preference holds a currency code. The symbol derived from it is shown beside the amount
     * and stored as typeUnit. setupData also writes typeUnit from the unconverted preference
     * string, so whichever of the two runs later decides the stored value.
     */
    override fun onCreateExtra() {
        // Cấu hình view
        setStatusBarBackground(R.color.black)
        binding.tvTitle.text = getString(R.string.txt_auto_loan)
        val pref =  preferenceHelper.getString("currency_unit")
        val prefSymbol = pref?.let { currencyCodeToSymbol(it) }
        binding.tvSbLoanAmount.text = prefSymbol
        viewModel.autoLoan.typeUnit = prefSymbol!!
    }

    override fun setupData() {
        // Đặt giá trị mặc định cho binding và ViewModel
        val currentCalendar: Calendar = Calendar.getInstance()
        val currentTimeMillis: Long = currentCalendar.time.time
        // The field shows dd/MM/yyyy while the model keeps yyyy-MM-dd. The date picker in
        // setupObservers writes both formats the same way, and the result screen reformats the
        // stored one.
        binding.edtStartDate.text = formatDate(currentTimeMillis, "dd/MM/yyyy").toEditable()
        viewModel.autoLoan.date = formatDate(currentTimeMillis, "yyyy-MM-dd")
        viewModel.autoLoan.typeUnit = preferenceHelper.getString("currency_unit").toString()
        // Hiển thị banner 
        showBanner()
    }

    override fun setupObservers() {
        binding.btnBack.setOnClick{
            finish()
        }

        binding.btnInfoLoanAmount.setOnClick{
            showToast(getString(R.string.txt_info_loan_amount))
        }

        binding.btnInfoLoanTerm.setOnClick{
            showToast(getString(R.string.txt_info_loan_term))
        }

        binding.btnInfoInterestRate.setOnClick{
            showToast(getString(R.string.txt_info_interest_rate))
        }

        // Xử lý chọn đơn vị tiền tệ
        binding.btnChangeCurrency.setOnClickListener {
            currency(binding.tvSbLoanAmount)
        }

        // Marks or clears the amount error on every change, so an error set by validateInputs goes
        // away once text is typed.
        binding.edtLoanAmount.addValueChangeListener{
            if(binding.edtLoanAmount.text?.isEmpty() == true){
                showView(binding.txtLoanAmountError)
                binding.llLoanAmount.setBackgroundResource(R.drawable.bg_edt_error)
            }
            else {
                hideView(binding.txtLoanAmountError)
                binding.llLoanAmount.setBackgroundResource(R.drawable.btn_pri_stock_perce_stroke_none)
            }

            // The watcher hands over the digits without the grouping commas it shows. Empty text
            // sets the amount to zero instead of keeping the previous value.
            val value = it.toBigDecimalOrNull() ?: BigDecimal.ZERO
            viewModel.autoLoan.loanAmount = value
        }

        // Xử lý nhập lãi suất
        binding.edtInterestRate.addTextChangedListener(AutoLoanInputWatcher(this@AutoLoanActivity, 0))

        // Xử lý nhập kỳ hạn vay
        binding.edtLoanTerm.addTextChangedListener(AutoLoanInputWatcher(this@AutoLoanActivity, 1))

        // The current paymentFrequency decides which AutoLoanTermUnitAction runs. A value of 1
        // passes 1 and sets the years hint; any other value passes 0 and sets the months hint.
        binding.layoutType.setOnClickListener {
            if (viewModel.autoLoan.paymentFrequency == 1) {
                AutoLoanTermUnitAction(binding, this, 1).invoke()
                binding.edtLoanTerm.setHint(R.string.txt_year)
            } else {
                AutoLoanTermUnitAction(binding, this, 0).invoke()
                binding.edtLoanTerm.setHint(R.string.txt_months)
            }
        }

        binding.edtStartDate.setOnClick{
            borrowAt{ time ->
                binding.edtStartDate.text = formatDate(time, "dd/MM/yyyy").toEditable()
                viewModel.autoLoan.date = formatDate(time, "yyyy-MM-dd")
            }
        }

        // Xử lý nút tính toán
        binding.btnCalculate.setOnClick {
            onCalculateClick()
        }

        binding.btnBack.setOnClickListener { finish() }

        // After showBanner has set the banner up, the flag given to this callback decides whether
        // the banner stays visible.
        AdListener.register(this) { visible ->
            if (visible) showView(binding.banner) else hideView(binding.banner)
        }
    }
}
