/*
 * Checks four pass-through helpers. The ad request builder's setters reach the built parcel. A
 * view model creation lambda returns its producer's extras. A list preference summary follows the
 * chosen value. A database settings handler runs on an in-memory database.
 */
package app

import android.database.sqlite.SQLiteDatabase
import androidx.preference.ListPreference
import app.ads.AdRequestParcelBuilder
import app.hilt.ViewModelCreationLambda
import app.support.SupportHelper
import app.ui.handler.ActionHandler
import h1.CreationExtras
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import sqlite.SqlDatabase
import storage.DatabaseSettings

/** The copied SDK helpers hand on what they are given, each to the field or call its name says. */
@RunWith(RobolectricTestRunner::class)
class SdkPlumbingTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun adRequestBuilderFillsTheParcelFieldsOfItsOwnNames() {
        val built = AdRequestParcelBuilder().apply { requestTimeoutMs = 5000; requestFlags = 4; sessionId = "s1" }.build()
        // The fields the builder never set come out as null or 0.
        assertEquals(listOf(5000, null, 0, "s1", 4), listOf(built.adLoadTimeoutMs, built.appVersion, built.videoPlaybackMode, built.sessionId, built.adRequestFlags))
    }

    @Test
    fun creationExtrasComeFromTheGivenProducer() {
        val extras = object : CreationExtras() {}
        assertSame(extras, ViewModelCreationLambda({ extras }, 0, lazyOf(Any())).invoke())
    }

    @Test
    fun listPreferenceSummaryIsTheChosenEntry() {
        val preference = ListPreference(app).apply { entries = arrayOf("Daily", "Weekly"); entryValues = arrayOf("d", "w") }
        // Before any value is chosen the summary is the not_set string; after value w it is the
        // entry at w's index, Weekly.
        assertEquals(app.getString(com.solvatra.bloodtracker.bptracker.R.string.not_set), SupportHelper().provideSummary(preference))
        preference.value = "w"
        assertEquals("Weekly", SupportHelper().provideSummary(preference))
    }

    @Test
    fun databaseSettingsAreAppliedWithoutFailing() {
        // SQLiteDatabase.create(null) opens an in-memory database, and the handler must return
        // null on it.
        assertNull(ActionHandler(DatabaseSettings(), 2, null).invoke(SqlDatabase(SQLiteDatabase.create(null))))
    }
}
