/*
 * Drives the auto and business loan screens end to end under Robolectric. A helper fills the input
 * form, taps Calculate, reads the intent the form started and builds the result activity from that
 * intent. Result screens then feed the compare flow through More, Add and a name dialog. The
 * compare screens are built the same way, from the intent the result screen starts. The compare
 * store writes on another thread, so waitFor polls the main looper, while everything else runs
 * through idle. The prefs set before each test fix the currency at USD and skip the rating prompt.
 */
package com.bridenia.trading.trustloans.mobile.ui.auto_loan

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.compare.CompareFragment
import app.dialog.AddResultDialog
import app.dialog.CompareAdapter
import com.bridenia.trading.trustloans.mobile.R
import com.bridenia.trading.trustloans.mobile.ui.business_loan.BusinessLoanActivity
import com.bridenia.trading.trustloans.mobile.ui.business_loan.ResultBusinessLoanActivity
import com.bridenia.trading.trustloans.mobile.ui.compare.ResultAutoCompareActivity
import com.bridenia.trading.trustloans.mobile.ui.compare.ResultBusinessCompareActivity
import com.bridenia.trading.trustloans.mobile.ui.main.MainActivity
import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import host.AppTestRunner
import host.assertSharesOnePagePdf
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Runs under the app's own test runner with a screen height of 1200dp, the same configuration the
 * other screen tests here use.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "h1200dp")
class LoansTest {

    /**
     * Advances the main looper's clock by two seconds and runs every task posted within that time,
     * delayed ones included. Every click ends with it.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    private fun type(a: Activity, id: Int, value: String) = a.findViewById<EditText>(id).setText(value)

    /** The store writes on its own thread: waits until the condition holds. */
    private fun waitFor(condition: () -> Boolean) {
        // Gives up silently after 40 rounds, each a looper pass plus about 50 ms, so a condition
        // that never holds does not fail here. The assertion after each call is what catches it.
        repeat(40) {
            idle()
            if (condition()) return
            // The sleep is real time, which lets the store's thread make progress between looper
            // passes.
            Thread.sleep(50)
        }
    }

    private fun click(a: Activity, id: Int) {
        // performClick runs the listener directly, whatever the view's visibility. The idle after
        // it flushes anything the listener posted.
        a.findViewById<View>(id).performClick()
        idle()
    }

    @Before
    fun savedCurrencyAndRated() {
        val app = RuntimeEnvironment.getApplication()
        // The saved USD currency is what puts the $ into the result strings asserted below.
        app.getSharedPreferences("app_prefs", 0).edit().putString("currency_unit", "USD").commit()
        // Rated, so Calculate goes on without the rating prompt.
        app.getSharedPreferences("data", 0).edit().putBoolean("rated", true).commit()
    }

    /** Types an auto loan and opens its result screen. */
    private fun autoResult(amount: String, rate: String, term: String, years: Boolean = false): ResultAutoLoanActivity {
        // setup() takes the activity through create, start, resume and visible, so its views are
        // laid out and clickable.
        val input = Robolectric.buildActivity(AutoLoanActivity::class.java).setup().get()
        // One tap on the unit row switches the term from Months to Years, as the unit-tap test
        // shows.
        if (years) click(input, R.id.layoutType)
        type(input, R.id.edtLoanAmount, amount)
        type(input, R.id.edtInterestRate, rate)
        type(input, R.id.edtLoanTerm, term)
        click(input, R.id.btnCalculate)
        // nextStartedActivity removes the intent from the shadow's queue. Each started intent is
        // read once, and a later call returns the next one or null.
        val toResult = shadowOf(input).nextStartedActivity
        assertEquals(ResultAutoLoanActivity::class.java.name, toResult.component!!.className)
        // The result activity gets the very intent the form built, so the extras it reads are the
        // ones Calculate wrote.
        return Robolectric.buildActivity(ResultAutoLoanActivity::class.java, toResult).setup().get().also { idle() }
    }

