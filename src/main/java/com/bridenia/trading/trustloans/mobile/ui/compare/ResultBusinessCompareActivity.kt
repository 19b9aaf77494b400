/*
 * Compares saved business loan results in a swipeable pager. When the caller passes a business
 * loan as JSON, the user can swap it in for the page being viewed. setupData decodes the extra and
 * builds a CompareAdapter whose second argument is 1 here, and setupListeners triggers
 * fetchLoanList. setupObservers pushes each resultEvent list into the adapter and wires the back,
 * delete and replace actions. Replace uses the safe-click helper imported under an alias, while
 * back uses a plain click listener.
 */
package com.bridenia.trading.trustloans.mobile.ui.compare

import app.dialog.CompareAdapter
import android.view.View
import androidx.activity.viewModels
import app.autoloan.handlers.InjectedActivityBase
import com.google.gson.Gson
import com.bridenia.trading.trustloans.mobile.R
import app.finance.BusinessLoanDataModel
import com.bridenia.trading.trustloans.mobile.ui.business_loan.ResultBusinessLoanViewModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.BusinessCompareBinding
import click.onSafeClick as setOnSafeClickListener
import app.ui.util.ViewUtils

@AndroidEntryPoint
class ResultBusinessCompareActivity :
    InjectedActivityBase<BusinessCompareBinding>(BusinessCompareBinding::inflate) {
    private val viewModel: ResultBusinessLoanViewModel by viewModels()
    /**
     * Null unless the "replace_business" extra is present. It drives both the replace button's
     * visibility and the adapter's first argument.
     */
    private var replacedBusinessLoan: BusinessLoanDataModel? = null
    private lateinit var adapter: CompareAdapter

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreateExtra() {
        setStatusBarBackground(R.color.black)
        binding.btnReplace.visibility =
            if (replacedBusinessLoan == null) View.GONE else View.VISIBLE
    }

    override fun setupData() {
        if (intent.hasExtra("replace_business")) {
            val jsonString = intent.getStringExtra("replace_business")
            replacedBusinessLoan = Gson().fromJson(jsonString, BusinessLoanDataModel::class.java)
        }
        adapter = CompareAdapter(replacedBusinessLoan != null, 1)
        binding.viewPagerCompare.adapter = adapter
        ViewUtils.configurePager(binding.viewPagerCompare)
        binding.indicator.setViewPager2(binding.viewPagerCompare)
    }

    override fun setupListeners() {
        viewModel.fetchLoanList()
    }

    override fun setupObservers() {
        with(binding) {
            btnBack.setOnClickListener { finish() }
        }
        // Deletion goes through the view model, casting each picked item back to
        // BusinessLoanDataModel.
        adapter.onSelect = { loan -> viewModel.delete(loan as BusinessLoanDataModel) }
        // Each emission replaces the adapter's whole item list.
        viewModel.resultEvent.observe(this) { loans -> adapter.items = loans as List<Any> }


        binding.btnReplace.run {
            setOnSafeClickListener {
                // For example, on the third page currentItem is 2, so index 2 is handed to replace
                // along with the decoded loan. The screen closes whether or not a loan was passed.
                replacedBusinessLoan?.let { loan -> viewModel.replace(binding.viewPagerCompare.currentItem, loan) }
                finish()
            }
        }
    }
}
