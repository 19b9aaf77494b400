/*
 * Handles one click on the settings screen, chosen by an action code fixed at construction. Code 0
 * opens the language screen, 1 shows the rate dialog, 2 shares the store listing through a
 * chooser, and any other value opens the privacy policy page in a viewer. As a (View) -> Unit it
 * can be handed straight to a click helper, which calls invoke and so handleClick.
 */
package app.settings

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentManager
import com.bridenia.trading.trustloans.mobile.ui.language.LanguageActivity
import com.bridenia.trading.trustloans.mobile.R
import com.nlbn.ads.util.b_2
import app.common.AppHelper
import app.flow.InitTask

class SettingsClickListener(
    @JvmField val fragment: SettingsFragment,
    @JvmField val action: Int
) : (View) -> Unit {

    fun handleClick(view: View) {
        when (action) {
            0 -> {
                val intent = Intent(fragment.requireContext(), LanguageActivity::class.java)
                intent.putExtra("from_splash", false)
                fragment.startActivity(intent)
            }

            1 -> {
                val childFragmentManager: FragmentManager = fragment.childFragmentManager
                AppHelper.showRateDialog(childFragmentManager, InitTask(fragment, 11), null)
            }

            2 -> {
                b_2.i().e()
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "text/plain"
                shareIntent.putExtra(
                    Intent.EXTRA_SUBJECT,
                    fragment.getString(R.string.app_name)
                )
                shareIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    "https://play.google.com/store/apps/details?id=com.bridenia.trading.trustloans.mobile"
                )
                // Wrapping the intent in a chooser makes the system show the app picker each time
                // instead of reusing a default share target.
                fragment.startActivity(Intent.createChooser(shareIntent, "Share with"))
            }

            else -> {
                b_2.i().e()
                val intent = Intent(
                    Intent.ACTION_VIEW, Uri.parse("https://privacy.example/policy")
                )
                fragment.startActivity(intent)
            }
        }
    }

    override fun invoke(it: View) {
        handleClick(it)
    }
}
