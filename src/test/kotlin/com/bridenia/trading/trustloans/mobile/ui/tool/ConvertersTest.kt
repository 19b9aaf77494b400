/*
 * Exercises the length, mass, speed and temperature converters. Each screen takes a number,
 * converts it between two picked units, and shows the result with one-unit descriptions; speed
 * shows its result in a dialog instead. pick starts the unit picker from the screen's intent,
 * clicks the matching row and feeds the picker's result back. convert types a value and presses
 * Calculate, and tap sends real touch events to test a disabled button.
 */
package com.bridenia.trading.trustloans.mobile.ui.tool

import android.app.Activity
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bridenia.trading.trustloans.mobile.R
import com.bridenia.trading.trustloans.mobile.ui.tool.length_convert.JalbeVelActivity
import com.bridenia.trading.trustloans.mobile.ui.tool.length_convert.ToolUnitActivity
import com.bridenia.trading.trustloans.mobile.ui.tool.mass_convert.MassConvertActivity
import com.bridenia.trading.trustloans.mobile.ui.tool.speed_convert.SpeedConvertActivity
import com.bridenia.trading.trustloans.mobile.ui.tool.temperature_convert.TemperatureConvertActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import host.AppTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(AppTestRunner::class)
@Config(qualifiers = "h1200dp")
class ConvertersTest {

    /**
     * One simulated second of main-looper time after each action.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun <T : Activity> open(cls: Class<T>): T = Robolectric.buildActivity(cls).setup().get()

    private fun click(a: Activity, id: Int) {
        a.findViewById<View>(id).performClick()
        idle()
    }

    /** A finger tap: down and up on the view, which a disabled view ignores. */
    private fun tap(v: View) {
        // performClick runs the click listener even on a disabled view. A touch down and up at (1,
        // 1) clicks only an enabled one.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { v.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 1f, 1f, 0)) }
        idle()
    }

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    /** Taps a unit row, picks the unit whose row shows [symbol] in the picker, and returns it. */
    private fun pick(screen: Activity, row: Int, symbol: String) {
        click(screen, row)
        // The row click started the picker for a result, and its intent opens the picker below.
        val request = shadowOf(screen).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(ToolUnitActivity::class.java, request.intent).setup().get()
        idle()
        // Only rows currently laid out are searched. The first whose name begins with [symbol]
        // followed by " - " is clicked.
        val list = picker.findViewById<RecyclerView>(R.id.lstUnit)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.txtUnitName).text.startsWith("$symbol - ") }.performClick()
        click(picker, R.id.btnDone)
        // The picker answers with result code 111, which the screen then receives together with
        // the picker's intent.
        assertEquals(111, shadowOf(picker).resultCode)
        shadowOf(screen).receiveResult(request.intent, 111, shadowOf(picker).resultIntent)
        idle()
    }

    private fun convert(a: Activity, value: String) {
        a.findViewById<EditText>(R.id.edtNumberOne).setText(value)
        click(a, R.id.btnCalculate)
    }

    @Test
    fun lengthConvertsSwapsAndResets() {
        val a = open(JalbeVelActivity::class.java)
        pick(a, R.id.lytUnit, "m")
        pick(a, R.id.lytUnitTwo, "km")
        convert(a, "1500")
        // 1500 m is 1.5 km, shown as "1.500".
        assertEquals("1.500", text(a, R.id.txtResult))
        assertEquals("1Meter=0.001Kilometer", text(a, R.id.txtDescriptionOne))
        // The swap puts Kilometer first, so 2 then converts to 2000 m, shown as "2000.0".
        click(a, R.id.btnChange)
        assertEquals("Kilometer", text(a, R.id.txtUnitOne))
        convert(a, "2")
        assertEquals("2000.0", text(a, R.id.txtResult))
        click(a, R.id.btnReset)
        assertEquals("", text(a, R.id.edtNumberOne))
        assertEquals("", text(a, R.id.txtResult))
        // Reset empties the field and the result and leaves Calculate disabled.
        assertTrue(!a.findViewById<View>(R.id.btnCalculate).isEnabled)
    }

    @Test
    fun massConvertsKilogramsToGrams() {
        val a = open(MassConvertActivity::class.java)
        pick(a, R.id.lytUnit, "kg")
        pick(a, R.id.lytUnitTwo, "g")
        convert(a, "2")
        assertEquals("2000.0", text(a, R.id.txtResult))
    }

    private fun message() = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString()

    @Test
    fun speedShowsTheResultInADialog() {
        val a = open(SpeedConvertActivity::class.java)
        convert(a, "2")
        // The expected number is computed with Double arithmetic inside the template, so the
        // comparison is against the full printed Double.
        assertEquals("2.0 Speed of light = ${2 * (874030 / 2.915)} Kilometer per second", message())
        pick(a, R.id.layoutUnitOne, "km/h")
        pick(a, R.id.layoutUnitTwo, "m/s")
        convert(a, "36")
        assertEquals("36.0 Kilometer per hour = ${36 * (0.00081 / 0.00292)} Meter per second", message())
        // 36 × (0.00081 / 0.00292) ≈ 9.986, within 0.02 of the 10 m/s that 36 km/h equals.
        assertEquals(10.0, 36 * (0.00081 / 0.00292), 0.02)
        click(a, R.id.btnChange)
        click(a, R.id.btnCalculate)
        // After the swap, Calculate reports 1.0 Meter per second with the inverted ratio.
        assertEquals("1.0 Meter per second = ${0.00292 / 0.00081} Kilometer per hour", message())
    }

    @Test
    fun temperatureConvertsThroughRankine() {
        val a = open(TemperatureConvertActivity::class.java)
        // Celsius to Fahrenheit is the starting pair: 1 °C = 33.8 °F and 1 °F = −17.22… °C.
        assertEquals("°C - Celsius", text(a, R.id.txtUnitOne))
        assertEquals("1°C=33.8°F", text(a, R.id.txtDescriptionOne))
        assertEquals("1°F=-17.22222222222222°C", text(a, R.id.txtDescriptionTwo))
        convert(a, "100")
        // 100 °C gives 212 and 0 °C gives 32, both shown without decimals.
        assertEquals("212", text(a, R.id.txtResult))
        convert(a, "0")
        assertEquals("32", text(a, R.id.txtResult))
        pick(a, R.id.lytUnitTwo, "K")
        convert(a, "25")
        // With Kelvin as the second unit, 25 °C gives 298.15, and 1 K reads as −272.15 °C.
        assertEquals("298.15", text(a, R.id.txtResult))
        assertEquals("1K=-272.15°C", text(a, R.id.txtDescriptionTwo))
    }

    @Test
    fun aLoneDotLeavesCalculateOff() {
        // Every converter screen must leave Calculate disabled for a lone "." even after a real
        // tap.
        listOf(JalbeVelActivity::class.java, MassConvertActivity::class.java,
            TemperatureConvertActivity::class.java, SpeedConvertActivity::class.java).forEach {
            val a = open(it)
            a.findViewById<EditText>(R.id.edtNumberOne).setText(".")
            tap(a.findViewById(R.id.btnCalculate))
            assertEquals(false, a.findViewById<View>(R.id.btnCalculate).isEnabled)
        }
    }
}
