/*
 * Null maps to null both ways, and text that is not a valid decimal makes toBigDecimal throw
 * NumberFormatException.
 */
package app.finance

import java.math.BigDecimal

/** Stores decimals as their text, as the DAOs do. */
class DataConverter {
    fun fromBigDecimal(value: BigDecimal?): String? = value?.toString()
    fun toBigDecimal(value: String?): BigDecimal? = value?.let { BigDecimal(it) }
}
