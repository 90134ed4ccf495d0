/*
 * Drives the blood pressure screens under Robolectric the way a user would. It opens the main
 * screen and taps the tracker card into the preview, then reaches the add, result, edit, history
 * and info screens by clicking buttons and starting whatever activity each click queued. Readings
 * are saved through the screens or inserted straight through the DAO, and checked by reading the
 * repository back. Database work runs off the main thread, so the helpers idle the main looper and
 * poll with await until a screen or value appears. The last test checks that the add and edit
 * screens put each category edge in the same band.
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
import androidx.recyclerview.widget.RecyclerView
import app.addbp.getViewModel
import app.bloodpressure.dao.EntityWriteCallable
import app.constraints.BloodSugarRepository
import app.health.model.BloodPressure
import persistence.CoroutinesRoom
import com.solvatra.bloodtracker.bptracker.AppStart
import com.solvatra.bloodtracker.bptracker.R
import com.solvatra.bloodtracker.bptracker.ui.history.blood_pressure.HistoryBloodPressureActivity
import com.solvatra.bloodtracker.bptracker.ui.main.MainActivity
import com.solvatra.bloodtracker.bptracker.ui.result.ResultBloodPressureActivity
import com.solvatra.bloodtracker.bptracker.ui.tracker.blood_pressure.BloodPressureInfoActivity
import com.solvatra.bloodtracker.bptracker.ui.tracker.blood_pressure.add_bp.AddBloodPressureActivity
import com.solvatra.bloodtracker.bptracker.ui.tracker.blood_pressure.edit.EditBloodPressureActivity
import com.solvatra.bloodtracker.bptracker.ui.tracker.blood_pressure.preview.PreviewBloodPressureActivity
import pressure.Formatters
import dialogs.ContinueDialog
import kotlinx.coroutines.runBlocking
import mapper.EntityMappers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The blood pressure screens, driven from the tracker card as a user would. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class BloodPressureTest {
    /**
     * The Robolectric application; the repository below is the singleton the screens' view models
     * also get, so rows inserted here are the rows they read.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val repository = BloodSugarRepository.getInstance(app)

    /**
     * Runs the tasks queued on the paused main looper, so posted UI work finishes before the next
     * step.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * Reads every stored blood pressure row, blocking the test thread until the query returns.
     */
    private fun stored() = runBlocking { repository.getAllBloodPressures() }

    /** Waits until [check] gives a value: database work runs on Dispatchers.IO. */
    private fun <T> await(check: () -> T?): T {
        // Up to 200 rounds of idle, check and a 10 ms sleep, about two seconds; the first non-null
        // result returns from await at once.
        repeat(200) { idle(); check()?.let { return it }; Thread.sleep(10) }
        throw AssertionError("timed out")
    }

    private fun <T : Activity> start(intent: Intent): ActivityController<T> {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<T>
        // setup() creates, starts and resumes the activity and makes it visible; idling then lets
        // its first posted work run.
        return Robolectric.buildActivity(type, intent).setup().also { idle() }
    }

    /** Clicks [view] of [from] and opens the screen it starts. */
    private fun <T : Activity> tap(from: Activity, view: View): T {
        view.performClick(); idle()
        // Consumes the intent the click queued; a click that starts nothing leaves no intent and
        // start fails.
        return start<T>(shadowOf(from).nextStartedActivity).get()
    }

    /** The tracker card of the main screen opens the preview. */
    private fun preview(): ActivityController<PreviewBloodPressureActivity> {
        // Follows the main screen through the screens it hands on to and uses the last one, which
        // must hold the tracker card.
        val main = AppStart.follow(Intent(app, MainActivity::class.java)).last()
        main.findViewById<View>(R.id.btnBloodPressure).performClick(); idle()
        return start(shadowOf(main).nextStartedActivity)
    }

    private fun pick(picker: NumberPicker, value: Int) {
        val old = picker.value
        picker.value = value
        // Setting value in code does not fire the picker's change listener, so the listener is
        // called through the shadow with the old and new values, as a scroll would.
        shadowOf(picker).onValueChangeListener.onValueChange(picker, old, value)
    }

    private fun insert(vararg readings: BloodPressure) = runBlocking {
        val dao = repository.bloodPressureDao
        // Each reading goes through the DAO write callable with 0, the form the repository test
        // uses to add a row.
        readings.forEach { CoroutinesRoom.execute(dao.database, EntityWriteCallable(dao, EntityMappers.toEntity(it), 0)) }
    }

    private fun rows(list: RecyclerView): List<View> {
        // Measuring and laying out at 1080 by 1920 makes the list bind a row for each position;
        // unlaid rows would give null holders and the !! below would throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    /** From the preview, the add screen with the reading [systolic]/[diastolic] picked, saved; returns the result screen. */
    private fun saveReading(systolic: Int, diastolic: Int, note: String): ResultBloodPressureActivity {
        val preview = preview().get()
        val add = tap<AddBloodPressureActivity>(preview, preview.binding.btnAdd)
        pick(add.binding.npkSystolic, systolic)
        pick(add.binding.npkDiastolic, diastolic)
        add.binding.edtNote.setText(note)
        add.binding.btnSave.performClick()
        // Saving runs off the main thread, so the result screen's intent is polled for with await
        // rather than read at once.
        await { shadowOf(add).nextStartedActivity }.let { return start<ResultBloodPressureActivity>(it).get() }
    }

    @Test
    fun previewOpensWithNoReadingThenShowsTheLatestAndLeadsToAddAndHistory() {
        val controller = preview()
        val preview = controller.get()
        // With no reading stored, the status text stays empty.
        assertEquals("", preview.binding.txtStatus.text.toString())
        insert(BloodPressure(150, 95, 80, date = 1_700_000_000_000, time = "08:15", status = app.getString(R.string.high_blood_pressure_2), icon = 3))
        // Pausing and resuming makes the preview load again and pick up the reading inserted
        // behind its back.
        controller.pause().resume()
        // ifEmpty turns an empty status into null, so await keeps polling until the load lands.
        await { preview.binding.txtStatus.text.toString().ifEmpty { null } }
        assertEquals(app.getString(R.string.high_blood_pressure_2), preview.binding.txtStatus.text.toString())
        assertEquals(2, preview.binding.barChart.data.dataSetCount)
        AppStart.report(preview, "bp_preview")
        // Both buttons are tapped on the same preview; each tap consumes its own started intent.
        assertTrue(tap<Activity>(preview, preview.binding.btnAdd) is AddBloodPressureActivity)
        assertTrue(tap<Activity>(preview, preview.binding.btnSeeAll) is HistoryBloodPressureActivity)
    }

    @Test
    fun addPicksTheReadingDateAndTimeSavesItAndShowsTheResult() {
        val preview = preview().get()
        val add = tap<AddBloodPressureActivity>(preview, preview.binding.btnAdd)
        // Only systolic and pulse are picked; diastolic keeps the picker's starting value, which
        // the saved row shows as 60.
        pick(add.binding.npkSystolic, 135)
        pick(add.binding.npkPulse, 88)
        // 135 over 60 falls in band 2, shown as high_blood_pressure_1 and marked as the selected
        // status.
        assertEquals(app.getString(R.string.high_blood_pressure_1), add.binding.txtStatus.text.toString())
        assertEquals(2, add.adapter.selectedStatus)
        // DatePickerDialog months count from 0, so updateDate(2024, 2, 14) is 14 March, shown as
        // 14/03/2024.
        add.binding.btnSelectedDate.performClick(); idle()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(2024, 2, 14) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The time 7:05 is shown zero-padded as 07:05.
        add.binding.btnSelectedTime.performClick(); idle()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(7, 5) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals("14/03/2024" to "07:05", add.binding.txtDate.text.toString() to add.binding.txtTime.text.toString())
        add.binding.edtNote.setText("after a walk")
        AppStart.report(add, "bp_add")
        add.binding.btnSave.performClick()

        val result = start<ResultBloodPressureActivity>(await { shadowOf(add).nextStartedActivity }).get()
        // Saving finishes the add screen as it opens the result.
        assertTrue(add.isFinishing)
        val saved = stored().single()
        // The stored icon equals the band index, 2.
        assertEquals(listOf(135, 60, 88, 2), listOf(saved.systolic, saved.diastolic, saved.pulse, saved.icon))
        assertEquals(listOf("07:05", "after a walk", app.getString(R.string.high_blood_pressure_1)), listOf(saved.time, saved.note, saved.status))
        val texts = AppStart.texts(result)
        AppStart.report(result, "bp_result")
        // The result shows the time before the date and the two pressures on two lines; the texts
        // list becomes the failure message.
        assertTrue(texts.toString(), "07:05 - 14/03/2024" in texts && "after a walk" in texts && "SYS: 135 \nDIA: 60" in texts)
    }

    @Test
    fun addBackAsksOnEveryOtherPressAndCountsEachBack() {
        val preview = preview().get()
        val add = tap<AddBloodPressureActivity>(preview, preview.binding.btnAdd)
        // The first back opens ContinueDialog as the add screen's only fragment; its continue
        // button closes the screen.
        add.binding.btnBack.performClick(); idle()
        val dialog = add.supportFragmentManager.fragments.single() as ContinueDialog
        dialog.requireView().findViewById<View>(R.id.btnContinue).performClick(); idle()
        assertTrue(add.isFinishing)
        // Advances the main looper clock one second, running any delayed work due in that time,
        // before the next add screen opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val again = tap<AddBloodPressureActivity>(preview, preview.binding.btnAdd)
        again.binding.btnBack.performClick(); idle()
        // The second add screen's back finishes at once, with no dialog.
        assertTrue(again.isFinishing && again.supportFragmentManager.fragments.isEmpty())
        // Both back presses are counted under count_back in the config_app preferences.
        assertEquals(2, app.getSharedPreferences("config_app", 0).getInt("count_back", 0))
    }

    @Test
    fun resultGoesHomeCountingTheSaveAndEditsThisReading() {
        // 182 is above 180, so the reading lands in band 4, the dangerously high category.
        val result = saveReading(182, 100, "dizzy")
        assertEquals(app.getString(R.string.dangerously_high_blood_pressure), result.binding.txtStatus.text.toString())
        assertEquals(4, result.adapter.selectedStatus)
        val edit = tap<EditBloodPressureActivity>(result, result.binding.btnEdit)
        // The edit screen gets the reading as JSON from the result screen's edit action and must
        // decode it equal to the stored row, id included.
        assertEquals(stored().single(), edit.viewModel.bloodPressure)
        assertTrue(tap<Activity>(result, result.binding.btnGoHome) is MainActivity)
        // After one save and the go-home tap, count_save holds 1.
        assertEquals(1, app.getSharedPreferences("config_app", 0).getInt("count_save", 0))
    }

    @Test
    fun editShowsTheReadingAndUpdateStoresTheChange() {
        val result = saveReading(125, 70, "morning")
        val edit = tap<EditBloodPressureActivity>(result, result.binding.btnEdit)
        assertEquals("morning", edit.binding.edtNote.text.toString())
        assertEquals(125, edit.binding.npkSystolic.value)
        // Raising diastolic from the saved 70 to 92 moves 125/92 into band 3,
        // high_blood_pressure_2.
        pick(edit.binding.npkDiastolic, 92)
        assertEquals(app.getString(R.string.high_blood_pressure_2), edit.binding.txtStatus.text.toString())
        edit.binding.edtNote.setText("evening")
        // Update stores the change and closes the screen; the single row is changed rather than a
        // second one added.
        edit.binding.btnUpdate.performClick(); idle()
        assertTrue(edit.isFinishing)
        val saved = stored().single()
        assertEquals(listOf(125, 92, "evening", app.getString(R.string.high_blood_pressure_2), 3), listOf(saved.systolic, saved.diastolic, saved.note, saved.status, saved.icon))
    }

    @Test
    fun historyListsNewestFirstOpensAResultAndDeletes() {
        val preview = preview().get()
        val empty = tap<HistoryBloodPressureActivity>(preview, preview.binding.btnSeeAll)
        // With nothing stored, the history shows its empty layout.
        await { empty.binding.lytEmpty.takeIf { it.visibility == View.VISIBLE } }
        insert(BloodPressure(118, 76, 70, date = 1_700_000_000_000, time = "08:00"), BloodPressure(142, 91, 75, date = 1_700_100_000_000, time = "09:00"))
        // A new history screen loads the two readings just inserted.
        val history = start<HistoryBloodPressureActivity>(Intent(app, HistoryBloodPressureActivity::class.java)).get()
        await { history.adapter.itemCount.takeIf { it == 2 } }
        AppStart.report(history, "bp_history")
        val rows = rows(history.binding.lstBloodPressure)
        // The reading with the later date, 142, comes first.
        assertEquals(listOf("142", "118"), rows.map { it.findViewById<android.widget.TextView>(R.id.txtSys).text.toString() })
        // Tapping the second row opens the result for the older 118 reading.
        val result = tap<ResultBloodPressureActivity>(history, rows[1])
        assertEquals(118, result.viewModel.bloodPressure.systolic)
        // Removing the top row deletes the 142 reading from the database, leaving only 118.
        rows[0].findViewById<View>(R.id.btnRemove).performClick()
        await { history.adapter.itemCount.takeIf { it == 1 } }
        assertEquals(listOf(118), stored().map { it.systolic })
    }

    @Test
    fun infoListsTheFiveCategories() {
        val result = saveReading(110, 70, "")
        val info = tap<BloodPressureInfoActivity>(result, result.binding.btnMoreInfo)
        AppStart.report(info, "bp_info")
        val texts = AppStart.texts(info)
        // Only the first three category names are looked for among the shown texts, while the
        // adapter must hold all five.
        Formatters.getStatusList(app).take(3).forEach { assertTrue(texts.toString(), it.status in texts) }
        assertEquals(5, info.adapter.itemCount)
    }

    /** Each band's edges, on the add screen, the edit screen and the status the add screen stores. */
    @Test
    fun statusBandsEdges() {
        val preview = preview().get()
        val add = tap<AddBloodPressureActivity>(preview, preview.binding.btnAdd)
        // An edit screen started without an extra, used here only for its view model's
        // classification.
        val edit = start<EditBloodPressureActivity>(Intent(app, EditBloodPressureActivity::class.java)).get()
        val bands = Formatters.getStatusList(app)
        // to is left-associative, so 119 to 79 to 0 pairs the reading (119, 79) with band 0. Each
        // reading sits on a band edge: 120/59 is band 1, 110/80 band 2 and 110/121 band 4.
        val edges = listOf(
            119 to 79 to 0, 120 to 59 to 1, 120 to 60 to 1, 129 to 79 to 1, 130 to 70 to 2, 139 to 79 to 2,
            110 to 80 to 2, 110 to 89 to 2, 140 to 70 to 3, 180 to 70 to 3, 110 to 90 to 3, 110 to 120 to 3,
            181 to 70 to 4, 110 to 121 to 4,
        )
        for ((reading, band) in edges) {
            val (sys, dia) = reading
            // The add view model classifies the record it holds, so the record's pressures are set
            // before classify.
            add.getViewModel().bloodPressureRecord.apply { systolic = sys; diastolic = dia }
            add.getViewModel().classify()
            edit.viewModel.bloodPressure = BloodPressure(sys, dia)
            edit.viewModel.classify()
            // Both view models publish the band as the id of their status value.
            val got = listOf(add.getViewModel().classificationLiveData.value!!.id, edit.viewModel.statusData.value!!.id)
            assertEquals("$sys/$dia", listOf(band, band), got)
            // The status text the add screen stores for the same pressures must be that band's
            // name from getStatusList.
            assertEquals("$sys/$dia", bands[band].status, add.measurementClassification(sys, dia, 70))
        }
    }
}
