/*
 * Deletes one amortization row's loan from storage and republishes the recent personal loans to
 * loanLiveData. The class wraps that function as a suspend lambda over a CoroutineScope.
 */
package amortization

import com.bridenia.trading.trustloans.mobile.ui.personal_loan.PersonalLoanViewModel
import app.finance.AmortizationRow
import mapper.toAmortizationRow
import mapper.toItemListModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Removes the mapped item, then reloads, so the posted list no longer contains it.
 */
suspend inline fun deleteLoanAndRefresh(viewModel: PersonalLoanViewModel, loan: AmortizationRow) {
    // The screen row is converted back to the stored item form that the repository's delete takes.
    val item = toItemListModel(loan)
    val repository = viewModel.appRepository
    repository.deletePersonalLoan(item)
    // The reload starts only after the delete returns, and each stored item is mapped to a row
    // before posting.
    val list = repository.loadRecentPersonalLoans()
    viewModel.loanLiveData.postValue(list.map(::toAmortizationRow))
}

/**
 * Coroutine block that runs the function above; the continuation argument is unused.
 */
class DeleteLoanAndRefreshCoroutine(
    private val viewModel: PersonalLoanViewModel,
    private val loan: AmortizationRow,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = deleteLoanAndRefresh(viewModel, loan)
}
