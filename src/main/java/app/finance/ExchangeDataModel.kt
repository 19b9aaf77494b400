/*
 * Describes one currency and its exchange value; the four-argument constructor starts value at
 * 0.0.
 */
package app.finance

data class ExchangeDataModel(
    val name: String,
    val symbol: String,
    val code: String,
    val flag: String,
    var value: Double

) {
    constructor(
        name: String,
        symbol: String,
        code: String,
        flag: String,
    ) : this(name, symbol, code, flag, 0.0)
}
