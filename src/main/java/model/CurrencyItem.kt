/*
 * The five getters are plain aliases for the three constructor properties. Equality, hashing and
 * copy come from the data class and use only those three.
 */
package model

/**
 * A currency row (flag, code, country name). The intro pages reuse it: the code holds the page
 * title and the name the description.
 */
data class CurrencyItem(val flagResId: Int, val currencyCode: String, val currencyName: String) {
    val code: String get() = currencyCode
    val countryName: String get() = currencyName
    val image: Int get() = flagResId
    val title: String get() = currencyCode
    val content: String get() = currencyName
}
