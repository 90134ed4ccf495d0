/*
 * Checks the info tab's four cards and the article screen they open. The first test opens main
 * with type 1 and finds its info fragment. For each card index it checks that the started intent
 * carries that index as type and has from_main set. It then follows the intent to the article and
 * checks the leading texts, the hidden Skip button and Back. The second test opens the article
 * without from_main and uses the is_first_show_info flag and the main looper clock to check that
 * Skip appears after 3 s on the first open and at once on later opens.
 */
package com.solvatra.bloodtracker.bptracker.ui.info

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import app.info.ui.InfoFragment
import com.solvatra.bloodtracker.bptracker.AppStart
import com.solvatra.bloodtracker.bptracker.ui.main.MainActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The info tab's cards open their health article; the article's back and skip buttons. */
@RunWith(RobolectricTestRunner::class)
class InfoArticleTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun eachInfoCardOpensItsArticleWithTitleAndFirstItemAndBackClosesIt() {
        // Type 1 is expected to open main on the info tab, because single() below needs exactly
        // one InfoFragment.
        val main = AppStart.follow(Intent(app, MainActivity::class.java).putExtra("type", 1)).last() as MainActivity
        val tab = main.supportFragmentManager.fragments.filterIsInstance<InfoFragment>().single().binding
        val cards = listOf(tab.lytBloodPressure, tab.lytBloodSugar, tab.lytHeartRate, tab.lytWeight)
        val expected = listOf(
            listOf("About blood pressure", "Information"),
            listOf("About blood sugar", "Why test your blood sugar?"),
            listOf("About heart rate", "What should you know about your pulse rate?"),
            listOf("About weight and BMI", "Information"),
        )
        // A card's position is the type its article is opened with, 0 to 3.
        for ((type, card) in cards.withIndex()) {
            assertEquals(expected[type][0], card.title.text.toString())
            card.root.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val intent = shadowOf(main).nextStartedActivity
            assertEquals(type, intent.getIntExtra("type", -1))
            assertTrue(intent.getBooleanExtra("from_main", false))
            val article = AppStart.follow(intent).single() as InfoDetailActivity
            // The first three texts are the Back label, the title and the article's first item.
            assertEquals(listOf("Back") + expected[type], AppStart.texts(article).take(3))
            assertEquals(View.GONE, article.binding.btnSkip.visibility)
            article.binding.btnBack.performClick()
            assertTrue(article.isFinishing)
            assertNull(shadowOf(article).nextStartedActivity)
        }
    }

    @Test
    fun articleNotFromMainShowsSkipAfterThreeSecondsTheFirstTimeOnlyAndSkipGoesToMain() {
        val open = Intent(app, InfoDetailActivity::class.java).putExtra("type", 1)
        val first = AppStart.follow(open).single() as InfoDetailActivity
        assertEquals(listOf("About blood sugar", "Why test your blood sugar?"), AppStart.texts(first).take(2))
        assertEquals(View.GONE, first.binding.btnSkip.visibility)
        // Opening the article once already sets is_first_show_info.
        assertTrue(app.getSharedPreferences("config_app", Context.MODE_PRIVATE).getBoolean("is_first_show_info", false))
        // Moves the main looper's clock forward 3 s, which runs the delayed task that shows Skip.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(View.VISIBLE, first.binding.btnSkip.visibility)
        assertNull(shadowOf(first).nextStartedActivity)

        val later = AppStart.follow(open).single() as InfoDetailActivity
        // On a later open Back is hidden and Skip shows at once, with no wait.
        assertEquals(View.GONE, later.binding.btnBack.visibility)
        assertEquals(View.VISIBLE, later.binding.btnSkip.visibility)
        later.binding.btnSkip.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(later).nextStartedActivity.component!!.className)
        assertTrue(later.isFinishing)
    }
}
