/*
 * Computes recurring-deposit interest with BigDecimal arithmetic at DECIMAL128 precision and
 * rounds only once, at the end.
 */
package calculator

import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode

/** Interest earned by a recurring deposit. */
object InterestCalculator {

    /**
     * The same amount is deposited at the start of each month for [tenure] years (or months when
     * [inMonths]) at [ratePercent] a year, compounded monthly: the maturity is
     * P * ((1 + i)^n - 1) / i * (1 + i) with i = rate / 1200, and the interest is the maturity
     * less the n deposits, rounded to cents. For example 1000 a month for 12 months at 12% earns
     * 809.33.
     */
    fun calculateInterest(amount: BigDecimal, ratePercent: BigDecimal, tenure: Int, inMonths: Boolean): BigDecimal {
        // Years become months here, so a tenure of 2 with inMonths false gives 24 deposits.
        val months = if (inMonths) tenure else tenure * 12
        val deposited = amount.multiply(BigDecimal.valueOf(months.toLong()))
        // A zero rate returns 0.00 before i is formed, because dividing by i = 0 below would throw
        // ArithmeticException.
        if (ratePercent.signum() == 0) return BigDecimal.ZERO.setScale(2)
        val mc = MathContext.DECIMAL128
        // Monthly rate as a fraction: 12 gives 12 / 1200 = 0.01.
        val i = ratePercent.divide(BigDecimal.valueOf(1200), mc)
        val growth = BigDecimal.ONE.add(i).pow(months, mc).subtract(BigDecimal.ONE)
        // The extra factor (1 + i) gives each deposit one more month of growth. With 1000 at i =
        // 0.01 over 12 months, this is 1000 * 12.6825 * 1.01 = 12809.33.
        val maturity = amount.multiply(growth, mc).divide(i, mc).multiply(BigDecimal.ONE.add(i), mc)
        return maturity.subtract(deposited).setScale(2, RoundingMode.HALF_UP)
    }
}
