/*
 * Saves the edited mortgage through the view model's repository, reloads the mortgages, publishes
 * them on statusLiveData and sets savedLiveData. UpdateMortgageCoroutine packages this sequence
 * for launching over a CoroutineScope.
 */
package app.mortgage

import app.finance.MortgagesDataModel as MortgageModel
import com.bridenia.trading.trustloans.mobile.ui.mortgages.ResultMortgagesViewModel
import kotlinx.coroutines.CoroutineScope

suspend fun ResultMortgagesViewModel.updateMortgage(mortgage: MortgageModel) {
    appRepository.updateMortgage(mortgage)
    // Reloading after the update lets observers see the stored values.
    val newList = appRepository.loadMortgages()

    statusLiveData.value = newList
    // The saved signal goes out only after the updated list has been published.
    savedLiveData.value = true
}

class UpdateMortgageCoroutine(val viewModel: ResultMortgagesViewModel, val mortgage: MortgageModel, val continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.updateMortgage(mortgage)
}
