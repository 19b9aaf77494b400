/*
 * Base activity that connects screens to the generated dependency components. A context-available
 * listener injects the preferences once. viewModelComponent is built lazily on first access and
 * returned as this activity's generated component. The default view-model factory is wrapped by
 * ViewUtils.createActivityViewModel.
 */
package app.autoloan.handlers

import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.base.BindingActivity
import app.di.ActivityRetainedComponentImpl
import app.di.SingletonComponentImpl
import app.di.ViewModelComponentImpl
import app.ui.util.ViewUtils
import app.prefs.SecurePrefs
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The injecting base of the screens: once the context is available (before BindingActivity's
 * onCreate reads it), preferenceHelper is filled from the application's singleton component.
 * The code numbers the screen; the factory inflates its binding.
 */
abstract class InjectedActivityBase<B : ViewBinding>(
    val code: Int,
    bindingFactory: (LayoutInflater) -> B
) : BindingActivity<B>(bindingFactory), GeneratedComponentManager<Any> {

    /**
     * Screens built without a number get code 0.
     */
    constructor(bindingFactory: (LayoutInflater) -> B) : this(0, bindingFactory)

    var injected = false

    /** Asks a screen to load its native ad again when it resumes. */
    var shouldReloadAd = false

    init {
        // Registered in init so the listener is in place before the activity's context becomes
        // available.
        addOnContextAvailableListener { inject() }
    }

    fun inject() {
        // The injected flag turns later calls into no-ops, so preferences are fetched at most once
        // per instance.
        if (!injected) {
            injected = true
            // The application must implement GeneratedComponentManager with a
            // SingletonComponentImpl component, or these casts throw.
            val component = (applicationContext as GeneratedComponentManager<*>).generatedComponent()
            preferenceHelper = (component as SingletonComponentImpl).securePrefsProvider.get() as SecurePrefs
        }
    }

    /** The screen's view-model component: its factory builds the injected view models. */
    val viewModelComponent by lazy {
        val singleton = (applicationContext as GeneratedComponentManager<*>).generatedComponent() as SingletonComponentImpl
        // Each activity gets its own retained and view-model components, built over the shared
        // singleton.
        ViewModelComponentImpl(singleton, ActivityRetainedComponentImpl(singleton))
    }

    override fun generatedComponent(): Any = viewModelComponent

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        ViewUtils.createActivityViewModel(this, super.getDefaultViewModelProviderFactory())

    /** The remote switches, kept with the preferences. */
    fun remoteConfig(): SecurePrefs = preferenceHelper
}
