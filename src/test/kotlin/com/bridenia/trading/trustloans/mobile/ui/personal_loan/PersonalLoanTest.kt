/*
 * Checks the personal-loan input screen. Valid input starts the result screen, which shows the
 * payment, totals and pay-off date, with the amortization table behind it. Invalid fields show
 * their own error and start nothing. calculate types the three fields, optionally switching the
 * term to years, and presses Calculate; each test then reads started intents, view texts or
 * view-model fields. The saved "USD" currency gives the "$" in the expected strings.
 */
package com.bridenia.trading.trustloans.mobile.ui.personal_loan

import android.content.Intent
import android.database.DatabaseUtils
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.finance.ExchangeDataModel
import com.bridenia.trading.trustloans.mobile.R
import com.bridenia.trading.trustloans.mobile.ui.personal_loan.activity.AmortizationTableActivity
import com.bridenia.trading.trustloans.mobile.ui.personal_loan.activity.PersonalLoanActivity
import com.bridenia.trading.trustloans.mobile.ui.personal_loan.activity.ResultPersonalLoanActivity
import com.bridenia.trading.trustloans.mobile.ui.tool.exchange_rate.ExchangeUnitActivity
import com.google.gson.Gson
import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import host.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import personalloan.AmortizationTableAction
import app.finance.AmortizationRow
import java.math.BigDecimal

@RunWith(AppTestRunner::class)
@Config(qualifiers = "h1200dp")
class PersonalLoanTest {

