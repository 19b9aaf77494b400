/*
 * Records one saved loan calculation with its inputs, payment totals, payoff date and an interest,
 * principal and balance breakdown. As a plain class rather than a data class, two results compare
 * equal only when they are the same object.
 */
package app.finance

import java.math.BigDecimal

class LoanResultDataModel(
    var id: Int,
    var nameResult: String,
    var paymentFrequency: Int,
    val typeInterest: String,
    var loanAmount: BigDecimal,
    var interestRate: BigDecimal,
    var loanTerm: Int,
    var date: String,
    var monthlyPayment: BigDecimal,
    var totalPayment: BigDecimal,
    var totalInterestPaid: BigDecimal,
    var payOffDate: String,
    val interest: BigDecimal,
    val principal: BigDecimal,
    val balance: BigDecimal,
    var typeUnit: String,
){
    /**
     * Omits paymentFrequency, typeInterest, date, totalInterestPaid, payOffDate and typeUnit.
     */
    override fun toString(): String {
        return "id: $id \n" +
                "nameResult: $nameResult\n" +
                "loanAmount: $loanAmount," +
                "\ninterestRate: $interestRate," +
                "\nloanTerm: $loanTerm," +
                "\nmonthlyPayment: $monthlyPayment," +
                "\ntotalPayment: $totalPayment\n" +
                "interest: $interest\n" +
                "principal: $principal\n" +
                "balance: $balance"
    }
}
