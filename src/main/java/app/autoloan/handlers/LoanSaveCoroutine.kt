/*
 * Saves the current auto loan under a name the user typed and republishes the recent list to
 * results.
 */
package app.autoloan.handlers

import com.bridenia.trading.trustloans.mobile.ui.auto_loan.AutoLoanViewModel

import app.data.jobs.SaveAutoLoan
import mapper.AutoLoanMapper

import kotlinx.coroutines.withContext

class LoanSaveCoroutine(
    private val viewModel: AutoLoanViewModel,
    private val resultName: String
) {

    suspend operator fun invoke() {
        // nameResult is set before toEntity reads viewModel.autoLoan below.
        val freshModel = viewModel.autoLoan
        freshModel.nameResult = resultName
        val repository = viewModel.repository
        val entity = AutoLoanMapper.toEntity(viewModel.autoLoan)
        // The save runs on the store's context, and the reload starts only after the save block
        // returns.
        withContext(repository.localDataSource.store) { SaveAutoLoan(repository.localDataSource, entity).save() }
        val loadedData = repository.loadRecentAutoLoans()
        // The posted list comes from the reload, so it already contains the saved loan.
        viewModel.results.postValue(loadedData)
    }
}
