/*
 * Checks the mortgage and deposit calculators from form to result screen. Helpers type the inputs,
 * tap Calculate, read the intent the form started and build the result activity from it. Each
 * asserted figure is traced from its inputs in the comments beside it. recurringInterestRule calls
 * InterestCalculator directly with the same numbers the recurring deposit screen shows. Other
 * tests cover the compare card, the PDF share, refused inputs and a lone decimal point. idle
 * alternates real sleeps with looper passes because saving runs on a real database thread.
 */
package com.bridenia.trading.trustloans.mobile.ui.mortgages

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.dialog.AddResultDialog
import com.bridenia.trading.trustloans.mobile.ui.compare.ResultMortgagesCompareActivity
import calculator.InterestCalculator
import com.bridenia.trading.trustloans.mobile.R
import com.bridenia.trading.trustloans.mobile.ui.investment.InvestmentActivity
import com.bridenia.trading.trustloans.mobile.ui.investment.ResultInvestmentActivity
import java.math.BigDecimal
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import host.AppTestRunner
import host.assertSharesOnePagePdf
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
@Config(qualifiers = "h1200dp")
class MortgageInvestmentTest {

    /** Lets the main looper and the database thread (a real one) finish their work. */
    private fun idle() = repeat(20) {
        Thread.sleep(25)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    private fun type(a: Activity, id: Int, value: String) = a.findViewById<EditText>(id).setText(value)

    @Before
    fun savedCurrencyAndRated() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("app_prefs", 0).edit().putString("currency_unit", "USD").commit()
        // Rated already, so Calculate goes straight on instead of asking for a rating.
        app.getSharedPreferences("data", 0).edit().putBoolean("rated", true).commit()
    }

    /**
     * Fills every mortgage field with a 30-year term at 6 % and monthly fees of 250, 100, 80 and
     * 50, then taps Calculate. The caller reads the started intent, or its absence.
     */
    private fun mortgage(price: String, down: String): MortgagesActivity {
        val a = Robolectric.buildActivity(MortgagesActivity::class.java).setup().get()
        type(a, R.id.edtHomePrice, price)
        type(a, R.id.edtDownPaymentMoney, down)
        type(a, R.id.edtLoanTerm, "30")
        type(a, R.id.edtInterestRate, "6")
        type(a, R.id.edtPropertyTax, "250")
        type(a, R.id.edtPmi, "100")
        type(a, R.id.edtInsurance, "80")
        type(a, R.id.edtHoaFees, "50")
        a.findViewById<View>(R.id.btnCalculate).performClick()
        idle()
        return a
    }

    @Test
    fun mortgageShowsThePaymentPartsAndTotals() {
        val input = mortgage("200000", "40000")
        val toResult = shadowOf(input).nextStartedActivity
        assertEquals(ResultMortgagesActivity::class.java.name, toResult.component!!.className)

        val result = Robolectric.buildActivity(ResultMortgagesActivity::class.java, toResult).setup().get()
        idle()
        // 160000 borrowed at 0.5% a month over 360 months
        assertEquals("959.28 $", text(result, R.id.tvMortgagesValue))
        // The 959.28 mortgage payment is 66.65 % of the 1439.28 monthly total, and the 250
        // property tax is 17.370 % of it.
        assertEquals("(66.65%)", text(result, R.id.tvMortgagesPercent))
        assertEquals("(17.370%)", text(result, R.id.tvPropertyTaxPercent))
        // 1439.28 = 959.28 + 250 + 100 + 80 + 50, and that times 360 months gives 518140.800.
        assertEquals("1439.28$", text(result, R.id.tvTotalCost))
        assertEquals("518140.800$", text(result, R.id.tvTotalPayment))
        assertEquals("200000$", text(result, R.id.tvHomePrice))
    }

