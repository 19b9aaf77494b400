/*
 * Pairs a length value with its unit name and symbol, printed field by field.
 */
package app.finance

data class LengthDataModel(
    val value: Double,
    val name: String,
    val symbol: String
) {
    override fun toString(): String {
        return "LengthDataModel(value=$value, name=$name, symbol=$symbol)"
    }
}
