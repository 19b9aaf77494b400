/*
 * Counts the auto loans loaded from the view model's repository; an empty list gives zero.
 */
package app.autoloan.handlers

import com.bridenia.trading.trustloans.mobile.ui.auto_loan.AutoLoanViewModel

class LoanCountCoroutine(
    private val viewModel: AutoLoanViewModel
) {

    suspend operator fun invoke(): Int {
        val repository = viewModel.repository
        val loans = repository.loadAutoLoans()
        return loans.size
    }
}
