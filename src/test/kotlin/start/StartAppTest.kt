/*
 * next reads the intent that the last action started from the application shadow, builds that
 * activity with open and lets its posted work run. Each action must therefore start exactly the
 * screen the following next call expects. The walk checks what each screen saves, the language
 * code and the currency unit, and the state each screen shows.
 */
package start

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.dialog.ExitAppDialog
import com.bridenia.trading.trustloans.mobile.R
import com.bridenia.trading.trustloans.mobile.ui.currency_unit.CurrencyUnitActivity
import com.bridenia.trading.trustloans.mobile.ui.intro.IntroActivity
import com.bridenia.trading.trustloans.mobile.ui.language.LanguageActivity
import com.bridenia.trading.trustloans.mobile.ui.main.MainActivity
import com.bridenia.trading.trustloans.mobile.ui.permission.PermissionActivity
import com.bridenia.trading.trustloans.mobile.ui.splash.SplashActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import host.HostKeyStore
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import host.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The start runner (`mvn -B test -Dtest=StartAppTest`): starts the manifest's launcher activity and goes
 * through the app's own flow as a first-time user would, printing each screen reached:
 * Splash (its timers run) -> Language (pick, Save) -> Intro (Next x3, Get started) -> Permission
 * (Continue) -> Currency unit (pick, Confirm) -> Main, then each of the four tabs, then Back (exit dialog).
 */
@RunWith(AppTestRunner::class)
class StartAppTest {

    /**
     * Starts from any activity are recorded on this application's shadow, which next reads.
     */
    private val app = RuntimeEnvironment.getApplication()

    /** Runs the screen's timers and posted work (the splash waits up to 3 s). */
    private fun idle(ms: Long = 600) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Opens the screen the last one started, as the system would, and prints its name. */
    private fun next(): Activity {
        // Taking the intent removes it from the queue, so each started screen is opened once. If
        // nothing was started, the component lookup fails.
        val intent = shadowOf(app).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return open(cls, intent)
    }

    private fun open(cls: Class<Activity>, intent: Intent): Activity {
        // setup runs create, start and resume, then idle runs the work the screen posted.
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        idle()
        println("screen: ${cls.simpleName}")
        return activity
    }

    @Test
    fun walksFromTheLauncherToTheHomeTabs() {
        // Installed before the launcher activity is created, because the app asks for the
        // AndroidKeyStore provider.
        HostKeyStore.install()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val splash = open(Class.forName(launch.component!!.className) as Class<Activity>, launch)
        assertEquals(SplashActivity::class.java, splash.javaClass)
        // 3500 ms covers the splash screen's wait of up to 3 s.
        idle(3500)

        val language = next() as LanguageActivity
        // A language screen opened from the splash screen carries from_splash set to true.
        assertEquals(true, language.intent.getBooleanExtra("from_splash", false))
        val rows = language.findViewById<RecyclerView>(R.id.lstLanguage)
        // The row at position 2 is expected to save "es".
        rows.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        language.findViewById<View>(R.id.btnSave).performClick()
        assertEquals("es", language.preferenceHelper.getString("current_language"))

        val intro = next() as IntroActivity
        val pager = intro.findViewById<ViewPager2>(R.id.viewPager)
        val nextButton = intro.findViewById<android.widget.TextView>(R.id.txtNext)
        // Three Next taps move from page 0 to page 3. There the label reads Get started, and the
        // next tap leaves the intro.
        repeat(3) { nextButton.performClick(); idle() }
        assertEquals(3, pager.currentItem)
        assertEquals(intro.getString(R.string.txt_get_started), nextButton.text.toString())
        nextButton.performClick()

        val permission = next() as PermissionActivity
        permission.findViewById<View>(R.id.btnContinue).performClick()

        val currency = next() as CurrencyUnitActivity
        // On this first run the currency screen hides Skip.
        assertEquals(false, currency.findViewById<View>(R.id.btnSkip).isShown)
        // The row at position 3 is expected to save "USD".
        currency.findViewById<RecyclerView>(R.id.lstCurrencyUnit).findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        currency.findViewById<View>(R.id.btnConfirm).performClick()
        assertEquals("USD", currency.preferenceHelper.getString("currency_unit"))

        val main = next() as MainActivity
        val tabs = main.findViewById<ViewPager2>(R.id.viewPager)
        assertEquals(0, tabs.currentItem)
        val navigation = main.findViewById<BottomNavigationView>(R.id.navigation)
        // Each pair is a menu item and the page it must show. The walk ends back on Home.
        listOf(R.id.btnTools to 1, R.id.btnCompare to 2, R.id.btnSettings to 3, R.id.btnHome to 0).forEach { (item, page) ->
            navigation.selectedItemId = item
            idle()
            assertEquals(page, tabs.currentItem)
            // "f" plus the item id is the tag ViewPager2's FragmentStateAdapter gives each page
            // fragment. The item id equals the position unless getItemId is overridden.
            val fragment = main.supportFragmentManager.findFragmentByTag("f$page")!!
            assertEquals(true, fragment.view!!.isShown)
            println("tab: ${navigation.menu.findItem(item).title} -> ${fragment.javaClass.simpleName}")
        }

        // Back on the main screen opens ExitAppDialog instead of finishing the activity.
        main.onBackPressedDispatcher.onBackPressed()
        idle()
        main.supportFragmentManager.fragments.filterIsInstance<ExitAppDialog>().single().binding.btnCancel.performClick()
        idle()
        // Cancel closes the dialog and leaves the activity running.
        assertEquals(true, main.supportFragmentManager.fragments.none { it is ExitAppDialog } && !main.isFinishing)
        main.onBackPressedDispatcher.onBackPressed()
        idle()
        main.supportFragmentManager.fragments.filterIsInstance<ExitAppDialog>().single().binding.btnExit.performClick()
        idle()
        assertEquals(true, main.isFinishing)
        println("back: exit dialog, Cancel stays, Exit leaves")
    }
}
