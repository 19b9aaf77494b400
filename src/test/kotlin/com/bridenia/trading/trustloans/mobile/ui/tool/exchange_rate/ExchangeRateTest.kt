/*
 * Tests the currency converter against a local RateServer, or against an address that cannot be
 * reached. Rates are fetched off the main thread, so waitFor drains the looper in steps until the
 * screen shows the fetched data. pick goes through ExchangeUnitActivity and hands its result back,
 * and convert types an amount and presses Calculate. stop shuts the server down and clears the
 * backend.url property after each test, so neither carries into the next.
 */
package com.bridenia.trading.trustloans.mobile.ui.tool.exchange_rate

import android.app.Activity
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.network.RateServer
import com.bridenia.trading.trustloans.mobile.R
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import host.AppTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
@Config(qualifiers = "h1200dp")
class ExchangeRateTest {

    /**
     * Set only by the test that starts a local server; it stays null otherwise, which the safe
     * call in stop allows.
     */
    private var server: RateServer? = null

    @After
    fun stop() {
        server?.stop()
        System.clearProperty("backend.url")
    }

    /** Runs the main looper until [done] holds; the rates are fetched off the main thread. */
    private fun waitFor(done: () -> Boolean) {
        // At most 100 rounds of 600 ms simulated time plus a 20 ms real sleep. After that it fails
        // with "timed out" instead of returning.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    private fun text(a: ExchangeRateActivity, id: Int) = a.findViewById<TextView>(id).text.toString()

    private fun click(a: ExchangeRateActivity, id: Int) {
        a.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** Taps a currency side, picks [name] in the picker and hands the result back. */
    private fun pick(screen: ExchangeRateActivity, side: Int, name: String) {
        click(screen, side)
        val request = shadowOf(screen).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(ExchangeUnitActivity::class.java, request.intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Among the rows laid out, the one whose country name equals [name] exactly is clicked.
        val list = picker.findViewById<RecyclerView>(R.id.lstCurrencyUnit)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.countryName).text == name }.performClick()
        picker.findViewById<View>(R.id.btnDone).performClick()
        // The picker's own result code and intent go back to the screen. The looper is not drained
        // here, so a following click or waitFor runs the update.
        shadowOf(screen).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
    }

    private fun convert(a: ExchangeRateActivity, amount: String) {
        a.findViewById<EditText>(R.id.edtNumberOne).setText(amount)
        click(a, R.id.btnCalculate)
    }

    @Test
    fun convertsSwapsAndResets() {
        server = RateServer().serve()
        val a = Robolectric.buildActivity(ExchangeRateActivity::class.java).setup().get()
        // Once the rates have loaded, the first currency reads "South Korean won".
        waitFor { text(a, R.id.txtUnitOne) == "South Korean won" }
        click(a, R.id.btnUnitFrom)
        val request = shadowOf(a).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(ExchangeUnitActivity::class.java, request.intent).setup().get()
        // Done without a pick cancels and finishes the picker.
        picker.findViewById<View>(R.id.btnDone).performClick()
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).resultCode)
        assertTrue(picker.isFinishing)
        click(a, R.id.btnChange)
        // After the swap Euro comes first: 1 Euro = 1,445.652174 South Korean won.
        assertEquals("1Euro=1,445.652174South Korean won", text(a, R.id.txtDescriptionOne))
        pick(a, R.id.btnUnitFrom, "US dollar")
        pick(a, R.id.btnUnitTo, "Euro")
        // With US dollar to Euro at 0.92, 100 dollars convert to 92.
        waitFor { text(a, R.id.txtDescriptionOne) == "1US dollar=0.92Euro" }
        convert(a, "100")
        waitFor { text(a, R.id.txtResult) == "92" }

        click(a, R.id.btnChange)
        assertEquals("Euro", text(a, R.id.txtUnitOne))
        // Swapping inverts the rate: 1 / 0.92 = 1.086957 to six decimals.
        assertEquals("1Euro=1.086957US dollar", text(a, R.id.txtDescriptionOne))
        click(a, R.id.btnReset)
        assertEquals("", text(a, R.id.edtNumberOne))
        assertEquals("", text(a, R.id.txtResult))

        // A lone dot is no amount: Calculate stays off, so a tap neither converts nor crashes.
        a.findViewById<EditText>(R.id.edtNumberOne).setText(".")
        val calculate = a.findViewById<View>(R.id.btnCalculate)
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { calculate.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 1f, 1f, 0)) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(false, calculate.isEnabled)
        // The refused tap opened no loading dialog.
        assertEquals(null, a.loadingDialog)
    }

    @Test
    fun anUnreachableServiceShowsNoRateAndNoResult() {
        // Port 1 on the loopback address has no service listening, so every rate request fails.
        System.setProperty("backend.url", "http://127.0.0.1:1/")
        val a = Robolectric.buildActivity(ExchangeRateActivity::class.java).setup().get()
        // Waits until the screen's dialog is closed before converting.
        waitFor { !a.dialog.isShowing }
        convert(a, "100")
        // The conversion ends in ErrorFetchData, with no loading dialog left and an empty result.
        waitFor { a.viewModel.convertResult.value == UiState.ErrorFetchData }
        assertEquals(null, a.loadingDialog)
        assertEquals("", text(a, R.id.txtResult))
        pick(a, R.id.btnUnitFrom, "US dollar")
        // Half a real second lets background work for the new pair finish before the looper runs;
        // the description then stays empty.
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("", text(a, R.id.txtDescriptionOne))
    }
}