    @Test
    fun autoLoanTypedValuesGiveTheResultFigures() {
        // 12000 at 6 % over 12 months: r = 0.005, payment 12000 * 0.005 / (1 - 1.005^-12) = 1032.80.
        val result = autoResult("12000", "6", "12")
        assertEquals("12000$", text(result, R.id.tvLoanAmount))
        assertEquals("6.000 %", text(result, R.id.tvInterestRate))
        assertEquals("12 months", text(result, R.id.tvLoanTerm))
        // The total is 12 x 1032.80 = 12393.60, and the interest is that total minus the 12000
        // borrowed.
        assertEquals("1032.80$", text(result, R.id.tvMonthlyPayment))
        assertEquals("12393.60$", text(result, R.id.tvTotalPayment))
        assertEquals("393.60$", text(result, R.id.tvTotalInterestPaid))
        // The pay-off date is today plus the 12-month term in dd/MM/yyyy, read from the clock at
        // run time.
        val payOff = LocalDate.now().plusMonths(12).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
        assertEquals(payOff, text(result, R.id.tvMaturityEndDate))
    }

    @Test
    fun autoTermUnitTapShowsYearsAndMonthsAndTheRateKeepsItsDigits() {
        val input = Robolectric.buildActivity(AutoLoanActivity::class.java).setup().get()
        click(input, R.id.layoutType)
        assertEquals("Years", text(input, R.id.edtMonthOrYear))
        click(input, R.id.layoutType)
        assertEquals("Months", text(input, R.id.edtMonthOrYear))
        // Five years become 60 monthly payments at 3.75 / 1200 a month: 30000 x 0.003125 / (1 -
        // 1.003125^-60) = 549.12. The rate is shown as 3.7500 %.
        val result = autoResult("30000", "3.75", "5", years = true)
        assertEquals("3.7500 %", text(result, R.id.tvInterestRate))
        assertEquals("549.12$", text(result, R.id.tvMonthlyPayment))
    }

    @Test
    fun autoLoanMissingAmountOrZeroRateIsRejected() {
        val input = Robolectric.buildActivity(AutoLoanActivity::class.java).setup().get()
        // A rate of 0 fails just like an empty amount: both error labels show and no result screen
        // is started.
        type(input, R.id.edtInterestRate, "0")
        type(input, R.id.edtLoanTerm, "12")
        click(input, R.id.btnCalculate)
        assertEquals(View.VISIBLE, input.findViewById<View>(R.id.txtLoanAmountError).visibility)
        assertEquals(View.VISIBLE, input.findViewById<View>(R.id.txtInterestRateError).visibility)
        assertNull(shadowOf(input).nextStartedActivity)
    }

    @Test
    fun aLonePointInTheRateShowsTheRateErrorOnAutoAndBusiness() {
        // Both forms use the same view ids, so one loop runs the same check on each screen class.
        listOf(AutoLoanActivity::class.java, BusinessLoanActivity::class.java).forEach { screen ->
            val input = Robolectric.buildActivity(screen).setup().get()
            type(input, R.id.edtLoanAmount, "12000")
            // A lone point cannot be read as a number, so Calculate has to stop at the rate error.
            type(input, R.id.edtInterestRate, ".")
            type(input, R.id.edtLoanTerm, "12")
            click(input, R.id.btnCalculate)
            assertEquals(View.VISIBLE, input.findViewById<View>(R.id.txtInterestRateError).visibility)
            assertNull(shadowOf(input).nextStartedActivity)
        }
    }

    /** Types a business loan, picks the frequency and opens the result screen. */
    private fun businessResult(yearly: Boolean): ResultBusinessLoanActivity {
        val input = Robolectric.buildActivity(BusinessLoanActivity::class.java).setup().get()
        type(input, R.id.edtLoanAmount, "1000000")
        type(input, R.id.edtInterestRate, "5")
        // The term of 12 counts in years here. The card later reads 12 Years, and the monthly case
        // spreads it over 144 payments.
        type(input, R.id.edtLoanTerm, "12")
        // The frequency button opens a popup window. The shadow application keeps the latest one,
        // and its content holds the Year and Month options.
        click(input, R.id.btnPaymentFrequency)
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        popup.findViewById<View>(if (yearly) R.id.tvYear else R.id.tvMonth).performClick()
        click(input, R.id.btnCalculate)
        val toResult = shadowOf(input).nextStartedActivity
        return Robolectric.buildActivity(ResultBusinessLoanActivity::class.java, toResult).setup().get().also { idle() }
    }

