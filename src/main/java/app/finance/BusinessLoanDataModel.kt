/*
 * Holds one business loan's inputs and computed payments in a mutable data class, with defaults of
 * 1000000 for p, 5.0 for r and 12 for t; the alias properties below read and write those same
 * three fields.
 */
package app.finance

import java.math.BigDecimal

data class BusinessLoanDataModel(
    var id: Int = 0,
    var name: String = "",
    var p: BigDecimal = BigDecimal.valueOf(1000000),
    var r: Double = 5.0,
    var t: Int = 12,
    var monthlyPayment: BigDecimal = BigDecimal.ZERO,
    var yearlyPayment: BigDecimal = BigDecimal.ZERO,
    var isMonthly: Boolean = true,
    var typeUnit: String = "",
    var date: String = "",
) {
    // The screens and handlers name p, r and t by their meaning.
    var principal: BigDecimal
        get() = p
        set(value) { p = value }
    var rate: Double
        get() = r
        set(value) { r = value }
    var term: Int
        get() = t
        set(value) { t = value }

    /**
     * Prints only the constructor fields, so the aliases never appear twice.
     */
    override fun toString(): String {
        return "BusinessLoanDataModel(id=$id, name=$name, p=$p, r=$r, t=$t, monthlyPayment=$monthlyPayment, yearlyPayment=$yearlyPayment, isMonthly=$isMonthly, typeUnit=$typeUnit, date=$date)"
    }
}
