/*
 * Defines, creates, drops, opens and validates the tables of two SQLite schemas, and the
 * databaseKind field picks which schema every method works on. createAllTables builds the tables,
 * indexes and the room_master_table identity row, and dropAllTables removes the entity tables.
 * onOpen attaches the open connection to the database object, initializes its invalidation tracker
 * and walks its callbacks. onValidateSchema rebuilds, in code, the same columns, foreign keys and
 * indexes that the CREATE statements declare, and compares them table by table with what the
 * database reports. The SQL in createAllTables and the expected values in onValidateSchema
 * describe one schema twice, so they must change together.
 */
package app.database.migration

import androidx.work.impl.WorkDatabase_Impl
import com.solvatra.bloodtracker.bptracker.database.BloodPressureDatabase_Impl
import persistence.BaseDatabase
import persistence.OpenHelperDelegate
import persistence.ValidationResult
import sqlite.DatabaseWrapper
import util.DBUtil
import v1.a_2
import v1.b_2
import v1.d_2
import v1.e_2

/**
 * Creates, drops, opens and validates the tables of one of two databases:
 * kind 0 is the WorkManager database, any other kind the blood pressure database.
 */
class DatabaseSchemaDelegate(
    @JvmField val database: BaseDatabase,
    version: Int,
    @JvmField val databaseKind: Int,
) : OpenHelperDelegate(version) {

    /**
     * Every statement uses IF NOT EXISTS, so running this against a file that already has some of
     * the tables leaves those tables untouched and only adds what is missing. The INSERT OR
     * REPLACE keeps a single row with id 42 instead of adding a new one on each run. Dependency is
     * created before WorkSpec, which it references. SQLite accepts this because it checks foreign
     * key targets when rows are written, not when a table is created.
     */
    override fun createAllTables(db: DatabaseWrapper) {
        if (databaseKind == 0) {
            // Dependency has a two-column primary key and two foreign keys into WorkSpec, one per
            // column, both with cascading update and delete. The cascades only take effect on
            // connections where onOpen has turned foreign keys on, which it does for kind 0.
            db.h(
                "CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )"
            )
            // Both Dependency indexes cover one foreign key column each. onValidateSchema expects
            // exactly these two names with these columns.
            db.h(
                "CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)"
            )
            db.h(
                "CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)"
            )
            // Only input_merger_class_name, required_network_type and content_uri_triggers lack
            // NOT NULL here. They are also the only WorkSpec entries in onValidateSchema whose
            // fifth argument is false, so making a column nullable means changing both places.
            db.h(
                "CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))"
            )
            // WorkSpec's two indexes are on schedule_requested_at and period_start_time. It has no
            // foreign keys, which matches the empty foreign key set its validation uses.
            db.h(
                "CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)"
            )
            db.h(
                "CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)"
            )
            db.h(
                "CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )"
            )
            db.h(
                "CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)"
            )
            // SystemIdInfo's single-column primary key is its only key, and it has no CREATE
            // INDEX. Validation therefore passes an empty index set for it.
            db.h(
                "CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )"
            )
            db.h(
                "CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )"
            )
            db.h(
                "CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)"
            )
            // WorkProgress follows the same shape as SystemIdInfo: a one-column key that is also a
            // cascading foreign key into WorkSpec, and no index.
            db.h(
                "CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )"
            )
            // Preference stands alone, with no foreign key or index. long_value is nullable, and
            // validation marks it with false.
            db.h(
                "CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))"
            )
            db.h("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            // Row 42 holds the identity hash for this exact schema, and it is checked against the
            // value the database class expects when the database opens. Any change to the CREATE
            // statements here must come with a new hash and matching changes to the expected
            // tables in onValidateSchema. Otherwise opening the database fails on the mismatch.
            db.h("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')")
        } else {
            // In this table systolic, diastolic and date are TEXT, while blood_pressure below
            // stores the same-named columns as INTEGER. onValidateSchema expects each table's own
            // types, so moving a column from one table's layout to the other fails validation.
            db.h(
                "CREATE TABLE IF NOT EXISTS `bp_info_blood_pressure` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `systolic` TEXT NOT NULL, `diastolic` TEXT NOT NULL, `color` TEXT NOT NULL, `status` TEXT NOT NULL, `textIndicator` TEXT NOT NULL, `icon` INTEGER NOT NULL, `date` TEXT NOT NULL, `time` TEXT NOT NULL)"
            )
            db.h(
                "CREATE TABLE IF NOT EXISTS `blood_pressure` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `systolic` INTEGER NOT NULL, `diastolic` INTEGER NOT NULL, `pulse` INTEGER NOT NULL, `date` INTEGER NOT NULL, `time` TEXT NOT NULL, `note` TEXT NOT NULL, `icon` INTEGER NOT NULL, `status` TEXT NOT NULL, `isFileTemp` INTEGER NOT NULL, `color` TEXT NOT NULL, `textIndicator` TEXT NOT NULL)"
            )
            // sugarConcentration is the only REAL column in blood_sugar, and validation expects
            // REAL for it as well.
            db.h(
                "CREATE TABLE IF NOT EXISTS `blood_sugar` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sugarConcentration` REAL NOT NULL, `measured` INTEGER NOT NULL, `date` INTEGER NOT NULL, `time` TEXT NOT NULL, `note` TEXT NOT NULL, `isFileTemp` INTEGER NOT NULL)"
            )
            db.h(
                "CREATE TABLE IF NOT EXISTS `heart_rate` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `heartRate` INTEGER NOT NULL, `status` INTEGER NOT NULL, `range` TEXT NOT NULL, `color` TEXT NOT NULL, `description` TEXT NOT NULL, `icon` INTEGER NOT NULL, `date` INTEGER NOT NULL, `time` TEXT NOT NULL, `isFileTemp` INTEGER NOT NULL)"
            )
            // The table and one of its columns are both named bmi. The backticks keep the two
            // names apart in the SQL.
            db.h(
                "CREATE TABLE IF NOT EXISTS `bmi` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `height` INTEGER NOT NULL, `weight` INTEGER NOT NULL, `bmi` REAL NOT NULL, `gender` INTEGER NOT NULL, `status` TEXT NOT NULL, `date` INTEGER NOT NULL, `time` TEXT NOT NULL, `description` TEXT NOT NULL, `isFileTemp` INTEGER NOT NULL)"
            )
            db.h("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            // This is the identity hash for the blood pressure schema. It follows the same rule as
            // the WorkManager branch: change it together with the CREATE statements and with onValidateSchema,
            // never on its own.
            db.h("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9208f386c4451876cfecf2c1fcddbaa8')")
        }
    }

    /**
     * All drops use IF EXISTS, so a table that is already missing does not stop the remaining
     * drops. In this branch too, room_master_table is not dropped, so its identity row stays until
     * createAllTables overwrites it.
     */
    override fun dropAllTables(db: DatabaseWrapper) {
        if (databaseKind == 0) {
            db.h("DROP TABLE IF EXISTS `Dependency`")
            db.h("DROP TABLE IF EXISTS `WorkSpec`")
            db.h("DROP TABLE IF EXISTS `WorkTag`")
            db.h("DROP TABLE IF EXISTS `SystemIdInfo`")
            db.h("DROP TABLE IF EXISTS `WorkName`")
            db.h("DROP TABLE IF EXISTS `WorkProgress`")
            db.h("DROP TABLE IF EXISTS `Preference`")
            // The cast assumes kind 0 was paired with a WorkDatabase_Impl. Any other database
            // object with kind 0 throws ClassCastException here, and the same applies in onCreate and onOpen.
            val callbacks = (database as WorkDatabase_Impl).callbacks
            // A null callbacks list skips the loop. Every element is cast to DatabaseCallback, so
            // a list holding any other type throws ClassCastException partway through. The same
            // pattern repeats in onCreate and onOpen.
            if (callbacks != null) {
                val size = callbacks.size
                for (i in 0 until size) {
                    (callbacks[i] as DatabaseCallback).javaClass
                }
            }
        } else {
            // Only the five entity tables are dropped. room_master_table is left alone, and createAllTables()
            // replaces its row when it recreates the schema.
            db.h("DROP TABLE IF EXISTS `bp_info_blood_pressure`")
            db.h("DROP TABLE IF EXISTS `blood_pressure`")
            db.h("DROP TABLE IF EXISTS `blood_sugar`")
            db.h("DROP TABLE IF EXISTS `heart_rate`")
            db.h("DROP TABLE IF EXISTS `bmi`")
            // The non-zero kind requires a BloodPressureDatabase_Impl. Pairing it with any other
            // BaseDatabase throws ClassCastException here and in onCreate and onOpen.
            val callbacks = (database as BloodPressureDatabase_Impl).callbacks
            if (callbacks != null) {
                val size = callbacks.size
                for (i in 0 until size) {
                    (callbacks[i] as DatabaseCallback).javaClass
                }
            }
        }
    }

    /**
     * Issues no SQL; the tables come from createAllTables. It only walks the callback list, with
     * the same null handling and casts as dropAllTables.
     */
    override fun onCreate(db: DatabaseWrapper) {
        if (databaseKind == 0) {
            val callbacks = (database as WorkDatabase_Impl).callbacks
            if (callbacks != null) {
                val size = callbacks.size
                for (i in 0 until size) {
                    (callbacks[i] as DatabaseCallback).javaClass
                }
            }
        } else {
            val callbacks = (database as BloodPressureDatabase_Impl).callbacks
            if (callbacks != null) {
                val size = callbacks.size
                for (i in 0 until size) {
                    (callbacks[i] as DatabaseCallback).javaClass
                }
            }
        }
    }

    override fun onOpen(db: DatabaseWrapper) {
        if (databaseKind == 0) {
            val workDatabase = database as WorkDatabase_Impl
            // The open handle is stored on the database object before internalInitInvalidationTracker(db) and the callbacks run,
            // so anything they reach through the database already sees this connection.
            workDatabase.a = db
            // SQLite starts each connection with foreign key enforcement off, so it is turned on
            // at every open. Without it, the CASCADE clauses on Dependency, WorkTag, SystemIdInfo,
            // WorkName and WorkProgress would not remove child rows.
            db.h("PRAGMA foreign_keys = ON")
            workDatabase.internalInitInvalidationTracker(db)
            val callbacks = workDatabase.callbacks
            if (callbacks != null) {
                val size = callbacks.size
                for (i in 0 until size) {
                    (callbacks[i] as DatabaseCallback).javaClass
                    // onOpen runs once per registered callback, after foreign keys are enabled and
                    // after internalInitInvalidationTracker(db). Callbacks can therefore rely on the schema being open and
                    // configured.
                    DatabaseCallback.onOpen(db)
                }
            }
        } else {
            val bloodPressureDatabase = database as BloodPressureDatabase_Impl
            bloodPressureDatabase.a = db
            bloodPressureDatabase.internalInitInvalidationTracker(db)
            val callbacks = bloodPressureDatabase.callbacks
            if (callbacks != null) {
                val size = callbacks.size
                for (i in 0 until size) {
                    (callbacks[i] as DatabaseCallback).javaClass
                    // Runs after internalInitInvalidationTracker(db) in this branch too, once per
                    // element of the callback list.
                    DatabaseCallback.onOpen(db)
                }
            }
        }
    }

    /**
     * Nothing is done after a migration; the only migration step is in onPreMigrate.
     */
    override fun onPostMigrate() {}

    /**
     * Runs before migration steps so that the FTS sync triggers it drops are gone while tables are
     * being changed. createAllTables here creates no FTS tables.
     */
    override fun onPreMigrate(db: DatabaseWrapper) {
        DBUtil.dropFtsSyncTriggers(db)
    }

    /**
     * For each table it builds the expected description from a column map, a foreign key set and
     * an index set. It reads the actual description with e_2.a(db, name) and compares the two with
     * !=. The first mismatch returns false with both descriptions in the message, and later tables
     * are not read. For example, if WorkSpec lacked index_WorkSpec_period_start_time, the result
     * names WorkSpec and WorkTag is never checked. Success is returned only after the last table
     * of the chosen kind matches.
     */
    public override fun onValidateSchema(db: DatabaseWrapper): ValidationResult {
        if (databaseKind == 0) {
            // The number passed to HashMap or HashSet is only a starting capacity, not a limit.
            // Keys are column names, so putting the same name twice would replace the first entry
            // and leave one column.
            val hashMap = HashMap<String, a_2>(2)
            // The first argument follows each column's place in the PRIMARY KEY clause of
            // createAllTables: 1 and 2 here for PRIMARY KEY(work_spec_id, prerequisite_id).
            // Columns outside the key get 0, as throughout WorkSpec.
            hashMap["work_spec_id"] = a_2(1, "work_spec_id", "TEXT", null, true, 1)
            hashMap["prerequisite_id"] = a_2(2, "prerequisite_id", "TEXT", null, true, 1)
            val hashSet = HashSet<b_2>(2)
            // There are two foreign key entries, one per FOREIGN KEY clause in the Dependency
            // CREATE statement. Both target WorkSpec.id with CASCADE for both actions and differ
            // only in the local column.
            hashSet.add(
                b_2(
                    "WorkSpec",
                    "CASCADE",
                    "CASCADE",
                    listOf("work_spec_id"),
                    listOf("id")
                )
            )
            hashSet.add(
                b_2(
                    "WorkSpec",
                    "CASCADE",
                    "CASCADE",
                    listOf("prerequisite_id"),
                    listOf("id")
                )
            )
            val hashSet2 = HashSet<d_2>(2)
            // Index names and columns must equal the CREATE INDEX statements in createAllTables(). A renamed
            // index there fails this check even if the columns are unchanged.
            hashSet2.add(d_2("index_Dependency_work_spec_id", listOf("work_spec_id")))
            hashSet2.add(d_2("index_Dependency_prerequisite_id", listOf("prerequisite_id")))
            val tableInfo = e_2("Dependency", hashMap, hashSet, hashSet2)
            // The actual layout is read from the open database each time and is compared against
            // tableInfo just above.
            val read = e_2.a(db, "Dependency")
            if (tableInfo != read) {
                return ValidationResult(
                    false,
                    "Dependency(androidx.work.impl.model.Dependency).\n Expected:\n$tableInfo\n Found:\n$read"
                )
            }
            // The capacity of 25 equals the number of WorkSpec columns in its CREATE statement. Of
            // these, only id carries 1 as the first argument, matching PRIMARY KEY(id).
            val hashMap2 = HashMap<String, a_2>(25)
            hashMap2["id"] = a_2(1, "id", "TEXT", null, true, 1)
            hashMap2["state"] = a_2(0, "state", "INTEGER", null, true, 1)
            hashMap2["worker_class_name"] = a_2(0, "worker_class_name", "TEXT", null, true, 1)
            hashMap2["input_merger_class_name"] =
                a_2(0, "input_merger_class_name", "TEXT", null, false, 1)
            hashMap2["input"] = a_2(0, "input", "BLOB", null, true, 1)
            hashMap2["output"] = a_2(0, "output", "BLOB", null, true, 1)
            hashMap2["initial_delay"] = a_2(0, "initial_delay", "INTEGER", null, true, 1)
            hashMap2["interval_duration"] = a_2(0, "interval_duration", "INTEGER", null, true, 1)
            hashMap2["flex_duration"] = a_2(0, "flex_duration", "INTEGER", null, true, 1)
            hashMap2["run_attempt_count"] = a_2(0, "run_attempt_count", "INTEGER", null, true, 1)
            hashMap2["backoff_policy"] = a_2(0, "backoff_policy", "INTEGER", null, true, 1)
            hashMap2["backoff_delay_duration"] =
                a_2(0, "backoff_delay_duration", "INTEGER", null, true, 1)
            hashMap2["period_start_time"] = a_2(0, "period_start_time", "INTEGER", null, true, 1)
            hashMap2["minimum_retention_duration"] =
                a_2(0, "minimum_retention_duration", "INTEGER", null, true, 1)
            hashMap2["schedule_requested_at"] =
                a_2(0, "schedule_requested_at", "INTEGER", null, true, 1)
            hashMap2["run_in_foreground"] = a_2(0, "run_in_foreground", "INTEGER", null, true, 1)
            hashMap2["out_of_quota_policy"] =
                a_2(0, "out_of_quota_policy", "INTEGER", null, true, 1)
            hashMap2["required_network_type"] =
                a_2(0, "required_network_type", "INTEGER", null, false, 1)
            hashMap2["requires_charging"] = a_2(0, "requires_charging", "INTEGER", null, true, 1)
            hashMap2["requires_device_idle"] =
                a_2(0, "requires_device_idle", "INTEGER", null, true, 1)
            hashMap2["requires_battery_not_low"] =
                a_2(0, "requires_battery_not_low", "INTEGER", null, true, 1)
            hashMap2["requires_storage_not_low"] =
                a_2(0, "requires_storage_not_low", "INTEGER", null, true, 1)
            hashMap2["trigger_content_update_delay"] =
                a_2(0, "trigger_content_update_delay", "INTEGER", null, true, 1)
            hashMap2["trigger_max_content_delay"] =
                a_2(0, "trigger_max_content_delay", "INTEGER", null, true, 1)
            hashMap2["content_uri_triggers"] =
                a_2(0, "content_uri_triggers", "BLOB", null, false, 1)
            // WorkSpec declares no foreign keys, so its expected foreign key set is empty.
            val hashSet3 = HashSet<b_2>(0)
            val hashSet4 = HashSet<d_2>(2)
            hashSet4.add(d_2("index_WorkSpec_schedule_requested_at", listOf("schedule_requested_at")))
            hashSet4.add(d_2("index_WorkSpec_period_start_time", listOf("period_start_time")))
            val tableInfo2 = e_2("WorkSpec", hashMap2, hashSet3, hashSet4)
            val read2 = e_2.a(db, "WorkSpec")
            if (tableInfo2 != read2) {
                return ValidationResult(
                    false,
                    "WorkSpec(androidx.work.impl.model.WorkSpec).\n Expected:\n$tableInfo2\n Found:\n$read2"
                )
            }
            val hashMap3 = HashMap<String, a_2>(2)
            // tag gets 1 and work_spec_id gets 2, matching the order in WorkTag's PRIMARY KEY(tag,
            // work_spec_id).
            hashMap3["tag"] = a_2(1, "tag", "TEXT", null, true, 1)
            hashMap3["work_spec_id"] = a_2(2, "work_spec_id", "TEXT", null, true, 1)
            val hashSet5 = HashSet<b_2>(1)
            hashSet5.add(
                b_2(
                    "WorkSpec",
                    "CASCADE",
                    "CASCADE",
                    listOf("work_spec_id"),
                    listOf("id")
                )
            )
            val hashSet6 = HashSet<d_2>(1)
            hashSet6.add(d_2("index_WorkTag_work_spec_id", listOf("work_spec_id")))
            val tableInfo3 = e_2("WorkTag", hashMap3, hashSet5, hashSet6)
            val read3 = e_2.a(db, "WorkTag")
            if (tableInfo3 != read3) {
                return ValidationResult(
                    false,
                    "WorkTag(androidx.work.impl.model.WorkTag).\n Expected:\n$tableInfo3\n Found:\n$read3"
                )
            }
            val hashMap4 = HashMap<String, a_2>(2)
            hashMap4["work_spec_id"] = a_2(1, "work_spec_id", "TEXT", null, true, 1)
            hashMap4["system_id"] = a_2(0, "system_id", "INTEGER", null, true, 1)
            val hashSet7 = HashSet<b_2>(1)
            hashSet7.add(
                b_2(
                    "WorkSpec",
                    "CASCADE",
                    "CASCADE",
                    listOf("work_spec_id"),
                    listOf("id")
                )
            )
            // The empty index set matches the missing CREATE INDEX for SystemIdInfo. Adding an
            // index in createAllTables without adding it here would fail this check.
            val tableInfo4 = e_2("SystemIdInfo", hashMap4, hashSet7, HashSet<d_2>(0))
            val read4 = e_2.a(db, "SystemIdInfo")
            if (tableInfo4 != read4) {
                return ValidationResult(
                    false,
                    "SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n Expected:\n$tableInfo4\n Found:\n$read4"
                )
            }
            val hashMap5 = HashMap<String, a_2>(2)
            // name gets 1 and work_spec_id gets 2, following PRIMARY KEY(name, work_spec_id) in
            // createAllTables.
            hashMap5["name"] = a_2(1, "name", "TEXT", null, true, 1)
            hashMap5["work_spec_id"] = a_2(2, "work_spec_id", "TEXT", null, true, 1)
            val hashSet8 = HashSet<b_2>(1)
            hashSet8.add(
                b_2(
                    "WorkSpec",
                    "CASCADE",
                    "CASCADE",
                    listOf("work_spec_id"),
                    listOf("id")
                )
            )
            val hashSet9 = HashSet<d_2>(1)
            hashSet9.add(d_2("index_WorkName_work_spec_id", listOf("work_spec_id")))
            val tableInfo5 = e_2("WorkName", hashMap5, hashSet8, hashSet9)
            val read5 = e_2.a(db, "WorkName")
            if (tableInfo5 != read5) {
                return ValidationResult(
                    false,
                    "WorkName(androidx.work.impl.model.WorkName).\n Expected:\n$tableInfo5\n Found:\n$read5"
                )
            }
            val hashMap6 = HashMap<String, a_2>(2)
            hashMap6["work_spec_id"] = a_2(1, "work_spec_id", "TEXT", null, true, 1)
            hashMap6["progress"] = a_2(0, "progress", "BLOB", null, true, 1)
            val hashSet10 = HashSet<b_2>(1)
            hashSet10.add(
                b_2(
                    "WorkSpec",
                    "CASCADE",
                    "CASCADE",
                    listOf("work_spec_id"),
                    listOf("id")
                )
            )
            // WorkProgress expects one cascading foreign key and no indexes, mirroring
            // SystemIdInfo.
            val tableInfo6 = e_2("WorkProgress", hashMap6, hashSet10, HashSet<d_2>(0))
            val read6 = e_2.a(db, "WorkProgress")
            if (tableInfo6 != read6) {
                return ValidationResult(
                    false,
                    "WorkProgress(androidx.work.impl.model.WorkProgress).\n Expected:\n$tableInfo6\n Found:\n$read6"
                )
            }
            val hashMap7 = HashMap<String, a_2>(2)
            hashMap7["key"] = a_2(1, "key", "TEXT", null, true, 1)
            hashMap7["long_value"] = a_2(0, "long_value", "INTEGER", null, false, 1)
            // Preference is the last table checked for kind 0, and every earlier table has already
            // returned if it mismatched. A match here therefore means all seven kind-0 tables
            // matched.
            val tableInfo7 = e_2("Preference", hashMap7, HashSet<b_2>(0), HashSet<d_2>(0))
            val read7 = e_2.a(db, "Preference")
            return if (tableInfo7 == read7) {
                ValidationResult(true, null)
            } else {
                ValidationResult(
                    false,
                    "Preference(androidx.work.impl.model.Preference).\n Expected:\n$tableInfo7\n Found:\n$read7"
                )
            }
        }
        // Only a non-zero databaseKind reaches this point, because every path through the kind-0
        // branch returns. The five blood pressure tables are then checked in the order they are
        // created.
        val hashMap8 = HashMap<String, a_2>(9)
        // In every blood pressure table, id is the only column with 1 as the first argument,
        // matching its INTEGER PRIMARY KEY AUTOINCREMENT declaration.
        hashMap8["id"] = a_2(1, "id", "INTEGER", null, true, 1)
        hashMap8["systolic"] = a_2(0, "systolic", "TEXT", null, true, 1)
        hashMap8["diastolic"] = a_2(0, "diastolic", "TEXT", null, true, 1)
        hashMap8["color"] = a_2(0, "color", "TEXT", null, true, 1)
        hashMap8["status"] = a_2(0, "status", "TEXT", null, true, 1)
        hashMap8["textIndicator"] = a_2(0, "textIndicator", "TEXT", null, true, 1)
        hashMap8["icon"] = a_2(0, "icon", "INTEGER", null, true, 1)
        hashMap8["date"] = a_2(0, "date", "TEXT", null, true, 1)
        hashMap8["time"] = a_2(0, "time", "TEXT", null, true, 1)
        // This table and the four after it expect empty foreign key and index sets, since their
        // CREATE statements declare neither.
        val tableInfo8 = e_2("bp_info_blood_pressure", hashMap8, HashSet<b_2>(0), HashSet<d_2>(0))
        val read8 = e_2.a(db, "bp_info_blood_pressure")
        if (tableInfo8 != read8) {
            return ValidationResult(
                false,
                "bp_info_blood_pressure(com.solvatra.bloodtracker.bptracker.database.BPInfoPressureEntity).\n Expected:\n$tableInfo8\n Found:\n$read8"
            )
        }
        // The capacity of 12 equals the column count of blood_pressure. Unlike
        // bp_info_blood_pressure, systolic, diastolic and date are expected as INTEGER here.
        val hashMap9 = HashMap<String, a_2>(12)
        hashMap9["id"] = a_2(1, "id", "INTEGER", null, true, 1)
        hashMap9["systolic"] = a_2(0, "systolic", "INTEGER", null, true, 1)
        hashMap9["diastolic"] = a_2(0, "diastolic", "INTEGER", null, true, 1)
        hashMap9["pulse"] = a_2(0, "pulse", "INTEGER", null, true, 1)
        hashMap9["date"] = a_2(0, "date", "INTEGER", null, true, 1)
        hashMap9["time"] = a_2(0, "time", "TEXT", null, true, 1)
        hashMap9["note"] = a_2(0, "note", "TEXT", null, true, 1)
        hashMap9["icon"] = a_2(0, "icon", "INTEGER", null, true, 1)
        hashMap9["status"] = a_2(0, "status", "TEXT", null, true, 1)
        hashMap9["isFileTemp"] = a_2(0, "isFileTemp", "INTEGER", null, true, 1)
        hashMap9["color"] = a_2(0, "color", "TEXT", null, true, 1)
        hashMap9["textIndicator"] = a_2(0, "textIndicator", "TEXT", null, true, 1)
        val tableInfo9 = e_2("blood_pressure", hashMap9, HashSet<b_2>(0), HashSet<d_2>(0))
        val read9 = e_2.a(db, "blood_pressure")
        if (tableInfo9 != read9) {
            return ValidationResult(
                false,
                "blood_pressure(com.solvatra.bloodtracker.bptracker.database.BloodPressureEntity).\n Expected:\n$tableInfo9\n Found:\n$read9"
            )
        }
        // blood_sugar has seven columns. sugarConcentration is the only one expected as REAL.
        val hashMap10 = HashMap<String, a_2>(7)
        hashMap10["id"] = a_2(1, "id", "INTEGER", null, true, 1)
        hashMap10["sugarConcentration"] = a_2(0, "sugarConcentration", "REAL", null, true, 1)
        hashMap10["measured"] = a_2(0, "measured", "INTEGER", null, true, 1)
        hashMap10["date"] = a_2(0, "date", "INTEGER", null, true, 1)
        hashMap10["time"] = a_2(0, "time", "TEXT", null, true, 1)
        hashMap10["note"] = a_2(0, "note", "TEXT", null, true, 1)
        hashMap10["isFileTemp"] = a_2(0, "isFileTemp", "INTEGER", null, true, 1)
        val tableInfo10 = e_2("blood_sugar", hashMap10, HashSet<b_2>(0), HashSet<d_2>(0))
        val read10 = e_2.a(db, "blood_sugar")
        if (tableInfo10 != read10) {
            return ValidationResult(
                false,
                "blood_sugar(com.solvatra.bloodtracker.bptracker.database.BloodSugarEntity).\n Expected:\n$tableInfo10\n Found:\n$read10"
            )
        }
        // heart_rate stores status as INTEGER, while blood_pressure and bmi store their status
        // columns as TEXT. Each check expects its own table's type.
        val hashMap11 = HashMap<String, a_2>(10)
        hashMap11["id"] = a_2(1, "id", "INTEGER", null, true, 1)
        hashMap11["heartRate"] = a_2(0, "heartRate", "INTEGER", null, true, 1)
        hashMap11["status"] = a_2(0, "status", "INTEGER", null, true, 1)
        hashMap11["range"] = a_2(0, "range", "TEXT", null, true, 1)
        hashMap11["color"] = a_2(0, "color", "TEXT", null, true, 1)
        hashMap11["description"] = a_2(0, "description", "TEXT", null, true, 1)
        hashMap11["icon"] = a_2(0, "icon", "INTEGER", null, true, 1)
        hashMap11["date"] = a_2(0, "date", "INTEGER", null, true, 1)
        hashMap11["time"] = a_2(0, "time", "TEXT", null, true, 1)
        hashMap11["isFileTemp"] = a_2(0, "isFileTemp", "INTEGER", null, true, 1)
        val tableInfo11 = e_2("heart_rate", hashMap11, HashSet<b_2>(0), HashSet<d_2>(0))
        val read11 = e_2.a(db, "heart_rate")
        if (tableInfo11 != read11) {
            return ValidationResult(
                false,
                "heart_rate(com.solvatra.bloodtracker.bptracker.database.HeartRateEntity).\n Expected:\n$tableInfo11\n Found:\n$read11"
            )
        }
        val hashMap12 = HashMap<String, a_2>(10)
        hashMap12["id"] = a_2(1, "id", "INTEGER", null, true, 1)
        hashMap12["height"] = a_2(0, "height", "INTEGER", null, true, 1)
        hashMap12["weight"] = a_2(0, "weight", "INTEGER", null, true, 1)
        hashMap12["bmi"] = a_2(0, "bmi", "REAL", null, true, 1)
        hashMap12["gender"] = a_2(0, "gender", "INTEGER", null, true, 1)
        hashMap12["status"] = a_2(0, "status", "TEXT", null, true, 1)
        hashMap12["date"] = a_2(0, "date", "INTEGER", null, true, 1)
        hashMap12["time"] = a_2(0, "time", "TEXT", null, true, 1)
        hashMap12["description"] = a_2(0, "description", "TEXT", null, true, 1)
        hashMap12["isFileTemp"] = a_2(0, "isFileTemp", "INTEGER", null, true, 1)
        val tableInfo12 = e_2("bmi", hashMap12, HashSet<b_2>(0), HashSet<d_2>(0))
        val read12 = e_2.a(db, "bmi")
        // Reaching bmi means the four earlier blood pressure tables matched, so a match here makes
        // the whole schema valid.
        return if (tableInfo12 == read12) {
            ValidationResult(true, null)
        } else {
            ValidationResult(
                false,
                "bmi(com.solvatra.bloodtracker.bptracker.database.BmiEntity).\n Expected:\n$tableInfo12\n Found:\n$read12"
            )
        }
    }
}
