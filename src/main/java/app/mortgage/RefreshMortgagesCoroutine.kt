/*
 * Reloads the mortgage list into statusLiveData; RefreshMortgagesCoroutine wraps that reload as a
 * suspend lambda over a CoroutineScope.
 */
package app.mortgage

import com.bridenia.trading.trustloans.mobile.ui.mortgages.ResultMortgagesViewModel
import kotlinx.coroutines.CoroutineScope
import app.mortgage.refreshMortgages as reloadMortgages

suspend fun ResultMortgagesViewModel.refreshMortgages() {
    val newList = appRepository.loadMortgages()
    statusLiveData.value = newList
}

class RefreshMortgagesCoroutine(val viewModel: ResultMortgagesViewModel, val continuation: Any?) : suspend (CoroutineScope) -> Unit {
    /**
     * reloadMortgages is the import alias of refreshMortgages above, so the scope argument goes
     * unused.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.reloadMortgages()
}
