package app.autoloan.handlers

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import app.base.BindingActivity
import app.di.SingletonComponentImpl
import app.prefs.SecurePrefs
import generated.GeneratedComponentManager

/**
 * The injecting base of the screens: once the context is available (before BindingActivity's
 * onCreate reads it), preferenceHelper is filled from the application's singleton component.
 * The code numbers the screen; the factory inflates its binding.
 */
abstract class InjectedActivityBase<B : ViewBinding>(
    val code: Int,
    bindingFactory: (LayoutInflater) -> B
) : BindingActivity<B>(bindingFactory) {

    constructor(bindingFactory: (LayoutInflater) -> B) : this(0, bindingFactory)

    var injected = false

    /** Asks a screen to load its native ad again when it resumes. */
    var shouldReloadAd = false

    init {
        addOnContextAvailableListener { inject() }
    }

    fun inject() {
        if (!injected) {
            injected = true
            val component = (applicationContext as GeneratedComponentManager).generatedComponent()
            preferenceHelper = (component as SingletonComponentImpl).singletonProvider0.get() as SecurePrefs
        }
    }

    /** The remote switches, kept with the preferences. */
    fun remoteConfig(): SecurePrefs = preferenceHelper
}
