package app.autoloan.handlers

import com.bridenia.trading.trustloans.mobile.ui.auto_loan.AutoLoanViewModel

import app.finance.LoanResultDataModel
import app.data.jobs.UpdateAutoLoan
import app.common2.CoroutineUtils

import kotlinx.coroutines.withContext

class LoanFilterCoroutine(
    private val viewModel: AutoLoanViewModel,
    private val filter: LoanResultDataModel
) {

    /**
     * The list is reloaded after UpdateAutoLoan, so the posted results come from the store after
     * the write.
     */
    suspend operator fun invoke() {
        val repository = viewModel.repository
        val entity = CoroutineUtils.toEntity(filter)
        val _localDs = repository.localDataSource
        withContext(_localDs.store) { UpdateAutoLoan(_localDs, entity).update() }
        val loadedData = repository.loadCurrencyList()
        viewModel.results.postValue(loadedData)
    }
}
