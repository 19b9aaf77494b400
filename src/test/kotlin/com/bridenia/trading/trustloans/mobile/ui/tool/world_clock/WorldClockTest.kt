/*
 * Robolectric UI tests for the world clock screen. The clock activity starts with three preset
 * zones. addCity drives the real add flow: it clicks Add, builds the picker from the intent the
 * clock started for a result, filters the picker to a single row, taps that row and OK, then hands
 * the picker's result intent back to the clock through receiveResult. The clock table is loaded
 * and saved on other threads, so every check waits through waitFor rather than reading the views
 * straight after an action. The tests cover the offset text for added zones, removal through the
 * delete dialog, a remove tap on a list that is not yet laid out again, and a refused duplicate.
 */
package com.bridenia.trading.trustloans.mobile.ui.tool.world_clock

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dialog.DeleteDialogFragment
import com.bridenia.trading.trustloans.mobile.R
import java.time.Duration
import java.util.Date
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import host.AppTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The 1200dp height lets the RecyclerView lay out more rows at once, which matters because rows
 * reads only the attached children.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "h1200dp")
class WorldClockTest {

    /** Runs the main looper until [done] holds; the clock table is read and written off the main thread. */
    private fun waitFor(done: () -> Boolean) {
        // Each round moves the main looper clock on by 600 ms and then sleeps 20 ms of real time
        // for the background work. After 100 rounds, which is about 60 s of looper time and 2 s of
        // real time, the call fails.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    /**
     * Only the views now laid out are returned, not every adapter item, so a row that is not yet
     * attached is not found.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }

    private fun country(row: View) = row.findViewById<TextView>(R.id.txtCountry).text.toString()

    /** Opens the city picker from [clock], picks [zone] and hands the result back. */
    private fun addCity(clock: WorldClockActivity, zone: String) {
        clock.findViewById<View>(R.id.btnAdd).performClick()
        // Clicking Add recorded a start for a result. Its intent builds the picker and later
        // routes the result back to the clock.
        val request = shadowOf(clock).nextStartedActivityForResult
        val add = Robolectric.buildActivity(AddCityActivity::class.java, request.intent).setup().get()
        val cities = add.findViewById<RecyclerView>(R.id.lstCity)
        waitFor { cities.adapter!!.itemCount > 0 }
        add.findViewById<EditText>(R.id.edtSearch).setText(zone)
        // The search must narrow the list to exactly one row, so that child 0 is the requested
        // zone.
        waitFor { cities.childCount == 1 }
        cities.getChildAt(0).performClick()
        add.findViewById<View>(R.id.btnOkay).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(add).resultCode)
        // Delivers the picker's result as if the system were returning from it.
        shadowOf(clock).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(add).resultIntent)
    }

    @Test
    fun addsACityWithItsOffsetAndRemovesIt() {
        val clock = Robolectric.buildActivity(WorldClockActivity::class.java).setup().get()
        val list = clock.findViewById<RecyclerView>(R.id.lstClock)
        waitFor { list.childCount > 0 }
        // The three preset zones, in the order the screen shows them.
        assertEquals(listOf("Africa/Addis_Ababa", "Africa/Accra", "Europe/London"), rows(list).map(::country))
        // The count is taken before any change: two cities are added and one is removed, so the
        // test expects before + 1 at the end.
        val before = list.adapter!!.itemCount

        addCity(clock, "Australia/Sydney")
        waitFor { rows(list).any { country(it) == "Australia/Sydney" } }
        val sydney = rows(list).first { country(it) == "Australia/Sydney" }
        // The expected text depends on whether Sydney is on daylight time at the moment the test
        // runs.
        val summer = TimeZone.getTimeZone("Australia/Sydney").inDaylightTime(Date())
        assertEquals(if (summer) "+11h" else "+10h", sydney.findViewById<TextView>(R.id.txtDifferenceTime).text.toString())
        addCity(clock, "Asia/Kolkata")
        waitFor { rows(list).any { country(it) == "Asia/Kolkata" } }
        val kolkata = rows(list).first { country(it) == "Asia/Kolkata" }
        // A half-hour offset is shown in h:mm form.
        assertEquals("+5:30h", kolkata.findViewById<TextView>(R.id.txtDifferenceTime).text.toString())
        assertTrue(Regex("\\d\\d:\\d\\d:\\d\\d").matches(kolkata.findViewById<TextView>(R.id.txtTime).text))

        kolkata.findViewById<View>(R.id.btnRemove).performClick()
        // A remove tap asks for confirmation in a DeleteDialogFragment. The row goes only after
        // Delete is pressed in it.
        waitFor { clock.supportFragmentManager.fragments.any { it is DeleteDialogFragment } }
        val dialog = clock.supportFragmentManager.fragments.first { it is DeleteDialogFragment } as DeleteDialogFragment
        dialog.requireView().findViewById<View>(R.id.btnDelete).performClick()
        waitFor { list.adapter!!.itemCount == before + 1 }
        assertTrue(rows(list).none { country(it) == "Asia/Kolkata" })
    }

    @Test
    fun aRemoveTapBeforeTheRefreshedListIsLaidOutDoesNothing() {
        val clock = Robolectric.buildActivity(WorldClockActivity::class.java).setup().get()
        val list = clock.findViewById<RecyclerView>(R.id.lstClock)
        waitFor { list.childCount > 0 }
        addCity(clock, "Asia/Kolkata")
        waitFor { rows(list).any { country(it) == "Asia/Kolkata" } }
        val remove = rows(list).first { country(it) == "Asia/Kolkata" }.findViewById<View>(R.id.btnRemove)

        // The list arrives again (as after each saved change); the tap lands before the next layout.
        clock.viewModel.citiesLiveData.value = clock.viewModel.citiesLiveData.value
        remove.performClick()
        // The tap on the row that is not laid out must not open a dialog, even after the looper
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertTrue(clock.supportFragmentManager.fragments.none { it is DeleteDialogFragment })
        // Once the list is laid out again, the same tap opens the delete dialog.
        remove.performClick()
        waitFor { clock.supportFragmentManager.fragments.any { it is DeleteDialogFragment } }
    }

    @Test
    fun aCityAlreadyListedIsNotAddedTwice() {
        val clock = Robolectric.buildActivity(WorldClockActivity::class.java).setup().get()
        val list = clock.findViewById<RecyclerView>(R.id.lstClock)
        waitFor { list.childCount > 0 }
        // The first preset zone is added again.
        val listed = country(list.getChildAt(0))
        val before = list.adapter!!.itemCount

        addCity(clock, listed)
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        // A repeat city only shows this toast, and the item count stays as it was.
        assertEquals("World clock is added", ShadowToast.getTextOfLatestToast())
        assertEquals(before, list.adapter!!.itemCount)
    }
}
