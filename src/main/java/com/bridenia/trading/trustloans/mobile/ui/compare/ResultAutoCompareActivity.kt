/*
 * Shows saved auto loan results side by side in a swipeable pager with a page indicator, and lets
 * the user delete entries or swap one for a loan passed in by the caller. setupData decodes the
 * optional incoming loan and builds the adapter. setupListeners asks the view model to reload.
 * setupObservers feeds the results into the adapter and wires the back, delete and replace
 * actions. The adapter is a lateinit field assigned in setupData, so it must be set before
 * setupObservers touches it.
 */
package com.bridenia.trading.trustloans.mobile.ui.compare

import app.dialog.CompareAdapter
import android.view.View
import androidx.activity.viewModels
import app.autoloan.handlers.InjectedActivityBase
import com.google.gson.Gson
import com.bridenia.trading.trustloans.mobile.R
import app.finance.LoanResultDataModel
import com.bridenia.trading.trustloans.mobile.ui.auto_loan.AutoLoanViewModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.AutoCompareBinding
import app.ui.util.ViewUtils

@AndroidEntryPoint
class ResultAutoCompareActivity : InjectedActivityBase<AutoCompareBinding>(
    AutoCompareBinding::inflate
) {
    private val viewModel: AutoLoanViewModel by viewModels()
    private lateinit var adapter: CompareAdapter;

    companion object {
        const val DEFAULT_INDEX = 0;
    }

    /**
     * Holds the loan decoded from the "replace_auto_loan" extra. It stays null when the extra is
     * absent, which keeps the replace button hidden and the adapter out of selection mode.
     */
    private var replacedAutoLoan: LoanResultDataModel? = null

    override fun onCreateExtra() {
        setStatusBarBackground(R.color.black)
        binding.btnReplace.visibility = if (replacedAutoLoan == null) View.GONE else View.VISIBLE
    }

    override fun setupData() {
        if (intent.hasExtra("replace_auto_loan")) {
            val jsonString = intent.getStringExtra("replace_auto_loan")
            // If the extra holds a null string, Gson returns null and the loan stays null.
            replacedAutoLoan = Gson().fromJson(jsonString, LoanResultDataModel::class.java)
        }
        adapter = CompareAdapter(replacedAutoLoan != null, 0)
        binding.viewPagerCompare.adapter = adapter
        ViewUtils.configurePager(binding.viewPagerCompare)
        binding.indicator.setViewPager2(binding.viewPagerCompare)
    }

    override fun setupListeners() {
        viewModel.refreshLoans()
    }

    override fun setupObservers() {
        with(binding) {
            btnBack.setOnClickListener { finish() }
        }
        viewModel.results.observe(this) { loans -> adapter.items = loans }
        // Selecting a page's loan deletes it through the view model. The cast expects every
        // adapter item to be a LoanResultDataModel, as supplied by results.
        adapter.onSelect = { loan -> viewModel.delete(loan as LoanResultDataModel) }
        binding.btnReplace.setOnClickListener {
            // The current pager page index picks which stored result is passed to replace together
            // with the incoming loan. With no incoming loan nothing is replaced and the screen
            // just closes.
            replacedAutoLoan?.let { loan -> viewModel.replace(binding.viewPagerCompare.currentItem, loan) }
            finish()
        }
    }
}
