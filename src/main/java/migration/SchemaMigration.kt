/*
 * Subclasses implement migrate to move a database from startVersion to endVersion.
 */
package migration

import android.database.sqlite.SQLiteDatabase

abstract class SchemaMigration(val startVersion: Int, val endVersion: Int) {
    abstract fun migrate(db: SQLiteDatabase)
}
