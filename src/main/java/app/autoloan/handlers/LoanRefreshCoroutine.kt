/*
 * Loads recent auto loans from the view model's repository and posts them to results, which can be
 * called off the main thread.
 */
package app.autoloan.handlers

import com.bridenia.trading.trustloans.mobile.ui.auto_loan.AutoLoanViewModel

class LoanRefreshCoroutine(
    private val viewModel: AutoLoanViewModel
) {

    suspend operator fun invoke() {
        val repository = viewModel.repository
        val loadedData = repository.loadRecentAutoLoans()
        viewModel.results.postValue(loadedData)
    }
}
