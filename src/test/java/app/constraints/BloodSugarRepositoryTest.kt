/*
 * Round-trips each kind of stored reading (blood pressure, blood sugar, heart rate and BMI)
 * through the repository and its DAOs under Robolectric. Rows are written either by repository
 * methods or by the DAO write callables run through CoroutinesRoom. As the results show, 0 adds a
 * row, 1 removes one, and 2, for blood sugar, changes one. Each test ends by reading through a
 * second database opened on the same file, so a pass shows the changes reached the file. The last
 * test shows a file whose stored schema hash was altered is refused.
 */
package app.constraints

import app.bloodpressure.dao.EntityWriteCallable
import app.bloodpressure.dao.HeartRateWriteCallable
import app.bloodpressure.dao.TransactionWriteCallable
import app.health.model.BloodPressure
import app.health.model.BloodSugar
import app.health.model.BmiData
import app.health.model.HeartRate
import persistence.CoroutinesRoom
import com.solvatra.bloodtracker.bptracker.database.BloodPressureDatabase
import kotlinx.coroutines.runBlocking
import mapper.EntityMappers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import persistence.DatabaseBuilder

/** Saves, reads, updates and deletes readings as the view models do, then reads the file again. */
@RunWith(RobolectricTestRunner::class)
class BloodSugarRepositoryTest {
    /**
     * The same singleton the view models are given by the app's factory.
     */
    private val repository = BloodSugarRepository.getInstance(RuntimeEnvironment.getApplication())

    /** A second database on the same file. */
    private fun reopen() = BloodSugarRepository(
        DatabaseBuilder(
            RuntimeEnvironment.getApplication(), BloodPressureDatabase::class.java,
            BloodSugarRepository.DATABASE_NAME,
        ).build()
    )

    @Test
    fun bloodPressureReadings() = runBlocking {
        val dao = repository.bloodPressureDao
        for (systolic in listOf(118, 135)) {
            // With date and time equal, the row written second, 135, reads as latest and comes
            // first in the list.
            CoroutinesRoom.execute(dao.database, EntityWriteCallable(dao, EntityMappers.toEntity(BloodPressure(systolic, 80, 70, date = 5L, time = "08:30", note = "n", status = "Normal")), 0))
        }
        val latest = repository.getLatestBloodPressure()!!
        assertEquals(135, latest.systolic)
        assertEquals(listOf(135, 118), repository.getAllBloodPressures().map { it.systolic })

        repository.update(latest.copy(diastolic = 95, note = "after run"))
        // The list is newest first, so last is the 118 reading, which kind 1 removes.
        val first = repository.getAllBloodPressures().last()
        CoroutinesRoom.execute(dao.database, EntityWriteCallable(dao, EntityMappers.toEntity(first), 1))

        val stored = reopen().getAllBloodPressures().single()
        // The reread row keeps the latest's id and carries the update's diastolic 95 and note.
        assertEquals(BloodPressure(135, 95, 70, latest.id, 5L, "08:30", "after run", 0, "Normal"), stored)
    }

    @Test
    fun bloodSugarReadings() = runBlocking {
        val dao = repository.sugarReadingDao
        for (value in listOf(5.4, 7.9)) {
            CoroutinesRoom.execute(dao.__db, TransactionWriteCallable(dao, EntityMappers.toEntity(BloodSugar(sugarConcentration = value, measured = 2)), 0))
        }
        val latest = repository.loadLatest()
        // A delta of 0.0 asks for the exact double.
        assertEquals(7.9, latest.sugarConcentration, 0.0)
        assertEquals(listOf(7.9, 5.4), repository.getAllBloodSugars().map { it.sugarConcentration })

        // Kind 2 rewrites the latest row with measured 4; the next line's kind 1 then removes the
        // 5.4 reading, now the last.
        CoroutinesRoom.execute(dao.__db, TransactionWriteCallable(dao, EntityMappers.toEntity(latest.copy(measured = 4)), 2))
        CoroutinesRoom.execute(dao.__db, TransactionWriteCallable(dao, EntityMappers.toEntity(repository.getAllBloodSugars().last()), 1))

        val stored = reopen().getAllBloodSugars().single()
        assertEquals(latest.copy(measured = 4), stored)
    }

    @Test
    fun heartRateReadings() = runBlocking {
        // No heart rate is stored when this test starts, so latest is null.
        assertNull(repository.getLatestHeartRate())
        repository.insertHeartRate(HeartRate(heartRate = 62, range = "60-100"))
        repository.insertHeartRate(HeartRate(heartRate = 110, status = 2, range = "> 100"))
        val latest = repository.getLatestHeartRate()!!
        assertEquals(110, latest.heartRate)
        assertEquals(listOf(110, 62), repository.getAllHeartRates().map { it.heartRate })

        repository.updateHeartRate(latest.copy(heartRate = 104))
        val dao = repository.heartRateDao
        // Removes the oldest row, 62, leaving only the updated 104.
        CoroutinesRoom.execute(dao.__db, HeartRateWriteCallable(dao, EntityMappers.toEntity(repository.getAllHeartRates().last()), 1))

        assertEquals(listOf(latest.copy(heartRate = 104)), reopen().getAllHeartRates())
    }

    @Test
    fun bmiRecords() = runBlocking {
        repository.insertBmi(BmiData(height = 170, weight = 65, bmi = 22.5, status = "Normal"))
        repository.insertBmi(BmiData(height = 170, weight = 80, bmi = 27.7, gender = true, status = "Overweight"))
        val latest = repository.getLatestBmi()!!
        assertEquals(80, latest.weight)
        assertEquals(listOf(80, 65), repository.getAllBmis().map { it.weight })

        val dao = repository.bmiDao
        // The delete adapter runs directly, outside any callable, removing the weight 65 row.
        dao.deleteAdapter.handle(EntityMappers.toEntity(repository.getAllBmis().last()))

        assertEquals(listOf(latest), reopen().getAllBmis())
    }

    @Test
    fun fileOfAnotherSchemaIsRefused() = runBlocking {
        // The insert opens the database, so the file holds its room_master_table row before it is
        // altered.
        repository.insertHeartRate(HeartRate())
        // The statement overwrites the stored identity_hash with 'other'.
        repository.database.a!!.h("UPDATE room_master_table SET identity_hash = 'other' WHERE id = 42")
        // assertThrows takes a plain lambda, so the suspending read runs in its own runBlocking.
        val error = assertThrows(IllegalStateException::class.java) { runBlocking { reopen().getAllHeartRates() } }
        // The refusal's message must carry the fixed hash string given here.
        assertEquals(true, error.message!!.contains("9208f386c4451876cfecf2c1fcddbaa8"))
    }
}
