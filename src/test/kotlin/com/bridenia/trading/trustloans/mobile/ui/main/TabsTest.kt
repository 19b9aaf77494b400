package com.bridenia.trading.trustloans.mobile.ui.main

import android.content.Intent
import android.os.Looper
import android.view.View
import com.bridenia.trading.trustloans.mobile.R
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
        Thread.sleep(25)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    private fun mainOn(tab: Int): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(tab).performClick()
        idle()
        return main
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
        val dialog = settings.childFragmentManager.fragments.first { it is RatingDialog } as RatingDialog
        dialog.binding.btnRate.performClick()
        idle()
        assertTrue(SecurePrefs.isRated(main))
        assertEquals(View.GONE, settings.binding.btnRate.visibility)
    }
}
