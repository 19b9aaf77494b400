package app.database.schema

import androidx.work.impl.WorkDatabase_Impl
import com.bumptech.glide.e_2
import com.bridenia.trading.trustloans.mobile.data.database.AppDatabase_Impl
import connection.DatabaseConnection
import openhelper.SchemaDelegate
import roomdb.Database
import roomdb.ValidationResult
import tableinfo.Column
import tableinfo.ForeignKey
import tableinfo.Index
import tableinfo.TableInfo

/**
 * Schema delegate shared by two databases: variant 0 is the WorkManager database,
 * any other variant is the app's own loan database.
 */
class DatabaseSchemaDelegate(
    val database: Database,
    version: Int,
    val variant: Int
) : SchemaDelegate(version) {

    override fun createAllTables(db: DatabaseConnection) {
        when(variant) {
            0 -> {
                // Dependency is created before WorkSpec even though it references it. SQLite
                // accepts a FOREIGN KEY to a table that does not exist yet and checks it only when
                // rows are written, so this order works. Both columns point at WorkSpec.id, so
                // deleting a WorkSpec removes every row where it is either the dependent or the
                // prerequisite.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
                // Each foreign-key child column gets its own index, so a cascade from WorkSpec can
                // find matching rows without scanning the whole table. The index names must equal
                // the ones listed in validateMigration.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)")
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)")
                // Only input_merger_class_name, required_network_type and content_uri_triggers may
                // be null. Every other column is NOT NULL, and validateMigration expects exactly
                // that split.
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))")
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)")
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)")
                // The key (tag, work_spec_id) lets one work item carry many tags, but each tag
                // only once. Because work_spec_id is second in the key, it needs its own index for
                // lookups and cascades by work item.
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)")
                // SystemIdInfo and WorkProgress are keyed on work_spec_id alone, so each WorkSpec
                // has at most one row in each. Their primary key already serves lookups by
                // work_spec_id, so no separate index is created.
                db.execSQL("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)")
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
                // Preference has no foreign key, and long_value may be null.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // Row id 42 is a fixed key, so INSERT OR REPLACE keeps a single identity row
                // however often the tables are created. The stored hash is tied to this schema.
                // Changing any CREATE statement here without also changing the hash and the
                // expectations in validateMigration leaves them out of step.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')")
            }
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
            0 -> {
                db.execSQL("DROP TABLE IF EXISTS `Dependency`")
                db.execSQL("DROP TABLE IF EXISTS `WorkSpec`")
                db.execSQL("DROP TABLE IF EXISTS `WorkTag`")
                db.execSQL("DROP TABLE IF EXISTS `SystemIdInfo`")
                db.execSQL("DROP TABLE IF EXISTS `WorkName`")
                db.execSQL("DROP TABLE IF EXISTS `WorkProgress`")
                db.execSQL("DROP TABLE IF EXISTS `Preference`")
                val _db = (database as WorkDatabase_Impl)
                val _callbacks = _db.callbacks
                if (_callbacks != null) {
                    val _size = _callbacks.size
                    var _i = 0
                    while (_i < _size) {
                        val _callback = _callbacks[_i] as HistoryViewHolder
                        _i += 1
                    }
                }
            }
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
                        val _callback = _callbacks[_i] as HistoryViewHolder
                        _i += 1
                    }
                }
            }
        }
    }

    override fun onCreate(db: DatabaseConnection) {
        when(variant) {
            0 ->{
                val _db = (database as WorkDatabase_Impl)
                val _callbacks = _db.callbacks
                if (_callbacks != null) {
                    val _size = _callbacks.size
                    var _i = 0
                    while (_i < _size) {
                        val _callback = _callbacks[_i] as HistoryViewHolder
                        _i += 1
                    }
                }
            }
            else -> {
                val _db = (database as AppDatabase_Impl)
                val _callbacks = _db.callbacks
                if (_callbacks != null) {
                    val _size = _callbacks.size
                    var _i = 0
                    while (_i < _size) {
                        val _callback = _callbacks[_i] as HistoryViewHolder
                        _i += 1
                    }
                }
            }
        }
    }

    override fun onOpen(db: DatabaseConnection) {
        when(variant) {
            0 -> {
                val _db = (database as WorkDatabase_Impl)
                // The connection is stored on the database object before the invalidation tracker
                // is set up and before any callback runs, so both work against the connection just
                // opened.
                _db.db = db
                db.execSQL("PRAGMA foreign_keys = ON")
                (database as WorkDatabase_Impl).initInvalidationTracker(db)
                val _callbacks = (database as WorkDatabase_Impl).callbacks
                if (_callbacks != null) {
                    val _size = _callbacks.size
                    var _i = 0
                    while (_i < _size) {
                        val _callback = (database as WorkDatabase_Impl).callbacks[_i] as HistoryViewHolder
                        HistoryViewHolder.onOpen(db)
                        _i += 1
                    }
                }
            }
            else -> {
                val _db = (database as AppDatabase_Impl)
                _db.db = db
                (database as AppDatabase_Impl).initInvalidationTracker(db)
                val _callbacks = (database as AppDatabase_Impl).callbacks
                if (_callbacks != null) {
                    val _size = _callbacks.size
                    var _i = 0
                    while (_i < _size) {
                        val _callback = (database as AppDatabase_Impl).callbacks[_i] as HistoryViewHolder
                        HistoryViewHolder.onOpen(db)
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
            0 -> e_2.n(connection)
            else -> e_2.n(connection)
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
            0 -> {
                val _columnsDependency: MutableMap<String, Column> = HashMap(2)
                // The first Column argument is the column's position in the primary key, or 0 when
                // the column is not part of it. Dependency's key is (work_spec_id,
                // prerequisite_id), so they get 1 and 2. Swapping them would no longer match a
                // table built by createAllTables.
                _columnsDependency.put("work_spec_id", Column(1, "work_spec_id", "TEXT", null, true, 1))
                _columnsDependency.put("prerequisite_id", Column(2, "prerequisite_id", "TEXT", null, true, 1))
                val _foreignKeysDependency: MutableSet<ForeignKey> = HashSet(2)
                _foreignKeysDependency.add(ForeignKey("WorkSpec", "CASCADE", "CASCADE", listOf("work_spec_id"), listOf("id")))
                _foreignKeysDependency.add(ForeignKey("WorkSpec", "CASCADE", "CASCADE", listOf("prerequisite_id"), listOf("id")))
                val _indicesDependency: MutableSet<Index> = HashSet(2)
                _indicesDependency.add(Index("index_Dependency_work_spec_id", listOf("work_spec_id")))
                _indicesDependency.add(Index("index_Dependency_prerequisite_id", listOf("prerequisite_id")))
                val _infoDependency = TableInfo("Dependency", _columnsDependency, _foreignKeysDependency, _indicesDependency)
                val _existingDependency = TableInfo.read(db, "Dependency")
                if (!_infoDependency.equals(_existingDependency)) return ValidationResult(false, "Dependency(androidx.work.impl.model.Dependency).\n Expected:\n" + _infoDependency + "\n Found:\n" + _existingDependency)
                // The initial capacity (25) equals the column count and is only a sizing hint. The
                // comparison depends on the entries, not the capacity.
                val _columnsWorkSpec: MutableMap<String, Column> = HashMap(25)
                _columnsWorkSpec.put("id", Column(1, "id", "TEXT", null, true, 1))
                // 0 means state is not part of the key. Only id, at position 1, is.
                _columnsWorkSpec.put("state", Column(0, "state", "INTEGER", null, true, 1))
                _columnsWorkSpec.put("worker_class_name", Column(0, "worker_class_name", "TEXT", null, true, 1))
                // false marks a nullable column. It matches the absent NOT NULL on
                // input_merger_class_name in the CREATE statement, and the two must change
                // together.
                _columnsWorkSpec.put("input_merger_class_name", Column(0, "input_merger_class_name", "TEXT", null, false, 1))
                _columnsWorkSpec.put("input", Column(0, "input", "BLOB", null, true, 1))
                _columnsWorkSpec.put("output", Column(0, "output", "BLOB", null, true, 1))
                _columnsWorkSpec.put("initial_delay", Column(0, "initial_delay", "INTEGER", null, true, 1))
                _columnsWorkSpec.put("interval_duration", Column(0, "interval_duration", "INTEGER", null, true, 1))
                _columnsWorkSpec.put("flex_duration", Column(0, "flex_duration", "INTEGER", null, true, 1))
                _columnsWorkSpec.put("run_attempt_count", Column(0, "run_attempt_count", "INTEGER", null, true, 1))
                _columnsWorkSpec.put("backoff_policy", Column(0, "backoff_policy", "INTEGER", null, true, 1))
                _columnsWorkSpec.put("backoff_delay_duration", Column(0, "backoff_delay_duration", "INTEGER", null, true, 1))
                _columnsWorkSpec.put("period_start_time", Column(0, "period_start_time", "INTEGER", null, true, 1))
                _columnsWorkSpec.put("minimum_retention_duration", Column(0, "minimum_retention_duration", "INTEGER", null, true, 1))
                _columnsWorkSpec.put("schedule_requested_at", Column(0, "schedule_requested_at", "INTEGER", null, true, 1))
                _columnsWorkSpec.put("run_in_foreground", Column(0, "run_in_foreground", "INTEGER", null, true, 1))
                _columnsWorkSpec.put("out_of_quota_policy", Column(0, "out_of_quota_policy", "INTEGER", null, true, 1))
                _columnsWorkSpec.put("required_network_type", Column(0, "required_network_type", "INTEGER", null, false, 1))
                _columnsWorkSpec.put("requires_charging", Column(0, "requires_charging", "INTEGER", null, true, 1))
                _columnsWorkSpec.put("requires_device_idle", Column(0, "requires_device_idle", "INTEGER", null, true, 1))
                _columnsWorkSpec.put("requires_battery_not_low", Column(0, "requires_battery_not_low", "INTEGER", null, true, 1))
                _columnsWorkSpec.put("requires_storage_not_low", Column(0, "requires_storage_not_low", "INTEGER", null, true, 1))
                _columnsWorkSpec.put("trigger_content_update_delay", Column(0, "trigger_content_update_delay", "INTEGER", null, true, 1))
                _columnsWorkSpec.put("trigger_max_content_delay", Column(0, "trigger_max_content_delay", "INTEGER", null, true, 1))
                _columnsWorkSpec.put("content_uri_triggers", Column(0, "content_uri_triggers", "BLOB", null, false, 1))
                // WorkSpec references no other table, so its expected foreign-key set is empty.
                // The comparison still includes this set.
                val _foreignKeysWorkSpec: MutableSet<ForeignKey> = HashSet(0)
                val _indicesWorkSpec: MutableSet<Index> = HashSet(2)
                _indicesWorkSpec.add(Index("index_WorkSpec_schedule_requested_at", listOf("schedule_requested_at")))
                _indicesWorkSpec.add(Index("index_WorkSpec_period_start_time", listOf("period_start_time")))
                val _infoWorkSpec = TableInfo("WorkSpec", _columnsWorkSpec, _foreignKeysWorkSpec, _indicesWorkSpec)
                val _existingWorkSpec = TableInfo.read(db, "WorkSpec")
                if (!_infoWorkSpec.equals(_existingWorkSpec)) return ValidationResult(false, "WorkSpec(androidx.work.impl.model.WorkSpec).\n Expected:\n" + _infoWorkSpec + "\n Found:\n" + _existingWorkSpec)
                val _columnsWorkTag: MutableMap<String, Column> = HashMap(2)
                // tag is first in WorkTag's key and work_spec_id second, so they get positions 1
                // and 2.
                _columnsWorkTag.put("tag", Column(1, "tag", "TEXT", null, true, 1))
                _columnsWorkTag.put("work_spec_id", Column(2, "work_spec_id", "TEXT", null, true, 1))
                val _foreignKeysWorkTag: MutableSet<ForeignKey> = HashSet(1)
                _foreignKeysWorkTag.add(ForeignKey("WorkSpec", "CASCADE", "CASCADE", listOf("work_spec_id"), listOf("id")))
                val _indicesWorkTag: MutableSet<Index> = HashSet(1)
                _indicesWorkTag.add(Index("index_WorkTag_work_spec_id", listOf("work_spec_id")))
                val _infoWorkTag = TableInfo("WorkTag", _columnsWorkTag, _foreignKeysWorkTag, _indicesWorkTag)
                val _existingWorkTag = TableInfo.read(db, "WorkTag")
                if (!_infoWorkTag.equals(_existingWorkTag)) return ValidationResult(false, "WorkTag(androidx.work.impl.model.WorkTag).\n Expected:\n" + _infoWorkTag + "\n Found:\n" + _existingWorkTag)
                val _columnsSystemIdInfo: MutableMap<String, Column> = HashMap(2)
                _columnsSystemIdInfo.put("work_spec_id", Column(1, "work_spec_id", "TEXT", null, true, 1))
                _columnsSystemIdInfo.put("system_id", Column(0, "system_id", "INTEGER", null, true, 1))
                val _foreignKeysSystemIdInfo: MutableSet<ForeignKey> = HashSet(1)
                _foreignKeysSystemIdInfo.add(ForeignKey("WorkSpec", "CASCADE", "CASCADE", listOf("work_spec_id"), listOf("id")))
                val _indicesSystemIdInfo: MutableSet<Index> = HashSet(0)
                val _infoSystemIdInfo = TableInfo("SystemIdInfo", _columnsSystemIdInfo, _foreignKeysSystemIdInfo, _indicesSystemIdInfo)
                val _existingSystemIdInfo = TableInfo.read(db, "SystemIdInfo")
                if (!_infoSystemIdInfo.equals(_existingSystemIdInfo)) return ValidationResult(false, "SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n Expected:\n" + _infoSystemIdInfo + "\n Found:\n" + _existingSystemIdInfo)
                val _columnsWorkName: MutableMap<String, Column> = HashMap(2)
                _columnsWorkName.put("name", Column(1, "name", "TEXT", null, true, 1))
                _columnsWorkName.put("work_spec_id", Column(2, "work_spec_id", "TEXT", null, true, 1))
                val _foreignKeysWorkName: MutableSet<ForeignKey> = HashSet(1)
                _foreignKeysWorkName.add(ForeignKey("WorkSpec", "CASCADE", "CASCADE", listOf("work_spec_id"), listOf("id")))
                val _indicesWorkName: MutableSet<Index> = HashSet(1)
                _indicesWorkName.add(Index("index_WorkName_work_spec_id", listOf("work_spec_id")))
                val _infoWorkName = TableInfo("WorkName", _columnsWorkName, _foreignKeysWorkName, _indicesWorkName)
                val _existingWorkName = TableInfo.read(db, "WorkName")
                if (!_infoWorkName.equals(_existingWorkName)) return ValidationResult(false, "WorkName(androidx.work.impl.model.WorkName).\n Expected:\n" + _infoWorkName + "\n Found:\n" + _existingWorkName)
                val _columnsWorkProgress: MutableMap<String, Column> = HashMap(2)
                _columnsWorkProgress.put("work_spec_id", Column(1, "work_spec_id", "TEXT", null, true, 1))
                _columnsWorkProgress.put("progress", Column(0, "progress", "BLOB", null, true, 1))
                val _foreignKeysWorkProgress: MutableSet<ForeignKey> = HashSet(1)
                _foreignKeysWorkProgress.add(ForeignKey("WorkSpec", "CASCADE", "CASCADE", listOf("work_spec_id"), listOf("id")))
                val _indicesWorkProgress: MutableSet<Index> = HashSet(0)
                val _infoWorkProgress = TableInfo("WorkProgress", _columnsWorkProgress, _foreignKeysWorkProgress, _indicesWorkProgress)
                val _existingWorkProgress = TableInfo.read(db, "WorkProgress")
                if (!_infoWorkProgress.equals(_existingWorkProgress)) return ValidationResult(false, "WorkProgress(androidx.work.impl.model.WorkProgress).\n Expected:\n" + _infoWorkProgress + "\n Found:\n" + _existingWorkProgress)
                val _columnsPreference: MutableMap<String, Column> = HashMap(2)
                _columnsPreference.put("key", Column(1, "key", "TEXT", null, true, 1))
                _columnsPreference.put("long_value", Column(0, "long_value", "INTEGER", null, false, 1))
                val _foreignKeysPreference: MutableSet<ForeignKey> = HashSet(0)
                val _indicesPreference: MutableSet<Index> = HashSet(0)
                val _infoPreference = TableInfo("Preference", _columnsPreference, _foreignKeysPreference, _indicesPreference)
                val _existingPreference = TableInfo.read(db, "Preference")
                if (!_infoPreference.equals(_existingPreference)) return ValidationResult(false, "Preference(androidx.work.impl.model.Preference).\n Expected:\n" + _infoPreference + "\n Found:\n" + _existingPreference)
                // Reached only when all seven WorkManager tables matched. room_master_table is not
                // checked here.
                return ValidationResult(true, null)
            }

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
