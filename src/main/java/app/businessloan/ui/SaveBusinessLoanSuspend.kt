/*
 * Saves the business loan held by the result view model, publishes the reloaded list to
 * resultEvent, and only then signals the save through savedEvent.
 */
package app.businessloan.ui

import com.bridenia.trading.trustloans.mobile.ui.business_loan.ResultBusinessLoanViewModel

internal suspend fun saveBusinessLoanSuspend(viewModel: ResultBusinessLoanViewModel) {
    // Save first so the reloaded list contains this loan before the save is signalled.
    viewModel.appRepository.saveBusinessLoan(viewModel.loanData)
    viewModel.resultEvent.setValue(viewModel.appRepository.loadBusinessLoans())
    viewModel.savedEvent.setValue(true)
}
