/*
 * Base fragment that inflates its layout with the constructor's bindingFactory, keeps it in
 * binding, and once the view exists runs setupViews, setupListeners, setupData and setupObservers
 * in that order. Only setupListeners must be implemented; the other hooks default to doing
 * nothing.
 */
package app.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.prefs.SecurePrefs

abstract class BindingFragment<B : ViewBinding>(
    val bindingFactory: (LayoutInflater) -> B
) : Fragment() {

    lateinit var binding: B
    /**
     * Never assigned here, so whoever creates the fragment must set it before any hook reads it.
     */
    lateinit var preferenceHelper: SecurePrefs
    /**
     * Set true on the first pause and never reset here, so it stays true after resuming.
     */
    var paused = false
    @JvmField
    var context: Context? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only the inflater reaches the factory; container and savedInstanceState are not used.
        binding = bindingFactory(inflater)
        return binding.root
    }

    final override fun onPause() {
        super.onPause()
        paused = true
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
        setupListeners()
        setupData()
        setupObservers()
    }

    /**
     * Setup UI elements for the fragment.
     */
    open fun setupViews() {}

    /**
     * Setup listeners for the fragment.
     */
    abstract fun setupListeners()

    /**
     * Setup data for the fragment.
     */
    open fun setupData() {}

    /**
     * Setup observers for the fragment.
     */
    open fun setupObservers() {}

}
