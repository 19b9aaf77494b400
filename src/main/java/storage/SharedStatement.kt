/*
 * Base of the write adapters. Subclasses supply the SQL and the binding, and every acquire
 * compiles a new statement, so none is reused between calls.
 */
package storage

import persistence.Database
import sqlite.DbRecord

/** A statement compiled from createQuery on acquire, bound from one entity, closed on release. */
abstract class SharedStatement(@JvmField val database: Database) {
    abstract fun createQuery(): String
    abstract fun bind(statement: DbRecord, entity: Any?)

    fun acquire(): DbRecord = database.compileStatement(createQuery())

    fun release(statement: DbRecord) = statement.close()
}
