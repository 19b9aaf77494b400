package app.format

import java.text.DecimalFormat

/** Grouped, at most six decimals, no exponent: 1234.5 -> "1,234.5", 0.00063 -> "0.00063". */
fun Double.toReadableNumber(): String = DecimalFormat("#,##0.######").format(this)
