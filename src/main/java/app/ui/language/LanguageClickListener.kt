/*
 * Handles clicks on the language screen: action 0 just closes it, any other value saves the chosen
 * language. Saving builds a Locale from the adapter's selected code, falling back to the default
 * locale when the code is empty, applies it to the resources configuration, stores code and name
 * in preferences under current_language and current_language_name, then opens the next screen and
 * finishes.
 */
package app.ui.language

import android.content.Intent
import android.content.res.Configuration
import android.view.View
import com.bridenia.trading.trustloans.mobile.ui.intro.IntroActivity
import com.bridenia.trading.trustloans.mobile.ui.language.LanguageActivity
import com.bridenia.trading.trustloans.mobile.ui.main.MainActivity
import com.nlbn.ads.util.AdManager
import java.util.Locale

class LanguageClickListener(public val activity: LanguageActivity, val action: Int) :
    Function1<View, Unit> {
  public override fun invoke(view: View): Unit {
    when (action) {
      0 -> activity.finish()
      else -> {
        val selectedLanguage: String = activity.adapter.selectedLanguageCode
        val configuration: Configuration = activity.resources.configuration
        // Example: code "fr" gives Locale("fr"), while an empty code keeps the device default.
        val locale: Locale = if (selectedLanguage.isNullOrEmpty()) Locale.getDefault() else
            Locale(selectedLanguage)
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        activity.createConfigurationContext(configuration)
        activity.preferenceHelper.setString("current_language",
            activity.adapter.selectedLanguageCode)
        activity.preferenceHelper.setString("current_language_name",
            activity.adapter.selectedLanguageName)
        // fromSplash is checked first, so coming from splash always leads to IntroActivity;
        // otherwise purchased users go to IntroActivity and the rest to MainActivity.
        val intent: Intent = if (activity.fromSplash)
            Intent(activity, IntroActivity::class.java) else
            if (AdManager.getInstance().isPurchased())
            Intent(activity, IntroActivity::class.java) else
            Intent(activity, MainActivity::class.java)
        activity.startActivity(intent)
        // Finishing removes the language screen, so Back from the next screen does not return
        // here.
        activity.finish()
      }
    }
  }
}
