package com.bridenia.trading.trustloans.mobile.ui.personal_loan.activity

import android.os.Handler
import android.view.ViewGroup
import androidx.activity.viewModels
import personalloan.AmortizationScrollListener
import app.investment.JsonSerializerLambda
import banner.BannerConfig
import amortization.AmortizationAdapter
import app.autoloan.handlers.InjectedActivityBase
import base.FunctionObserver as LambdaObserver
import click.ViewClickUtils
import app.common.AppHelper
import app.view.binding.AmortizationTableBinding
import app.finance.AmortizationRow
import app.convert.ConstantNames as TextFormatter
import app.mortgage.ScreenSourceSelector
import personalloan.AmortizationTableAction
import personalloan.AmortizationTableBindingInflater
import remoteconfig.RemoteConfig as RemoteConfigValues
import app.ui.util.ViewUtils
import personalloan.AmortizationRowsRunnable
import com.bridenia.trading.trustloans.mobile.R
import com.bridenia.trading.trustloans.mobile.ui.personal_loan.PersonalLoanViewModel
import com.nlbn.ads.util.b_2
import java.math.BigDecimal
import java.math.RoundingMode

class AmortizationTableActivity : InjectedActivityBase<AmortizationTableBinding>(
    19,
    AmortizationTableBindingInflater
) {
    val viewModel by viewModels<PersonalLoanViewModel>()
    lateinit var adapter: AmortizationAdapter
    var items: List<AmortizationRow> = emptyList()
    var isLoading = false
    var currentPage = 0

    override fun setupListeners() {
        ViewClickUtils.setOnSingleClickListener(
            binding.btnBack,
            AmortizationTableAction(
                this,
                0
            )
        )
        ViewClickUtils.setOnSingleClickListener(
            binding.btnMore,
            AmortizationTableAction(
                this,
                1
            )
        )
        viewModel.statusLiveData.observe(
            this,
            LambdaObserver(
                10,
                AmortizationTableAction(
                    this,
                    2
                )
            )
        )
    }

    override fun loadData() {
        viewModel.launchCalculation()
    }

    override fun loadIntentData() {
        viewModel.loadLoanFromIntent(getIntent())
    }

    /**
     * This builds the schedule from viewModel.loanModel, so the intent data has to be loaded
     * first. Otherwise a default AmortizationRow is used.
     */
    override fun setupContent() {
        adapter =
            AmortizationAdapter()
        binding.rcvTable.setHasFixedSize(true)
        binding.rcvTable.setAdapter(adapter)
        binding.rcvTable.setHasFixedSize(true)

        val loan: AmortizationRow =
            viewModel.loanModel

        val periodsPerYear =
            viewModel.loanModel.periodsPerYear

        // Divides the annual fraction by 12 and keeps 7 decimals, so 0.075 becomes 0.0062500.
        val rate = loan.interestRate.divide(
            BigDecimal(12), 7, RoundingMode.HALF_UP
        )

        //calculate first row
        loan.interest = loan.loanAmount.multiply(rate)
            .setScale(3, RoundingMode.HALF_UP)

        // For example, a loan of 10000 at 0.00625 gives interest 62.500. With a payment of 200,
        // principal is 137.500 and the balance becomes 9862.500.
        loan.principal =
            loan.monthlyPayment.subtract(loan.interest)

        loan.balance = loan.loanAmount - loan.principal

        val schedule = mutableListOf(loan)

        // When periodsPerYear is 1, loanTerm is taken as the row count. Any other value multiplies
        // it by 12, so a term of 5 gives 60 rows.
        val totalPayments =
            if (periodsPerYear == 1) {
                loan.loanTerm
            } else {
                loan.loanTerm * 12
            }

        // The first row is already in the schedule, so the loop adds one fewer row. When
        // totalPayments is 1 or less, the loop does not run.
        val maxRows = totalPayments - 1

        for (i in 0 until maxRows) {

            // Each row depends on the one before it, so rows must be appended in order.
            // schedule[i] is always the row added last.
            val previous = schedule[i]

            // A new object is created so that setting its fields leaves the earlier row unchanged.
            val current =
                AmortizationRow(
                    loanAmount = previous.loanAmount,
                    interestRate = previous.interestRate,
                    monthlyPayment = previous.monthlyPayment,
                    interest = previous.interest,
                    principal = previous.principal,
                    balance = previous.balance
                )

            current.interest =
                previous.balance
                    .multiply(rate)
                    .setScale(3, RoundingMode.HALF_UP)

            // Principal is rounded to 2 decimals, while interest and balance keep 3.
            current.principal =
                previous.monthlyPayment
                    .subtract(current.interest)
                    .setScale(2, RoundingMode.HALF_UP)

            // the last row closes the loan
            current.balance =
                if (i == maxRows - 1) {
                    // Any rounding remainder built up in earlier rows is dropped here, not shown
                    // as a final balance.
                    BigDecimal("0.000")
                } else {
                    previous.balance
                        .subtract(current.principal)
                        .setScale(3, RoundingMode.HALF_UP)
                }

            schedule.add(current)
        }

        items = schedule

        showLoadingThenItems(schedule)

        val scrollListener =
            AmortizationScrollListener(this, 1)

        binding.rcvTable.addOnScrollListener(scrollListener)

        // If the flag is off, the banner is cleared and hidden. If the flag is on but the device
        // is offline, it is only hidden.
        if (remoteConfig().getBoolean("banner_all")) {
            if (ViewUtils.hasNetworkConnection(this)) {

                val config =
                    BannerConfig()

                config.adUnitId =
                    getString(R.string.banner_all)

                config.reloadInterval = 2

                // The Long from remote config is narrowed to Int, and the refresh interval copies the
                // fetch interval.
                config.fetchInterval = RemoteConfigValues.getInstance()
                    .getLong("cb_fetch_interval")
                    .toInt()

                config.refreshInterval = config.fetchInterval

                b_2.j()
                    .r(
                        this,
                        findViewById<ViewGroup>(R.id.banner),
                        findViewById<ViewGroup>(R.id.shimmer),
                        config
                    )
            } else {
                ViewUtils.hideView(binding.banner)
            }
        } else {
            binding.banner.removeAllViews()
            ViewUtils.hideView(binding.banner)
        }
    }

    // Shows the loading footer, then the rows after a delay
    fun showLoadingThenItems(items: List<AmortizationRow>) {
        // The empty row added here stands in for the loading footer while the rows are pending.
        isLoading = true
        adapter.showFooter = true

        adapter.data.apply {
            add(AmortizationRow())
            adapter.notifyItemInserted(size - 1)
        }

        // Handler() binds to the current thread's looper, so this must run on a thread that has
        // one, here the main thread.
        Handler().postDelayed(AmortizationRowsRunnable(24, this, items), 1500)
    }

    override fun bindValues() {
        setStatusBarColor(R.color.black)

        val loan =
            viewModel.loanModel

        val currencyCode = loan.typeUnit

        // Ab currency ko symbol me convert karo
        val currencySymbol = AppHelper.currencyCodeToSymbol(currencyCode)

        binding.tvLoanAmount.setText(
            loan.loanAmount.toString() + currencySymbol
        )

        // The rate is stored as a fraction and scaled up for display, so 0.075 shows as 7.500 %.
        binding.tvInterestRate.setText(
            loan.interestRate
                .multiply(BigDecimal("100"))
                .toString() + " %"
        )

        binding.tvLoanTerm.setText(
            "${loan.loanTerm} ${ViewUtils.getExtensionLabel(this, loan)}"
        )

        binding.tvStartDate.setText(
            ViewUtils.reformatDate(loan.date)
        )

        binding.tvMaturityEndDate.setText(
            loan.payOffDate
        )

        binding.tvMonthlyPayment.setText(
            TextFormatter.concatDecimal(loan.monthlyPayment, currencySymbol)
        )

        binding.tvTotalPayment.setText(
            TextFormatter.concatDecimal(loan.totalPayment, currencySymbol)
        )

        binding.tvTotalInterestPaid.setText(
            TextFormatter.concatDecimal(loan.totalInterestPaid, currencySymbol)
        )
    }

    override fun onResume() {
        super.onResume()
        b_2.i().h(AmortizationTableActivity::class.java)
    }

    companion object {
        fun showFragment(activity: AmortizationTableActivity) {
            AppHelper.showPermissionBottomSheet(
                activity.supportFragmentManager,
                activity,
                activity.remoteConfig(),
                { ScreenSourceSelector.NOOP_4.invoke() },
                JsonSerializerLambda.ACTION_8,
                JsonSerializerLambda.ACTION_9,
                JsonSerializerLambda.ACTION_10
            )
        }
    }
}