    /**
     * Two simulated seconds of main-looper time, which runs the work posted after a click.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    /**
     * text and shown read a view's text on [a], or whether the view is VISIBLE.
     */
    private fun text(a: android.app.Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    private fun shown(a: android.app.Activity, id: Int) = a.findViewById<View>(id).visibility == View.VISIBLE

    @Before
    fun savedCurrency() {
        RuntimeEnvironment.getApplication().getSharedPreferences("app_prefs", 0).edit()
            .putString("currency_unit", "USD").commit()
    }

    /** Opens the input screen, types the three fields and presses Calculate. */
    private fun calculate(amount: String, rate: String, term: String, years: Boolean = false): PersonalLoanActivity {
        val a = Robolectric.buildActivity(PersonalLoanActivity::class.java).setup().get()
        // Clicking the unit field switches it from months to years before typing, so [term] is
        // read as years.
        if (years) a.findViewById<View>(R.id.edtMonthOrYear).performClick()
        a.findViewById<EditText>(R.id.edtLoanAmount).setText(amount)
        a.findViewById<EditText>(R.id.edtInterestRate).setText(rate)
        a.findViewById<EditText>(R.id.edtLoanTerm).setText(term)
        a.findViewById<View>(R.id.btnCalculate).performClick()
        idle()
        return a
    }

    @Test
    fun calculateShowsTheResultAndTheAmortizationTable() {
        val input = calculate("10000", "12", "12")
        // Calculate started the result screen, and its intent carries the loan into the activity
        // built below.
        val toResult = shadowOf(input).nextStartedActivity
        assertEquals(ResultPersonalLoanActivity::class.java.name, toResult.component!!.className)

        val result = Robolectric.buildActivity(ResultPersonalLoanActivity::class.java, toResult).setup().get()
        idle()
        // Calculate saved the loan to the history.
        val db = RuntimeEnvironment.getApplication().openOrCreateDatabase("data.db", 0, null)
        val saved = { DatabaseUtils.longForQuery(db, "SELECT count(*) FROM history", null) }
        repeat(40) { if (saved() == 0L) { idle(); Thread.sleep(50) } }
        assertEquals(1L, saved())
        assertEquals("10000$", text(result, R.id.tvLoanAmount))
        assertEquals("12.000 %", text(result, R.id.tvInterestRate))
        // 10000 at 1 % a month over 12 months pays 888.49. The total is 12 × 888.49 = 10661.88,
        // and the interest is 10661.88 − 10000 = 661.88.
        assertEquals("888.49$", text(result, R.id.tvMonthlyPayment))
        assertEquals("10661.88$", text(result, R.id.tvTotalPayment))
        assertEquals("661.88$", text(result, R.id.tvTotalInterestPaid))
        // The pay-off date is today plus the 12 months, formatted as dd/MM/yyyy.
        val payOff = LocalDate.now().plusMonths(12).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
        assertEquals(payOff, text(result, R.id.tvMaturityEndDate))

        result.findViewById<View>(R.id.tvAmortizationTable).performClick()
        val toTable = shadowOf(result).nextStartedActivity
        val table = Robolectric.buildActivity(AmortizationTableActivity::class.java, toTable).setup().get()
        idle()
        val rows = table.adapter.data
        assertEquals(12, rows.size)
        // First row: interest 10000 × 1 % = 100.000, principal 888.49 − 100 = 788.490, balance
        // 10000 − 788.49 = 9211.510. The last row must reach 0.000.
        assertEquals("100.000", rows[0].interest.toPlainString())
        assertEquals("788.490", rows[0].principal.toPlainString())
        assertEquals("9211.510", rows[0].balance.toPlainString())
        assertEquals("0.000", rows[11].balance.toPlainString())
        assertEquals("888.49$", text(table, R.id.tvMonthlyPayment))
    }

    @Test
    fun anEmptyFieldShowsItsErrorAndCalculatesNothing() {
        val a = calculate("", "12", "12")
        // Only the empty amount shows an error; the valid rate and term stay without one, and no
        // screen starts.
        assertEquals(true, shown(a, R.id.txtLoanAmountError))
        assertEquals(false, shown(a, R.id.txtInterestRateError))
        assertEquals(false, shown(a, R.id.txtLoanTermError))
        assertNull(shadowOf(a).nextStartedActivity)
    }

    @Test
    fun aTermPastTheLimitIsRejectedInMonthsAndYears() {
        // 361 months and 31 years (372 months) are both refused, each with the term error.
        val months = calculate("10000", "12", "361")
        assertEquals(true, shown(months, R.id.txtLoanTermError))
        assertNull(shadowOf(months).nextStartedActivity)

        val years = calculate("10000", "12", "31", years = true)
        // The click inside calculate turned the unit label to "Years".
        assertEquals("Years", text(years, R.id.edtMonthOrYear))
        assertEquals(true, shown(years, R.id.txtLoanTermError))
        assertNull(shadowOf(years).nextStartedActivity)
    }

    @Test
    fun aRateOutsideZeroToThousandPercentIsRejected() {
        // A rate of 0 is refused, so the allowed range excludes zero.
        val a = calculate("10000", "0", "12")
        assertEquals(true, shown(a, R.id.txtInterestRateError))
        assertNull(shadowOf(a).nextStartedActivity)
    }

    @Test
    fun aLonePointInTheRateOrAmountShowsTheErrorAndCalculatesNothing() {
        val a = Robolectric.buildActivity(PersonalLoanActivity::class.java).setup().get()
        a.findViewById<EditText>(R.id.edtLoanAmount).setText("10000")
        a.findViewById<EditText>(R.id.edtInterestRate).setText("12")
        a.findViewById<EditText>(R.id.edtLoanTerm).setText("12")
        // The 10000 and 12 typed before are not kept behind the points.
        a.findViewById<EditText>(R.id.edtLoanAmount).setText(".")
        a.findViewById<EditText>(R.id.edtInterestRate).setText(".")
        assertEquals(0, a.viewModel.personalLoan.loanAmount.signum())
        a.findViewById<View>(R.id.btnCalculate).performClick()
        idle()
        // The rate field reports its error, and Calculate starts nothing.
        assertEquals(true, shown(a, R.id.txtInterestRateError))
        assertNull(shadowOf(a).nextStartedActivity)
    }

    @Test
    fun yearsCountTwelveInstallmentsEachAndTheRateKeepsItsDigits() {
        // 5 years count as 60 monthly installments, so 60 × 492.09 = 29525.40, shown as
        // "29525.400$". The rate is shown as "6.7500 %".
        val input = calculate("25000", "6.75", "5", years = true)
        val result = Robolectric.buildActivity(ResultPersonalLoanActivity::class.java, shadowOf(input).nextStartedActivity).setup().get()
        assertEquals("6.7500 %", text(result, R.id.tvInterestRate))
        assertEquals("492.09$", text(result, R.id.tvMonthlyPayment))
        assertEquals("29525.400$", text(result, R.id.tvTotalPayment))
    }

    @Test
    fun addingToCompareWithoutANameAsksForOne() {
        // The table screen is opened directly from a loan serialized with Gson under the
        // "personal_loan" extra, without going through Calculate.
        val loan = AmortizationRow(loanAmount = BigDecimal("10000"), interestRate = BigDecimal("0.120"), loanTerm = 12,
            monthlyPayment = BigDecimal("888.49"), date = "2024-01-01", typeUnit = "USD")
        val intent = Intent(RuntimeEnvironment.getApplication(), AmortizationTableActivity::class.java)
            .putExtra("personal_loan", Gson().toJson(loan))
        val table = Robolectric.buildActivity(AmortizationTableActivity::class.java, intent).setup().get()
        // Invoking the action with an empty name shows the prompt toast and starts no screen.
        AmortizationTableAction(table, 3).invoke("")
        assertEquals("Please type a name for the result", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(table).nextStartedActivity)
    }

    @Test
    fun thePickedCurrencyReplacesTheSymbol() {
        val a = Robolectric.buildActivity(PersonalLoanActivity::class.java).setup().get()
        a.findViewById<View>(R.id.btnChangeCurrency).performClick()
        // The change-currency button starts the currency picker for a result.
        val request = shadowOf(a).nextStartedActivityForResult
        assertEquals(ExchangeUnitActivity::class.java.name, request.intent.component!!.className)
        // The picker's answer is an ExchangeDataModel as JSON under "data"; receiveResult delivers
        // it as if the picker had returned RESULT_OK.
        val picked = Intent().putExtra("data", Gson().toJson(ExchangeDataModel("Euro", "€", "EUR", "")))
        shadowOf(a).receiveResult(request.intent, android.app.Activity.RESULT_OK, picked)
        // The picked symbol replaces the amount's symbol, and its code becomes the loan's
        // typeUnit.
        assertEquals("€", text(a, R.id.tvSbLoanAmount))
        assertEquals("EUR", a.viewModel.personalLoan.typeUnit)
    }
}
