/*
 * Deletes the mortgage through the view model's repository, reloads the mortgages and assigns the
 * new list to statusLiveData. DeleteMortgageCoroutine packages that sequence as a suspend function
 * over a CoroutineScope for launching.
 */
package app.mortgage

import app.finance.MortgagesDataModel as MortgageModel
import com.bridenia.trading.trustloans.mobile.ui.mortgages.ResultMortgagesViewModel
import kotlinx.coroutines.CoroutineScope

suspend fun ResultMortgagesViewModel.deleteMortgage(mortgage: MortgageModel) {
    // The reload runs only after the delete returns, so the published list never shows the deleted
    // mortgage.
    appRepository.deleteMortgage(mortgage)
    val newList = appRepository.loadMortgages()
    statusLiveData.value = newList
}

class DeleteMortgageCoroutine(val viewModel: ResultMortgagesViewModel, val mortgage: MortgageModel, val continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.deleteMortgage(mortgage)
}
