/*
 * Tests the main screen's bottom tabs, the tracker home cards, the dialogs shown on back or on
 * opening, and the settings rows. The dialogs depend on counters in the "config_app" preferences:
 * is_rate, count_exit and count_save. Tests set these before opening MainActivity and read them
 * afterwards. Setup stores a language so the screens open directly, and it registers a KeyStore
 * provider for the exit dialog's preferences. main() opens MainActivity by intent, and its "type"
 * extra picks the starting tab.
 */
package com.solvatra.bloodtracker.bptracker.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.bloodpressure.dao.EntityWriteCallable
import app.bloodpressure.dao.TransactionWriteCallable
import app.constraints.BloodSugarRepository
import app.health.model.BloodPressure
import app.health.model.BloodSugar
import app.rating.RatingDialog
import app.rating.SettingsFragment
import app.ui.home.TrackerFragment
import persistence.CoroutinesRoom
import com.solvatra.bloodtracker.bptracker.AppStart
import com.solvatra.bloodtracker.bptracker.R
import com.solvatra.bloodtracker.bptracker.ui.main.MainActivity
import com.solvatra.bloodtracker.bptracker.ui.setting.LanguageSettingsActivity
import com.solvatra.bloodtracker.bptracker.ui.setting.PolicyActivity
import com.solvatra.bloodtracker.bptracker.ui.tracker.blood_pressure.preview.PreviewBloodPressureActivity
import com.solvatra.bloodtracker.bptracker.ui.tracker.blood_sugar.preview.PreviewBloodSugarActivity
import com.solvatra.bloodtracker.bptracker.ui.tracker.heart_rate.PreviewHeartRateActivity
import com.solvatra.bloodtracker.bptracker.ui.tracker.weigh_bmi.preview.PreviewLorvoViaActivity
import exitdialog.ExitDialog
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.Security
import java.security.cert.Certificate
import java.time.Duration
import java.util.Collections
import java.util.Date
import kotlinx.coroutines.runBlocking
import mapper.EntityMappers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The main screen's tabs, the tracker home, the back dialogs and the settings rows, as a user uses them. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * This is a getter, so each use returns the preferences as they are now.
     */
    private val config get() = app.getSharedPreferences("config_app", Context.MODE_PRIVATE)

    @Before
    fun languageChosenBefore() {
        // apply() updates the in-memory preferences at once, so the value is visible to the screen
        // opened next.
        app.getSharedPreferences("MY_PRE", Context.MODE_PRIVATE).edit().putString("KEY_LANGUAGE", "en").apply()
        // Robolectric has no AndroidKeyStore, which the exit dialog's preferences make sure holds their key.
        if (Security.getProvider("AndroidKeyStore") == null) {
            // The provider maps the "KeyStore.AndroidKeyStore" service to KeyHeld by class name,
            // so a KeyStore requested under that type is built as KeyHeld. The null check keeps it
            // from being added when it is already registered.
            Security.addProvider(object : Provider("AndroidKeyStore", "1", "") {}.apply { put("KeyStore.AndroidKeyStore", KeyHeld::class.java.name) })
        }
    }

    /**
     * Advances the looper clock by ms and runs everything due by then. With 0 it runs only tasks
     * already due.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    /**
     * type 0 opens on the tracker tab and 1 on the info tab. single() fails unless the intent
     * leads to exactly one screen.
     */
    private fun main(type: Int = 0) = AppStart.follow(Intent(app, MainActivity::class.java).putExtra("type", type)).single() as MainActivity
    private fun tab(main: MainActivity, id: Int) { main.findViewById<View>(id).performClick(); idle() }
    private fun started(activity: Activity) = shadowOf(activity).nextStartedActivity
    /**
     * Returns the first attached fragment of type T, dialogs included, or null when none is shown.
     */
    private inline fun <reified T> MainActivity.shown() = supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()
    private fun back(main: MainActivity) { main.onBackPressed(); idle() }
    private fun tap(list: RecyclerView, i: Int) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
    }

    @Test
    fun bottomTabsSwitchTrackerInfoAndSettings() {
        val main = AppStart.launch().last() as MainActivity
        assertTrue(AppStart.texts(main).containsAll(listOf("Tracker", "Info", "Settings")))
        tab(main, R.id.infoFragment)
        // The pager pages are 0 tracker, 1 info and 2 settings, each matching its bottom item.
        assertEquals(1, main.binding.viewPager.currentItem)
        assertTrue(AppStart.texts(main).contains("About blood pressure"))
        tab(main, R.id.settingsFragment)
        assertEquals(2, main.binding.viewPager.currentItem)
        assertTrue(AppStart.texts(main).contains("Privacy policy"))
        tab(main, R.id.trackerFragment)
        assertEquals(0, main.binding.viewPager.currentItem)

        val info = main(type = 1)
        assertEquals(1, info.binding.viewPager.currentItem)
        assertEquals(R.id.infoFragment, info.binding.bottomNavigation.selectedItemId)
    }

    @Test
    fun trackerHomeShowsTheLatestReadingsAndEachCardOpensItsScreen() {
        var home = main().shown<TrackerFragment>()!!
        // With nothing saved, neither detail line is shown.
        assertFalse(home.binding.txtDetailBp.isShown || home.binding.txtDetailBs.isShown)

        val repository = BloodSugarRepository.getInstance(app)
        runBlocking {
            val bpDao = repository.bloodPressureDao
            CoroutinesRoom.execute(bpDao.database, EntityWriteCallable(bpDao, EntityMappers.toEntity(BloodPressure(135, 85, 70, date = 1_700_000_000_000, time = "08:15")), 0))
            val sugarDao = repository.sugarReadingDao
            // Blood sugar goes through its own DAO and callable, and is written to that DAO's
            // database.
            CoroutinesRoom.execute(sugarDao.__db, TransactionWriteCallable(sugarDao, EntityMappers.toEntity(BloodSugar(sugarConcentration = 7.9, date = 1_700_000_000_000, time = "07:30")), 0))
        }
        val main = main()
        home = main.shown<TrackerFragment>()!!
        assertTrue(AppStart.texts(main).containsAll(listOf("135/85", "7.9", "Heart rate", "Weight & BMI")))
        val cards = mapOf(
            home.binding.btnBloodPressure to PreviewBloodPressureActivity::class.java,
            home.binding.btnBloodSugar to PreviewBloodSugarActivity::class.java,
            home.binding.btnHeartRate to PreviewHeartRateActivity::class.java,
            home.binding.btnBmi to PreviewLorvoViaActivity::class.java,
        )
        for ((card, screen) in cards) {
            card.performClick()
            idle()
            // Only the class of the started intent is checked. The preview itself is not opened.
            assertEquals(screen.name, started(main).component!!.className)
        }
    }

    @Test
    fun backOnATabAsksToRateFirstThenToExit() {
        var main = main()
        back(main)
        // With nothing rated and count_exit at 0, back shows the rating dialog rather than the
        // exit dialog.
        val rating = main.shown<RatingDialog>()!!
        rating.binding.btnExit.performClick()
        idle()
        assertTrue(main.isFinishing)
        // Leaving through the rating dialog's Exit button raises count_exit from 0 to 1. The next
        // back press then gets the exit dialog.
        assertEquals(1, config.getInt("count_exit", 0))

        main = main()
        back(main)
        assertTrue(main.shown<ExitDialog>() != null)
    }

    @Test
    fun ratingDialogThanksAndStoresTheRating() {
        val main = main()
        back(main)
        val rating = main.shown<RatingDialog>()!!
        // A low rating, two stars, asks for feedback, and a five-star rating replaces that text.
        rating.binding.imgStar2.performClick()
        assertEquals(app.getString(R.string.oh_no), rating.binding.txtStatus.text.toString())
        assertEquals(app.getString(R.string.please_give_us_some_feedback), rating.binding.txtFeedback.text.toString())
        rating.binding.imgStar5.performClick()
        assertEquals(app.getString(R.string.we_love_you_too), rating.binding.txtStatus.text.toString())
        rating.binding.btnRate.performClick()
        idle()
        assertTrue(config.getBoolean("is_rate", false))
        assertEquals(app.getString(R.string.thank_you), ShadowToast.getTextOfLatestToast())
        assertTrue(main.isFinishing)
    }

    @Test
    fun exitDialogCancelStaysAndExitLeaves() {
        config.edit().putInt("count_exit", 1).apply()
        val main = main()
        back(main)
        main.shown<ExitDialog>()!!.binding.btnCancel.performClick()
        idle()
        assertFalse(main.isFinishing)
        // Cancel dismisses the dialog and leaves the activity running, so back can show it again.
        assertTrue(main.shown<ExitDialog>() == null)
        back(main)
        main.shown<ExitDialog>()!!.binding.btnExit.performClick()
        idle()
        assertTrue(main.isFinishing)
        // Starting at 1, the exit dialog's Exit button raises count_exit to 2.
        assertEquals(2, config.getInt("count_exit", 0))
    }

    @Test
    fun backDialogAndRatePromptFollowTheCounts() {
        for (rated in listOf(false, true)) for (count in 0..8) {
            config.edit().putBoolean("is_rate", rated).putInt("count_exit", count).apply()
            val main = main()
            back(main)
            // The rate prompt appears only when nothing is rated and count_exit is 0, 2, 4 or 6.
            // In every other case, including counts 1, 3, 5, 7 and 8 and any rated state, the exit
            // dialog appears instead.
            val asksToRate = !rated && count in listOf(0, 2, 4, 6)
            assertEquals("rated $rated, count $count", asksToRate, main.shown<RatingDialog>() != null)
            assertEquals(!asksToRate, main.shown<ExitDialog>() != null)
        }
        // count_exit is left at 8 from the loop. Only is_rate is reset, because this loop checks
        // opening the screen, not pressing back.
        config.edit().putBoolean("is_rate", false).apply()
        for (count in 0..12) {
            config.edit().putInt("count_save", count).apply()
            // Opening the main screen shows the rating dialog only when count_save is 2, 5, 8 or
            // 11.
            assertEquals("count_save $count", count in listOf(2, 5, 8, 11), main().shown<RatingDialog>() != null)
        }
    }

    @Test
    fun settingsRowsOpenLanguagePolicyShareAndRate() {
        val main = main()
        tab(main, R.id.settingsFragment)
        val rows = main.shown<SettingsFragment>()!!.binding.rcSetting
        // Rows are 0 language, 1 share, 2 policy and 3 rate. Idling for 600 ms runs whatever the
        // tap posts up to that delay.
        fun row(i: Int) { tap(rows, i); idle(600) }

        row(0)
        val language = AppStart.follow(started(main)).single() as LanguageSettingsActivity
        val languages = language.languageAdapter!!.languages
        tap(language.binding.lvLanguage, languages.indexOfFirst { it.code == "en" })
        language.binding.btnDone.performClick()
        // Choosing "en", the language already stored, and pressing Done only shows this toast.
        assertEquals(app.getString(R.string.please_select_language), ShadowToast.getTextOfLatestToast())
        tap(language.binding.lvLanguage, languages.indexOfFirst { it.code == "fr" })
        language.binding.btnDone.performClick()
        assertEquals("fr", app.getSharedPreferences("MY_PRE", Context.MODE_PRIVATE).getString("KEY_LANGUAGE", null))
        assertEquals("fr", app.resources.configuration.locales[0].language)
        val restart = started(language)
        assertEquals(MainActivity::class.java.name, restart.component!!.className)
        // Choosing "fr" stores it, applies it to the app's configuration and restarts
        // MainActivity. The flags must be exactly new task plus clear task.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.flags)

        row(1)
        val share = started(main)
        // Share opens a chooser that wraps an intent carrying the store link as EXTRA_TEXT.
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        val text = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)
        assertEquals("https://play.google.com/store/apps/details?id=com.solvatra.bloodtracker.bptracker", text)

        row(2)
        val policy = AppStart.follow(started(main)).single() as PolicyActivity
        assertEquals("https://publisher.example/policy", shadowOf(policy.binding.secondaryWebView).lastLoadedUrl)

        row(3)
        // The rate row opens the same rating dialog on the main screen.
        val rate = main.shown<RatingDialog>()!!
        rate.binding.btnRate.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(config.getBoolean("is_rate", false))
        assertEquals(app.getString(R.string.thank_you), ShadowToast.getTextOfLatestToast())
    }
}

