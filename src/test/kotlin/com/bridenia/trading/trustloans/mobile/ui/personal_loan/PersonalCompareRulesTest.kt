/*
 * Drives the personal-loan result screen's More menu end to end under Robolectric. Each test types
 * a loan into the input screen, then follows the started intents into the result, compare and
 * amortization-table screens, and checks what they show or write. The result, more and
 * addToCompare helpers chain those steps. The loan store writes on another thread, so waitFor
 * alternates draining the main looper with short real sleeps until the screen's data arrives.
 * Shared preferences are seeded before each test. The export tests read the public Downloads
 * folder, which the permission and failure tests also rely on.
 */
package com.bridenia.trading.trustloans.mobile.ui.personal_loan

import android.Manifest
import android.app.Activity
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.dialog.AddResultDialog
import app.dialog.DeleteDialogFragment
import app.dialog.PortfolioAdapter
import app.dialog.StoragePermissionDialog
import com.bridenia.trading.trustloans.mobile.R
import com.bridenia.trading.trustloans.mobile.ui.compare.ResultPersonalCompareActivity
import com.bridenia.trading.trustloans.mobile.ui.personal_loan.activity.AmortizationTableActivity
import com.bridenia.trading.trustloans.mobile.ui.personal_loan.activity.PersonalLoanActivity
import com.bridenia.trading.trustloans.mobile.ui.personal_loan.activity.ResultPersonalLoanActivity
import host.AppTestRunner
import host.assertSharesOnePagePdf
import java.io.File
import java.time.Duration
import org.apache.poi.hssf.usermodel.HSSFWorkbook
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaScannerConnection

/** The result's More menu: add to compare (the compare cards, replace, delete), share PDF and Excel. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "h1200dp")
class PersonalCompareRulesTest {

    /**
     * Advances the main looper by two simulated seconds, running every posted task and delay that
     * falls due in that span.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    /** The store writes on its own thread: waits until the condition holds. */
    private fun waitFor(condition: () -> Boolean) {
        // At most 40 rounds of two simulated seconds plus a 50 ms real sleep. If the condition
        // never holds, it returns without failing, and the assertion that follows reports the
        // miss.
        repeat(40) {
            idle()
            if (condition()) return
            Thread.sleep(50)
        }
    }

    /**
     * Runs before each test. commit writes synchronously, so the activities created later already
     * read "USD", which gives the "$" in the expected strings, and the "rated" flag.
     */
    @Before
    fun savedCurrencyAndRated() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("app_prefs", 0).edit().putString("currency_unit", "USD").commit()
        app.getSharedPreferences("data", 0).edit().putBoolean("rated", true).commit()
    }

    /**
     * Fills the input screen with [amount], a 12 % rate and [months], presses Calculate, and
     * builds the result screen from the intent it started. It returns once the view model's loan
     * list has loaded.
     */
    private fun result(amount: String, months: String = "12"): ResultPersonalLoanActivity {
        val input = Robolectric.buildActivity(PersonalLoanActivity::class.java).setup().get()
        input.findViewById<EditText>(R.id.edtLoanAmount).setText(amount)
        input.findViewById<EditText>(R.id.edtInterestRate).setText("12")
        input.findViewById<EditText>(R.id.edtLoanTerm).setText(months)
        input.findViewById<View>(R.id.btnCalculate).performClick()
        idle()
        // nextStartedActivity takes the intent Calculate started, so the result screen gets the
        // same extras the app passes.
        val result = Robolectric.buildActivity(ResultPersonalLoanActivity::class.java, shadowOf(input).nextStartedActivity).setup().get()
        waitFor { result.viewModel.loanLiveData.value != null }
        return result
    }

    /**
     * Opens the More popup of [a] and clicks [item] inside the latest popup window, then drains
     * the looper so the item's action runs.
     */
    private fun more(a: Activity, item: Int) {
        a.findViewById<View>(R.id.btnMore).performClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(item).performClick()
        idle()
    }

    /** More -> Add, types the name, OK; returns the compare screen it opens. */
    private fun addToCompare(amount: String, name: String): ResultPersonalCompareActivity {
        val result = result(amount)
        more(result, R.id.btnAdd)
        // The Add dialog is found among the result's fragments; last() picks the most recently
        // added one.
        val dialog = result.supportFragmentManager.fragments.filterIsInstance<AddResultDialog>().last()
        dialog.binding.edtSetName.setText(name)
        dialog.binding.tvOk.performClick()
        // Below four the loan is saved: wait until the store holds it.
        waitFor { result.viewModel.loanLiveData.value!!.any { it.nameResult == name } || result.viewModel.loanLiveData.value!!.size == 4 }
        // The compare screen is built from the intent that OK started.
        val compare = Robolectric.buildActivity(ResultPersonalCompareActivity::class.java, shadowOf(result).nextStartedActivity).setup().get()
        idle()
        return compare
    }

    /**
     * The compare cards come from the ViewPager2's adapter, cast to PortfolioAdapter; names reads
     * their nameResult in adapter order.
     */
    private fun adapter(compare: ResultPersonalCompareActivity) =
        compare.findViewById<ViewPager2>(R.id.viewPagerCompare).adapter as PortfolioAdapter

    private fun names(compare: ResultPersonalCompareActivity) = adapter(compare).items.map { it.nameResult }

    @Test
    fun twoLoansShowAsCardsAndOneIsDeleted() {
        // Car is added first and Bike second, so the expected order Bike, Car puts the newest loan
        // first.
        addToCompare("10000", "Car")
        val compare = addToCompare("5000", "Bike")
        waitFor { adapter(compare).itemCount == 2 }
        assertEquals(listOf("Bike", "Car"), names(compare))
        val pager = compare.findViewById<ViewPager2>(R.id.viewPagerCompare)
        // ViewPager2 keeps its pages in an inner RecyclerView, its child 0; that child's child 0
        // is the first card laid out.
        val card = (pager.getChildAt(0) as RecyclerView).getChildAt(0)
        assertEquals("Bike", card.findViewById<TextView>(R.id.tvNameCompare).text.toString())
        // 5000 at 12 % over 12 months pays 444.24, half of the 888.49 that 10000 pays.
        assertEquals("444.24 $", card.findViewById<TextView>(R.id.tvMonthlyPayment).text.toString())

        // The delete icon asks first; Delete removes the card.
        card.findViewById<View>(R.id.ivDelete).performClick()
        idle()
        // After the icon only the confirmation dialog is open, so both cards remain.
        assertEquals(2, adapter(compare).itemCount)
        compare.supportFragmentManager.fragments.filterIsInstance<DeleteDialogFragment>().single().binding.btnDelete.performClick()
        waitFor { adapter(compare).itemCount == 1 }
        assertEquals(listOf("Car"), names(compare))
    }

    @Test
    fun aFifthLoanReplacesTheChosenCard() {
        (1..4).forEach { addToCompare("${it}000", "Loan $it") }
        // Loans 1 to 4, with amounts 1000 to 4000, already fill the list, so Loan 5 is not stored
        // and the compare screen shows Replace.
        val compare = addToCompare("9000", "Loan 5")
        assertEquals(View.VISIBLE, compare.findViewById<View>(R.id.btnReplace).visibility)
        waitFor { adapter(compare).itemCount == 4 }
        compare.findViewById<View>(R.id.btnReplace).performClick()

        // A fresh compare screen reads the stored list again, so it shows what Replace persisted.
        val after = Robolectric.buildActivity(ResultPersonalCompareActivity::class.java).setup().get()
        waitFor { names(after).contains("Loan 5") }
        // Loan 5 takes first place, where the newest card, Loan 4, was, and the other three keep
        // their order.
        assertEquals(listOf("Loan 5", "Loan 3", "Loan 2", "Loan 1"), names(after))
    }

    /**
     * Lists the files in the public Downloads folder whose names start with [prefix]. listFiles()
     * is non-null-asserted, so a missing folder fails the test.
     */
    private fun downloads(prefix: String) =
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).listFiles()!!
            .filter { it.name.startsWith(prefix) }

    /** With storage permission granted, the amortization table of a 10000 loan at 12 % over 60 months. */
    private fun table(): AmortizationTableActivity {
        // Granted before the screens open, so the export paths find the permission already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // 60 monthly installments, so the table has 60 rows.
        val result = result("10000", "60")
        result.findViewById<View>(R.id.tvAmortizationTable).performClick()
        val table = Robolectric.buildActivity(AmortizationTableActivity::class.java, shadowOf(result).nextStartedActivity).setup().get()
        idle()
        return table
    }

    @Test
    fun theResultAndTheTableShareAOnePagePdf() {
        val table = table()
        // Both screens go through the same host check, with idle passed in as the looper step.
        assertSharesOnePagePdf(table, ::idle)
        assertSharesOnePagePdf(result("5000"), ::idle)
    }

    @Test
    fun withoutStoragePermissionTheSheetOpensAndNothingIsWritten() {
        // No permission is granted here, unlike in table().
        val result = result("10000")
        result.findViewById<View>(R.id.tvAmortizationTable).performClick()
        val table = Robolectric.buildActivity(AmortizationTableActivity::class.java, shadowOf(result).nextStartedActivity).setup().get()
        idle()
        more(table, R.id.btnShareXls)
        more(result, R.id.btnSharePdf)
        // Each screen shows exactly one permission dialog, and no file starting with "loan"
        // appears in Downloads.
        assertEquals(1, table.supportFragmentManager.fragments.filterIsInstance<StoragePermissionDialog>().size)
        assertEquals(1, result.supportFragmentManager.fragments.filterIsInstance<StoragePermissionDialog>().size)
        assertEquals(emptyList<File>(), downloads("loan"))
    }

    @Test
    fun excelRowsMatchTheTable() {
        val table = table()
        more(table, R.id.btnShareXls)
        // Waits for the background export to leave a file with the "loan_excel" prefix; single()
        // then fails if more than one exists.
        waitFor { downloads("loan_excel").isNotEmpty() }
        val sheet = HSSFWorkbook(downloads("loan_excel").single().inputStream()).getSheetAt(0)
        // 61 rows: a header row plus one per installment of the 60-month loan. Column 4 of the
        // header holds "Balance".
        assertEquals(61, sheet.physicalNumberOfRows)
        assertEquals("Balance", sheet.getRow(0).getCell(4).stringCellValue)
        val rcv = table.findViewById<RecyclerView>(R.id.rcvTable)
        val cells = listOf(R.id.tvNumber, R.id.tvPayment, R.id.tvInterest, R.id.tvPrincipal, R.id.tvBalance)
        (1..60).forEach { i ->
            val row = rcv.findViewHolderForAdapterPosition(i - 1)!!.itemView
            assertEquals(cells.map { row.findViewById<TextView>(it).text.toString() }, (0..4).map { sheet.getRow(i).getCell(it).stringCellValue })
        }
    }

    @Test
    fun anExcelFileThatCannotBeWrittenIsNotShared() {
        val table = table()
        // Downloads leads to a folder where no file can be made (/proc), so the workbook cannot be written.
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        dir.deleteRecursively()
        java.nio.file.Files.createSymbolicLink(dir.toPath(), java.nio.file.Paths.get("/proc"))
        // Clears the media scanner's recorded paths so that only a scan from this export can
        // count.
        ShadowMediaScannerConnection.reset()
        more(table, R.id.btnShareXls)
        // When nothing is written the condition never holds, so this wait runs its full 40 rounds.
        // The test then passes only if no path was scanned.
        waitFor { ShadowMediaScannerConnection.getSavedPaths().isNotEmpty() }
        assertEquals(emptySet<String>(), ShadowMediaScannerConnection.getSavedPaths())
    }
}
