/*
 * Hosts the compare tab: it binds the layout through CompareBindingInflater, wires the four loan
 * buttons, and shows a native ad in the native_ads frame while the native_compare flag in
 * SecurePrefs is on. On attach it lazily builds a context wrapper and a component, then takes
 * SecurePrefs from the component once. The ad is loaded from setupViews, from a
 * NativeAdLoadedEvent received between onStart and onStop, and from onResume after a pause. Result
 * screens open through openWithInterstitial, which starts the activity directly unless
 * interstitials are enabled, ready and allowed by consent.
 */
package app.compare

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.base.BindingFragment
import app.di.ViewComponentImpl
import app.dialog.AdViewBinder
import app.prefs.SecurePrefs
import app.ui.util.ViewUtils.hasNetworkConnection
import app.ui.util.ViewUtils.hideView
import app.update.NativeAdLoadedEvent
import app.view.binding.FragmentCompareBinding
import dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled as isGetContextFixDisabled
import click.onSafeClick
import ads.AdCache
import com.google.android.gms.ads.nativead.NativeAdView
import com.bridenia.trading.trustloans.mobile.R
import com.nlbn.ads.util.AdManager
import com.nlbn.ads.util.ConsentHelper
import dagger.hilt.internal.GeneratedComponentManager
import app.di.viewComponent
import dagger.hilt.android.internal.managers.FragmentComponentManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import dagger.hilt.internal.Preconditions

class CompareFragment : BindingFragment<FragmentCompareBinding>(CompareBindingInflater), GeneratedComponentManager<Any> {

    /**
     * Volatile lets the unlocked first read in generatedComponent see a component that another
     * thread published inside the lock.
     */
    @Volatile
    private var generatedComponent: ViewComponentImpl? = null
    private val componentLock = Any()
    private var componentContext: ContextWrapper? = null
    /**
     * Set from isGetContextFixDisabled. When true, getContext keeps returning the wrapper even
     * after the base context becomes null.
     */
    private var contextInjected = false
    /**
     * On AndroidX, onAttach(Context) also calls onAttach(Activity) when the host has an activity,
     * so both overloads can run. This flag keeps preferenceHelper from being assigned twice.
     */
    private var injected = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureComponent()
        if (!injected) {
            injected = true
            // Both casts assume that viewComponent() yields a ViewComponentImpl that also
            // implements CompareFragmentEntryPoint. Otherwise a ClassCastException follows.
            val activityComponent =
                generatedComponent() as CompareFragmentEntryPoint
            preferenceHelper =
                (activityComponent as ViewComponentImpl).singletonComponent.securePrefsProvider.get() as SecurePrefs
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = componentContext
        // A reattach must target the same activity the wrapper was built for, otherwise checkState
        // throws IllegalStateException.
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        ensureComponent()
        if (!injected) {
            injected = true
            val activityComponent =
                generatedComponent() as CompareFragmentEntryPoint
            preferenceHelper =
                (activityComponent as ViewComponentImpl).singletonComponent.securePrefsProvider.get() as SecurePrefs
        }
    }

