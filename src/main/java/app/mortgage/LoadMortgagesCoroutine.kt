package app.mortgage

import app.finance.MortgageModel
import com.bridenia.trading.trustloans.mobile.ui.mortgages.ResultMortgagesViewModel

suspend fun ResultMortgagesViewModel.loadMortgages(mortgage: MortgageModel) {
    // The reload runs only after the delete returns, so the published list never shows the deleted
    // mortgage.
    appRepository.deleteRecords(mortgage)
    val newList = appRepository.loadDetails()
    statusLiveData.value = newList
}
