/*
 * Concrete database. It builds each DAO on first request and reuses it afterwards, and hands the
 * change tracker five table names. It builds the open helper from an OpenHelperCallback wrapped
 * around a DatabaseSchemaDelegate. No migrations, migration specs or type converters are supplied.
 */
package com.solvatra.bloodtracker.bptracker.database

import app.bloodpressure.dao.BloodPressureDao
import app.bloodpressure.dao.DependencyDao
import app.bloodpressure.dao.HeartRateDao
import app.bloodpressure.dao.SugarReadingDao
import migration.SchemaMigration
import persistence.ChangeTracker
import persistence.DatabaseConfig
import persistence.OpenHelperCallback
import app.database.migration.DatabaseSchemaDelegate
import sqlite.OpenHelper
import sqlite.OpenHelperConfig
import java.util.Arrays
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class BloodPressureDatabase_Impl : BloodPressureDatabase() {
    /**
     * Kotlin's lazy defaults to synchronized mode, so concurrent first calls still create one
     * BloodPressureDao bound to this database; the other three fields work the same way.
     */
    private val _bloodPressureDao: Lazy<BloodPressureDao> = lazy {
        BloodPressureDao(this)
    }

    private val _bloodSugarDao: Lazy<SugarReadingDao> = lazy {
        SugarReadingDao(this)
    }

    private val _heartRateDao: Lazy<HeartRateDao> = lazy {
        HeartRateDao(this)
    }

    private val _bmiDao: Lazy<DependencyDao> = lazy {
        DependencyDao(this)
    }

    /**
     * Passes two empty maps followed by five table names, one more table than there are DAOs.
     */
    public override fun createChangeTracker(): ChangeTracker = ChangeTracker(
        this,
        HashMap<String, String>(0),
        HashMap<String, Set<String>>(0),
        "bp_info_blood_pressure",
        "blood_pressure",
        "blood_sugar",
        "heart_rate",
        "bmi",
    )

    /**
     * The callback pairs config with the schema delegate and two fixed identity strings. The
     * factory carried by config then builds the helper, so the helper's type is decided by the
     * caller's configuration.
     */
    public override fun createOpenHelper(config: DatabaseConfig): OpenHelper {
        val _t: OpenHelperCallback = OpenHelperCallback(config,
            DatabaseSchemaDelegate(this, 3, 1), "9208f386c4451876cfecf2c1fcddbaa8",
            "bafb5fb1bb5ab74282d2e4430c9d6f0f")
        val _result: OpenHelperConfig = OpenHelperConfig(config.context, config.name, _t, false)
        return config.openHelperFactory.create(_result)
    }


    /**
     * Ignores the map and returns an empty list, so no migration steps are ever provided.
     */
    public override fun getMigrations(map: LinkedHashMap<*, *>): List<SchemaMigration> =
        Arrays.asList()

    /**
     * Each of the four DAO classes maps to an empty list, meaning none of them declares a required
     * type converter.
     */
    public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _map: MutableMap<Class<*>, List<Class<*>>> = HashMap()
        _map[BloodPressureDao::class.java] = emptyList()
        _map[SugarReadingDao::class.java] = emptyList()
        _map[HeartRateDao::class.java] = emptyList()
        _map[DependencyDao::class.java] = emptyList()
        return _map
    }

    public override fun getRequiredMigrationSpecs(): Set<Class<*>> {
        val _set: MutableSet<Class<*>> = HashSet()
        return _set
    }

    public override fun bloodPressureDao(): BloodPressureDao = _bloodPressureDao.value

    public override fun bloodSugarDao(): SugarReadingDao = _bloodSugarDao.value

    public override fun heartRateDao(): HeartRateDao = _heartRateDao.value

    public override fun bmiDao(): DependencyDao = _bmiDao.value
}
