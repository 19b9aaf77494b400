/*
 * Registered enabled, so it takes every back press it is added for; any kind other than 2 consumes
 * the press and does nothing.
 */
package app.ui.listeners

import androidx.activity.OnBackPressedCallback
import com.bridenia.trading.trustloans.mobile.ui.language.LanguageActivity

/** The screens' back-press callbacks. Kind 2: the language screen closes. */
class BackPressCallback(private val target: Any, private val kind: Int) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        when (kind) {
            2 -> (target as LanguageActivity).finish()
        }
    }
}
