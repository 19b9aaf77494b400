/*
 * Holds the tracked table names with their shadow and view mappings, plus the connection;
 * connection stays null until init stores one.
 */
package persistence

import android.database.sqlite.SQLiteDatabase

/** The tables a database reports changes for; bound to the connection when the file opens. */
class TableTracker(
    val database: Database,
    val shadowTables: Map<String, String>,
    val viewTables: Map<String, Set<String>>,
    vararg val tableNames: String
) {
    var connection: SQLiteDatabase? = null
        private set

    fun init(db: SQLiteDatabase) {
        connection = db
    }
}