/** A stand-in AndroidKeyStore that already holds every key asked for. */
class KeyHeld : KeyStoreSpi() {
    /**
     * Loading reads nothing from the stream.
     */
    override fun engineLoad(stream: InputStream?, password: CharArray?) {}
    /**
     * Every alias counts as present and as a key entry, yet getKey returns null, the size is 0 and
     * no aliases are listed.
     */
    override fun engineContainsAlias(alias: String?) = true
    override fun engineIsKeyEntry(alias: String?) = true
    override fun engineIsCertificateEntry(alias: String?) = false
    override fun engineSize() = 0
    override fun engineAliases(): java.util.Enumeration<String> = Collections.emptyEnumeration()
    override fun engineGetKey(alias: String?, password: CharArray?): Key? = null
    override fun engineGetCertificateChain(alias: String?): Array<Certificate>? = null
    override fun engineGetCertificate(alias: String?): Certificate? = null
    override fun engineGetCreationDate(alias: String?): Date? = null
    override fun engineGetCertificateAlias(cert: Certificate?): String? = null
    /**
     * Both key-setting methods, like certificate setting, delete and store, do nothing and keep
     * nothing.
     */
    override fun engineSetKeyEntry(alias: String?, key: Key?, password: CharArray?, chain: Array<out Certificate>?) {}
    override fun engineSetKeyEntry(alias: String?, key: ByteArray?, chain: Array<out Certificate>?) {}
    override fun engineSetCertificateEntry(alias: String?, cert: Certificate?) {}
    override fun engineDeleteEntry(alias: String?) {}
    override fun engineStore(stream: OutputStream?, password: CharArray?) {}
}
