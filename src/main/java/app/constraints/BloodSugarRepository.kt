/*
 * One repository over four tables: blood pressure, blood sugar, heart rate and BMI. Each read
 * builds a QueryHandle over fixed SQL and runs it through CoroutinesRoom.execute with a callable.
 * The untyped result is cast, then mapped to a screen model with EntityMappers. Single reads use
 * ORDER BY id DESC LIMIT 1, so the highest id wins. Writes map the model back to an entity first.
 * getInstance caches one repository per application context.
 */
package app.constraints

import android.content.Context
import app.bloodpressure.dao.BloodPressureEntity
import app.bloodpressure.dao.BloodSugarEntity
import app.bloodpressure.dao.BmiEntity
import app.bloodpressure.dao.EntityQueryCallable
import app.bloodpressure.dao.EntityWriteCallable
import app.bloodpressure.dao.BmiQueryCallable
import app.bloodpressure.dao.HeartRateWriteCallable
import app.bloodpressure.dao.SugarReadingQueryCallable
import app.health.model.BloodPressure
import app.health.model.BloodSugar
import app.health.model.BmiData
import app.health.model.HeartRate
import persistence.CoroutinesRoom
import com.solvatra.bloodtracker.bptracker.database.BloodPressureDatabase
import java.util.concurrent.Callable
import javax.inject.Inject
import mapper.EntityMappers
import persistence.DatabaseBuilder
import storage.QueryHandle

/**
 * The readings the screens show and save, over the app's one database. "Latest" is the reading
 * saved last; lists run from the newest.
 */
class BloodSugarRepository @Inject constructor(val database: BloodPressureDatabase) {
    /**
     * Each getter asks the database for its dao on every access.
     */
    val bloodPressureDao get() = database.bloodPressureDao()
    val sugarReadingDao get() = database.bloodSugarDao()
    val dao get() = sugarReadingDao
    val heartRateDao get() = database.heartRateDao()
    val bmiDao get() = database.bmiDao()

    /**
     * Kind 1 is used below for the single-row reads and kind 0 for the lists. Callers cast the
     * result to match.
     */
    private suspend fun bloodPressures(kind: Int, sql: String) =
        CoroutinesRoom.execute(bloodPressureDao.database, EntityQueryCallable(bloodPressureDao, QueryHandle(sql, 0), kind))

    /**
     * An empty table gives null, which ?.let passes through.
     */
    suspend fun getLatestBloodPressure(context: Context? = null): BloodPressure? =
        (bloodPressures(1, "SELECT * FROM `blood_pressure` ORDER BY `id` DESC LIMIT 1") as BloodPressureEntity?)
            ?.let(EntityMappers::toModel)

    /** Every blood pressure reading. */
    suspend fun getAllBloodPressures(): List<BloodPressure> =
        (bloodPressures(0, "SELECT * FROM `blood_pressure` ORDER BY `id` DESC") as List<*>)
            .map { EntityMappers.toModel(it as BloodPressureEntity) }

    /** A new reading for the add screen. */
    fun newBloodPressure(context: Context) = BloodPressure(date = System.currentTimeMillis())

    /**
     * Not a suspend function: call() runs the write right away on the calling thread, not through
     * CoroutinesRoom. Kind 2 is the same kind that updateHeartRate passes.
     */
    fun update(bloodPressure: BloodPressure) {
        EntityWriteCallable(bloodPressureDao, EntityMappers.toEntity(bloodPressure), 2).call()
    }

    private suspend fun bloodSugars(kind: Int, sql: String) =
        CoroutinesRoom.execute(sugarReadingDao.__db, SugarReadingQueryCallable(sugarReadingDao, QueryHandle(sql, 0), kind))

    suspend fun getLatestBloodSugar(): BloodSugar? =
        (bloodSugars(1, "SELECT * FROM `blood_sugar` ORDER BY `id` DESC LIMIT 1") as BloodSugarEntity?)
            ?.let(EntityMappers::toModel)

    /** The latest blood sugar reading, or a new one when there is none. */
    suspend fun loadLatest(): BloodSugar = getLatestBloodSugar() ?: BloodSugar()

    /** Every blood sugar reading. */
    suspend fun getAllBloodSugars(): List<BloodSugar> =
        (bloodSugars(0, "SELECT * FROM `blood_sugar` ORDER BY `id` DESC") as List<*>)
            .map { EntityMappers.toModel(it as BloodSugarEntity) }

    /**
     * Heart rates use an inline Callable around HeartRateDao.query, which releases the QueryHandle
     * itself.
     */
    private suspend fun heartRates(sql: String) = (CoroutinesRoom.execute(
        heartRateDao.__db, Callable { heartRateDao.query(QueryHandle(sql, 0)) }
    ) as List<*>).map { EntityMappers.toModel(it as app.bloodpressure.dao.HeartRateEntity) }

    /**
     * firstOrNull turns an empty table into null.
     */
    suspend fun getLatestHeartRate(): HeartRate? =
        heartRates("SELECT * FROM `heart_rate` ORDER BY `id` DESC LIMIT 1").firstOrNull()

    suspend fun getAllHeartRates(): List<HeartRate> = heartRates("SELECT * FROM `heart_rate` ORDER BY `id` DESC")

    /**
     * The new row id is not returned here. AddHeartRateSaveTask therefore reloads the latest
     * reading to learn it.
     */
    suspend fun insertHeartRate(heartRate: HeartRate) {
        CoroutinesRoom.execute(heartRateDao.__db, HeartRateWriteCallable(heartRateDao, EntityMappers.toEntity(heartRate), 0))
    }

    suspend fun updateHeartRate(heartRate: HeartRate) {
        CoroutinesRoom.execute(heartRateDao.__db, HeartRateWriteCallable(heartRateDao, EntityMappers.toEntity(heartRate), 2))
    }

    private suspend fun bmis(kind: Int, sql: String) =
        CoroutinesRoom.execute(bmiDao.database, BmiQueryCallable(bmiDao, QueryHandle(sql, 0), kind))

    suspend fun getLatestBmi(): BmiData? =
        (bmis(1, "SELECT * FROM `bmi` ORDER BY `id` DESC LIMIT 1") as BmiEntity?)?.let(EntityMappers::toModel)

    /** Every BMI record. */
    suspend fun getAllBmis(): List<BmiData> =
        (bmis(0, "SELECT * FROM `bmi` ORDER BY `id` DESC") as List<*>).map { EntityMappers.toModel(it as BmiEntity) }

    /**
     * insert returns the new row id, but this method drops it.
     */
    suspend fun insertBmi(bmi: BmiData) {
        CoroutinesRoom.execute(bmiDao.database, Callable { bmiDao.insertAdapter.insert(EntityMappers.toEntity(bmi)) })
    }

    companion object {
        const val DATABASE_NAME = "blood_tracker.db"

        /**
         * Both fields are read and written only inside the synchronized getInstance.
         */
        private var instance: BloodSugarRepository? = null
        private var instanceContext: Context? = null

        /** The app's repository, over its one database file; made once for the application. */
        @Synchronized
        fun getInstance(context: Context): BloodSugarRepository {
            val app = context.applicationContext
            // The context is normalized to the application context, so the repository is normally
            // built once per process. @Synchronized keeps two threads from each building one.
            if (instance == null || instanceContext !== app) {
                instance = BloodSugarRepository(
                    DatabaseBuilder(app, BloodPressureDatabase::class.java, DATABASE_NAME).build()
                )
                instanceContext = app
            }
            // instance is non-null here, because the branch above sets it whenever it was null.
            return instance!!
        }
    }
}
