/*
 * Backs the abstract database with concrete wiring: it builds the SQLite open helper from the
 * supplied config, tracks the six tables, declares no auto-migrations or type converters, and
 * creates each DAO lazily. Each DAO is cached in its own volatile field and built under the
 * instance lock, so all callers of a getter share one instance of that DAO.
 */
package com.bridenia.trading.trustloans.mobile.data.database

import app.dao.ClockDao
import app.dao.AutoLoanDao
import app.dao.BusinessLoanDao
import app.dao.HistoryDao
import app.dao.MortgageDao
import app.dao.PersonalLoanDao
import migration.SchemaMigration
import persistence.DatabaseConfig
import persistence.OpenCallback
import persistence.TableTracker
import app.database.schema.DatabaseSchemaDelegate
import sqlite.HelperConfig
import sqlite.HelperConfigBuilder
import sqlite.OpenHelper
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap

class AppDatabase_Impl : AppDatabase() {
    @JvmField
    @Volatile
    var _clockDao: ClockDao? = null

    @JvmField
    @Volatile
    var _personalLoanDao: PersonalLoanDao? = null

    @JvmField
    @Volatile
    var _autoLoanDao: AutoLoanDao? = null

    @JvmField
    @Volatile
    var _businessLoanDao: BusinessLoanDao? = null

    @JvmField
    @Volatile
    var _mortgageDao: MortgageDao? = null

    @JvmField
    @Volatile
    var _historyDao: HistoryDao? = null

    /**
     * Builds the tracker over the six table names, passing two fresh empty maps as its other
     * arguments.
     */
    override fun createTableTracker(): TableTracker = TableTracker(
        this, HashMap(), HashMap(),
        "clock_table_data", "personal_loan", "auto_loan", "business_loan", "mortgages",
        "history"
    )

    /**
     * Wraps the schema delegate and the two hash strings in an open callback, then asks the
     * config's helper factory for a helper carrying the config's context, database name and that
     * callback.
     */
    override fun createOpenHelper(config: DatabaseConfig): OpenHelper {
        val _openCallback: OpenCallback = OpenCallback(
            config,
            DatabaseSchemaDelegate(this, 2, 1),
            "ed99a9627b7d9dcada46cf3bf56ff2ab", "99e23f2cd30f2e78ff4b5ee37c22e535"
        )
        val builder = HelperConfigBuilder(config.context)
        builder.name = config.name
        builder.callback = _openCallback
        val _sqliteConfig: HelperConfig = builder.build()
        val _helper: OpenHelper = config.helperFactory.create(_sqliteConfig)
        return _helper
    }

    /**
     * The passed spec map is ignored and an empty list is returned, so no migration is supplied
     * automatically.
     */
    override fun getAutoMigrations(autoMigrationSpecs: LinkedHashMap<*, *>): List<SchemaMigration> =
        listOf()

    override fun getAutoMigrationSpecs(): Set<Class<*>> = HashSet<Class<*>>()

    /**
     * Each of the six DAO classes maps to an empty list, meaning none of them needs a type
     * converter; a new map is built on every call.
     */
    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> =
            HashMap<Class<*>, List<Class<*>>>()
        _typeConvertersMap.put(ClockDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(PersonalLoanDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(AutoLoanDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(BusinessLoanDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(MortgageDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(HistoryDao::class.java, Collections.emptyList())
        return _typeConvertersMap
    }

    @Override
    override fun getClockDao(): ClockDao {
        // Double-checked locking: the fast path returns the cached DAO without taking the lock,
        // and the second check inside it stops two threads that both saw null from building two
        // DAOs. If threads A and B both read null, A creates the DAO, then B enters, finds it set
        // and returns A's instance.
        if (_clockDao != null) {
            return _clockDao!!
        } else {
            synchronized(this) {
                if (_clockDao == null) {
                    _clockDao = ClockDao(this)
                }
                return _clockDao!!
            }
        }
    }

    @Override
    override fun getAutoLoanDao(): AutoLoanDao {
        if (_autoLoanDao != null) {
            return _autoLoanDao!!
        } else {
            synchronized(this) {
                if (_autoLoanDao == null) {
                    _autoLoanDao = AutoLoanDao(this)
                }
                return _autoLoanDao!!
            }
        }
    }

    @Override
    override fun getBusinessLoanDao(): BusinessLoanDao {
        if (_businessLoanDao != null) {
            return _businessLoanDao!!
        } else {
            synchronized(this) {
                if (_businessLoanDao == null) {
                    _businessLoanDao = BusinessLoanDao(this)
                }
                return _businessLoanDao!!
            }
        }
    }

    @Override
    override fun getHistoryDao(): HistoryDao {
        if (_historyDao != null) {
            return _historyDao!!
        } else {
            synchronized(this) {
                if (_historyDao == null) {
                    _historyDao = HistoryDao(this)
                }
                return _historyDao!!
            }
        }
    }

    @Override
    override fun getMortgageDao(): MortgageDao {
        if (_mortgageDao != null) {
            return _mortgageDao!!
        } else {
            synchronized(this) {
                if (_mortgageDao == null) {
                    _mortgageDao = MortgageDao(this)
                }
                return _mortgageDao!!
            }
        }
    }

    @Override
    override fun getPersonalLoanDao(): PersonalLoanDao {
        if (_personalLoanDao != null) {
            return _personalLoanDao!!
        } else {
            synchronized(this) {
                if (_personalLoanDao == null) {
                    _personalLoanDao = PersonalLoanDao(this)
                }
                return _personalLoanDao!!
            }
        }
    }
}
