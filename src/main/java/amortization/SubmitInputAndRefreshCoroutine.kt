/*
 * Saves an AmortizationRow as a personal loan through the view model's repository. It then reloads
 * the recent loans and posts them, mapped back to rows, to loanLiveData.
 * SubmitInputAndRefreshCoroutine runs this as a suspend block and ignores its scope.
 */
package amortization

import com.bridenia.trading.trustloans.mobile.ui.personal_loan.PersonalLoanViewModel
import app.finance.AmortizationRow
import mapper.toAmortizationRow
import mapper.toItemListModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend inline fun submitInputAndRefresh(viewModel: PersonalLoanViewModel, input: AmortizationRow) {
    val item = toItemListModel(input)
    val repository = viewModel.appRepository
    // Saving comes before loading so the reload can include the new entry.
    repository.savePersonalLoan(item)
    val list = repository.loadRecentPersonalLoans()
    // postValue can be called from any thread, not only the main one.
    viewModel.loanLiveData.postValue(list.map(::toAmortizationRow))
}

/**
 * Coroutine block that runs the function above; the continuation argument is unused.
 */
class SubmitInputAndRefreshCoroutine(
    private val viewModel: PersonalLoanViewModel,
    private val input: AmortizationRow,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = submitInputAndRefresh(viewModel, input)
}
