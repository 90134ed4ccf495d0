/*
 * Drives the weight and BMI screens and the statistics charts under Robolectric, the way a user
 * reaches them. Each test either starts from the main screen and clicks through, or opens a screen
 * directly by intent. Readings are written straight into the repository, and the tests then check
 * the shown texts, the stored rows or the chart entries. Database work finishes on other threads,
 * so the tests poll through idle and waitFor instead of asserting right after a click. The
 * language preference must be set before launch, which main() does, so that the start ends on
 * MainActivity.
 */
package com.solvatra.bloodtracker.bptracker.ui

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.Context
import android.os.Looper
import android.view.View
import app.bloodpressure.dao.EntityWriteCallable
import app.constraints.BloodSugarRepository
import app.health.model.BloodPressure
import app.health.model.BmiData
import app.health.model.HeartRate
import app.hilt.HistoryFragment
import persistence.CoroutinesRoom
import com.solvatra.bloodtracker.bptracker.utils.AppUtils
import com.github.mikephil.charting.charts.BarChart
import com.solvatra.bloodtracker.bptracker.AppStart
import com.solvatra.bloodtracker.bptracker.R
import com.solvatra.bloodtracker.bptracker.ui.history.StatisticsActivity
import com.solvatra.bloodtracker.bptracker.ui.main.MainActivity
import com.solvatra.bloodtracker.bptracker.ui.tracker.weigh_bmi.info.LorvoViaInfoActivity
import com.solvatra.bloodtracker.bptracker.ui.tracker.weigh_bmi.preview.PreviewLorvoViaActivity
import com.solvatra.bloodtracker.bptracker.ui.tracker.weigh_bmi.weight_bmi.LorvoViaActivity
import kotlinx.coroutines.runBlocking
import lorvovia.LorvoViaStateObserver
import mapper.EntityMappers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Weight and BMI entry, preview and info, and the statistics charts, as a user reaches them. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1200dp")
class BmiStatisticsTest {

    /**
     * This is a getter, so getInstance runs on each use with the current application rather than
     * once when the test object is built.
     */
    private val repository get() = BloodSugarRepository.getInstance(RuntimeEnvironment.getApplication())

    /**
     * Runs every task already due on the paused main looper; it does not move the clock forward.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles the main looper until [done], while the database works on its own threads. */
    private fun waitFor(done: () -> Boolean) {
        // Makes at most 100 rounds of about 20 ms each, roughly two seconds plus the idle time,
        // and returns as soon as done() holds. If done() never holds it returns without an error,
        // and the assertion that follows is what fails.
        repeat(100) { idle(); if (done()) return; Thread.sleep(20) }
    }

    /** The main screen, on a start after the first (a language is chosen). */
    private fun main(): MainActivity {
        // commit() writes synchronously, so the language is stored before launch reads it. With a
        // language already stored, the start skips the language and intro screens.
        RuntimeEnvironment.getApplication().getSharedPreferences("MY_PRE", Context.MODE_PRIVATE)
            .edit().putString("KEY_LANGUAGE", "en").commit()
        // The cast throws if the launch chain ends anywhere but the main screen.
        return AppStart.launch().last() as MainActivity
    }

    /**
     * Clicks the view, idles so the click's startActivity gets recorded, then follows the recorded
     * intent and returns the last screen it led to.
     */
    private fun open(from: Activity, id: Int): Activity {
        from.findViewById<View>(id).performClick()
        idle()
        return AppStart.follow(shadowOf(from).nextStartedActivity).last()
    }

    /**
     * Every record saved this way gets the time "08:00". Only the arguments passed here vary
     * between records.
     */
    private fun saveBmi(height: Int, weight: Int, bmi: Double, status: String, date: Long) =
        runBlocking { repository.insertBmi(BmiData(height = height, weight = weight, bmi = bmi, status = status, date = date, time = "08:00")) }

    @Test
    fun weightEntryStoresTheBmiWithItsStatusDateAndTime() {
        val preview = open(main(), R.id.btnBmi) as PreviewLorvoViaActivity
        val entry = open(preview, R.id.btnAdd) as LorvoViaActivity
        val b = entry.binding()
        // The seek bar's progress is the height in centimetres, which the screen shows as "170
        // cm".
        b.sbHeight.progress = 170
        b.edtWeight.setText("65")
        b.btnFemale.performClick()
        b.btnDate.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run { updateDate(2024, 0, 15); getButton(Dialog.BUTTON_POSITIVE).performClick() }
        b.btnTime.performClick()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).run { updateTime(7, 45); getButton(Dialog.BUTTON_POSITIVE).performClick() }
        idle()
        assertTrue(AppStart.texts(entry).containsAll(listOf("170 cm", "15/01/2024", "07:45")))
        b.btnSave.performClick()
        // Saving ends by finishing the screen once the insert completes, so the test waits for
        // that instead of reading the database at once.
        waitFor { entry.isFinishing }

