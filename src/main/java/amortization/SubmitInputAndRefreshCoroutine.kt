package amortization

import com.bridenia.trading.trustloans.mobile.ui.personal_loan.PersonalLoanViewModel
import app.finance.AmortizationRow
import mapper.toItemListModel

/**
 * Saves the mapped row before reloading, so the posted list already includes it.
 */
suspend inline fun submitInputAndRefresh(viewModel: PersonalLoanViewModel, input: AmortizationRow) {
    val item = toItemListModel(input)
    val repository = viewModel.appRepository
    repository.savePersonalLoanJob(item)
    val list = repository.loadItemList()
    viewModel.loanLiveData.g(list)
}
