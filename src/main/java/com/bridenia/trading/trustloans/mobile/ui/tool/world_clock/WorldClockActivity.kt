/*
 * Shows the saved world clocks in a list that updates by itself. The view model collects the saved
 * cities into citiesLiveData, and this screen observes it and hands each list to
 * WorldClockClickHandler. The same handler class also serves the add button and per-row removal,
 * by index. setupData must run before setupObservers, since the latter writes to the lateinit
 * adapter. A native ad loads when the native_world_clock flag is on, and again on resume when the
 * inherited stopped flag is set.
 */
package com.bridenia.trading.trustloans.mobile.ui.tool.world_clock

import android.view.LayoutInflater
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import app.ui.listeners.CloseClickListener
import base.FunctionObserver
import click.ViewClickUtils
import ads.AdCache
import com.google.android.gms.ads.nativead.NativeAdView
import com.bridenia.trading.trustloans.mobile.R
import com.nlbn.ads.util.b_2
import com.nlbn.ads.util.ConsentHelper
import app.view.binding.WorldClockBinding
import ui.convert.ConvertResultListener
import app.dialog.AdViewBinder
import app.ui.util.ViewUtils
import app.autoloan.handlers.InjectedActivityBase
import app.ui.WorldClockInflater
import app.ui.WorldClockAdapter
import app.ui.WorldClockClickHandler

class WorldClockActivity :
    InjectedActivityBase<WorldClockBinding>(1, WorldClockInflater) {

    lateinit var adapter: WorldClockAdapter

    val viewModel: WorldClockViewModel by viewModels()

    /**
     * Registered at construction, as the Activity Result API requires; results go to
     * ConvertResultListener with index 3.
     */
    val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ConvertResultListener(this, 3)
    )

    /**
     * A ready ad is shown at once. Otherwise one is requested only when online and the ConsentHelper check
     * passes. Failing both, the slot is hidden.
     */
    fun loadNativeAd() {
        if (AdCache.sharedNativeAd != null) {
            val adView = LayoutInflater.from(this).inflate(R.layout.layout_native_small_media_new, null) as NativeAdView
            binding.nativeAds.removeAllViews()
            binding.nativeAds.addView(adView)
            b_2.j().t(AdCache.sharedNativeAd, adView)
        } else {
            if (ViewUtils.hasNetworkConnection(this) && ConsentHelper.getInstance(this).canRequestAds()) {
                b_2.j().s(
                    this, AdViewBinder(
                        this, 14
                    ), getString(R.string.native_all)
                )
            } else {
                binding.nativeAds.removeAllViews()
                ViewUtils.hideView(binding.nativeAds)
            }
        }
    }

    override fun onCreateExtra() {
        setStatusBarBackground(R.color.black)
    }

    override fun onResume() {
        super.onResume()
        // Reload only after returning from a stop, once per stop, and only with the flag on.
        if (stopped) {
            stopped = false
            if (preferenceHelper.isEnabled("native_world_clock")) loadNativeAd()
        }
    }

    override fun setupData() {
        adapter = WorldClockAdapter()
        // Tells RecyclerView that content changes may resize it, so layout is redone on each
        // update.
        binding.lstClock.setHasFixedSize(false)
        binding.lstClock.adapter = adapter
        if (preferenceHelper.isEnabled("native_world_clock")) loadNativeAd() else {
            binding.rlNative.removeAllViews()
            ViewUtils.hideView(binding.rlNative)
        }
    }

    override fun setupListeners() {
        // Collection runs in the view model's scope, so it survives rotation and ends when the
        // view model is cleared, not when this activity stops.
        viewModel.startAutoReloadListOfCities()
    }

    override fun setupObservers() {
        // Back uses a plain click listener rather than the single-click helper used for btnAdd.
        binding.btnBack.setOnClickListener(CloseClickListener(this, 20))
        ViewClickUtils.setOnSingleClickListener(binding.btnAdd, WorldClockClickHandler(this, 0))
        adapter.onRemoveClick = WorldClockClickHandler(this, 1)
        viewModel.citiesLiveData.observe(this, FunctionObserver(14, WorldClockClickHandler(this, 2)))
    }
}
