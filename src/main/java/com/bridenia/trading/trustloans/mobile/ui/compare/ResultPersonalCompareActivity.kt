/*
 * Compares personal loan entries in a swipeable pager backed by a PortfolioAdapter. When a loan is
 * passed as JSON in "replace_personal_loan", the user can swap it in for the page on screen. All
 * loading happens in setupData: it decodes the extra, builds the adapter with the selection flag
 * and preferenceHelper, refreshes the loans and hands the incoming loan to the view model.
 * setupObservers then routes both the loan stream and adapter clicks through CompareObserver
 * instances, told apart by a 0 or 1 argument.
 */
package com.bridenia.trading.trustloans.mobile.ui.compare

import app.compare.ui.CompareObserver
import app.dialog.PortfolioAdapter
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import app.autoloan.handlers.InjectedActivityBase
import com.google.gson.Gson
import com.bridenia.trading.trustloans.mobile.R
import app.finance.AmortizationRow as PersonalLoanModel
import com.bridenia.trading.trustloans.mobile.ui.personal_loan.PersonalLoanViewModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityResultPersonalCompareBinding as CompareBinding
import app.ui.util.ViewUtils

@AndroidEntryPoint
class ResultPersonalCompareActivity :
    InjectedActivityBase<CompareBinding>(CompareBinding::inflate) {
    val viewModel: PersonalLoanViewModel by viewModels()
    lateinit var adapter: PortfolioAdapter;

    companion object {
        const val DEFAULT_INDEX = 0;
    }

    /**
     * PersonalLoanModel is an import alias for AmortizationRow, so the incoming JSON is decoded
     * into that type. A null value means there is no swap and the replace button stays hidden.
     */
    var replacedPersonalLoan: PersonalLoanModel? = null
    override fun onCreateExtra() {
        setStatusBarBackground(R.color.black)
        binding.btnReplace.visibility =
            if (replacedPersonalLoan == null) View.GONE else View.VISIBLE
    }

    override fun setupData() {
        if (intent.hasExtra("replace_personal_loan")) {
            val jsonString = intent.getStringExtra("replace_personal_loan")
            replacedPersonalLoan = Gson().fromJson(jsonString, PersonalLoanModel::class.java)
        }
        adapter = PortfolioAdapter(replacedPersonalLoan != null, preferenceHelper)
        binding.viewPagerCompare.adapter = adapter
        ViewUtils.configurePager(binding.viewPagerCompare)
        binding.indicator.setViewPager2(binding.viewPagerCompare)
        // Loans are refreshed here, after the adapter is attached. The incoming loan becomes the
        // view model's loanModel only when one was decoded.
        viewModel.refreshLoans()
        replacedPersonalLoan?.also { replace ->
            viewModel.loanModel = replace
        }

    }

    override fun setupObservers() {
        with(binding) {
            // The qualified this is needed because inside with(binding) a bare this would be the
            // binding, not the lifecycle owner.
            viewModel.loanLiveData.observe(this@ResultPersonalCompareActivity, Observer(CompareObserver(this@ResultPersonalCompareActivity, 0)))
            adapter.onItemClick = CompareObserver(this@ResultPersonalCompareActivity, 1)
            btnBack.setOnClickListener { finish() }
            btnReplace.setOnClickListener {
                // viewPagerCompare resolves to the binding's pager through with(binding), and its
                // current index is the slot passed to replace.
                replacedPersonalLoan?.let { loan -> viewModel.replace(viewPagerCompare.currentItem, loan) }
                finish()
            }
        }
    }
}
