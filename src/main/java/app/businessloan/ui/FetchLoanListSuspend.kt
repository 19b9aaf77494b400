/*
 * Loads all saved business loans through the repository and publishes the whole list on
 * resultEvent.
 */
package app.businessloan.ui

import com.bridenia.trading.trustloans.mobile.ui.business_loan.ResultBusinessLoanViewModel

internal suspend fun ResultBusinessLoanViewModel.fetchLoanListSuspend() {
    resultEvent.setValue(appRepository.loadBusinessLoans())
}
