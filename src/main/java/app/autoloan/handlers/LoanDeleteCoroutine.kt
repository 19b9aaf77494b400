/*
 * Deletes one auto loan result and republishes the recent auto loans to the view model's results.
 */
package app.autoloan.handlers

import com.bridenia.trading.trustloans.mobile.ui.auto_loan.AutoLoanViewModel

import app.finance.LoanResultDataModel
import app.data.jobs.DeleteAutoLoanJob
import mapper.AutoLoanMapper

import kotlinx.coroutines.withContext

class LoanDeleteCoroutine(
    private val viewModel: AutoLoanViewModel,
    private val loan: LoanResultDataModel
) {

    /**
     * Deletes the loan on the store's context, then reloads. postValue lets the list be published
     * from a background thread.
     */
    suspend operator fun invoke() {
        val repository = viewModel.repository
        // The screen model is converted to the stored entity form before the delete job runs.
        val entity = AutoLoanMapper.toEntity(loan)
        val localDataSource = repository.localDataSource
        withContext(localDataSource.store) { DeleteAutoLoanJob(localDataSource, entity) }
        // The reload follows the withContext block, so it starts only after DeleteAutoLoanJob
        // returns.
        val loadedData = repository.loadRecentAutoLoans()
        viewModel.results.postValue(loadedData)
    }
}
