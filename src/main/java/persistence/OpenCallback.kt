/*
 * Drives the open helper's lifecycle for one database file. onCreate builds every table and, if
 * the file already held tables, validates them against the expected schema. onUpgrade either
 * throws or drops and rebuilds all tables. onOpen checks the stored identity hash before handing
 * off to the delegate.
 */
package persistence

import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import openhelper.SchemaDelegate

/**
 * Creates the schema on a new file, rebuilds it on a version change when the config allows a
 * destructive fallback, and checks the stored identity hash on open.
 */
class OpenCallback(
    val config: DatabaseConfig,
    val delegate: SchemaDelegate,
    val identityHash: String,
    val legacyHash: String
) {
    val version get() = delegate.version

    fun onCreate(db: SQLiteDatabase) {
        // Counted before createAllTables, so it reflects the file as it came. android_metadata is
        // ignored because the platform adds that table itself.
        val empty = DatabaseUtils.longForQuery(
            db, "SELECT count(*) FROM sqlite_master WHERE name != 'android_metadata'", null
        ) == 0L
        delegate.createAllTables(db)
        if (!empty) validate(db)
        delegate.onCreate(db)
    }

    fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // With a migration required and no destructive fallback, any version change fails here
        // instead of dropping data.
        if (config.migrationRequired && !config.destructiveFallback) {
            throw IllegalStateException("A migration from $oldVersion to $newVersion was required but not found.")
        }
        delegate.dropAllTables(db)
        delegate.createAllTables(db)
    }

    fun onOpen(db: SQLiteDatabase) {
        val hash = db.rawQuery("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1", null).use {
            if (it.moveToFirst()) it.getString(0) else null
        }
        // When no row matches, hash is null, which equals neither hash, so the open fails.
        if (hash != identityHash && hash != legacyHash) {
            throw IllegalStateException("Cannot verify the data integrity: expected identity hash $identityHash, found $hash")
        }
        delegate.onOpen(db)
    }

    private fun validate(db: SQLiteDatabase) {
        val result = delegate.validateMigration(db)
        if (!result.isValid) throw IllegalStateException("Pre-packaged database has an invalid schema: " + result.expectedFoundMsg)
    }
}
