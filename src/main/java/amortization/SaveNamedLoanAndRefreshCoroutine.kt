/*
 * Names the current personal loan, stores it and republishes the recent list. It differs from a
 * plain refresh only by the write before the reload.
 */
package amortization

import com.bridenia.trading.trustloans.mobile.ui.personal_loan.PersonalLoanViewModel
import mapper.toAmortizationRow
import mapper.toItemListModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Mutates viewModel.loanModel in place, so the new name stays on the model after the call.
 */
suspend inline fun saveNamedLoanAndRefresh(viewModel: PersonalLoanViewModel, name: String) {
    // The typed name must be set before mapping, or the saved item would carry the old value.
    viewModel.loanModel.nameResult = name
    val item = toItemListModel(viewModel.loanModel)
    val repository = viewModel.appRepository
    // savePersonalLoan returns only after the write, so the reload below sees the new item.
    repository.savePersonalLoan(item)
    val list = repository.loadRecentPersonalLoans()
    viewModel.loanLiveData.postValue(list.map(::toAmortizationRow))
}

/**
 * Coroutine block that runs the function above; the continuation argument is unused.
 */
class SaveNamedLoanAndRefreshCoroutine(
    private val viewModel: PersonalLoanViewModel,
    private val name: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = saveNamedLoanAndRefresh(viewModel, name)
}
