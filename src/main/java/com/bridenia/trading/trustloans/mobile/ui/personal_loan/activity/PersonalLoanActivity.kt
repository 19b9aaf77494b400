/*
 * Collects a personal loan's amount, annual rate, term and start date into viewModel.personalLoan
 * through field watchers. It then computes the amortized monthly payment, totals and payoff date,
 * and opens ResultPersonalLoanActivity with the model as JSON. Each field writes the model as it
 * changes and calculate reads only the model, so validateInputs checks model values plus empty
 * fields. A Calculate tap goes through showInterstitialThenCalculate, which either calls calculate
 * at once or requests an interstitial, after which loadPersonalAdOnStart runs the calculation. The
 * chosen currency lives in the currency_unit preference, written by resultLauncher and read in
 * onCreateExtra and setupData.
 */
package com.bridenia.trading.trustloans.mobile.ui.personal_loan.activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.activity.viewModels
import banner.BannerConfig
import app.autoloan.handlers.ActivityAction
import app.autoloan.handlers.InjectedActivityBase
import click.ViewClickUtils
import com.google.gson.Gson
import com.bridenia.trading.trustloans.mobile.R
import com.bridenia.trading.trustloans.mobile.ui.history.HistoryViewModel
import com.bridenia.trading.trustloans.mobile.ui.personal_loan.PersonalLoanViewModel
import com.nlbn.ads.util.b_2
import com.nlbn.ads.util.ConsentHelper
import app.common.AppHelper
import app.view.binding.PersonalLoanBinding as ActivityPersonalLoanBinding
import app.finance.ExchangeDataModel
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import app.base.BindingActivity.Companion.setAdsEnabled
import app.base.BindingActivity.Companion.toEditable
import personalloan.PersonalLoanClickListener
import remoteconfig.RemoteConfig
import ui.AdListener
import app.ui.util.ViewUtils
import app.ui.util.ViewUtils.addValueChangeListener
import app.ui.util.ViewUtils.hide
import app.ui.util.ViewUtils.show
import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode
import java.util.Calendar