    override fun generatedComponent(): Any {
        // Lazily create the component manager, guarded by double-checked locking
        if (generatedComponent == null) {
            synchronized(componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = viewComponent()
                }
            }
        }
        // The field is only ever written with the result inside the lock, so the assertion holds
        // after the block.
        return generatedComponent!!
    }

    override fun setupViews() {
        if (preferenceHelper.isEnabled("native_compare")) {
            loadNativeAd()
        } else {
            binding.nativeAds.removeAllViews()
            binding.nativeAds.hideView()
        }
    }

    override fun getContext(): Context? {
        // Behaves like a plain fragment, returning null while detached, unless contextInjected is
        // set. In every other case it returns the wrapper, which ensureComponent creates if
        // needed.
        return if (super.getContext() == null && !contextInjected) {
            null
        } else {
            ensureComponent()
            componentContext
        }
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        // The tab holds no view model of its own, so the fragment's default factory serves.
        return super.getDefaultViewModelProviderFactory()
    }

    override fun setupListeners() {

        // CompareClickListener opens personal (0) and auto (1) loans, CompareAction mortgages (0)
        // and business loans (1).
        binding.btnPersonalLoan.setOnClickListener(CompareClickListener(this@CompareFragment,0))
        binding.btnMortgages.onSafeClick(CompareAction(this,0))

        binding.btnAutoLoan.setOnClickListener(CompareClickListener(this@CompareFragment,1))
        binding.btnBusinessLoan.onSafeClick(CompareAction(this,1))

    }

    private fun ensureComponent() {
        if (componentContext == null) {
            // Runs once per fragment because of the null guard. The wrapper is built around
            // whatever host context exists at that moment.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            contextInjected = isGetContextFixDisabled(super.getContext())
        }
    }

    fun loadNativeAd(){
        // Reuse an already loaded native ad if there is one, otherwise request a new one
        if (AdCache.sharedNativeAd==null){
            // Network and consent must both allow a request. If either is missing, the frame is
            // cleared and hidden instead.
            val shouldLoad = requireContext().hasNetworkConnection() && ConsentHelper.getInstance(requireContext()).canRequestAds();

            if (shouldLoad){
                AdManager.getInstance().s(requireContext(),
                    AdViewBinder(this, 4),
                    getString(R.string.native_all))
            }else{
                binding.nativeAds.removeAllViews()
                binding.nativeAds.hideView()
            }
        }else{
            // The cached ad is bound into a freshly inflated small-media view, which replaces
            // whatever the frame held before.
            val adView = LayoutInflater.from(requireContext())
                .inflate(R.layout.layout_native_small_media_new,null) as NativeAdView
            binding.nativeAds.removeAllViews()
            binding.nativeAds.addView(adView)
            AdManager.getInstance().t(AdCache.sharedNativeAd,
                adView
            )
        }
    }


    fun openWithInterstitial(target: Class<*>) {
        // The conditions short-circuit left to right. For example, when toolsInterstitialEnabled
        // is false, the target starts at once without consulting AdManager or consent.
        if (AdCache.toolsInterstitialEnabled && AdManager.getInstance().p() && ConsentHelper.getInstance(requireActivity()).canRequestAds()) {
            AdManager.getInstance().q(
                requireActivity() as AppCompatActivity,
                getString(R.string.inter_compare),
                InterstitialCallback(this, target, 0)
            )
        } else {
            // An explicit intent with no extras, so the result screen gets nothing from this
            // fragment.
            startActivity(Intent(requireActivity(), target))
        }
    }

    /**
     * MAIN delivery lets the handler touch the binding's views. Events arrive only while
     * registered, between onStart and onStop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: NativeAdLoadedEvent) {
        if (preferenceHelper.isEnabled("native_compare")){
            loadNativeAd()
            Log.d("dncAds", "onEvent: load native compare")
        }else{
            binding.nativeAds.removeAllViews()
            binding.nativeAds.hideView()
            Log.d("dncAds", "onEvent: off remote config compare")
        }
    }

    /**
     * The inflater is cloned with a fragment-aware wrapper, so views inflated for this fragment
     * see that wrapper as their context.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState)
        return baseLayoutInflater.cloneInContext(
            FragmentComponentManager.createContextWrapper(
                baseLayoutInflater,
                this
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // The ad reloads only after the paused flag was set, not on every resume, and only while
        // the native_compare flag is on, as in setupViews and onEvent.
        if (paused) {
            paused = false
            if (preferenceHelper.isEnabled("native_compare")) loadNativeAd()
            Log.d("dncAds", "onResume: onReload Native Compare")
        }

    }

    override fun onStart() {
        super.onStart()
        // Register only once with the event hub
        val eventBus = EventBus.getDefault()
        // EventBus throws if the same subscriber registers twice, so the check guards a repeated
        // onStart.
        val registered = synchronized(eventBus) {
            eventBus.isRegistered(this)
        }
        if (!registered) EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        // Unregistering here pairs with onStart, so ad events sent while the fragment is stopped
        // are not delivered to it.
        EventBus.getDefault().unregister(this)
    }


}
