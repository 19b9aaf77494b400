/*
 * Writes the given loan through the repository, then reloads the full list and publishes it on
 * resultEvent, so observers see the update.
 */
package app.businessloan.ui

import com.bridenia.trading.trustloans.mobile.ui.business_loan.ResultBusinessLoanViewModel
import app.finance.BusinessLoanDataModel

internal suspend fun ResultBusinessLoanViewModel.saveSelectedLoanSuspend(loan: BusinessLoanDataModel) {
    appRepository.updateBusinessLoan(loan)
    resultEvent.setValue(appRepository.loadBusinessLoans())
}
