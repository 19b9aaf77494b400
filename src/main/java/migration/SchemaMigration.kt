package migration

import connection.DatabaseConnection

abstract class SchemaMigration(val startVersion: Int, val endVersion: Int) {
    abstract fun migrate(db: DatabaseConnection)
}
