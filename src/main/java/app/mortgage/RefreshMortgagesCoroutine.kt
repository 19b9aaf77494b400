package app.mortgage

import com.bridenia.trading.trustloans.mobile.ui.mortgages.ResultMortgagesViewModel

/**
 * Assigning value directly needs the caller's coroutine on the main thread; otherwise LiveData
 * throws.
 */
suspend fun ResultMortgagesViewModel.refreshMortgages() {
    val newList = appRepository.loadDetails()
    statusLiveData.value = newList
}
