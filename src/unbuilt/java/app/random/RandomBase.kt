/*
 * Base for random sources built on nextBits. Its companion forwards every call to a platform
 * default. It also serializes as a marker object that resolves back to the companion.
 */
package app.random

import app.platform.Platforms
import java.io.Serializable

abstract class RandomBase {
    companion object SerializableDefault : RandomBase(), Serializable {
        @JvmField
        val defaultRandom: RandomBase = Platforms.implementations.defaultRandom()

        private fun writeReplace(): Any = SerializedForm

        object SerializedForm : Serializable {
            private const val serialVersionUID: Long = 0L
            private fun readResolve(): Any = RandomBase
        }

        override fun nextBits(bitCount: Int): Int = defaultRandom.nextBits(bitCount)
        override fun nextInt(): Int = defaultRandom.nextInt()
        override fun nextNonNegativeInt(): Int = defaultRandom.nextNonNegativeInt()
        override fun nextNonNegativeBounded(): Int =
            defaultRandom.nextNonNegativeBounded()
    }
    abstract fun nextBits(bitCount: Int): Int
    open fun nextInt(): Int = nextBits(32)
    open fun nextNonNegativeInt(): Int = nextNonNegativeBounded()

    /**
     * Returns a value in [0, 2147418112), rejecting draws that would bias the remainder
     */
    open fun nextNonNegativeBounded(): Int {
        var value: Int
        var remainder: Int
        do {
            value = nextInt().ushr(1)
            remainder = value % 2147418112
        } while (value - remainder + 2147418111 < 0)
        return 0 + remainder
    }
}
