/*
 * Builds the Home page through BindingFragment's hooks. setupViews takes the preference helper
 * from the host activity and attaches the history adapter. setupListeners sends each button to
 * LoanHomeFragmentHandler by kind, and setupObservers passes history updates to kind 6. setupData
 * starts the native ad, and every resume reloads history through the activity-scoped
 * HistoryViewModel.
 */
package ui.loan.home

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import app.autoloan.handlers.InjectedActivityBase
import app.base.BindingFragment
import app.dialog.AdViewBinder
import app.prefs.SecurePrefs
import com.bridenia.trading.trustloans.mobile.R
import com.bridenia.trading.trustloans.mobile.ui.history.HistoryViewModel
import ads.AdCache
import com.nlbn.ads.util.b_2
import com.nlbn.ads.util.ConsentHelper
import databinding.FragmentLoanVipBinding
import kotlinx.coroutines.launch
import ui.history.HistoryAdapter
import ui.history.loadHistory

/**
 * The Home page of the main pager: the loan and deposit calculators and the recent history.
 */
class HomeFragment : BindingFragment<FragmentLoanVipBinding>(LoanVipBindingInflater) {

    val adapter = HistoryAdapter()

    /**
     * Activity-scoped, so this history is shared with other fragments of the same activity.
     */
    private val historyViewModel: HistoryViewModel by activityViewModels()

    /** The remote switches, kept with the preferences. */
    val config: SecurePrefs get() = preferenceHelper

    override fun setupViews() {
        // The cast requires the host activity to be an InjectedActivityBase.
        preferenceHelper = (requireActivity() as InjectedActivityBase<*>).preferenceHelper
        binding.rcvHistory.adapter = adapter
    }

    override fun setupListeners() {
        binding.btnPersonalLoan.setOnClickListener { LoanHomeFragmentHandler(this, 0)(it) }
        binding.btnBusinessLoan.setOnClickListener { LoanHomeFragmentHandler(this, 1)(it) }
        binding.btnAutoLoan.setOnClickListener { LoanHomeFragmentHandler(this, 2)(it) }
        binding.btnFixedDeposit.setOnClickListener { LoanHomeFragmentHandler(this, 3)(it) }
        binding.btnRecurringDeposit.setOnClickListener { LoanHomeFragmentHandler(this, 4)(it) }
        binding.txtSeeAll.setOnClickListener { LoanHomeFragmentHandler(this, 5)(it) }
        // Mortgages goes through LoanCategoryClickListener kind 2 instead of the handler.
        binding.btnMortgages.setOnClickListener { LoanCategoryClickListener(this, it, 2).onClick() }
    }

    override fun setupData() {
        HomeNativeAdAction(this, 0)()
    }

    override fun setupObservers() {
        // Only the first element of each emitted value reaches the handler.
        historyViewModel.historyLiveData.observe(viewLifecycleOwner) { LoanHomeFragmentHandler(this, 6)(it.first) }
    }

    override fun onResume() {
        super.onResume()
        // The job runs in the view model's scope, so it is not cancelled when this fragment stops.
        historyViewModel.viewModelScope.launch { historyViewModel.loadHistory() }
    }

    companion object {
        /** Requests the home native ad when it is switched on and allowed (AdViewBinder kind 5 fills the slot), or shows the one the intro preloaded. */
        @JvmStatic
        fun loadNativeAd(owner: HomeFragment) {
            // The remote switch is checked first; when it is off, neither the cached ad nor a new
            // request is used.
            if (!owner.config.isEnabled("native_home")) return
            val preloaded = AdCache.homeNativeAd
            // A preloaded ad is used even when consent would block a new request.
            if (preloaded != null) AdViewBinder(owner, 5).onNativeAdLoaded(preloaded)
            else if (ConsentHelper.getInstance(owner.requireContext()).canRequestAds()) {
                b_2.j().s(owner.requireContext(), AdViewBinder(owner, 5), owner.getString(R.string.native_home))
            }
        }
    }
}
