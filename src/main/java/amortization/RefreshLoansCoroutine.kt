/*
 * Republishes the recent personal loans to loanLiveData without changing storage. The class wraps
 * the function as a suspend lambda over a CoroutineScope.
 */
package amortization

import com.bridenia.trading.trustloans.mobile.ui.personal_loan.PersonalLoanViewModel
import kotlinx.coroutines.CoroutineScope
import mapper.toAmortizationRow
import kotlin.coroutines.Continuation

/**
 * Reloads the stored list and posts it to loanLiveData as screen rows.
 */
suspend inline fun refreshLoans(viewModel: PersonalLoanViewModel) {
    val repository = viewModel.appRepository
    // The load runs on the store context inside the repository, while the mapping to rows and
    // postValue run on the caller's context.
    val list = repository.loadRecentPersonalLoans()
    viewModel.loanLiveData.postValue(list.map(::toAmortizationRow))
}

/**
 * Coroutine block that runs the function above; the continuation argument is unused.
 */
class RefreshLoansCoroutine(
    private val viewModel: PersonalLoanViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = refreshLoans(viewModel)
}
