package amortization

import com.bridenia.trading.trustloans.mobile.ui.personal_loan.PersonalLoanViewModel

/**
 * Reloads the stored list and posts it to loanLiveData without changes.
 */
suspend inline fun refreshSchedule(viewModel: PersonalLoanViewModel) {
    val repository = viewModel.appRepository
    val list = repository.loadItemList()
    viewModel.loanLiveData.g(list)
}
