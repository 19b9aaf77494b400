/*
 * A template that a generated database fills in for one schema version. version is fixed at
 * construction, and each hook gets the open SQLiteDatabase to create, drop, check or prepare
 * tables.
 */
package openhelper

import android.database.sqlite.SQLiteDatabase
import roomdb.ValidationResult

/** Creates, drops, checks and opens the tables of one schema version. */
abstract class SchemaDelegate(@JvmField val version: Int) {
    abstract fun createAllTables(db: SQLiteDatabase)
    abstract fun dropAllTables(db: SQLiteDatabase)
    abstract fun onCreate(db: SQLiteDatabase)
    abstract fun onOpen(db: SQLiteDatabase)
    abstract fun onPreMigrate(connection: SQLiteDatabase)
    abstract fun onPostMigrate(connection: SQLiteDatabase)
    abstract fun validateMigration(db: SQLiteDatabase): ValidationResult
}
