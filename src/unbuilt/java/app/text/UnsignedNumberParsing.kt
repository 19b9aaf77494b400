/*
 * Parses unsigned decimal strings, returning null for invalid or out-of-range input.
 */
package app.text

import kotlin.UInt
import kotlin.ULong

public fun String.toUIntOrNull(): UInt? = this.toUIntOrNull(radix = 10)

public fun String.toULongOrNull(): ULong? = this.toULongOrNull(radix = 10)
