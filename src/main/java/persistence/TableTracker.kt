package persistence

import connection.DatabaseConnection

/** The tables a database reports changes for; bound to the connection when the file opens. */
class TableTracker(
    val database: Database,
    val shadowTables: Map<String, String>,
    val viewTables: Map<String, Set<String>>,
    vararg val tableNames: String
) {
    var connection: DatabaseConnection? = null
        private set

    fun init(db: DatabaseConnection) {
        connection = db
    }
}
