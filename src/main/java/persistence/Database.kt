/*
 * init must run before any other member. It copies the callbacks and then builds the table tracker
 * and the open helper, which are lateinit, so touching either one earlier throws
 * UninitializedPropertyAccessException. Builder.build finds the concrete class by adding _Impl to
 * the requested class name, creates it through its no-argument constructor and calls init with a
 * DatabaseConfig. Every statement method goes through writableDatabase, which asks the helper each
 * time.
 */
package persistence

import android.content.Context
import android.database.Cursor
import android.os.CancellationSignal
import android.database.sqlite.SQLiteDatabase
import migration.SchemaMigration
import sqlite.DbRecord
import sqlite.OpenHelper
import storage.RoomQuery

/** Base of the generated database: opens the file through its helper and runs statements on it. */
abstract class Database {
    /** The connection the schema delegate stores when the file is opened. */
    @JvmField
    var db: SQLiteDatabase? = null

    /**
     * Empty until init replaces it with the config's list.
     */
    @JvmField
    var callbacks: List<Callback> = emptyList()

    lateinit var openHelper: OpenHelper
    lateinit var tableTracker: TableTracker

    abstract fun createTableTracker(): TableTracker
    abstract fun createOpenHelper(config: DatabaseConfig): OpenHelper
    abstract fun getAutoMigrations(autoMigrationSpecs: LinkedHashMap<*, *>): List<SchemaMigration>
    abstract fun getAutoMigrationSpecs(): Set<Class<*>>
    abstract fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>>

    fun init(config: DatabaseConfig) {
        callbacks = config.callbacks
        tableTracker = createTableTracker()
        openHelper = createOpenHelper(config)
    }

    /**
     * Requires init first, because tableTracker is lateinit.
     */
    fun initInvalidationTracker(db: SQLiteDatabase) = tableTracker.init(db)

    /**
     * Not cached: every access asks the helper for the database again.
     */
    val writableDatabase: SQLiteDatabase get() = openHelper.writableDatabase

    /**
     * The three transaction calls must pair up on the same thread. If endTransaction runs without
     * setTransactionSuccessful, SQLiteDatabase rolls the work back.
     */
    fun beginTransaction() = writableDatabase.beginTransaction()
    fun setTransactionSuccessful() = writableDatabase.setTransactionSuccessful()
    fun endTransaction() = writableDatabase.endTransaction()
    /**
     * Compiles the SQL once into an SQLiteStatement wrapped in a DbRecord, which can then be bound
     * and run many times.
     */
    fun compileStatement(sql: String) = DbRecord(writableDatabase.compileStatement(sql))

    /**
     * A null signal means the query cannot be cancelled.
     */
    fun query(query: RoomQuery, signal: CancellationSignal?): Cursor =
        writableDatabase.rawQuery(query.sql, query.args(), signal)

    fun close() = openHelper.close()

    abstract class Callback {
        open fun onCreate(db: SQLiteDatabase) {}
        open fun onOpen(db: SQLiteDatabase) {}
        open fun onDestructiveMigration(db: SQLiteDatabase) {}
    }

    /** Room-style builder: build() makes the generated <Name>_Impl and hands it the config. */
    class Builder<T : Database>(val context: Context, val klass: Class<T>, val name: String?) {
        /**
         * By default migrations are required and there is no destructive fallback; callers change
         * these before build.
         */
        var migrationRequired = true
        var destructiveFallback = false
        val callbacks = ArrayList<Callback>()

        fun build(): T {
            @Suppress("UNCHECKED_CAST")
            val database = Class.forName(klass.name + "_Impl").getDeclaredConstructor().newInstance() as T
            database.init(
                DatabaseConfig(context, name, { OpenHelper(it) }, migrationRequired, destructiveFallback, callbacks)
            )
            return database
        }
    }
}
