/*
 * Runs one statement per entity: compiles a fresh statement, lets the subclass bind it, executes
 * it, and closes it in finally even when binding throws.
 */
package storage

import persistence.Database

/** DELETE or UPDATE of one entity; handle returns the number of rows changed. */
abstract class EntityDeletionOrUpdateAdapter(database: Database, unused: Int) : SharedStatement(database) {
    fun handle(entity: Any?): Int {
        val statement = acquire()
        try {
            bind(statement, entity)
            return statement.executeUpdateDelete()
        } finally {
            release(statement)
        }
    }
}