    @Test
    fun aMortgageAddedToCompareShowsAsACardThatItsTrashIconDeletes() {
        val result = Robolectric.buildActivity(ResultMortgagesActivity::class.java, shadowOf(mortgage("200000", "40000")).nextStartedActivity).setup().get()
        idle()
        result.findViewById<View>(R.id.btnMore).performClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.btnAdd).performClick()
        idle()
        // single() fails unless exactly one name dialog is showing on this result screen.
        val dialog = result.supportFragmentManager.fragments.filterIsInstance<AddResultDialog>().single()
        dialog.binding.edtSetName.setText("Home")
        dialog.binding.tvOk.performClick()
        idle()
        // OK on the dialog starts the mortgage comparison, and it is built from that queued
        // intent.
        val compare = Robolectric.buildActivity(ResultMortgagesCompareActivity::class.java, shadowOf(result).nextStartedActivity).setup().get()
        idle()
        val pager = compare.findViewById<ViewPager2>(R.id.viewPagerCompare)
        val card = (pager.getChildAt(0) as RecyclerView).getChildAt(0)
        assertEquals("Home", card.findViewById<TextView>(R.id.nameText).text.toString())
        // The card shows the 30-year term and the principal share, 66.65 %, as on the result
        // screen.
        assertEquals("30 Years", card.findViewById<TextView>(R.id.loanTermText).text.toString())
        assertEquals("66.65 %", card.findViewById<TextView>(R.id.principalText).text.toString())
        // A tap on the card body keeps the card; only the trash icon removes it.
        card.findViewById<View>(R.id.layoutItem).performClick()
        idle()
        assertEquals(1, pager.adapter!!.itemCount)
        card.findViewById<View>(R.id.deleteIcon).performClick()
        idle()
        assertEquals(0, pager.adapter!!.itemCount)
    }

    @Test
    fun mortgageAndDepositResultsShareAOnePagePdf() {
        val toResult = shadowOf(mortgage("200000", "40000")).nextStartedActivity
        assertSharesOnePagePdf(Robolectric.buildActivity(ResultMortgagesActivity::class.java, toResult).setup().get().also { idle() }, ::idle)
        // This is a fixed deposit of 10000 at 12 % for one year, with the form's default
        // compounding.
        assertSharesOnePagePdf(deposit(0, "10000", "12", "1"), ::idle)
    }

    @Test
    fun mortgageDownPaymentAboveThePriceIsRefused() {
        val input = mortgage("100000", "150000")
        // A down payment of 150000 on a 100000 home starts nothing and shows the down payment
        // error.
        assertNull(shadowOf(input).nextStartedActivity)
        assertEquals(View.VISIBLE, input.findViewById<View>(R.id.txtDownPaymentError).visibility)
    }

    @Test
    fun aHomePaidInFullWithNoFeesShowsZeroShares() {
        val a = Robolectric.buildActivity(MortgagesActivity::class.java).setup().get()
        mapOf(R.id.edtHomePrice to "100000", R.id.edtDownPaymentMoney to "100000", R.id.edtLoanTerm to "30", R.id.edtInterestRate to "6",
            R.id.edtPropertyTax to "0", R.id.edtPmi to "0", R.id.edtInsurance to "0", R.id.edtHoaFees to "0").forEach { (id, v) -> type(a, id, v) }
        a.findViewById<View>(R.id.btnCalculate).performClick()
        idle()
        val result = Robolectric.buildActivity(ResultMortgagesActivity::class.java, shadowOf(a).nextStartedActivity).setup().get()
        idle()
        // With the price paid in full and no fees, both shares come out as zero, still in their
        // two- and three-decimal formats.
        assertEquals("(0.00%)", text(result, R.id.tvMortgagesPercent))
        assertEquals("(0.000%)", text(result, R.id.tvPropertyTaxPercent))
    }

    /**
     * kind is the investment extra: 0 for a fixed deposit, 1 for a recurring one.
     */
    private fun deposit(kind: Int, amount: String, rate: String, tenure: String, quarterly: Boolean = false): Activity {
        val intent = Intent(RuntimeEnvironment.getApplication(), InvestmentActivity::class.java).putExtra("investment", kind)
        val a = Robolectric.buildActivity(InvestmentActivity::class.java, intent).setup().get()
        type(a, R.id.edtInvestmentAmount, amount)
        type(a, R.id.edtInterestRate, rate)
        type(a, R.id.edtTenure, tenure)
        if (quarterly) {
            // The compounding popup offers 1, 4 and 12 times a year.
            a.findViewById<View>(R.id.edtNumInterest).performClick()
            shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
                .findViewById<View>(R.id.tvFour).performClick()
            // The field now reads 4, so the calculation compounds quarterly.
            assertEquals("4", text(a, R.id.edtNumInterest))
        }
        a.findViewById<View>(R.id.btnCalculate).performClick()
        idle()
        val toResult = shadowOf(a).nextStartedActivity
        assertEquals(ResultInvestmentActivity::class.java.name, toResult.component!!.className)
        val result = Robolectric.buildActivity(ResultInvestmentActivity::class.java, toResult).setup().get()
        idle()
        return result
    }

    @Test
    fun fixedDepositCompoundsQuarterly() {
        val result = deposit(0, "10000", "6.75", "1", quarterly = true)
        // 10000 * (1 + 0.0675 / 4)^4
        assertEquals("10692.28$", text(result, R.id.tvMaturity))
        // 10000 x 1.016875^4 = 10692.28, which leaves 692.28 of interest; the rate keeps four
        // decimals.
        assertEquals("692.28$", text(result, R.id.tvTotalInterestRate))
        assertEquals("6.7500 %", text(result, R.id.tvInterestRate))
    }

    @Test
    fun recurringDepositAddsMonthlyInterest() {
        val result = deposit(1, "1000", "12", "1")
        // 12 deposits of 1000 at 1% a month, paid at the start of each month
        assertEquals("809.33$", text(result, R.id.tvTotalInterestRate))
        assertEquals("12809.33$", text(result, R.id.tvMaturity))
        // Deposit k grows to 1000 x 1.01^k for k from 12 down to 1, so 1010 x (1.01^12 - 1) / 0.01
        // = 12809.33 on 12000.00 paid in.
        assertEquals("12000.00$", text(result, R.id.tvTotalInvestmentAmount))
    }

    /**
     * Opens a form field's popup and taps one option in it, through the latest popup window the
     * shadow application holds.
     */
    private fun pick(a: Activity, field: Int, option: Int) {
        a.findViewById<View>(field).performClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(option).performClick()
    }

    /**
     * Reuses the same form for every calculation, so options picked earlier stay until something
     * resets them.
     */
    private fun maturity(a: Activity, amount: String, rate: String, tenure: String): String {
        type(a, R.id.edtInvestmentAmount, amount)
        type(a, R.id.edtInterestRate, rate)
        type(a, R.id.edtTenure, tenure)
        a.findViewById<View>(R.id.btnCalculate).performClick()
        idle()
        val result = Robolectric.buildActivity(ResultInvestmentActivity::class.java, shadowOf(a).nextStartedActivity).setup().get()
        idle()
        return text(result, R.id.tvMaturity)
    }

    @Test
    fun fixedDepositInMonthsCompoundsAsInYearsAndResetGoesBackToOnceAYear() {
        val intent = Intent(RuntimeEnvironment.getApplication(), InvestmentActivity::class.java).putExtra("investment", 0)
        val a = Robolectric.buildActivity(InvestmentActivity::class.java, intent).setup().get()
        pick(a, R.id.edtMode, R.id.tvMonth)
        pick(a, R.id.edtNumInterest, R.id.tvTwelve)
        // 12 months compounded monthly, as 1 year: 10000 * (1 + 0.0675 / 12)^12
        assertEquals("10696.28$", maturity(a, "10000", "6.75", "12"))
        // Reset: the form reads Year and 1 again, and the sum follows it: 10000 * 1.0675
        a.findViewById<View>(R.id.btnInfoTenure).performClick()
        assertEquals("10675.00$", maturity(a, "10000", "6.75", "1"))
    }

    @Test
    fun aLoneDecimalPointInTheDepositRateOrTheDownPaymentPercentIsNoNumberYet() {
        val intent = Intent(RuntimeEnvironment.getApplication(), InvestmentActivity::class.java).putExtra("investment", 0)
        val deposit = Robolectric.buildActivity(InvestmentActivity::class.java, intent).setup().get()
        // A lone point in the deposit rate shows the rate error as soon as it is typed, before any
        // Calculate tap.
        type(deposit, R.id.edtInterestRate, ".")
        assertEquals(View.VISIBLE, deposit.findViewById<View>(R.id.txtInterestRateError).visibility)

        val mortgage = Robolectric.buildActivity(MortgagesActivity::class.java).setup().get()
        type(mortgage, R.id.edtHomePrice, "100000")
        mortgage.findViewById<EditText>(R.id.edtDownPaymentPercent).requestFocus()
        type(mortgage, R.id.edtDownPaymentPercent, ".")
        // After the lone point, 10 % of 100000 fills the money field as 10,000, with a grouping
        // comma.
        type(mortgage, R.id.edtDownPaymentPercent, "10")
        assertEquals("10,000", text(mortgage, R.id.edtDownPaymentMoney))
    }

    @Test
    fun recurringInterestRule() {
        // true selects the recurring rule: 12 monthly deposits of 1000 at 12 % earn 809.33, the
        // same as the screen.
        assertEquals(BigDecimal("809.33"), InterestCalculator.calculateInterest(BigDecimal("1000"), BigDecimal("12"), 12, true))
        // A zero rate gives zero interest at two decimals; BigDecimal equals also compares the
        // scale, so 0.00 must match exactly.
        assertEquals(BigDecimal("0.00"), InterestCalculator.calculateInterest(BigDecimal("1000"), BigDecimal.ZERO, 1, false))
    }
}
