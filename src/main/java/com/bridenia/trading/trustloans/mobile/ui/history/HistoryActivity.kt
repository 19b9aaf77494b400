/*
 * Lists saved history entries with two tabs, a selection mode and a delete button, backed by
 * HistoryViewModel, plus an optional banner ad. Tab clicks call viewModel.fetchHistory with true
 * for the left tab and false for the right. Results come back through historyLiveData as a pair:
 * the list, which goes into HistoryAdapter and is reported to the repository as empty or not, and
 * a flag that can switch the highlighted tab. viewModel.firstLoad is the tab flag that row removal
 * reloads with, and clearing everything sets it before reloading.
 */
package com.bridenia.trading.trustloans.mobile.ui.history

import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import banner.BannerConfig
import app.autoloan.handlers.InjectedActivityBase
import click.ViewClickUtils
import com.bridenia.trading.trustloans.mobile.R
import com.nlbn.ads.util.b_2
import remoteconfig.RemoteConfig
import app.view.binding.ActivityHistoryBinding
import ui.history.ActivityHistoryBindingInflater
import ui.history.FilterFixedCoroutine
import ui.history.HistoryAdapter
import ui.history.HistoryResultHandler
import ui.history.HistorySelectionClickListener
import app.ui.listeners.ActionCallback
import kotlinx.coroutines.launch
import app.ui.util.ViewUtils

class HistoryActivity : InjectedActivityBase<ActivityHistoryBinding>(
    ActivityHistoryBindingInflater
) {

    val viewModel: HistoryViewModel by viewModels()
    lateinit var adapter: HistoryAdapter
    /**
     * Keeps the two tab labels mutually exclusive. The chosen one is marked isSelected and drawn
     * white, and the other is drawn black_blur; true means the left tab.
     */
    fun updateTabs(isCurrent: Boolean) {
        binding.apply {
            if (isCurrent) {
                tvTabLeft.isSelected = true
                tvTabRight.isSelected = false
                tvTabLeft.setTextColor(getColor(R.color.white))
                tvTabRight.setTextColor(getColor(R.color.black_blur))
            } else {
                tvTabLeft.isSelected = false
                tvTabRight.isSelected = true
                tvTabLeft.setTextColor(getColor(R.color.black_blur))
                tvTabRight.setTextColor(getColor(R.color.white))
            }
        }
    }

    override fun onCreateExtra() {
        setStatusBarBackground(R.color.black)
        // The left tab shows as selected before any data has arrived.
        updateTabs(true)
    }

    override fun setupData() {
        adapter = HistoryAdapter()
        binding.rvHistory.adapter = adapter

        // The banner shows only when the banner_all flag is set. With the flag set but no network
        // the container is hidden, and with the flag off its children are also removed.
        if (preferenceHelper.getBoolean("banner_all")) {
            ViewUtils.showView(binding.banner)
            if (ViewUtils.hasNetworkConnection(this)) {
                val cfg = BannerConfig().apply {
                    adUnitId      = getString(R.string.banner_all)
                    bannerType = 2
                    // Both intervals take the same remote-config value, narrowed from Long to Int
                    // by toInt, so values beyond the Int range wrap around.
                    fetchInterval  = RemoteConfig.getInstance()
                        .getLong("cb_fetch_interval").toInt()
                    refreshInterval     = fetchInterval
                }
                b_2.j().r(
                    this@HistoryActivity,
                    findViewById<ViewGroup>(R.id.banner),
                    findViewById<ViewGroup>(R.id.shimmer),
                    cfg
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
        // Launched on the view model's scope, so this work is cancelled with the view model, not
        // with the activity.
        viewModel.viewModelScope.launch(block = FilterFixedCoroutine(viewModel))
    }

    override fun setupObservers() {
        binding.apply {
            btnBack.setOnClickListener {
                finish()
            }
            tvSelect.apply {
                ViewClickUtils.setSafeClickListener(this) {
                    // A new ActionCallback with code 6 is built on each tap and invoked with the
                    // tapped view.
                    ActionCallback(6, this@HistoryActivity, binding)(it)
                }
            }
            // Both labels use the same listener type, told apart by the last argument: 0 here and
            // 1 for tvUnSelectAll.
            tvSelectAll.setOnClickListener(HistorySelectionClickListener(this@HistoryActivity, binding, 0))
            tvUnSelectAll.setOnClickListener(HistorySelectionClickListener(this@HistoryActivity, binding, 1))

            tvTabLeft.setOnClickListener {
                updateTabs(true)
                viewModel.fetchHistory(true)
            }
            tvTabRight.setOnClickListener {
                updateTabs(false)
                viewModel.fetchHistory(false)
            }
            tvTabLeft.setOnClickListener {
                updateTabs(true)
                viewModel.fetchHistory(true)
            }
            tvTabRight.setOnClickListener {
                updateTabs(false)
                viewModel.fetchHistory(false)
            }
            btnDelete.apply {
                ViewClickUtils.setSafeClickListener(this) {
                    // In selection mode Delete asks before removing the selected rows.
                    if (adapter.selectionMode) return@setSafeClickListener HistoryResultHandler(this@HistoryActivity, 0)(it)
                    // Outside selection mode, Delete clears every entry, or only shows a toast
                    // when the list is already empty.
                    if (adapter.getList().isNotEmpty()) {
                        viewModel.appRepository.deleteAllHistory {
                            // firstLoad becomes true, so fetchHistory then receives !true, which
                            // is false, the same flag the right tab passes.
                            viewModel.firstLoad = true
                            viewModel.fetchHistory(!viewModel.firstLoad)
                        }
                    } else {
                        Toast.makeText(
                            this@HistoryActivity,
                            getString(R.string.txt_clear_history_error),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
            // Tapping a row removes it right away and reloads with firstLoad as the tab flag.
            adapter.onHistoryClick = { item ->
                viewModel.appRepository.removeHistoryItem(item) {
                    viewModel.fetchHistory(viewModel.firstLoad)
                }
            }
        }

        viewModel.historyLiveData.observe(this) {
            adapter.updateDataset(it.first)
            viewModel.appRepository.updateHistoryEmpty(it.first.isEmpty())
            // When the pair's flag is true, firstLoad becomes false and the right tab is
            // highlighted; a false flag leaves both unchanged.
            if (it.second) {
                viewModel.firstLoad = !it.second
                updateTabs(viewModel.firstLoad)
            }
        }
    }
}
