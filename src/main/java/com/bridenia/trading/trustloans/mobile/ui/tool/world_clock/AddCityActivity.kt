package com.bridenia.trading.trustloans.mobile.ui.tool.world_clock

import android.view.ViewGroup
import androidx.activity.viewModels
import ui.input.InputChangeWatcher
import banner.BannerConfig
import base.FunctionObserver
import click.ViewClickUtils
import com.bridenia.trading.trustloans.mobile.R
import com.nlbn.ads.util.b_2
import remoteconfig.RemoteConfig
import app.view.binding.AddCityBinding
import app.dialog.OptionAdapter
import app.ui.util.ViewUtils
import app.ui.AddCityClickHandler
import app.ui.CitiesViewModel
import app.autoloan.handlers.InjectedActivityBase
import app.ui.AddCityInflater

class AddCityActivity :
    InjectedActivityBase<AddCityBinding>(0, AddCityInflater) {
    lateinit var adapter: OptionAdapter

    val viewModel: CitiesViewModel by viewModels()

    override fun onCreateExtra() {
        setStatusBarBackground(R.color.black)
    }

    override fun setupData() {
        // Must be assigned before anything reads this lateinit property, or Kotlin throws
        // UninitializedPropertyAccessException.
        adapter = OptionAdapter(2)
        // False means the list does not assume adapter changes leave its size unchanged.
        binding.lstCity.setHasFixedSize(false)
        binding.lstCity.adapter = adapter
        // With the flag on but no network, the banner is hidden but its views are kept. With the
        // flag off, they are also removed.
        if (preferenceHelper.isEnabled("banner_all")) {
            if (ViewUtils.hasNetworkConnection(this)) {
                val bannerConfig = BannerConfig().apply {
                    adUnitId = getString(R.string.banner_all)
                    bannerType = 2
                    // toInt keeps only the low 32 bits, so a remote value above Int.MAX_VALUE
                    // would wrap. Reload reuses the same interval.
                    refreshInterval = RemoteConfig.getInstance().getLong("cb_fetch_interval").toInt()
                    reloadInterval = refreshInterval
                }
                b_2.j().r(
                    this, findViewById<ViewGroup>(R.id.banner), findViewById<ViewGroup>(R.id.shimmer), bannerConfig
                )
            } else {
                ViewUtils.hideView(binding.banner)
            }
        } else {
            binding.banner.removeAllViews()
            ViewUtils.hideView(binding.banner)
        }
    }

    override fun setupListeners() {
        // Observing after the load starts still delivers the result, because LiveData hands the
        // latest value to a newly active observer.
        viewModel.loadTimeZones()
        viewModel.liveState.observe(this, FunctionObserver(13, AddCityClickHandler(this, 0)))
    }

    override fun setupObservers() {
        ViewClickUtils.setOnSingleClickListener(
            binding.btnBack, AddCityClickHandler(
                this, 1
            )
        )
        ViewClickUtils.setOnSingleClickListener(
            binding.btnOkay, AddCityClickHandler(
                this, 2
            )
        )

        binding.edtSearch.addTextChangedListener(InputChangeWatcher(this, 6))
    }
}
