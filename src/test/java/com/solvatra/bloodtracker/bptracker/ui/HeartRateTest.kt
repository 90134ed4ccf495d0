/*
 * Tests the heart rate preview, add, result, edit and history screens by tapping through them or
 * by opening them with intents. Readings are seeded through the repository and read back through
 * stored. Screens that show a single reading receive it as Gson JSON under the "heart_rate" extra.
 * next() polls the main looper while database work completes, until the screen starts another one.
 * pick() and rows() stand in for a user's scroll on the picker and for real layout of lists.
 */
package com.solvatra.bloodtracker.bptracker.ui

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.constraints.BloodSugarRepository
import app.health.model.HeartRate
import com.google.gson.Gson
import com.solvatra.bloodtracker.bptracker.AppStart
import com.solvatra.bloodtracker.bptracker.R
import com.solvatra.bloodtracker.bptracker.ui.history.heart_rate.HistoryHeartRateActivity
import com.solvatra.bloodtracker.bptracker.ui.main.MainActivity
import com.solvatra.bloodtracker.bptracker.ui.result.ResultHeartRateActivity
import com.solvatra.bloodtracker.bptracker.ui.tracker.heart_rate.AddHeartRateActivity
import com.solvatra.bloodtracker.bptracker.ui.tracker.heart_rate.EditHeartRateActivity
import com.solvatra.bloodtracker.bptracker.ui.tracker.heart_rate.PreviewHeartRateActivity
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** Heart rate: preview, add, result, edit and history, driven as a user would, and the status bands. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class HeartRateTest {
    private val app = RuntimeEnvironment.getApplication()
    private val repository = BloodSugarRepository.getInstance(app)
    /**
     * This is a getter, so each use queries the database again and sees the latest writes.
     */
    private val stored get() = runBlocking { repository.getAllHeartRates() }

    private fun save(bpm: Int, time: String) = runBlocking {
        // Every seeded reading shares the same date, status 1 and colour, so only bpm and time
        // tell records apart in the tests.
        repository.insertHeartRate(HeartRate(heartRate = bpm, status = 1, color = "#00C57E", date = 1_700_000_000_000, time = time))
    }

    /** Lets the main looper and the database work run until [screen] starts another screen, and opens it. */
    private fun next(screen: Activity): Activity {
        // Makes up to 200 rounds of about 10 ms. The return inside the inline repeat lambda leaves
        // next() as soon as an intent is recorded. If none ever is, it throws with the screen's
        // name.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(screen).nextStartedActivity?.let { return AppStart.follow(it).last() }
            Thread.sleep(10)
        }
        throw AssertionError("${screen.javaClass.simpleName} opened nothing")
    }

    private fun tap(screen: Activity, id: Int): Activity {
        screen.findViewById<View>(id).performClick()
        return next(screen)
    }

    /**
     * Always spends 20 rounds, about 200 ms, letting asynchronous loads reach the views.
     */
    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }

    private fun text(screen: Activity, id: Int) = screen.findViewById<TextView>(id).text.toString()

    private fun open(type: Class<out Activity>, reading: HeartRate? = null): Activity {
        val intent = Intent(app, type)
        // Without a reading no extra is put, so the screen opens with whatever it does when none
        // is given.
        reading?.let { intent.putExtra("heart_rate", Gson().toJson(it)) }
        return AppStart.follow(intent).last().also { idle() }
    }

    /** Turns the add or edit screen's picker to [bpm], as a user scrolling it would. */
    private fun pick(screen: Activity, bpm: Int) {
        val picker = screen.findViewById<NumberPicker>(R.id.numberPicker)
        val old = picker.value
        picker.value = bpm
        // Setting NumberPicker.value does not notify the listener, so the listener is invoked by
        // hand with the old and new values.
        shadowOf(picker).onValueChangeListener.onValueChange(picker, old, bpm)
    }

    private fun rows(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // Only rows laid out within the 1920-pixel height are children, so this counts the visible
        // rows and not the whole adapter.
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    @Test
    fun trackerCardOpensThePreviewWithTheLatestReadingAndItsList() {
        val main = open(MainActivity::class.java)
        val empty = tap(main, R.id.btnHeartRate) as PreviewHeartRateActivity
        idle()
        // With no readings saved, "see all" stays hidden.
        assertFalse(empty.binding.btnSeeAll.isShown)

        save(58, "07:00")
        save(72, "09:00")
        val preview = open(PreviewHeartRateActivity::class.java) as PreviewHeartRateActivity
        AppStart.report(preview, "hr_preview")
        // Both readings share a date, so the 09:00 one is the latest. Its 72 bpm is shown as
        // Normal.
        assertEquals("Normal Heart rate", text(preview, R.id.txtStatus))
        assertEquals("09:00", text(preview, R.id.txtTime))
        val bar = preview.binding.barChart.data.getDataSetByIndex(0).getEntryForIndex(0)
        val axis = preview.binding.barChart.xAxis
        assertEquals(72f, bar.y)
        // The bar's x must lie inside the axis range, otherwise the bar would be drawn off the
        // chart.
        assertTrue(bar.x in axis.axisMinimum..axis.axisMaximum)
        assertEquals(2, rows(preview.binding.rcBloodSugar).size)
        assertTrue(preview.binding.btnSeeAll.isShown)
        // nextStartedActivity consumes each recorded start, so the second tap on the same preview
        // sees only its own start.
        assertTrue(tap(preview, R.id.btnAdd) is AddHeartRateActivity)
        assertTrue(tap(preview, R.id.btnSeeAll) is HistoryHeartRateActivity)
    }

    @Test
    fun addSavesThePickedReadingAndOpensItsResult() {
        val add = tap(open(PreviewHeartRateActivity::class.java), R.id.btnAdd)
        pick(add, 110)
        add.findViewById<View>(R.id.btnDate).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(2024, 2, 5) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        add.findViewById<View>(R.id.btnTime).performClick()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(7, 45) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals("07:45", text(add, R.id.tvTime))

        val result = tap(add, R.id.btnSave)
        AppStart.report(result, "hr_result")
        val saved = stored.single()
        // 110 bpm is stored with status 2. The edit test stores 50 bpm with 0, and seeded readings
        // with 1 show as Normal.
        assertEquals(listOf(110, 2, "07:45"), listOf(saved.heartRate, saved.status, saved.time))
        assertEquals("05/03/2024", SimpleDateFormat("dd/MM/yyyy", Locale.US).format(saved.date))
        assertTrue(result is ResultHeartRateActivity)
        assertEquals("110 BPM", text(result, R.id.txtInfo))
    }

    @Test
    fun resultShowsTheReadingAndGoesToTheHistoryOrHome() {
        save(72, "09:00")
        val history = open(HistoryHeartRateActivity::class.java) as HistoryHeartRateActivity
        // Tapping the first history row opens the result screen for that reading.
        rows(history.binding.lstHeartRate).first().performClick()
        val result = next(history)
        assertEquals(listOf("Normal Heart rate", "72 BPM"), listOf(text(result, R.id.txtStatus), text(result, R.id.txtInfo)))
        // The line begins with the time, then " - ", then the date.
        assertTrue(text(result, R.id.txtDateTime).startsWith("09:00 - "))
        assertTrue(tap(result, R.id.txtViewAll) is HistoryHeartRateActivity)
        assertTrue(tap(result, R.id.btnGoHome) is MainActivity)
    }

    @Test
    fun editShowsItsReadingAndSavesOverIt() {
        save(72, "09:00")
        // The stored row is passed back in as the screen's "heart_rate" extra.
        val result = open(ResultHeartRateActivity::class.java, stored.single())
        val edit = tap(result, R.id.btnEdit)
        assertTrue(edit is EditHeartRateActivity)
        assertEquals(72, edit.findViewById<NumberPicker>(R.id.numberPicker).value)
        assertEquals("09:00", text(edit, R.id.tvTime))

        pick(edit, 50)
        assertTrue(tap(edit, R.id.btnSave) is ResultHeartRateActivity)
        val saved = stored.single()
        // single() proves the edit replaced the row instead of adding one. The time is kept and
        // the status follows the new bpm.
        assertEquals(listOf(50, 0, "09:00"), listOf(saved.heartRate, saved.status, saved.time))
    }

    @Test
    fun historyListsTheSavedReadingsNewestFirstOrTheEmptyView() {
        val empty = open(HistoryHeartRateActivity::class.java) as HistoryHeartRateActivity
        assertTrue(empty.binding.lytEmpty.isShown)
        assertFalse(empty.binding.lstHeartRate.isShown)

        save(58, "07:00")
        save(72, "09:00")
        val history = open(HistoryHeartRateActivity::class.java) as HistoryHeartRateActivity
        AppStart.report(history, "hr_history")
        assertFalse(history.binding.lytEmpty.isShown)
        val rows = rows(history.binding.lstHeartRate).map { it.findViewById<TextView>(R.id.txtTime).text.toString() }
        // Both readings share a date, and whether ordered by time or by insertion, 09:00 comes
        // first.
        assertEquals(listOf("09:00", "07:00"), rows)
    }

    @Test
    fun pickedValueGetsTheStatusOfItsBand() {
        val add = open(AddHeartRateActivity::class.java)
        // A fresh add screen starts at 80 bpm, inside Normal.
        assertEquals(80, add.findViewById<NumberPicker>(R.id.numberPicker).value)
        assertEquals("Normal Heart rate", text(add, R.id.tvHeartRateTitle))
        // Pairs on each side of both edges: 59/60 and 100/101, so 60 and 100 count as Normal.
        val bands = listOf(20 to "Slow", 59 to "Slow", 60 to "Normal", 100 to "Normal", 101 to "Fast", 200 to "Fast")
        for ((bpm, status) in bands) {
            pick(add, bpm)
            assertEquals("$bpm bpm", "$status Heart rate", text(add, R.id.tvHeartRateTitle))
        }
    }
}
