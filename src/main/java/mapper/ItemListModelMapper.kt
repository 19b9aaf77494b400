package mapper

import app.data.entity.ItemListModel
import app.finance.AmortizationRow

/**
 * The personal loan as the compare table stores it; periodsPerYear goes to modeCalculate.
 */
fun toItemListModel(row: AmortizationRow): ItemListModel = ItemListModel(
    row.id, row.nameResult, row.periodsPerYear, row.typeInterest, row.loanAmount,
    row.interestRate, row.loanTerm, row.date, row.monthlyPayment, row.totalPayment,
    row.totalInterestPaid, row.payOffDate, row.interest, row.principal, row.balance, row.typeUnit
)