    @Test
    fun businessLoanMonthlyAndYearlyInstallments() {
        // Yearly: 1000000 * 0.05 / (1 - 1.05^-12) = 112825.41.
        val yearly = businessResult(yearly = true)
        assertEquals("Yearly", text(yearly, R.id.txtPaymentFrequency))
        assertEquals("Yearly installment", text(yearly, R.id.txtTime))
        assertEquals("112825.41 $", text(yearly, R.id.txtResult))

        // Monthly: 1000000 * (0.05 / 12) / (1 - (1 + 0.05 / 12)^-144).
        val monthly = businessResult(yearly = false)
        assertEquals("Monthly", text(monthly, R.id.txtPaymentFrequency))
        assertEquals("Monthly installment", text(monthly, R.id.txtTime))
        assertEquals("9248.90 $", text(monthly, R.id.txtResult))
    }

    @Test
    fun aBusinessResultAddedToCompareShowsAsACardThatItsTrashIconDeletes() {
        val result = businessResult(yearly = true)
        addToCompare(result, "Shop")
        var toCompare: Intent? = null
        // The store saves on its own thread before the compare screen is started, so the poll
        // keeps the intent it finds. Calling nextStartedActivity again would return null.
        waitFor { shadowOf(result).nextStartedActivity?.also { toCompare = it } != null }
        assertEquals(ResultBusinessCompareActivity::class.java.name, toCompare!!.component!!.className)
        val compare = Robolectric.buildActivity(ResultBusinessCompareActivity::class.java, toCompare).setup().get()
        val pager = compare.findViewById<ViewPager2>(R.id.viewPagerCompare)
        waitFor { pager.adapter!!.itemCount == 1 }
        // ViewPager2's first child is its internal RecyclerView, and that view's first child is
        // the page holding the first card.
        val card = (pager.getChildAt(0) as RecyclerView).getChildAt(0)
        assertEquals("Shop", card.findViewById<TextView>(R.id.nameText).text.toString())
        assertEquals("12 Years", card.findViewById<TextView>(R.id.loanTerm).text.toString())
        // Tapping the card body must not delete the card. The wait for zero times out silently,
        // and the count is still 1.
        card.findViewById<View>(R.id.layoutContent).performClick()
        waitFor { pager.adapter!!.itemCount == 0 }
        assertEquals(1, pager.adapter!!.itemCount)
        card.findViewById<View>(R.id.deleteIcon).performClick()
        waitFor { pager.adapter!!.itemCount == 0 }
        assertEquals(0, pager.adapter!!.itemCount)
    }

    @Test
    fun autoAndBusinessResultsShareAOnePagePdf() {
        // Each call gets a result screen and this class's idle function. The auto case is a
        // separate loan of 20000 at 6 % over 5 months.
        assertSharesOnePagePdf(autoResult("20000", "6", "5"), ::idle)
        assertSharesOnePagePdf(businessResult(yearly = true), ::idle)
    }

