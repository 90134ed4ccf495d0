/*
 * Declares the database contract: four abstract accessors, one per DAO, that a concrete subclass
 * must implement, with bmiDao typed as DependencyDao.
 */
package com.solvatra.bloodtracker.bptracker.database

import app.bloodpressure.dao.BloodPressureDao
import app.bloodpressure.dao.DependencyDao
import app.bloodpressure.dao.HeartRateDao
import app.bloodpressure.dao.SugarReadingDao
import persistence.BaseDatabase

abstract class BloodPressureDatabase : BaseDatabase() {

    abstract fun bloodPressureDao(): BloodPressureDao
    abstract fun bloodSugarDao(): SugarReadingDao

    abstract fun heartRateDao(): HeartRateDao
    abstract fun bmiDao(): DependencyDao

}
