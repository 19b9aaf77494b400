package amortization

import com.bridenia.trading.trustloans.mobile.ui.personal_loan.PersonalLoanViewModel
import mapper.toAmortizationRow
import mapper.toItemListModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend inline fun setTextAndRefresh(viewModel: PersonalLoanViewModel, text: String) {
    // The typed name must be set before mapping, or the saved item would carry the old value.
    viewModel.loanModel.nameResult = text
    val item = toItemListModel(viewModel.loanModel)
    val repository = viewModel.appRepository
    repository.savePersonalLoan(item)
    val list = repository.loadRecentPersonalLoans()
    viewModel.loanLiveData.postValue(list.map(::toAmortizationRow))
}

/**
 * Coroutine block that runs the function above; the continuation argument is unused.
 */
class SetTextAndRefreshCoroutine(
    private val viewModel: PersonalLoanViewModel,
    private val text: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = setTextAndRefresh(viewModel, text)
}
