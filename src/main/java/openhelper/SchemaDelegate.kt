package openhelper

import connection.DatabaseConnection
import roomdb.ValidationResult

/** Creates, drops, checks and opens the tables of one schema version. */
abstract class SchemaDelegate(@JvmField val version: Int) {
    abstract fun createAllTables(db: DatabaseConnection)
    abstract fun dropAllTables(db: DatabaseConnection)
    abstract fun onCreate(db: DatabaseConnection)
    abstract fun onOpen(db: DatabaseConnection)
    abstract fun onPreMigrate(connection: DatabaseConnection)
    abstract fun onPostMigrate(connection: DatabaseConnection)
    abstract fun validateMigration(db: DatabaseConnection): ValidationResult
}
