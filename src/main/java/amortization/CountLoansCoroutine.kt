/*
 * Counts stored personal loans by loading the whole list through the repository and taking its
 * size.
 */
package amortization

import com.bridenia.trading.trustloans.mobile.ui.personal_loan.PersonalLoanViewModel

/**
 * Returns how many items are stored; an empty store gives 0.
 */
suspend inline fun countLoans(viewModel: PersonalLoanViewModel): Int {
    val repository = viewModel.appRepository
    val list = repository.loadPersonalLoans()
    return list.size
}
