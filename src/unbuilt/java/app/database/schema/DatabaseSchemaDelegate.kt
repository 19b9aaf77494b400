// The first commit's lines of this file that the built copy (src/main/java/app/database/schema/DatabaseSchemaDelegate.kt) does not keep:
// the library kinds and members cut from the build (they need SDK internals the app never reaches) and
// the first-commit form of lines changed in place there. Kept as they were apart from renames, not compiled.
package app.database.schema
// ... (first commit line 3)
import androidx.work.impl.WorkDatabase_Impl
// ... (first commit line 8)
import roomdb.Database
// ... (first commit line 16)
 * Schema delegate shared by two databases: variant 0 is the WorkManager database,
 * any other variant is the app's own loan database.
// ... (first commit line 27)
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
// ... (first commit line 97)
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
                        val _callback = _callbacks[_i] as Database.Callback
                        _callback.onDestructiveMigration(db)
                        _i += 1
                    }
                }
            }
// ... (first commit line 131)
                        val _callback = _callbacks[_i] as HistoryViewHolder
// ... (first commit line 141)
            0 ->{
                val _db = (database as WorkDatabase_Impl)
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
// ... (first commit line 160)
                        val _callback = _callbacks[_i] as HistoryViewHolder
// ... (first commit line 170)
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
                        val _callback = (database as WorkDatabase_Impl).callbacks[_i] as Database.Callback
                        _callback.onOpen(db)
                        _i += 1
                    }
                }
            }
// ... (first commit line 198)
                        val _callback = (database as AppDatabase_Impl).callbacks[_i] as HistoryViewHolder
                        HistoryViewHolder.onOpen(db)
// ... (first commit line 214)
            0 -> DbUtil.dropFtsSyncTriggers(connection)
// ... (first commit line 227)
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
