/*
 * Each test builds one start screen on its own and checks what it saves and which screen it opens
 * next. The next screen is read as a class name from the intents recorded on the application
 * shadow. The AndroidKeyStore provider is installed before every test.
 */
package start

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.dialog.GoSettingDialog
import com.bridenia.trading.trustloans.mobile.R
import com.bridenia.trading.trustloans.mobile.ui.currency_unit.CurrencyUnitActivity
import com.bridenia.trading.trustloans.mobile.ui.intro.IntroActivity
import com.bridenia.trading.trustloans.mobile.ui.language.LanguageActivity
import com.bridenia.trading.trustloans.mobile.ui.main.MainActivity
import com.bridenia.trading.trustloans.mobile.ui.permission.PermissionActivity
import com.bridenia.trading.trustloans.mobile.ui.splash.SplashActivity
import host.HostKeyStore
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import host.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class StartScreensTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * 600 ms of looper time lets clicks, posted work and layout run.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

    /**
     * Takes the next recorded start off the queue and returns only its class name.
     */
    private fun nextScreen() = shadowOf(app).nextStartedActivity.component!!.className

    private fun pick(list: RecyclerView, position: Int) {
        // The position must already be laid out, or findViewHolderForAdapterPosition returns null
        // and the call fails.
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    @Before
    fun keyStore() = HostKeyStore.install()

    @Test
    fun languageFromSettingsSavesTheCodeAndReturnsHome() {
        val a = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        idle()
        // The row at position 3 is expected to save "fr", along with the French display name.
        pick(a.findViewById(R.id.lstLanguage), 3)
        a.findViewById<View>(R.id.btnSave).performClick()
        assertEquals("fr", a.preferenceHelper.getString("current_language"))
        assertEquals(a.getString(R.string.txt_french), a.preferenceHelper.getString("current_language_name"))
        // Opened without from_splash, as from settings, the screen goes to Main after Save.
        assertEquals(MainActivity::class.java.name, nextScreen())
    }

    @Test
    fun permissionContinueGoesToCurrencyUntilOneIsSavedThenHome() {
        val a = Robolectric.buildActivity(PermissionActivity::class.java).setup().get()
        a.findViewById<View>(R.id.btnContinue).performClick()
        // With no currency saved, Continue goes to the currency screen and sets first_open_app to
        // true.
        assertEquals(CurrencyUnitActivity::class.java.name, nextScreen())
        assertTrue(a.preferenceHelper.getPreferences().getBoolean("first_open_app", false))

        // Once a currency unit is saved, the same button goes to Main.
        a.preferenceHelper.putString("currency_unit", "USD")
        idle()
        a.findViewById<View>(R.id.btnContinue).performClick()
        assertEquals(MainActivity::class.java.name, nextScreen())
    }

    @Test
    fun storageSwitchAsksTheSystemTwiceThenOffersSettings() {
        val a = Robolectric.buildActivity(PermissionActivity::class.java).setup().get()
        val switch = a.findViewById<View>(R.id.btnStorage)
        // Each of the first two taps asks the system and adds one to countDeny in the "data"
        // preferences. No settings dialog appears yet.
        repeat(2) { switch.performClick(); idle() }
        assertEquals(2, a.getSharedPreferences("data", Context.MODE_PRIVATE).getInt("countDeny", 0))
        assertTrue(a.supportFragmentManager.fragments.none { it is GoSettingDialog })
        // The third tap opens GoSettingDialog, whose button opens the app's details page in system
        // settings.
        switch.performClick()
        idle()
        a.supportFragmentManager.fragments.filterIsInstance<GoSettingDialog>().single().binding.btnExit.performClick()
        idle()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(a).nextStartedActivity.action)
    }

    @Test
    fun returningUserGoesFromIntroToCurrencyWithSkipThenHome() {
        val intro = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        // A returning user has first_open_app set and a saved currency. Four Next taps go past the
        // last page.
        intro.preferenceHelper.putBoolean("first_open_app", true)
        intro.preferenceHelper.putString("currency_unit", "USD")
        val next = intro.findViewById<View>(R.id.txtNext)
        repeat(4) { next.performClick(); idle() }
        // For this user the intro opens the currency screen instead of the permission screen.
        assertEquals(CurrencyUnitActivity::class.java.name, nextScreen())

        val a = Robolectric.buildActivity(CurrencyUnitActivity::class.java).setup().get()
        idle()
        // The saved currency is preselected, and Skip keeps it and goes to Main.
        assertEquals("USD", a.adapter.selectedCurrency)
        a.findViewById<View>(R.id.btnSkip).performClick()
        assertEquals("USD", a.preferenceHelper.getString("currency_unit"))
        assertEquals(MainActivity::class.java.name, nextScreen())
    }

    @Test
    fun introSwipedToTheLastPageGetsStarted() {
        val intro = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        // Jumping straight to the last page, as a swipe would, also changes the button to Get
        // started.
        intro.findViewById<ViewPager2>(R.id.viewPager).currentItem = 3
        idle()
        val next = intro.findViewById<TextView>(R.id.txtNext)
        assertEquals(intro.getString(R.string.txt_get_started), next.text.toString())
        next.performClick()
        assertEquals(PermissionActivity::class.java.name, nextScreen())
    }

    @Test
    fun splashTakesAnActivityResult() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val request = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // A cancelled result with no data must not stop the splash screen from moving on to the
        // language screen after its wait.
        splash.startActivityForResult(request, 7)
        shadowOf(splash).receiveResult(request, Activity.RESULT_CANCELED, null)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500))
        assertEquals(LanguageActivity::class.java.name, nextScreen())
    }
}
