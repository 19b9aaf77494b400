/*
 * Suspends to load every saved business loan and returns only how many there are.
 */
package app.businessloan.ui

import com.bridenia.trading.trustloans.mobile.ui.business_loan.ResultBusinessLoanViewModel

internal suspend fun ResultBusinessLoanViewModel.countLoanListSuspend() = appRepository.loadBusinessLoans().size
