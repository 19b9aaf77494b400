/*
 * Opens MainActivity, taps a bottom tab and checks that the buttons on Home, Tools and Settings
 * start the right screen or outside intent. Activities are never really launched; each check reads
 * the next intent queued on the activity's shadow. The rating check reaches its dialog through the
 * settings fragment's child fragment manager and then reads the stored rated flag.
 */
package com.bridenia.trading.trustloans.mobile.ui.main

import android.content.Intent
import android.os.Looper
import android.view.View
import com.bridenia.trading.trustloans.mobile.R
import com.bridenia.trading.trustloans.mobile.ui.history.HistoryActivity
import com.bridenia.trading.trustloans.mobile.ui.investment.InvestmentActivity
import com.bridenia.trading.trustloans.mobile.ui.mortgages.MortgagesActivity
import com.bridenia.trading.trustloans.mobile.ui.tool.world_clock.WorldClockActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import app.dialog.RatingDialog
import app.prefs.SecurePrefs
import app.settings.SettingsFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import host.AppTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
@Config(qualifiers = "h1200dp")
class TabsTest {

    /** Lets the main looper and the database thread (a real one) finish their work. */
    private fun idle() = repeat(20) {
        // Real sleeps let the database thread run between looper passes.
        Thread.sleep(25)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    private fun mainOn(tab: Int): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The tab is clicked like any view, and idle then lets the tab's fragment be attached and
        // filled.
        main.findViewById<View>(tab).performClick()
        idle()
        return main
    }

    @Test
    fun homeOpensTheCalculatorsAndHidesSeeAllWithNoHistory() {
        val main = mainOn(R.id.btnHome)
        main.findViewById<View>(R.id.btnRecurringDeposit).performClick()
        val deposit = shadowOf(main).nextStartedActivity
        assertEquals(InvestmentActivity::class.java.name, deposit.component!!.className)
        // The recurring deposit button sends kind 1 in the investment extra. The -1 default is
        // returned only if the extra is missing.
        assertEquals(1, deposit.getIntExtra("investment", -1))
        main.findViewById<View>(R.id.btnMortgages).performClick()
        assertEquals(MortgagesActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        val seeAll = main.findViewById<View>(R.id.txtSeeAll)
        // With no history saved, See all is hidden, yet performClick still runs its listener,
        // which opens the history screen.
        assertEquals(View.GONE, seeAll.visibility)
        seeAll.performClick()
        assertEquals(HistoryActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun aToolsButtonOpensItsScreen() {
        val main = mainOn(R.id.btnTools)
        main.findViewById<View>(R.id.btnWorldClock).performClick()
        idle()
        assertEquals(WorldClockActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun settingsShareAndPrivacyLeaveTheApp() {
        val main = mainOn(R.id.btnSettings)
        main.findViewById<View>(R.id.btnShare).performClick()
        // Share goes out through a chooser intent and the privacy policy through a view intent.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(main).nextStartedActivity.action)
        main.findViewById<View>(R.id.btnPrivacyPolicy).performClick()
        assertEquals(Intent.ACTION_VIEW, shadowOf(main).nextStartedActivity.action)
    }

    @Test
    fun ratingFromSettingsMarksTheAppRatedAndHidesTheRow() {
        val main = mainOn(R.id.btnSettings)
        main.findViewById<View>(R.id.btnRate).performClick()
        idle()
        val settings = main.supportFragmentManager.fragments.first { it is SettingsFragment } as SettingsFragment
        // The rating dialog is a child of SettingsFragment rather than of the activity, so the
        // search runs in the fragment's child fragment manager.
        val dialog = settings.childFragmentManager.fragments.first { it is RatingDialog } as RatingDialog
        dialog.binding.btnRate.performClick()
        idle()
        assertTrue(SecurePrefs.isRated(main))
        // After rating, the settings Rate row is hidden.
        assertEquals(View.GONE, settings.binding.btnRate.visibility)
    }
}
