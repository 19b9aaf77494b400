/*
 * Drives the settings screen: it binds the layout through SettingsBindingFactory, wires the four
 * buttons to SettingsClickListener action codes, hides the rate button once the app is marked
 * rated, and refreshes the language label on every resume. The rest is dependency-injection
 * plumbing. On attach the fragment wraps its host context once, lazily builds its component under
 * a lock, and pulls the secure preferences from it a single time. getContext and
 * onGetLayoutInflater hand the wrapped context to callers and to inflated views.
 */
package app.settings

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.nlbn.ads.util.b_2
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.flags.FragmentGetContextFix
import android.content.ContextWrapper
import app.di.viewComponent
import app.di.ViewComponentImpl
import app.view.binding.SettingsBinding
import click.ViewClickUtils
import dagger.hilt.internal.Preconditions
import app.base.BindingFragment
import app.ui.util.ViewUtils
import app.prefs.SecurePrefs
import dagger.hilt.internal.GeneratedComponentManager

class SettingsFragment : BindingFragment<SettingsBinding>(SettingsBindingFactory), GeneratedComponentManager<Any> {

    @JvmField
    var componentContext: ContextWrapper? = null

    @JvmField
    var disableGetContextFix: Boolean = false

    @Volatile
    @JvmField
    var componentManager: ViewComponentImpl? = null

    @JvmField
    val componentManagerLock = Any()

    /**
     * Makes sure that the two onAttach overloads, or repeated attaches, fetch the preferences only
     * once.
     */
    @JvmField
    var injected = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            preferenceHelper = ((generatedComponent() as SettingsEntryPoint) as ViewComponentImpl)
                .singletonComponent.securePrefsProvider.get() as SecurePrefs
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = componentContext
        // A fragment must not be reattached to a different activity: if a wrapper already exists,
        // its activity has to be this one or the check fails.
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        if (!injected) {
            injected = true
            preferenceHelper = ((generatedComponent() as SettingsEntryPoint) as ViewComponentImpl)
                .singletonComponent.securePrefsProvider.get() as SecurePrefs
        }
    }

    override fun setupObservers() {
        val context = requireContext()
        val rated = SecurePrefs.isRated(context)
        val btnRate: View = binding.btnRate
        // The rate button is hidden once the check reports true
        btnRate.visibility = if (rated) View.GONE else View.VISIBLE
    }

    override fun generatedComponent(): Any {
        // Double-checked locking: the unlocked test skips the lock once the component is built,
        // and the second test stops two threads that both saw null from each building one.
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = viewComponent()
                }
            }
        }
        return componentManager!!
    }

    override fun getContext(): Context? {
        val wrapper: ContextWrapper?
        if (super.getContext() == null && !disableGetContextFix) {
            wrapper = null
        } else {
            initializeComponentContext()
            wrapper = componentContext
        }
        return wrapper
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        ViewUtils.createFragmentViewModel(this, super.getDefaultViewModelProviderFactory())

    override fun setupListeners() {
        with(binding) {
            // These action codes must match the branches in SettingsClickListener.handleClick; the
            // privacy button uses 3, which falls to its else branch.
            ViewClickUtils.setSafeOnClickListener(btnLanguage, SettingsClickListener(this@SettingsFragment, action = 0))
            ViewClickUtils.setSafeOnClickListener(btnRate, SettingsClickListener(this@SettingsFragment, action = 1))
            ViewClickUtils.setSafeOnClickListener(btnShare, SettingsClickListener(this@SettingsFragment, action = 2))
            ViewClickUtils.setSafeOnClickListener(btnPrivacyPolicy, SettingsClickListener(this@SettingsFragment, action = 3))
        }
    }

    fun initializeComponentContext() {
        if (componentContext == null) {
            val context = super.getContext()
            componentContext = ContextWrapper(context)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Cloning the inflater over a ContextWrapper makes views inflated for this fragment see
        // the wrapped context instead of the host's own.
        return inflater.cloneInContext(ContextWrapper(inflater.context))
    }

    override fun onResume() {
        super.onResume()
        b_2.i().g()
        binding.txtLanguage.text = preferenceHelper.getString("current_language_name")
    }
}
