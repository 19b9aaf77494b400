/*
 * One process-wide value, exposed as a Java static through JvmField, that any screen reads or
 * overwrites.
 */
package app.currencyunit

/** Holds the currency unit last picked on a calculator screen. */
class SelectedCurrency {
    companion object {
        @JvmField
        var unit: String = ""
    }
}
