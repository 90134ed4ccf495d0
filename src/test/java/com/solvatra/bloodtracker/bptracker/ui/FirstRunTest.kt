/*
 * Checks which screens a start passes through, before and after the first language choice. The
 * first launch lands on the language list, picks its first row, goes on to the intro, and from
 * there reaches the main screen. A second launch in the same test shares the stored preferences
 * and must go only from Splash to the main screen.
 */
package com.solvatra.bloodtracker.bptracker.ui

import android.os.Looper
import android.view.View
import com.solvatra.bloodtracker.bptracker.AppStart
import com.solvatra.bloodtracker.bptracker.ui.intro.IntroActivity
import com.solvatra.bloodtracker.bptracker.ui.language.LanguageActivity
import com.solvatra.bloodtracker.bptracker.ui.main.MainActivity
import com.solvatra.bloodtracker.bptracker.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** A first start goes Splash, language, intro, main screen; a later start goes Splash, main screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class FirstRunTest {

    @Test
    fun firstStartChoosesLanguageAndSeesTheIntroThenLaterStartsGoStraightToMain() {
        val language = AppStart.launch().last() as LanguageActivity
        val list = language.binding.lvLanguage
        // Without this manual measure and layout the list binds no view holders, and
        // findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        language.binding.btnDone.performClick()
        // Idling lets the Done click record its startActivity before it is followed.
        shadowOf(Looper.getMainLooper()).idle()

        val intro = AppStart.follow(shadowOf(language).nextStartedActivity).last()
        assertTrue(intro is IntroActivity)
        (intro as IntroActivity).binding.txtStart.performClick()
        val main = AppStart.follow(shadowOf(intro).nextStartedActivity).last()
        assertTrue(main is MainActivity)
        AppStart.report(main, "main")

        // This second launch reads the language saved by the first run, which is what shortens the
        // route.
        val later = AppStart.launch()
        assertEquals(listOf(SplashActivity::class.java, MainActivity::class.java), later.map { it.javaClass })
    }
}
