/*
 * Converts a loan result into the auto_loan entity through one positional constructor call, so the
 * model's paymentFrequency goes into the entity's third slot. The value objects are passed as they
 * are, not copied.
 */
package mapper

import app.data.entity.AutoLoanEntity
import app.finance.LoanResultDataModel

object AutoLoanMapper {
    /** The auto_loan row of a loan result: the same sixteen fields in the same order. */
    fun toEntity(model: LoanResultDataModel): AutoLoanEntity = AutoLoanEntity(
        model.id, model.nameResult, model.paymentFrequency, model.typeInterest, model.loanAmount,
        model.interestRate, model.loanTerm, model.date, model.monthlyPayment, model.totalPayment,
        model.totalInterestPaid, model.payOffDate, model.interest, model.principal, model.balance,
        model.typeUnit
    )
}