        assertTrue(entry.isFinishing)
        val saved = runBlocking { repository.getLatestBmi() }!!
        // gender is true after the Female button. The status is "Normal" because 65 / 1.7² ≈ 22.49
        // lies in the 18.5–25 band.
        assertEquals(listOf(170, 65, true, "Normal", "15/01/2024", "07:45"),
            listOf(saved.height, saved.weight, saved.gender, saved.status, AppUtils.formatDate("dd/MM/yyyy", saved.date), saved.time))
        // The 1e-9 tolerance shows that the unrounded quotient is stored, not a value rounded for
        // display.
        assertEquals(65 / (1.7 * 1.7), saved.bmi, 1e-9)
    }

    @Test
    fun bmiCardPreviewsTheLatestRecord() {
        saveBmi(180, 70, 21.6, "Normal", 1_700_000_000_000)
        // The second record is both inserted last and dated later, so it is the latest by either
        // order. Its 27.68 shows as "27.7" once rounded to one decimal.
        saveBmi(170, 80, 27.68, "Overweight", 1_700_100_000_000)
        val preview = open(main(), R.id.btnBmi) as PreviewLorvoViaActivity
        // The preview loads its record asynchronously, so the test waits until the rounded value
        // appears.
        waitFor { "27.7" in AppStart.texts(preview) }
        assertTrue(AppStart.texts(preview).toString(), AppStart.texts(preview).containsAll(listOf("27.7", "Overweight")))
        AppStart.report(preview, "bmi_preview")
    }

    @Test
    fun aboutBmiListsEachBandWithItsRange() {
        val preview = open(main(), R.id.btnBmi)
        val info = open(preview, R.id.btnInfo) as LorvoViaInfoActivity
        val texts = AppStart.texts(info)
        // Checks the lowest band, the Normal band and the highest band, each written with its
        // range.
        assertTrue(texts.toString(), texts.containsAll(listOf("Very severely underweight: < 16", "Normal: 18.5 - 25", "Obese class III: >= 40")))
        AppStart.report(info, "bmi_info")
    }

    @Test
    fun statisticsFromHistoryChartEachKindOfSavedReading() {
        val main = main()
        val bpDao = repository.bloodPressureDao
        runBlocking {
            // Writes one blood pressure row directly through the DAO's database. Its 128 and 84
            // later appear as the chart's first and second data sets.
            CoroutinesRoom.execute(bpDao.database, EntityWriteCallable(bpDao, EntityMappers.toEntity(BloodPressure(128, 84, 70, date = 1_700_000_000_000)), 0))
            repository.insertHeartRate(HeartRate(heartRate = 72, date = 1_700_000_000_000))
            repository.insertHeartRate(HeartRate(heartRate = 95, date = 1_700_100_000_000))
        }
        saveBmi(170, 65, 22.5, "Normal", 1_700_000_000_000)
        val history = HistoryFragment()
        // commitNow attaches the fragment synchronously, so its binding exists before the click on
        // the next line.
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, history).commitNow()
        history.binding.btnStatistics.performClick()
        idle()
        val stats = AppStart.follow(shadowOf(main).nextStartedActivity).last() as StatisticsActivity
        // Returns each data set's y values in entry order, or null while the chart still has no
        // data.
        fun bars(id: Int) = stats.findViewById<BarChart>(id).data?.let { data ->
            (0 until data.dataSetCount).map { s -> data.getDataSetByIndex(s).let { set -> (0 until set.entryCount).map { set.getEntryForIndex(it).y } } }
        }
        // Only the BMI chart is awaited, and the other charts are then assumed to be filled as
        // well. The two heart rates appear in one data set, in date order.
        waitFor { bars(R.id.brtBmi) != null }
        AppStart.report(stats, "statistics")

        assertEquals(listOf(listOf(128f), listOf(84f)), bars(R.id.brtBloodPressure))
        assertEquals(listOf(listOf(72f, 95f)), bars(R.id.brtHeartRate))
        assertEquals(listOf(listOf(22.5f)), bars(R.id.brtBmi))
        // No blood sugar saved: the chart shows the code's placeholder reading, 5.0.
        assertEquals(listOf(listOf(5f)), bars(R.id.brtBloodSugar))
    }

    @Test
    fun statisticsShowTheLatestSevenReadingsOldestFirstEachPairSideBySide() {
        val bpDao = repository.bloodPressureDao
        val day = 86_400_000L
        runBlocking {
            // Eight readings with i from 1 to 8, one day apart: systolic 100 + i and diastolic 60
            // + i.
            for (i in 1..8) CoroutinesRoom.execute(bpDao.database, EntityWriteCallable(bpDao, EntityMappers.toEntity(BloodPressure(100 + i, 60 + i, 70, date = 1_700_000_000_000 + i * day)), 0))
        }
        // Opens statistics directly by intent instead of going through the history screen.
        val stats = AppStart.follow(android.content.Intent(main(), StatisticsActivity::class.java)).last()
        val chart = stats.findViewById<BarChart>(R.id.brtBloodPressure)
        waitFor { chart.data != null }
        val systolic = chart.data.getDataSetByIndex(0)
        val diastolic = chart.data.getDataSetByIndex(1)
        // Only the latest seven readings are kept, i = 2..8, oldest first. That gives systolic
        // 102..108 and diastolic 62..68.
        assertEquals((102..108).map { it.toFloat() }, (0 until systolic.entryCount).map { systolic.getEntryForIndex(it).y })
        assertEquals((62..68).map { it.toFloat() }, (0 until diastolic.entryCount).map { diastolic.getEntryForIndex(it).y })
        for (i in 0 until 7) {
            // Each day's systolic bar sits left of its diastolic bar, and the previous day's
            // diastolic bar sits left of the next systolic bar, so the pairs never overlap.
            assertTrue(systolic.getEntryForIndex(i).x < diastolic.getEntryForIndex(i).x)
            if (i > 0) assertTrue(diastolic.getEntryForIndex(i - 1).x < systolic.getEntryForIndex(i).x)
            // Axis index i is labelled with the date of reading i + 2 as dd-MM. For example, index
            // 0 carries the date of the reading with i = 2.
            assertEquals(AppUtils.formatDate("dd-MM", 1_700_000_000_000 + (i + 2) * day), chart.xAxis.valueFormatter.getFormattedValue(i.toFloat()))
        }
    }

    @Test
    fun bmiIsWeightOverHeightSquaredAndEachBandStartsAtItsLowerEdge() {
        val entry = AppStart.follow(android.content.Intent(main(), LorvoViaActivity::class.java)).last() as LorvoViaActivity
        // The test changes the view model's data in place instead of typing into the screen.
        val data = entry.viewModel.bmiData
        // Height 100 cm gives a BMI equal to the weight, 200 cm a quarter of it.
        val cases = listOf(
            100 to 15 to "Very severely underweight", 100 to 16 to "Severely underweight", 100 to 17 to "Underweight",
            200 to 73 to "Underweight", 200 to 74 to "Normal", 100 to 24 to "Normal", 100 to 25 to "Overweight",
            100 to 29 to "Overweight", 100 to 30 to "Obese class I", 100 to 34 to "Obese class I",
            100 to 35 to "Obese class II", 100 to 39 to "Obese class II", 100 to 40 to "Obese class III",
        )
        // Each case is ((height, weight), status). The message "$size" prints the pair, so a
        // failure names its case. At 200 cm, 73 kg gives 18.25 and 74 kg gives 18.5, the lower
        // edge of Normal.
        for ((size, status) in cases) {
            data.height = size.first
            data.weight = size.second
            // Calling the observer recomputes bmi and status from the current height and weight,
            // as the assertions after it show.
            LorvoViaStateObserver(entry, 2).invoke(Unit)
            // Dividing (h / 100 · h) by 100 still equals h² / 10000. For example, 100 cm and 25 kg
            // give 25.0, exactly the lower edge of Overweight.
            assertEquals("$size", size.second / (size.first / 100.0 * size.first / 100.0), data.bmi, 1e-9)
            assertEquals("$size", status, data.status)
        }
        // With no weight, Save asks for both values.
        data.weight = 0
        // With weight 0, the same observer call shows the toast that asks for both values.
        LorvoViaStateObserver(entry, 2).invoke(Unit)
        assertEquals(entry.getString(R.string.please_enter_height_and_weight), ShadowToast.getTextOfLatestToast())
    }
}
