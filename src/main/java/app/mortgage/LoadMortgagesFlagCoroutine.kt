package app.mortgage

import app.finance.MortgageModel
import com.bridenia.trading.trustloans.mobile.ui.mortgages.ResultMortgagesViewModel

suspend fun ResultMortgagesViewModel.loadMortgagesFlag(mortgage: MortgageModel) {
    appRepository.updateMortgage(mortgage)
    val newList = appRepository.loadDetails()

    statusLiveData.value = newList
    // The banner turns on only after the updated list has been published.
    bannerLiveData.value = true
}
