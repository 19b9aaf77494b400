/*
 * Fills and calculates mortgage and deposit forms, which stores each result in the history
 * database, then opens the history screen or the home tab and checks the rows. The database works
 * on a real thread, so idle alternates real sleeps with main-looper passes after every action. The
 * history list is measured and laid out by hand before any row is read. This is needed because
 * findViewHolderForAdapterPosition returns holders only for rows that have been laid out. Loan and
 * investment results appear in separate tabs of the same list.
 */
package com.bridenia.trading.trustloans.mobile.ui.history

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dialog.DeleteDialogFragment
import androidx.appcompat.app.AppCompatActivity
import com.bridenia.trading.trustloans.mobile.R
import com.bridenia.trading.trustloans.mobile.ui.investment.InvestmentActivity
import com.bridenia.trading.trustloans.mobile.ui.investment.ResultInvestmentActivity
import com.bridenia.trading.trustloans.mobile.ui.main.MainActivity
import com.bridenia.trading.trustloans.mobile.ui.mortgages.MortgagesActivity
import com.bridenia.trading.trustloans.mobile.ui.mortgages.ResultMortgagesActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import host.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
@Config(qualifiers = "h1200dp")
class HistoryTest {

    /** Lets the main looper and the database thread (a real one) finish their work. */
    private fun idle() = repeat(20) {
        // Twenty rounds of a 25 ms real sleep plus 100 ms of looper time give about half a second
        // of real time per call.
        Thread.sleep(25)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Before
    fun savedCurrencyAndRated() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("app_prefs", 0).edit().putString("currency_unit", "USD").commit()
        app.getSharedPreferences("data", 0).edit().putBoolean("rated", true).commit()
    }

    /** Calculates a mortgage, which saves it to the history (loans tab). */
    private fun saveMortgage(price: String) {
        val a = Robolectric.buildActivity(MortgagesActivity::class.java).setup().get()
        // A zero down payment and zero fees make the home price the whole loan, so two calls with
        // different prices give two distinct rows.
        mapOf(R.id.edtHomePrice to price, R.id.edtDownPaymentMoney to "0", R.id.edtLoanTerm to "10", R.id.edtInterestRate to "5",
            R.id.edtPropertyTax to "0", R.id.edtPmi to "0", R.id.edtInsurance to "0", R.id.edtHoaFees to "0")
            .forEach { (id, v) -> a.findViewById<EditText>(id).setText(v) }
        a.findViewById<View>(R.id.btnCalculate).performClick()
        idle()
    }

    /** Calculates a fixed (kind 0) or recurring (kind 1) deposit of 1000 at 12 % for 1 year, which saves it to the history. */
    private fun saveDeposit(kind: Int) {
        // The investment extra picks the deposit kind the form starts in.
        val intent = Intent(RuntimeEnvironment.getApplication(), InvestmentActivity::class.java).putExtra("investment", kind)
        val a = Robolectric.buildActivity(InvestmentActivity::class.java, intent).setup().get()
        mapOf(R.id.edtInvestmentAmount to "1000", R.id.edtInterestRate to "12", R.id.edtTenure to "1")
            .forEach { (id, v) -> a.findViewById<EditText>(id).setText(v) }
        a.findViewById<View>(R.id.btnCalculate).performClick()
        idle()
    }

    /**
     * Reads the rate label of the row at that adapter position; the row must already be laid out.
     */
    private fun rate(list: RecyclerView, row: Int) =
        list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<TextView>(R.id.txtInterestRate).text.toString()

    private fun openHistory(): Pair<Activity, RecyclerView> {
        val h = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        idle()
        val list = h.findViewById<RecyclerView>(R.id.rvcHistory)
        // The fixed 1080 x 2000 layout binds the rows so their view holders exist. measure(0, 0)
        // passes unspecified specs.
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        return h to list
    }

    @Test
    fun viewReopensTheResultAndARowTapDeletesIt() {
        saveMortgage("100000")
        saveMortgage("200000")
        val (h, list) = openHistory()
        assertEquals(2, list.adapter!!.itemCount)

        // View on the first row reopens its mortgage result without deleting the row.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btnViewHistory).performClick()
        assertEquals(ResultMortgagesActivity::class.java.name, shadowOf(h).nextStartedActivity.component!!.className)

        // Outside selection mode, a tap on the row body deletes the row, leaving one.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.layoutItem).performClick()
        idle()
        assertEquals(1, list.adapter!!.itemCount)
    }

    @Test
    fun clearAllEmptiesTheTabAndTheInvestmentTabIsSeparate() {
        saveMortgage("100000")
        val (h, list) = openHistory()
        // The mortgage saved above is absent from the investment tab and comes back when the loan
        // tab is picked again.
        h.findViewById<View>(R.id.tvInvestment).performClick()
        idle()
        assertEquals(0, list.adapter!!.itemCount)
        h.findViewById<View>(R.id.tvLoanCalculator).performClick()
        idle()
        assertEquals(1, list.adapter!!.itemCount)

        // With nothing ticked, Delete clears the whole tab at once, and no confirm dialog is
        // tapped.
        h.findViewById<View>(R.id.btnDelete).performClick()
        idle()
        assertEquals(0, list.adapter!!.itemCount)
    }

    @Test
    fun selectThenDeleteRemovesOnlyTheTickedRow() {
        saveMortgage("100000")
        saveMortgage("200000")
        val (h, list) = openHistory()
        h.findViewById<View>(R.id.tvSelect).performClick()
        idle()
        // In selection mode a row tap ticks the row instead of deleting it.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.layoutItem).performClick()
        idle()
        assertEquals(2, list.adapter!!.itemCount)

        // With a row ticked, Delete asks first, and the dialog's own Delete button removes only
        // that row.
        h.findViewById<View>(R.id.btnDelete).performClick()
        idle()
        val dialog = (h as AppCompatActivity).supportFragmentManager.fragments.first { it is DeleteDialogFragment } as DeleteDialogFragment
        dialog.binding.btnDelete.performClick()
        idle()
        assertEquals(1, list.adapter!!.itemCount)
    }

    @Test
    fun depositRowsShowTheRateAsTypedAndTheSavedCurrency() {
        // EUR replaces the USD saved in @Before, so both deposits are calculated with EUR as the
        // currency.
        RuntimeEnvironment.getApplication().getSharedPreferences("app_prefs", 0).edit().putString("currency_unit", "EUR").commit()
        saveDeposit(0)
        saveDeposit(1)
        val (h, list) = openHistory()
        h.findViewById<View>(R.id.tvInvestment).performClick()
        idle()
        // The list is laid out again because the tab switch rebinds it with the deposit rows.
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        // The same typed 12 shows with three decimals in one row and one decimal in the other, one
        // format per deposit kind.
        assertEquals(listOf("12.000%", "12.0%"), listOf(rate(list, 0), rate(list, 1)))
        assertEquals(List(2) { "1000 EUR" }, List(2) {
            list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.txtLoanAmount).text.toString()
        })
    }

    @Test
    fun homeListsRecentLoansAndDepositsAndViewOpensTheResult() {
        saveMortgage("100000")
        saveMortgage("200000")
        saveDeposit(0)
        saveDeposit(1)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val list = main.findViewById<RecyclerView>(R.id.rcvHistory)
        // The home list holds all four results, loans and deposits together.
        assertEquals(4, list.adapter!!.itemCount)
        // The first row is a deposit, the last kind saved, so View opens the investment result.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btnViewHistory).performClick()
        assertEquals(ResultInvestmentActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
