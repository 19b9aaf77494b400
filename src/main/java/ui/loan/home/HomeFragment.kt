package ui.loan.home

import app.base.BindingFragment
import databinding.FragmentLoanVipBinding

/**
 * The Home page of the main pager: the loan and deposit calculators and the recent history.
 */
class HomeFragment : BindingFragment<FragmentLoanVipBinding>(LoanVipBindingInflater) {

    override fun setupListeners() {}
}
