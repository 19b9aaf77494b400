/*
 * Writes an edited auto loan back to storage and republishes the recent list to results.
 */
package app.autoloan.handlers

import com.bridenia.trading.trustloans.mobile.ui.auto_loan.AutoLoanViewModel

import app.finance.LoanResultDataModel
import app.data.jobs.UpdateAutoLoan
import mapper.AutoLoanMapper

import kotlinx.coroutines.withContext

class LoanUpdateCoroutine(
    private val viewModel: AutoLoanViewModel,
    private val loan: LoanResultDataModel
) {

    /**
     * The list is reloaded after UpdateAutoLoan, so the posted results come from the store after
     * the write.
     */
    suspend operator fun invoke() {
        val repository = viewModel.repository
        // The passed loan is converted, not viewModel.autoLoan, so the edits must already be on
        // that model.
        val entity = AutoLoanMapper.toEntity(loan)
        val localDataSource = repository.localDataSource
        // withContext returns only after update() finishes on the store's context.
        withContext(localDataSource.store) { UpdateAutoLoan(localDataSource, entity).update() }
        val loadedData = repository.loadRecentAutoLoans()
        viewModel.results.postValue(loadedData)
    }
}
