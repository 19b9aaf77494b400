package amortization

import com.bridenia.trading.trustloans.mobile.ui.personal_loan.PersonalLoanViewModel
import mapper.toItemListModel

suspend inline fun setTextAndRefresh(viewModel: PersonalLoanViewModel, text: String) {
    // typeUnit must be set before mapping, or the updated item would carry the old value.
    viewModel.loanModel.typeUnit = text
    val item = toItemListModel(viewModel.loanModel)
    val repository = viewModel.appRepository
    repository.updateItemJob(item)
    val list = repository.loadItemList()
    viewModel.loanLiveData.g(list)
}
