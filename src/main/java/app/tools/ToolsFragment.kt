/*
 * Fragment screen with six tool buttons and a native ad slot, using hand-written component wiring
 * in the Hilt style. On attach it wraps the host context once and lazily builds a single component
 * through viewComponent(). It then reads SecurePrefs from that component into preferenceHelper,
 * only once. Each button click goes to a ToolClickListener with an index, and openToolAfterAd
 * either hands a tool launch to b_2.j().q or starts the tool activity at once. Native ads load on
 * resume after a pause, and on each NativeAdLoadedEvent delivered on the main thread while the
 * fragment is started.
 */
package app.tools

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.base.BindingFragment
import dagger.hilt.internal.Preconditions
import app.compare.InterstitialCallback
import app.dialog.NativeAdListener
import app.di.ViewComponentImpl
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import dagger.hilt.internal.GeneratedComponentManager
import app.prefs.SecurePrefs
import app.ui.util.ViewUtils
import app.update.NativeAdLoadedEvent
import click.ViewClickUtils
import app.view.binding.FragmentToolsBinding
import ads.AdCache
import com.bridenia.trading.trustloans.mobile.R
import com.nlbn.ads.util.b_2
import com.nlbn.ads.util.ConsentHelper
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.flags.FragmentGetContextFix
import android.content.ContextWrapper
import app.di.viewComponent
import org.greenrobot.eventbus.ThreadMode

class ToolsFragment : BindingFragment<FragmentToolsBinding>(FragmentToolsBinding::inflate),
        GeneratedComponentManager<Any> {
    @JvmField
    var disableGetContextFix = false
    @JvmField
    @Volatile
    var componentManager: ViewComponentImpl? = null
    @JvmField
    val componentManagerLock = Any()
    @JvmField
    var injected = false
    @JvmField
    var componentContext: ContextWrapper? = null
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(
            savedInstanceState
        )
        // Views inflated through this inflater get the wrapper as their context instead of the raw
        // host context.
        return inflater.cloneInContext(
            ContextWrapper(inflater.context)
        )
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        ViewUtils.createFragmentViewModel(this, super.getDefaultViewModelProviderFactory())

    override fun onAttach(context: Context) {
        // Fragment.onAttach(Context) calls onAttach(Activity) when the host is an Activity, so
        // that overload may already have built the wrapper and set injected; the steps below then
        // do nothing.
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            // The component is cast through ToolsEntryPoint to ViewComponentImpl, and any other
            // component type throws ClassCastException here.
            preferenceHelper = ((generatedComponent() as ToolsEntryPoint) as ViewComponentImpl)
                .singletonComponent.securePrefsProvider.get() as SecurePrefs
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = componentContext
        // Once a wrapper exists, the activity behind it must be the one now passed in; reattaching
        // to a different Activity fails this check.
        Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(
                contextWrapper
            ) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                    + " should not be retained."
        )
        initializeComponentContext()
        if (!injected) {
            injected = true
            preferenceHelper = ((generatedComponent() as ToolsEntryPoint) as ViewComponentImpl)
                .singletonComponent.securePrefsProvider.get() as SecurePrefs
        }
    }

    override fun generatedComponent(): Any {
        // Double-checked locking: the outer test skips the lock after the first call, and the
        // inner test keeps two threads from both calling viewComponent().
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = viewComponent()
                }
            }
        }
        return componentManager!!
    }

    fun initializeComponentContext() {
        // Built only on the first call, so later calls keep the first host context and the first
        // value of the flag.
        if (componentContext == null) {
            componentContext = ContextWrapper(super.getContext())
            disableGetContextFix =
                FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun getContext(): Context? {
        // With no host context and the fix active, this returns null as the platform would; with
        // the fix disabled, the old wrapper is returned instead.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }

    override fun setupListeners() {
        val tvExchangeRate = binding.btnExchangeRate
        // The index passed to ToolClickListener identifies the button, running 0 to 5 in the order
        // set up here.
        ViewClickUtils.setClickListener(
            tvExchangeRate, ToolClickListener(
                this, 0
            )
        )
        val tvCalculateJalbeVel = binding.btnCalculateJalbeVel
        ViewClickUtils.setClickListener(
            tvCalculateJalbeVel, ToolClickListener(
                this, 1
            )
        )
        val tvCalculateMassConvert = binding.btnCalculateMassConvert
        ViewClickUtils.setClickListener(
            tvCalculateMassConvert, ToolClickListener(
                this, 2
            )
        )
        val tvCalculateTemperatureConvert =
            binding.btnCalculateTemperatureConvert
        ViewClickUtils.setClickListener(
            tvCalculateTemperatureConvert, ToolClickListener(
                this, 3
            )
        )
        val tvCalculateSpeedConvert =
            binding.btnCalculateSpeedConvert
        ViewClickUtils.setClickListener(
            tvCalculateSpeedConvert, ToolClickListener(
                this, 4
            )
        )
        val tvWorldClock = binding.btnWorldClock
        ViewClickUtils.setClickListener(
            tvWorldClock, ToolClickListener(
                this, 5
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // paused comes from the base class, so the ad reloads into rlNative1 only when coming back
        // from a pause, not on the first resume.
        if (paused) {
            paused = false
            loadNativeAd(
                getString(R.string.native_all),
                binding.rlNative1
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // Subscribe to ad events only once
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        // Paired with the registration in onStart, so events reach onEvent only between onStart
        // and onStop.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: NativeAdLoadedEvent) {
        // The native_tool setting decides between loading into nativeAds1 and clearing and hiding
        // rlNative1.
        if (preferenceHelper.isAdsEnabled("native_tool")) {
            loadNativeAd(
                getString(R.string.native_all),
                binding.nativeAds1
            )
            Log.d("dncAds", "onEvent: load native tool1")
        } else {
            binding.rlNative1.removeAllViews()
            ViewUtils.hideView(binding.rlNative1)
        }
    }

    fun loadNativeAd(idAds: String, container: ViewGroup) {
        // Needs both a network connection and consent to request ads; otherwise the container is
        // emptied and hidden so no blank slot shows.
        if (ViewUtils.hasNetworkConnection(requireContext())
            && ConsentHelper.getInstance(requireContext())
                .canRequestAds()
        ) {
            // Passes the context, a NativeAdListener bound to this fragment and container, and the
            // ad id to b_2.j().s.
            b_2.j().s(
                requireContext(),
                NativeAdListener(
                    1,
                    this,
                    container
                ),
                idAds
            )
        } else {
            container.removeAllViews()
            ViewUtils.hideView(container)
        }
    }

    companion object {
        @JvmStatic
        fun openToolAfterAd(fragment: ToolsFragment, clazz: Class<*>?) {
            // Short-circuit order means canRequestAds is asked only after the flag and b_2.j().p()
            // both pass.
            if (AdCache.toolsInterstitialEnabled
                && b_2.j().p()
                && ConsentHelper.getInstance(fragment.requireActivity())
                    .canRequestAds()
            ) {
                // The activity is not started in this branch; InterstitialCallback receives the
                // fragment and clazz instead.
                b_2.j().q(
                    fragment.requireActivity() as AppCompatActivity,
                    fragment.getString(R.string.inter_tool),
                    InterstitialCallback(
                        fragment,
                        clazz,
                        1
                    )
                )
            } else {
                // Fallback path that starts clazz at once from the host activity, with no ad step.
                fragment.startActivity(Intent(fragment.requireActivity(), clazz))
            }
        }
    }
}