    /** Adds the result to compare under the name through More -> Add and the name dialog. */
    private fun addToCompare(result: FragmentActivity, name: String) {
        click(result, R.id.btnMore)
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.btnAdd).performClick()
        idle()
        // The name dialog is a fragment of the result activity, and last() takes the most recently
        // added one.
        val dialog = result.supportFragmentManager.fragments.filterIsInstance<AddResultDialog>().last()
        // The name goes straight into the dialog's own binding field before OK is tapped.
        dialog.binding.edtSetName.setText(name)
        dialog.binding.tvOk.performClick()
        idle()
    }

    /** Adds a result and waits until the store holds it (the result screen's list is reloaded). */
    private fun addAndWait(name: String, count: Int) {
        val result = autoResult("12000", "6", "12")
        addToCompare(result, name)
        assertEquals(ResultAutoCompareActivity::class.java.name, shadowOf(result).nextStartedActivity.component!!.className)
        // The compare screen start is only checked, never built. The wait is on the result
        // screen's view-model list, where count is the running total of saved results.
        waitFor { result.viewModel.results.value?.size == count }
    }

    @Test
    fun aFifthResultAsksWhichSavedOneToReplace() {
        (1..4).forEach { addAndWait("Car $it", it) }
        val fifth = autoResult("30000", "5", "36")
        addToCompare(fifth, "Car 5")
        // With four results saved, adding a fifth shows a ReplaceResultDialog instead of opening
        // the comparison. single() also fails if more than one is showing.
        val dialog = fifth.supportFragmentManager.fragments.filterIsInstance<app.dialog.ReplaceResultDialog>().single()
        assertNull(shadowOf(fifth).nextStartedActivity)

        // Replace opens the comparison in replace mode; its Replace overwrites the card shown (the newest).
        dialog.binding.btnReplace.performClick()
        val toCompare = shadowOf(fifth).nextStartedActivity
        assertEquals(ResultAutoCompareActivity::class.java.name, toCompare.component!!.className)
        val compare = Robolectric.buildActivity(ResultAutoCompareActivity::class.java, toCompare).setup().get()
        val adapter = compare.findViewById<ViewPager2>(R.id.viewPagerCompare).adapter as CompareAdapter
        waitFor { adapter.itemCount == 4 }
        click(compare, R.id.btnReplace)
        waitFor { adapter.items.any { (it as app.finance.LoanResultDataModel).nameResult == "Car 5" } }
        // The first card, Car 4, was replaced in place, and the other three keep their
        // newest-first order.
        assertEquals(listOf("Car 5", "Car 3", "Car 2", "Car 1"), adapter.items.map { (it as app.finance.LoanResultDataModel).nameResult })
    }

    @Test
    fun compareShowsTwoSavedAutoLoansAndDeletesOne() {
        addAndWait("Car A", 1)
        addAndWait("Car B", 2)

        // The compare tab's Auto loan card opens the auto comparison.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        click(main, R.id.btnCompare)
        // After the tab click, the compare tab's fragment is reached through the activity's
        // fragment manager.
        main.supportFragmentManager.fragments.filterIsInstance<CompareFragment>().single().binding.btnAutoLoan.performClick()
        idle()
        val toCompare = shadowOf(main).nextStartedActivity
        assertEquals(ResultAutoCompareActivity::class.java.name, toCompare.component!!.className)
        val compare = Robolectric.buildActivity(ResultAutoCompareActivity::class.java, toCompare).setup().get()
        idle()
        val pager = compare.findViewById<ViewPager2>(R.id.viewPagerCompare)
        val adapter = pager.adapter as CompareAdapter
        waitFor { adapter.itemCount == 2 }
        assertEquals(2, adapter.itemCount)
        val firstCard = (pager.getChildAt(0) as RecyclerView).getChildAt(0)
        // The newest saved result comes first.
        assertEquals("Car B", firstCard.findViewById<TextView>(R.id.tvNameCompare).text.toString())
        // Both cars came from addAndWait's 12000 at 6 % over 12 months, so the card shows the same
        // 1032.80 payment as the result screen.
        assertEquals("1032.80 $", firstCard.findViewById<TextView>(R.id.tvMonthlyPayment).text.toString())

        firstCard.findViewById<View>(R.id.ivDelete).performClick()
        waitFor { adapter.itemCount == 1 }
        assertEquals(1, adapter.itemCount)
        // Deleting from the first card removes Car B and leaves only Car A.
        assertTrue(adapter.items.none { (it as app.finance.LoanResultDataModel).nameResult == "Car B" })
    }
}