class PersonalLoanActivity : InjectedActivityBase<ActivityPersonalLoanBinding>(
    ActivityPersonalLoanBinding::inflate
) {

    /**
     * Holds the personalLoan model that every field watcher writes and calculate reads; it is
     * serialized whole to the result screen and to history.
     */
    val viewModel: PersonalLoanViewModel by viewModels()

    /**
     * Used only by calculate, to save each calculated loan to history.
     */
    private val historyViewModel: HistoryViewModel by viewModels()

    val resultLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        // ExchangeUnitActivity's Done answers RESULT_OK with the picked currency as JSON in "data".
        if (result.resultCode == RESULT_OK) {
            val data = Gson().fromJson(result.data?.getStringExtra("data"), ExchangeDataModel::class.java)
            // The preference and the model's typeUnit get the currency code, while the label gets
            // the code's symbol.
            preferenceHelper.setString("currency_unit", data.code)
            viewModel.personalLoan.typeUnit = data.code
            binding.tvSbLoanAmount.text = AppHelper.currencyCodeToSymbol(data.code)
        }
    }

    /**
     * Written through setLoadAd, then read and cleared once in onResume.
     */
    private var loadAd = false

    override fun onCreateExtra() {
        setStatusBarBackground(R.color.black)
        // The stored code is turned into a symbol for both the label and the model; with no stored
        // currency_unit the symbol is null and the !! below throws NullPointerException.
        val unit =
            preferenceHelper.getString("currency_unit")
        val symbol = unit?.let {
            AppHelper.currencyCodeToSymbol(it)
        }
        binding.tvSbLoanAmount.text = symbol
        viewModel.personalLoan.typeUnit = symbol!!
    }

    override fun onResume() {
        super.onResume()
        // Set when an interstitial showed: app-open ads come back once the screen is shown again.
        if (loadAd) {
            loadAd = false
            setAdsEnabled(true)
        }
        // The banner is rebuilt on every resume, after the ad flag has been handled.
        showBanner()
    }


    override fun setupData() {

        // Today's date is shown as dd/MM/yyyy but stored in the model as yyyy-MM-dd; the date
        // picker callback keeps both forms in step.
        val millis = Calendar.getInstance().time.time
        binding.edtStartDate.text =
            ViewUtils.formatDate(millis, "dd/MM/yyyy").toEditable()
        viewModel.personalLoan.date = ViewUtils.formatDate(millis, "yyyy-MM-dd")

        // Overwrites typeUnit with the stored code string; through the string template a missing
        // preference becomes the text "null" rather than a null value.
        viewModel.personalLoan.typeUnit = "${preferenceHelper.getString("currency_unit")}"

        b_2.j().g = true
    }

    override fun setupObservers() {
        ViewClickUtils.setOnSingleClickListener(binding.btnInfoLoanAmount) {
            showDialogCategory("${getString(R.string.txt_loan_amount)}",getString(R.string.txt_description_loan_amount))

        }

        ViewClickUtils.setOnSingleClickListener(binding.btnInfoInterestRate) {
            showDialogCategory("${getString(R.string.txt_interest_rate)}",getString(R.string.txt_description_interest_rate))

        }

        ViewClickUtils.setOnSingleClickListener(binding.btnInfoLoanTerm) {
            showDialogCategory("${getString(R.string.txt_loan_term)}",getString(R.string.txt_description_loan_term))
        }

        ViewClickUtils.setOnSingleClickListener(binding.btnBack) {
            finish()
        }

        // The currency picker (ExchangeUnitActivity) needs the current currency name and answers
        // through resultLauncher.
        binding.btnChangeCurrency.setOnClickListener(PersonalLoanClickListener(this, 0))

        binding.btnReset.setOnClickListener(PersonalLoanClickListener(this, 1))

        binding.edtLoanAmount.addValueChangeListener {
            if (binding.edtLoanAmount.text!!.isNotEmpty()) {
                // Empty text is skipped, so clearing the field keeps the previous amount in the
                // model. The field shows the amount with separators (10,000): the watcher hands the
                // plain digits to this block, none for text such as ".", which stores 0.
                viewModel.personalLoan.loanAmount = it.toBigDecimalOrNull() ?: BigDecimal.ZERO
            }
        }

        binding.edtInterestRate.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNotEmpty()) {
                    // Empty text keeps the previous rate; text that is no number (".") stores 0,
                    // which validateInputs rejects. The percent is stored as a fraction (12 ->
                    // 0.12), which validateInputs and calculate expect.
                    viewModel.setInterestRate(s.toString().toDoubleOrNull() ?: 0.0)
                }
            }
        })

        binding.edtLoanTerm.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNotEmpty()) {
                    // toInt throws NumberFormatException on text that is no whole Int, such as a
                    // value above Int.MAX_VALUE; empty text keeps the previous term in the model.
                    viewModel.personalLoan.loanTerm = s.toString().toInt()
                }
            }
        })

        binding.edtMonthOrYear.setOnClickListener {
            // periodsPerYear serves as a unit flag: 1 means the term counts months, 0 means years.
            // Each tap flips it and resets the term to 1, so a term that is valid in one unit (120
            // months) is not carried into the other (120 years).
            if (viewModel.personalLoan.periodsPerYear == 0) {
                // Setting the text fires the term watcher, which also stores 1 in loanTerm.
                binding.edtLoanTerm.text = 1.toString().toEditable()
                viewModel.personalLoan.periodsPerYear = 1
                binding.edtMonthOrYear.text = "${getString(R.string.txt_months)}"
            } else {
                binding.edtMonthOrYear.text = "${getString(R.string.txt_years)}"
                viewModel.personalLoan.periodsPerYear = 0
                binding.edtLoanTerm.text = 1.toString().toEditable()
            }
        }

        ViewClickUtils.setOnSingleClickListener(binding.edtStartDate) {

            val dialogDatePicker = DateTimePickerDialog.getInstance()
            val calendar = Calendar.getInstance()
            // The picker opens on the date the field shows, parsed back from dd/MM/yyyy.
            calendar.timeInMillis = ViewUtils.formatDate(
                binding.edtStartDate.text.toString(),
                "dd/MM/yyyy"
            ).time

            dialogDatePicker.setDate(calendar) { fromCalendar ->
                val timeInMillis = fromCalendar.timeInMillis
                binding.edtStartDate.text = ViewUtils.formatDate(timeInMillis, "dd/MM/yyyy").toEditable()
                viewModel.personalLoan.date = ViewUtils.formatDate(timeInMillis, "yyyy-MM-dd")
            }
            dialogDatePicker.show(supportFragmentManager, null)
        }

        ViewClickUtils.setOnSingleClickListener(binding.btnCalculate) {
            // setAdsEnabled(false) is called before the interstitial flow starts; onResume calls
            // setAdsEnabled(true) only after setLoadAd(true).
            setAdsEnabled(false)
            showInterstitialThenCalculate()
        }


        binding.layoutType.setOnClickListener {
            // Tapping the term's row shows the same tooltip as its info button.
            showDialogCategory("${getString(R.string.txt_loan_term)}",getString(R.string.txt_description_loan_term))
        }

        binding.layoutInterestType.setOnClickListener {
            showDialogCategory("${getString(R.string.txt_interest_rate)}",getString(R.string.txt_description_interest_rate))
        }

        // When the callback gets false, the banner and its shimmer are hidden and nothing is
        // loaded; when it gets true, the banner is rebuilt through showBanner.
        AdListener.register(this) { isNew: Boolean ->
            if (!isNew) {
                binding.banner.visibility = View.GONE
                binding.shimmer.visibility = View.GONE
                return@register
            }
            showBanner()
        }
    }

    /**
     * The switch_bannerCollapse_bannerDefault_calculator preference picks the banner: the
     * banner_collapse_calculator unit with type 4, or else the banner_all unit with type 2. Each
     * choice is further gated by its own preference key and a network check. Both read
     * cb_fetch_interval from RemoteConfig, narrow it from Long to Int, and use it as both fetch
     * and refresh interval. Each branch that fails hides only the banner view, not the shimmer.
     */
    fun showBanner() {

        if (preferenceHelper.isEnabled("switch_bannerCollapse_bannerDefault_calculator")) {
            if (b_2.j().p() && preferenceHelper.isEnabled("banner_collapse_calculator")) {
                if (ViewUtils.hasNetworkConnection(this)) {
                    val bannerConfig = BannerConfig()
                    bannerConfig.adUnitId = getString(R.string.banner_collapse_calculator)
                    bannerConfig.bannerType = 4
                    bannerConfig.fetchInterval = RemoteConfig.getInstance().getLong("cb_fetch_interval").toInt()
                    bannerConfig.refreshInterval = bannerConfig.fetchInterval
                    b_2.j().r(this,
                        findViewById(R.id.banner),
                        findViewById(R.id.shimmer),
                        bannerConfig
                    )

                } else {
                    binding.banner.hide()
                }
            } else {

                binding.banner.hide()
            }
        } else {
            if (b_2.j().p() && preferenceHelper.isEnabled("banner_all")) {
                if (ViewUtils.hasNetworkConnection(this)) {
                    val bannerConfig = BannerConfig()
                    bannerConfig.adUnitId = getString(R.string.banner_all)
                    bannerConfig.bannerType = 2
                    bannerConfig.fetchInterval = RemoteConfig.getInstance().getLong("cb_fetch_interval").toInt()
                    bannerConfig.refreshInterval = bannerConfig.fetchInterval
                    b_2.j().r(this,
                        findViewById(R.id.banner),
                        findViewById(R.id.shimmer),
                        bannerConfig
                    )
                } else {
                    binding.banner.hide()
                }

            } else {

                binding.banner.hide()
            }
        }



    }

    fun validateInputs(): Boolean {
        // Every check runs without returning early, so all invalid fields show their errors at
        // once. The errors of an earlier tap are cleared first, so a corrected field reads valid.
        binding.txtLoanAmountError.hide()
        binding.llLoanAmount.setBackgroundResource(R.drawable.bg_edt)
        binding.txtInterestRateError.hide()
        binding.edtInterestRate.setBackgroundResource(R.drawable.bg_edt)
        binding.txtLoanTermError.hide()
        binding.edtLoanTerm.setBackgroundResource(R.drawable.bg_edt)
        var hasError = 0
        if (binding.edtLoanAmount.text.isEmpty()) {
            binding.txtLoanAmountError.show()
            binding.llLoanAmount.setBackgroundResource(R.drawable.bg_edt_error)
            hasError++
        }

        // Multiplying by 100 turns the stored rate back into a percent, which must lie strictly
        // between 0 and 1000: 0.12 gives 12 and passes, 10 gives 1000 and fails. Refusing a rate
        // of 0 also keeps calculate from dividing by a zero discount.
        if ((viewModel.personalLoan.interestRate * BigDecimal(100)) >= BigDecimal.valueOf(1000) ||
            (viewModel.personalLoan.interestRate * BigDecimal(100)) <= BigDecimal.valueOf(0) ||
            binding.edtInterestRate.text.isEmpty()
        ) {
            binding.txtInterestRateError.show()
            binding.edtInterestRate.setBackgroundResource(R.drawable.bg_edt_error)
            hasError++
        }

        // The term is read from the model, so a cleared term field still holds its previous value
        // here. The limit depends on the unit flag: 1 to 360 in months, 1 to 30 in years, so 30
        // years at most either way. The two checks exclude each other, so hasError grows by at
        // most one for the term.
        val loanTermValue = (viewModel.personalLoan.loanTerm)
        if (viewModel.personalLoan.periodsPerYear == 1 && (loanTermValue <= 0 || loanTermValue > 360)) {
            binding.txtLoanTermError.show()
            binding.edtLoanTerm.setBackgroundResource(R.drawable.bg_edt_error)
            hasError++
        }

        if (viewModel.personalLoan.periodsPerYear == 0 && (loanTermValue <= 0 || loanTermValue > 30)) {
            binding.txtLoanTermError.show()
            binding.edtLoanTerm.setBackgroundResource(R.drawable.bg_edt_error)
            hasError++
        }

        return hasError == 0
    }

    fun showInterstitialThenCalculate() {
        b_2.j().g = true
        if (preferenceHelper.isEnabled("inter_calculator")) {
            // When the interstitial is requested, calculate is not called here. Without network or
            // permission from ConsentHelper, calculation runs directly.
            if (ViewUtils.hasNetworkConnection(this) && ConsentHelper.getInstance(this).canRequestAds()) {
                setAdsEnabled(false)
                b_2.j().q(this,
                    getString(R.string.inter_calculator),
                    ActivityAction(this, 5)
                )
            } else {
                calculate()
            }
        } else {

            calculate()
        }
    }

    fun calculate() {
        if (!validateInputs()) return

        val loanModel = viewModel.personalLoan
        binding.run {
            // validateInputs already rejects an empty amount or rate field, so the toast branch
            // below is reached only when the term field is empty.
            if (edtLoanAmount.text!!.isNotEmpty() && edtInterestRate.text!!.isNotEmpty() && edtLoanTerm.text!!.isNotEmpty()) {

                    // Amortized payment: P * r / (1 - (1 + r)^-n) with a monthly rate r
                    val monthlyRate = loanModel.interestRate.divide(BigDecimal("12"), MathContext.DECIMAL128)
                    // P * r, the first month's interest on the full amount.
                    val monthlyInterest = loanModel.loanAmount.multiply(monthlyRate)
                    val onePlusRate = BigDecimal.ONE.add(monthlyRate)

                    // In years mode the exponent is loanTerm * 12 installments. pow needs a
                    // non-negative Int, which validateInputs ensures by requiring a term of at
                    // least 1.
                    val discount = if (loanModel.periodsPerYear == 1) {
                        BigDecimal.ONE.subtract(BigDecimal.ONE.divide(onePlusRate.pow(loanModel.loanTerm), MathContext.DECIMAL128))
                    } else {
                        BigDecimal.ONE.subtract(BigDecimal.ONE.divide(onePlusRate.pow(loanModel.loanTerm * 12), MathContext.DECIMAL128))
                    }

                    // Example: 12000 at 0.12 a year over 12 months gives r = 0.01 and monthly
                    // interest 120. Since 1.01^12 ≈ 1.126825, the discount is about 0.112551, and
                    // 120 / 0.112551 rounds HALF_UP at 2 decimals to 1066.19.
                    loanModel.monthlyPayment = monthlyInterest.divide(discount, 2, RoundingMode.HALF_UP)

                    // The installment count is the term itself in months, or term * 12 in years (5
                    // years gives 60).
                    val totalInstallments = if (loanModel.periodsPerYear == 1) {
                        BigDecimal(loanModel.loanTerm)
                    } else {
                        BigDecimal.valueOf((loanModel.loanTerm * 12).toDouble())
                    }

                    // The totals use the rounded payment: 1066.19 * 12 = 12794.28, so the interest
                    // paid is 794.28.
                    loanModel.totalPayment = loanModel.monthlyPayment.multiply(totalInstallments)
                    loanModel.totalInterestPaid = loanModel.totalPayment.subtract(loanModel.loanAmount)
                    // payOffDate is filled last, from the model with all other results already
                    // set.
                    loanModel.payOffDate = ViewUtils.getEndDate(loanModel)

                    val intent = Intent(this@PersonalLoanActivity, ResultPersonalLoanActivity::class.java)
                    intent.putExtra("personal_loan", Gson().toJson(viewModel.personalLoan))

                    // The same model JSON goes to the result screen under personal_loan and into
                    // history with DEFAULT_CODE; history is saved before the result activity
                    // starts.
                    val model = Gson().toJson(viewModel.personalLoan)
                    historyViewModel.saveHistory(DEFAULT_CODE, 2, model)

                    startActivity(intent)}
                else {
                    showToast("${getString(R.string.txt_type_not_full_fd)}")
                }


        }
    }

    // The tooltip of an input: its title and what it means.
    fun showDialogCategory(title: String, description: String) {
        AlertDialog.Builder(this).setTitle(title).setMessage(description)
            .setPositiveButton(android.R.string.ok, null).show()
    }

    /**
     * Sets the flag that onResume reads and clears.
     */
    fun setLoadAd(value: Boolean) {
        loadAd = value
    }

    // The interstitial was closed or not shown: go on with the calculation.
    fun loadPersonalAdOnStart() {
        calculate()
    }

    companion object {
        /**
         * Passed to saveHistory for every saved calculation.
         */
        private const val DEFAULT_CODE = 0
    }
}
