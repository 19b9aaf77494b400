/*
 * Wraps a platform compiled statement. SharedStatement gets it by compiling, the adapters bind and
 * execute it, and release closes it. Each call goes straight to the wrapped statement.
 */
package sqlite

import android.database.sqlite.SQLiteStatement

/** A compiled statement: 1-based binds, then one execute. */
class DbRecord(private val statement: SQLiteStatement) {
    fun bindLong(index: Int, value: Long) = statement.bindLong(index, value)
    fun bindDouble(index: Int, value: Double) = statement.bindDouble(index, value)
    fun bindString(index: Int, value: String) = statement.bindString(index, value)
    fun bindNull(index: Int) = statement.bindNull(index)
    fun executeInsert(): Long = statement.executeInsert()
    fun executeUpdateDelete(): Int = statement.executeUpdateDelete()
    fun close() = statement.close()
}
