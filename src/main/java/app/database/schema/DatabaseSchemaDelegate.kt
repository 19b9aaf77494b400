package app.database.schema

import app.database.util.DbUtil
import com.bridenia.trading.trustloans.mobile.data.database.AppDatabase_Impl
import connection.DatabaseConnection
import openhelper.SchemaDelegate
import persistence.Database
import roomdb.ValidationResult
import tableinfo.Column
import tableinfo.ForeignKey
import tableinfo.Index
import tableinfo.TableInfo

/**
 * Schema delegate of the app's own loan database (variant 1).
 */
class DatabaseSchemaDelegate(
    val database: Database,
    version: Int,
    val variant: Int
) : SchemaDelegate(version) {

    override fun createAllTables(db: DatabaseConnection) {
        when(variant) {
            else -> {
                // timeZone is the only nullable column in the loan database. Every other loan
                // column is NOT NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `clock_table_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timeZone` TEXT, `isDefault` INTEGER NOT NULL)")
                // personal_loan and auto_loan share the same sixteen columns. Amounts, rates and
                // dates are stored as TEXT, so an SQL comparison on them compares strings: '9'
                // sorts after '10'.
                db.execSQL("CREATE TABLE IF NOT EXISTS `personal_loan` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nameResult` TEXT NOT NULL, `modeCalculate` INTEGER NOT NULL, `typeInterest` TEXT NOT NULL, `loanAmount` TEXT NOT NULL, `interestRate` TEXT NOT NULL, `loanTerm` INTEGER NOT NULL, `date` TEXT NOT NULL, `monthlyPayment` TEXT NOT NULL, `totalPayment` TEXT NOT NULL, `totalInterestPaid` TEXT NOT NULL, `payOffDate` TEXT NOT NULL, `interest` TEXT NOT NULL, `principal` TEXT NOT NULL, `balance` TEXT NOT NULL, `typeUnit` TEXT NOT NULL)")
                db.execSQL("CREATE TABLE IF NOT EXISTS `auto_loan` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nameResult` TEXT NOT NULL, `modeCalculate` INTEGER NOT NULL, `typeInterest` TEXT NOT NULL, `loanAmount` TEXT NOT NULL, `interestRate` TEXT NOT NULL, `loanTerm` INTEGER NOT NULL, `date` TEXT NOT NULL, `monthlyPayment` TEXT NOT NULL, `totalPayment` TEXT NOT NULL, `totalInterestPaid` TEXT NOT NULL, `payOffDate` TEXT NOT NULL, `interest` TEXT NOT NULL, `principal` TEXT NOT NULL, `balance` TEXT NOT NULL, `typeUnit` TEXT NOT NULL)")
                // Unlike the other loan tables, r is stored as REAL, while p stays TEXT.
                db.execSQL("CREATE TABLE IF NOT EXISTS `business_loan` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `p` TEXT NOT NULL, `r` REAL NOT NULL, `t` INTEGER NOT NULL, `monthlyPayment` TEXT NOT NULL, `yearlyPayment` TEXT NOT NULL, `isMonthly` INTEGER NOT NULL, `typeUnit` TEXT NOT NULL)")
                // Here interestRate is REAL, while the column of the same name in personal_loan
                // and auto_loan is TEXT. Each table's expected type in validateMigration follows
                // its own CREATE statement.
                db.execSQL("CREATE TABLE IF NOT EXISTS `mortgages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `homePrice` TEXT NOT NULL, `downPayment` TEXT NOT NULL, `loanTerm` INTEGER NOT NULL, `interestRate` REAL NOT NULL, `propertyTax` TEXT NOT NULL, `pmi` TEXT NOT NULL, `insurance` TEXT NOT NULL, `hoaFees` TEXT NOT NULL, `mortgages` TEXT NOT NULL, `typeUnit` TEXT NOT NULL)")
                db.execSQL("CREATE TABLE IF NOT EXISTS `history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `typeHistory` INTEGER NOT NULL, `data` TEXT NOT NULL, `typeInsert` INTEGER NOT NULL)")
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // The same rule holds for the loan database: one row at id 42, and its hash must
                // change whenever any of the six CREATE statements above changes.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ed99a9627b7d9dcada46cf3bf56ff2ab')")
            }
        }
    }

    /**
     * Every table made in createAllTables is dropped here except room_master_table. That table
     * stays, and the next createAllTables overwrites its row through INSERT OR REPLACE. A new
     * table needs a DROP here as well as a CREATE.
     */
    override fun dropAllTables(db: DatabaseConnection) {
        when(variant) {
            else ->{
                // The same rule covers the six loan tables: each one created above must be dropped
                // here.
                db.execSQL("DROP TABLE IF EXISTS `clock_table_data`")
                db.execSQL("DROP TABLE IF EXISTS `personal_loan`")
                db.execSQL("DROP TABLE IF EXISTS `auto_loan`")
                db.execSQL("DROP TABLE IF EXISTS `business_loan`")
                db.execSQL("DROP TABLE IF EXISTS `mortgages`")
                db.execSQL("DROP TABLE IF EXISTS `history`")
                val _db = (database as AppDatabase_Impl)
                val _callbacks = _db.callbacks
                if (_callbacks != null) {
                    val _size = _callbacks.size
                    var _i = 0
                    while (_i < _size) {
                        val _callback = _callbacks[_i] as Database.Callback
                        _callback.onDestructiveMigration(db)
                        _i += 1
                    }
                }
            }
        }
    }

    override fun onCreate(db: DatabaseConnection) {
        when(variant) {
            else -> {
                val _db = (database as AppDatabase_Impl)
                val _callbacks = _db.callbacks
                if (_callbacks != null) {
                    val _size = _callbacks.size
                    var _i = 0
                    while (_i < _size) {
                        val _callback = _callbacks[_i] as Database.Callback
                        _callback.onCreate(db)
                        _i += 1
                    }
                }
            }
        }
    }

    override fun onOpen(db: DatabaseConnection) {
        when(variant) {
            else -> {
                val _db = (database as AppDatabase_Impl)
                _db.db = db
                (database as AppDatabase_Impl).initInvalidationTracker(db)
                val _callbacks = (database as AppDatabase_Impl).callbacks
                if (_callbacks != null) {
                    val _size = _callbacks.size
                    var _i = 0
                    while (_i < _size) {
                        val _callback = (database as AppDatabase_Impl).callbacks[_i] as Database.Callback
                        _callback.onOpen(db)
                        _i += 1
                    }
                }
            }
        }
    }

    override fun onPreMigrate(connection: DatabaseConnection) {}

    /**
     * Both variants make the same post-migration call, so the variant has no effect here.
     */
    override fun onPostMigrate(connection: DatabaseConnection) {
        when(variant) {
            else -> DbUtil.dropFtsSyncTriggers(connection)
        }
    }

    /**
     * Builds the expected shape of each table and compares it with what TableInfo.read finds in
     * the file. It returns at the first table that differs, so a failure names only that table
     * even if later ones also differ. The message carries both the expected and the found shape
     * for that one table.
     */
    override fun validateMigration(db: DatabaseConnection): ValidationResult {
        when(variant) {

            else -> {
                // Each loan table has a single INTEGER id key, so id gets position 1 and every
                // other column gets 0.
                val _columnsClockEntity: MutableMap<String, Column> = HashMap(3)
                _columnsClockEntity.put("id", Column(1, "id", "INTEGER", null, true, 1))
                _columnsClockEntity.put("timeZone", Column(0, "timeZone", "TEXT", null, false, 1))
                _columnsClockEntity.put("isDefault", Column(0, "isDefault", "INTEGER", null, true, 1))
                val _foreignKeysClockEntity: MutableSet<ForeignKey> = HashSet(0)
                val _indicesClockEntity: MutableSet<Index> = HashSet(0)
                val _infoClockEntity = TableInfo("clock_table_data", _columnsClockEntity, _foreignKeysClockEntity, _indicesClockEntity)
                val _existingClockEntity = TableInfo.read(db, "clock_table_data")
                if (!_infoClockEntity.equals(_existingClockEntity)) return ValidationResult(false, "clock_table_data(com.bridenia.trading.trustloans.mobile.data.model.entity.ClockEntity).\n Expected:\n" + _infoClockEntity + "\n Found:\n" + _existingClockEntity)
                val _columnsPersonalLoanEntity: MutableMap<String, Column> = HashMap(16)
                _columnsPersonalLoanEntity.put("id", Column(1, "id", "INTEGER", null, true, 1))
                _columnsPersonalLoanEntity.put("nameResult", Column(0, "nameResult", "TEXT", null, true, 1))
                _columnsPersonalLoanEntity.put("modeCalculate", Column(0, "modeCalculate", "INTEGER", null, true, 1))
                _columnsPersonalLoanEntity.put("typeInterest", Column(0, "typeInterest", "TEXT", null, true, 1))
                _columnsPersonalLoanEntity.put("loanAmount", Column(0, "loanAmount", "TEXT", null, true, 1))
                _columnsPersonalLoanEntity.put("interestRate", Column(0, "interestRate", "TEXT", null, true, 1))
                _columnsPersonalLoanEntity.put("loanTerm", Column(0, "loanTerm", "INTEGER", null, true, 1))
                _columnsPersonalLoanEntity.put("date", Column(0, "date", "TEXT", null, true, 1))
                _columnsPersonalLoanEntity.put("monthlyPayment", Column(0, "monthlyPayment", "TEXT", null, true, 1))
                _columnsPersonalLoanEntity.put("totalPayment", Column(0, "totalPayment", "TEXT", null, true, 1))
                _columnsPersonalLoanEntity.put("totalInterestPaid", Column(0, "totalInterestPaid", "TEXT", null, true, 1))
                _columnsPersonalLoanEntity.put("payOffDate", Column(0, "payOffDate", "TEXT", null, true, 1))
                _columnsPersonalLoanEntity.put("interest", Column(0, "interest", "TEXT", null, true, 1))
                _columnsPersonalLoanEntity.put("principal", Column(0, "principal", "TEXT", null, true, 1))
                _columnsPersonalLoanEntity.put("balance", Column(0, "balance", "TEXT", null, true, 1))
                _columnsPersonalLoanEntity.put("typeUnit", Column(0, "typeUnit", "TEXT", null, true, 1))
                val _foreignKeysPersonalLoanEntity: MutableSet<ForeignKey> = HashSet(0)
                val _indicesPersonalLoanEntity: MutableSet<Index> = HashSet(0)
                val _infoPersonalLoanEntity = TableInfo("personal_loan", _columnsPersonalLoanEntity, _foreignKeysPersonalLoanEntity, _indicesPersonalLoanEntity)
                val _existingPersonalLoanEntity = TableInfo.read(db, "personal_loan")
                if (!_infoPersonalLoanEntity.equals(_existingPersonalLoanEntity)) return ValidationResult(false, "personal_loan(com.bridenia.trading.trustloans.mobile.data.model.entity.PersonalLoanEntity).\n Expected:\n" + _infoPersonalLoanEntity + "\n Found:\n" + _existingPersonalLoanEntity)
                val _columnsAutoLoanEntity: MutableMap<String, Column> = HashMap(16)
                _columnsAutoLoanEntity.put("id", Column(1, "id", "INTEGER", null, true, 1))
                _columnsAutoLoanEntity.put("nameResult", Column(0, "nameResult", "TEXT", null, true, 1))
                _columnsAutoLoanEntity.put("modeCalculate", Column(0, "modeCalculate", "INTEGER", null, true, 1))
                _columnsAutoLoanEntity.put("typeInterest", Column(0, "typeInterest", "TEXT", null, true, 1))
                _columnsAutoLoanEntity.put("loanAmount", Column(0, "loanAmount", "TEXT", null, true, 1))
                _columnsAutoLoanEntity.put("interestRate", Column(0, "interestRate", "TEXT", null, true, 1))
                _columnsAutoLoanEntity.put("loanTerm", Column(0, "loanTerm", "INTEGER", null, true, 1))
                _columnsAutoLoanEntity.put("date", Column(0, "date", "TEXT", null, true, 1))
                _columnsAutoLoanEntity.put("monthlyPayment", Column(0, "monthlyPayment", "TEXT", null, true, 1))
                _columnsAutoLoanEntity.put("totalPayment", Column(0, "totalPayment", "TEXT", null, true, 1))
                _columnsAutoLoanEntity.put("totalInterestPaid", Column(0, "totalInterestPaid", "TEXT", null, true, 1))
                _columnsAutoLoanEntity.put("payOffDate", Column(0, "payOffDate", "TEXT", null, true, 1))
                _columnsAutoLoanEntity.put("interest", Column(0, "interest", "TEXT", null, true, 1))
                _columnsAutoLoanEntity.put("principal", Column(0, "principal", "TEXT", null, true, 1))
                _columnsAutoLoanEntity.put("balance", Column(0, "balance", "TEXT", null, true, 1))
                _columnsAutoLoanEntity.put("typeUnit", Column(0, "typeUnit", "TEXT", null, true, 1))
                val _foreignKeysAutoLoanEntity: MutableSet<ForeignKey> = HashSet(0)
                val _indicesAutoLoanEntity: MutableSet<Index> = HashSet(0)
                val _infoAutoLoanEntity = TableInfo("auto_loan", _columnsAutoLoanEntity, _foreignKeysAutoLoanEntity, _indicesAutoLoanEntity)
                val _existingAutoLoanEntity = TableInfo.read(db, "auto_loan")
                if (!_infoAutoLoanEntity.equals(_existingAutoLoanEntity)) return ValidationResult(false, "auto_loan(com.bridenia.trading.trustloans.mobile.data.model.entity.AutoLoanEntity).\n Expected:\n" + _infoAutoLoanEntity + "\n Found:\n" + _existingAutoLoanEntity)
                val _columnsBusinessLoanEntity: MutableMap<String, Column> = HashMap(9)
                _columnsBusinessLoanEntity.put("id", Column(1, "id", "INTEGER", null, true, 1))
                _columnsBusinessLoanEntity.put("name", Column(0, "name", "TEXT", null, true, 1))
                _columnsBusinessLoanEntity.put("p", Column(0, "p", "TEXT", null, true, 1))
                // r expects REAL, matching the CREATE statement. Changing the type on one side
                // only makes validation fail.
                _columnsBusinessLoanEntity.put("r", Column(0, "r", "REAL", null, true, 1))
                _columnsBusinessLoanEntity.put("t", Column(0, "t", "INTEGER", null, true, 1))
                _columnsBusinessLoanEntity.put("monthlyPayment", Column(0, "monthlyPayment", "TEXT", null, true, 1))
                _columnsBusinessLoanEntity.put("yearlyPayment", Column(0, "yearlyPayment", "TEXT", null, true, 1))
                _columnsBusinessLoanEntity.put("isMonthly", Column(0, "isMonthly", "INTEGER", null, true, 1))
                _columnsBusinessLoanEntity.put("typeUnit", Column(0, "typeUnit", "TEXT", null, true, 1))
                val _foreignKeysBusinessLoanEntity: MutableSet<ForeignKey> = HashSet(0)
                val _indicesBusinessLoanEntity: MutableSet<Index> = HashSet(0)
                val _infoBusinessLoanEntity = TableInfo("business_loan", _columnsBusinessLoanEntity, _foreignKeysBusinessLoanEntity, _indicesBusinessLoanEntity)
                val _existingBusinessLoanEntity = TableInfo.read(db, "business_loan")
                if (!_infoBusinessLoanEntity.equals(_existingBusinessLoanEntity)) return ValidationResult(false, "business_loan(com.bridenia.trading.trustloans.mobile.data.model.entity.BusinessLoanEntity).\n Expected:\n" + _infoBusinessLoanEntity + "\n Found:\n" + _existingBusinessLoanEntity)
                val _columnsMortgagesEntity: MutableMap<String, Column> = HashMap(12)
                _columnsMortgagesEntity.put("id", Column(1, "id", "INTEGER", null, true, 1))
                _columnsMortgagesEntity.put("name", Column(0, "name", "TEXT", null, true, 1))
                _columnsMortgagesEntity.put("homePrice", Column(0, "homePrice", "TEXT", null, true, 1))
                _columnsMortgagesEntity.put("downPayment", Column(0, "downPayment", "TEXT", null, true, 1))
                _columnsMortgagesEntity.put("loanTerm", Column(0, "loanTerm", "INTEGER", null, true, 1))
                _columnsMortgagesEntity.put("interestRate", Column(0, "interestRate", "REAL", null, true, 1))
                _columnsMortgagesEntity.put("propertyTax", Column(0, "propertyTax", "TEXT", null, true, 1))
                _columnsMortgagesEntity.put("pmi", Column(0, "pmi", "TEXT", null, true, 1))
                _columnsMortgagesEntity.put("insurance", Column(0, "insurance", "TEXT", null, true, 1))
                _columnsMortgagesEntity.put("hoaFees", Column(0, "hoaFees", "TEXT", null, true, 1))
                _columnsMortgagesEntity.put("mortgages", Column(0, "mortgages", "TEXT", null, true, 1))
                _columnsMortgagesEntity.put("typeUnit", Column(0, "typeUnit", "TEXT", null, true, 1))
                val _foreignKeysMortgagesEntity: MutableSet<ForeignKey> = HashSet(0)
                val _indicesMortgagesEntity: MutableSet<Index> = HashSet(0)
                val _infoMortgagesEntity = TableInfo("mortgages", _columnsMortgagesEntity, _foreignKeysMortgagesEntity, _indicesMortgagesEntity)
                val _existingMortgagesEntity = TableInfo.read(db, "mortgages")
                if (!_infoMortgagesEntity.equals(_existingMortgagesEntity)) return ValidationResult(false, "mortgages(com.bridenia.trading.trustloans.mobile.data.model.entity.MortgagesEntity).\n Expected:\n" + _infoMortgagesEntity + "\n Found:\n" + _existingMortgagesEntity)
                val _columnsHistoryEntity: MutableMap<String, Column> = HashMap(4)
                _columnsHistoryEntity.put("id", Column(1, "id", "INTEGER", null, true, 1))
                _columnsHistoryEntity.put("typeHistory", Column(0, "typeHistory", "INTEGER", null, true, 1))
                _columnsHistoryEntity.put("data", Column(0, "data", "TEXT", null, true, 1))
                _columnsHistoryEntity.put("typeInsert", Column(0, "typeInsert", "INTEGER", null, true, 1))
                val _foreignKeysHistoryEntity: MutableSet<ForeignKey> = HashSet(0)
                val _indicesHistoryEntity: MutableSet<Index> = HashSet(0)
                val _infoHistoryEntity = TableInfo("history", _columnsHistoryEntity, _foreignKeysHistoryEntity, _indicesHistoryEntity)
                val _existingHistoryEntity = TableInfo.read(db, "history")
                if (!_infoHistoryEntity.equals(_existingHistoryEntity)) return ValidationResult(false, "history(com.bridenia.trading.trustloans.mobile.data.model.entity.HistoryEntity).\n Expected:\n" + _infoHistoryEntity + "\n Found:\n" + _existingHistoryEntity)
                // Reached only when all six loan tables matched.
                return ValidationResult(true, null)
            }
        }
    }
}
