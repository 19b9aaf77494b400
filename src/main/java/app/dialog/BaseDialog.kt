/*
 * Fills RatingDialog.preferenceHelper in onAttach from the application's singleton component, so
 * it is set before onCreate. The cast to RatingDialog means no other subclass can attach.
 */
package app.dialog

import android.content.Context
import androidx.fragment.app.DialogFragment
import app.di.SingletonComponentImpl
import app.prefs.SecurePrefs
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The rating dialog's injecting base: once attached, its preferences come from the application's
 * singleton component, as for the screens.
 */
abstract class BaseDialog : DialogFragment() {
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val component = (context.applicationContext as GeneratedComponentManager<*>).generatedComponent()
        (this as RatingDialog).preferenceHelper = (component as SingletonComponentImpl).securePrefsProvider.get() as SecurePrefs
    }
}
