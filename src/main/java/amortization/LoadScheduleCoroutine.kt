package amortization

import com.bridenia.trading.trustloans.mobile.ui.personal_loan.PersonalLoanViewModel
import app.finance.AmortizationRow
import mapper.toItemListModel

/**
 * Removes the mapped item, then reloads, so the posted list no longer contains it.
 */
suspend inline fun loadSchedule(viewModel: PersonalLoanViewModel, input: AmortizationRow) {
    val item = toItemListModel(input)
    val repository = viewModel.appRepository
    repository.removeItemJob(item)
    val list = repository.loadItemList()
    viewModel.loanLiveData.g(list)
}
