/*
 * Drives the blood sugar screens under Robolectric the way a user would, from the main screen's
 * card through preview, add, result, edit and history, and checks both the texts shown and what
 * the repository holds. Work that finishes off the main thread is awaited by running the main
 * looper and sleeping in short rounds: next() waits until a screen start appears, and settle()
 * waits a fixed time. save() puts readings in through the DAO so a test can start from known data,
 * and stored() reads them back. The add and preview tests assert that the store starts empty.
 */
package com.solvatra.bloodtracker.bptracker.ui.bloodsugar

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.bloodpressure.dao.TransactionWriteCallable
import app.constraints.BloodSugarRepository
import app.health.model.BloodSugar
import persistence.CoroutinesRoom
import com.google.gson.Gson
import com.solvatra.bloodtracker.bptracker.AppStart
import com.solvatra.bloodtracker.bptracker.R
import com.solvatra.bloodtracker.bptracker.ui.history.blood_sugar.HistoryBloodSugarActivity
import com.solvatra.bloodtracker.bptracker.ui.main.MainActivity
import com.solvatra.bloodtracker.bptracker.ui.result.ResultBloodSugarActivity
import com.solvatra.bloodtracker.bptracker.ui.tracker.blood_sugar.add.AddBloodSugarActivity
import com.solvatra.bloodtracker.bptracker.ui.tracker.blood_sugar.edit.EditBloodSugarActivity
import com.solvatra.bloodtracker.bptracker.ui.tracker.blood_sugar.preview.PreviewBloodSugarActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.runBlocking
import mapper.EntityMappers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The blood sugar screens, driven as a user would from the main screen's tracker card. */
@RunWith(RobolectricTestRunner::class)
class BloodSugarScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    private val repository = BloodSugarRepository.getInstance(app)
    /**
     * Date string of the fixed timestamp that save() writes, formatted in the default locale and
     * zone so it matches the dates the screens show.
     */
    private val day = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(1_700_000_000_000)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun click(activity: Activity, id: Int) { activity.findViewById<View>(id).performClick(); idle() }
    private fun stored() = runBlocking { repository.getAllBloodSugars() }
    /**
     * Writes straight through the DAO's write transaction and skips the screens. The date, the
     * time 07:30 and the note n are fixed, so only the value and the measured slot vary.
     */
    private fun save(value: Double, measured: Int) = runBlocking {
        val dao = repository.sugarReadingDao
        CoroutinesRoom.execute(dao.__db, TransactionWriteCallable(dao, EntityMappers.toEntity(BloodSugar(sugarConcentration = value, measured = measured, date = 1_700_000_000_000, time = "07:30", note = "n")), 0))
    }

    /** The screen [activity] opens next, waiting for database work that comes first. */
    private fun next(activity: Activity): Activity {
        var intent: Intent? = null
        // A save can finish on another thread before the screen starts, so this polls up to 100
        // times, about 3 s with 30 ms sleeps. nextStartedActivity removes the intent it returns,
        // so each started screen is taken only once. If nothing starts in time, intent!! throws.
        for (i in 0 until 100) { idle(); intent = shadowOf(activity).nextStartedActivity ?: run { Thread.sleep(30); null }; if (intent != null) break }
        return AppStart.follow(intent!!).last()
    }

    /**
     * About 600 ms of waiting, 20 rounds of 30 ms each followed by a looper run. It is used for
     * list loads and deletes, which start no screen that next() could wait on.
     */
    private fun settle() = repeat(20) { Thread.sleep(30); idle() }

    private fun rows(list: RecyclerView): List<View> {
        // RecyclerView creates row views only in a layout pass, so the list is measured at exactly
        // 1080 px wide and at most 1920 px high, then laid out by hand. Only the rows that fit are
        // returned.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun preview(): Activity {
        val main = AppStart.follow(Intent(app, MainActivity::class.java)).last()
        click(main, R.id.btnBloodSugar)
        return next(main) as PreviewBloodSugarActivity
    }

    private fun result(reading: BloodSugar) = AppStart.follow(
        Intent(app, ResultBloodSugarActivity::class.java).putExtra("blood_sugar", Gson().toJson(reading))
    ).last()

    @Test
    fun addChecksTheFormThenSavesTheReadingAndShowsItsResult() {
        val add = next(preview().also { click(it, R.id.btnAdd) }) as AddBloodSugarActivity
        click(add, R.id.btnSave)
        assertEquals("Please enter the sugar concentration", ShadowToast.getTextOfLatestToast())
        add.binding.edtBloodSugar.setText("6.2")
        click(add, R.id.btnSave)
        assertEquals("Please choose when it was measured", ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<BloodSugar>(), stored())

        click(add, R.id.tvTimeTag)
        // Picks the third row of the popup list; the checks below show it is After breakfast and
        // is stored as measured 2.
        rows(shadowOf(app).latestPopupWindow.contentView.findViewById(R.id.rcMeasured))[2].performClick()
        // Clearing the value after choosing a slot shows that the value check applies whatever
        // order the fields are filled in.
        add.binding.edtBloodSugar.setText("")
        click(add, R.id.btnSave)
        assertEquals("Please enter the sugar concentration", ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<BloodSugar>(), stored())
        add.binding.edtBloodSugar.setText("6.2")
        // DatePickerDialog months start at 0, so 2024, 2, 5 is 5 March 2024, shown as 05/03/2024.
        click(add, R.id.layoutDate)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(2024, 2, 5) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        click(add, R.id.layoutTime)
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(7, 45) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        add.binding.edtNote.setText("after run")
        assertEquals(listOf("After breakfast", "05/03/2024", "07:45"), listOf(add.binding.tvTimeTag, add.binding.tvDate, add.binding.tvTime).map { it.text.toString() })
        click(add, R.id.btnSave)

        val result = next(add)
        assertTrue(result is ResultBloodSugarActivity && add.isFinishing)
        // 6.2 is above 5.5 and at most 7.0, the pre-diabetes band pinned by the last test.
        assertTrue(AppStart.texts(result).containsAll(listOf("07:45 - 05/03/2024", "6.2 mmol/l", "Pre-diabetes", "after run")))
        val reading = stored().single()
        val day = Calendar.getInstance().apply { timeInMillis = reading.date }
        // Calendar.MONTH is also 0-based, so 2 here means March.
        assertEquals(listOf(6.2, 2, "07:45", "after run", 2024, 2, 5), listOf(reading.sugarConcentration, reading.measured, reading.time, reading.note, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH)))
    }

    @Test
    fun previewShowsTheLatestReadingAndOpensAddAndHistory() {
        val empty = preview()
        assertTrue(AppStart.texts(empty).containsAll(listOf("-", "No blood sugar readings yet. Tap Add to record one.")))
        save(5.4, 1)
        save(7.9, 4)
        val preview = preview()
        // Both readings share the same date and time, and the preview is expected to show the
        // second one saved: 7.9 with slot 4, Before lunch.
        assertTrue(AppStart.texts(preview).containsAll(listOf("7.9 mmol/l", "Before lunch", "07:30 - $day", "n")))
        click(preview, R.id.btnAdd)
        assertTrue(next(preview) is AddBloodSugarActivity)
        // next() already took the add screen's start from the queue, so the history start is the
        // one found now.
        click(preview, R.id.btnSeeAll)
        assertTrue(next(preview) is HistoryBloodSugarActivity)
    }

    @Test
    fun resultOpensEditHistoryAndHomeWhichSetsTheRateFlag() {
        save(4.8, 1)
        val result = result(stored().single())
        assertTrue(AppStart.texts(result).containsAll(listOf("4.8 mmol/l", "Normal")))
        click(result, R.id.btnEdit)
        val edit = next(result) as EditBloodSugarActivity
        // Data class equality, so the edit screen must hold the stored reading with every
        // constructor field the same.
        assertEquals(stored().single(), edit.viewModel.bloodSugar)
        click(result, R.id.txtViewAll)
        assertTrue(next(result) is HistoryBloodSugarActivity)
        click(result, R.id.btnGoHome)
        assertEquals(MainActivity::class.java.name, shadowOf(result).nextStartedActivity.component!!.className)
        // Mode 0 is MODE_PRIVATE.
        assertTrue(app.getSharedPreferences("config_app", 0).getBoolean("is_rate", false))
    }

    @Test
    fun editShowsTheReadingAndUpdateStoresTheChange() {
        save(5.2, 1)
        val before = stored().single()
        val edit = next(result(stored().single()).also { click(it, R.id.btnEdit) }) as EditBloodSugarActivity
        assertTrue(AppStart.texts(edit).containsAll(listOf("5.2", "Before breakfast", day, "07:30", "n")))
        edit.binding.edtBloodSugar.setText("7.5")
        edit.binding.edtNote.setText("later")
        click(edit, R.id.btnSave)
        val updated = next(edit)
        assertTrue(AppStart.texts(updated).containsAll(listOf("7.5 mmol/l", "Diabetes", "later")))
        // Exactly one row remains, and it differs from the original only in value and note, so
        // Save updated the reading rather than adding a new one.
        assertEquals(listOf(before.copy(sugarConcentration = 7.5, note = "later")), stored())
    }

    @Test
    fun historyListsTheReadingsAndRemoveDeletesOne() {
        val preview = preview()
        click(preview, R.id.btnSeeAll)
        val empty = next(preview) as HistoryBloodSugarActivity
        settle()
        assertEquals(View.VISIBLE, empty.binding.lytEmpty.visibility)

        save(5.4, 1)
        save(7.9, 8)
        // A new history screen is opened so that it loads the two readings saved after the empty
        // screen was made.
        val history = AppStart.follow(Intent(app, HistoryBloodSugarActivity::class.java)).last() as HistoryBloodSugarActivity
        settle()
        assertEquals(View.GONE, history.binding.lytEmpty.visibility)
        assertTrue(AppStart.texts(history).containsAll(listOf("7.9", "After dinner", "5.4", "Before breakfast")))
        // Removing row 0 leaves 5.4, so the list put the 7.9 reading first.
        rows(history.binding.lstBloodSugar)[0].findViewById<View>(R.id.btnRemove).performClick()
        settle()
        assertEquals(listOf(5.4), stored().map { it.sugarConcentration })
        assertEquals(1, rows(history.binding.lstBloodSugar).size)
        assertNull(shadowOf(history).nextStartedActivity)
    }

    @Test
    fun statusBandsRunUpToTheirUpperEdges() {
        // The pairs pin each band edge from both sides: 3.9 is Low and 4.0 Normal, 5.5 is still
        // Normal and 5.55 already Pre-diabetes, 7.0 is still Pre-diabetes and 7.01 Diabetes.
        val bands = mapOf(
            3.9 to "Low", 4.0 to "Normal", 5.5 to "Normal", 5.55 to "Pre-diabetes", 5.6 to "Pre-diabetes",
            7.0 to "Pre-diabetes", 7.01 to "Diabetes",
        )
        for ((value, status) in bands) {
            val screen = Robolectric.buildActivity(
                ResultBloodSugarActivity::class.java,
                Intent(app, ResultBloodSugarActivity::class.java).putExtra("blood_sugar", Gson().toJson(BloodSugar(sugarConcentration = value, measured = 1))),
            ).setup().get()
            // The value is passed as the failure message, so a failing case names itself.
            assertEquals("$value", status, screen.binding.txtStatus.text.toString())
        }
    }
}
