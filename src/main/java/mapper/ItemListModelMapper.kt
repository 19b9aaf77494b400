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

/**
 * The stored loan as the screens show it (the compare cards, the replace check).
 */
fun toAmortizationRow(item: ItemListModel): AmortizationRow = AmortizationRow(
    item.id, item.nameResult, item.modeCalculate, item.typeInterest, item.loanAmount,
    item.interestRate, item.loanTerm, item.date, item.monthlyPayment, item.totalPayment,
    item.totalInterestPaid, item.payOffDate, item.interest, item.principal, item.balance, item.typeUnit
)
