/*
 * Small standalone helpers with no shared state: integer-to-name mappers, checks that throw
 * NullPointerException outside a fixed range, and arithmetic, hashing and string-building
 * functions. Each depends only on its arguments, except getActivityString, which also reads a
 * string resource from the given activity. The name mappers start numbering at 1 and return the
 * four-character text "null", not a null reference, for any unmatched value.
 */
package app.convert

import com.bridenia.trading.trustloans.mobile.ui.tool.length_convert.ToolUnitActivity
import java.math.BigDecimal

object ConstantNames {
    /**
     * Returns the value unchanged for 1 to 4; anything else, such as 0 or 5, throws
     * NullPointerException.
     */
    fun validateFour(value: Int): Int = when (value) {
        1 -> 1
        2 -> 2
        3 -> 3
        4 -> 4
        else -> throw NullPointerException()
    }

    /**
     * Shifts 1 to 5 down by one into a Long, e.g. 3 gives 2L; other values throw
     * NullPointerException.
     */
    fun toLongOrdinal(value: Int): Long = when (value) {
        1 -> 0L
        2 -> 1L
        3 -> 2L
        4 -> 3L
        5 -> 4L
        else -> throw NullPointerException()
    }

    /**
     * Example: value 10, origin 4, scale 2, offset 1 gives (10 - 4) * 2 + 1 = 13.
     */
    fun scaleOffset(value: Float, origin: Float, scale: Float, offset: Float): Float =
        (value - origin) * scale + offset

    /**
     * Int arithmetic wraps on overflow rather than failing, so the result can be negative.
     */
    fun hashCombine(name: String, a: Int, b: Int): Int = (name.hashCode() + a) * b

    fun hashDecimal(value: BigDecimal, a: Int, b: Int): Int = (value.hashCode() + a) * b

    fun concatFields(prefix: String, a: Int, middle: String, b: Int, suffix: String): String =
        StringBuilder(prefix).append(a).append(middle).append(b).append(suffix).toString()

    /**
     * Only start's nullness is checked, and the message of that check names end; otherwise the
     * activity's string for resId is returned.
     */
    fun getActivityString(start: String?, end: String, activity: ToolUnitActivity, resId: Int, fallback: String): String {
        if (start == null) throw NullPointerException("$end must not be null")
        return activity.getString(resId) ?: throw NullPointerException("$fallback must not be null")
    }

    /**
     * Appends into the caller's builder, so it is changed, and the returned text includes whatever
     * it held before.
     */
    fun appendPair(marker: StringBuilder, first: Int, second: String): String =
        marker.append(first).append(second).toString()

    fun concatDecimal(value: BigDecimal, suffix: String): String =
        value.toString() + suffix

    fun newBuilder(prefix: String, value: Long, suffix: String): StringBuilder =
        StringBuilder(prefix).append(value).append(suffix)

    fun noop() {}

    /**
     * Throws ClassCastException for every input, so it never returns.
     */
    fun throwCast(value: Any?): Unit = throw ClassCastException()

    fun emptyHook() {}

    /**
     * Example: 2 gives "NUMERIC"; 0 or 8 give "null".
     */
    fun dataTypeName(value: Int): String = when (value) {
        1 -> "_NONE"
        2 -> "NUMERIC"
        3 -> "STRING"
        4 -> "FORMULA"
        5 -> "BLANK"
        6 -> "BOOLEAN"
        7 -> "ERROR"
        else -> "null"
    }

    fun statusName(value: Int): String = when (value) {
        1 -> "IDLE"
        2 -> "QUEUING"
        3 -> "QUEUED"
        4 -> "RUNNING"
        else -> "null"
    }

    fun jsonTokenName(value: Int): String = when (value) {
        1 -> "BEGIN_ARRAY"
        2 -> "END_ARRAY"
        3 -> "BEGIN_OBJECT"
        4 -> "END_OBJECT"
        5 -> "NAME"
        6 -> "STRING"
        7 -> "NUMBER"
        8 -> "BOOLEAN"
        9 -> "NULL"
        10 -> "END_DOCUMENT"
        else -> "null"
    }

    fun decodeModeName(value: Int): String = when (value) {
        1 -> "SOURCE"
        2 -> "TRANSFORMED"
        3 -> "NONE"
        else -> "null"
    }

    fun generatorStageName(value: Int): String = when (value) {
        1 -> "INITIALIZE"
        2 -> "SWITCH_TO_SOURCE_SERVICE"
        3 -> "DECODE_DATA"
        else -> "null"
    }

    fun stageName(value: Int): String = when (value) {
        1 -> "INITIALIZE"
        2 -> "RESOURCE_CACHE"
        3 -> "DATA_CACHE"
        4 -> "SOURCE"
        5 -> "ENCODE"
        6 -> "FINISHED"
        else -> "null"
    }

    fun anchorName(value: Int): String = when (value) {
        1 -> "UNKNOWN"
        2 -> "HORIZONTAL_DIMENSION"
        3 -> "VERTICAL_DIMENSION"
        4 -> "LEFT"
        5 -> "RIGHT"
        6 -> "TOP"
        7 -> "BOTTOM"
        8 -> "BASELINE"
        else -> "null"
    }

    fun entryPartName(value: Int): String = when (value) {
        1 -> "KEY"
        2 -> "VALUE"
        else -> "null"
    }
}
