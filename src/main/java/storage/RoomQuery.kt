/*
 * Keeps arguments as strings in a fixed array. Indexes are 1-based, so index 0 or one above
 * argCount throws, and release resets every slot to null.
 */
package storage

/** A read query with its positional arguments (1-based). */
class RoomQuery(val sql: String, argCount: Int) {
    private val bindings = arrayOfNulls<String>(argCount)

    fun bindLong(index: Int, value: Long) {
        bindings[index - 1] = value.toString()
    }

    fun bindString(index: Int, value: String) {
        bindings[index - 1] = value
    }

    fun args(): Array<String?> = bindings

    fun release() {
        bindings.fill(null)
    }
}
