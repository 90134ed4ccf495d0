package com.solvatra.bloodtracker.bptracker

import com.nlbn.ads.util.j_2
import com.solvatra.bloodtracker.bptracker.ui.language.LanguageActivity
import com.solvatra.bloodtracker.bptracker.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import remoteconfig.RemoteConfigHelper

/** The app's start; the README's start command runs this test. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class AppStartTest {

    /**
     * Native graphics on a 360x640 dp screen let report() draw a real picture.
     */
    @Test
    fun startsAtSplashThenTheLanguageChoice() {
        // Application.onCreate: the remote config settings carry the app's fetch interval, and the
        // app-open ad is turned off on the splash screen.
        assertEquals(3600L, RemoteConfigHelper.getInstance().settings!!.minimumFetchIntervalInSeconds)
        // The splash screen is on the ad library's list of screens where the app-open ad is not
        // shown.
        assertTrue(SplashActivity::class.java in j_2.i().disabledScreens)

        val screens = AppStart.launch()
        // The picture is of the last screen opened, the language choice.
        AppStart.report(screens.last(), "start")
        val splash = screens.first()
        assertTrue(splash is SplashActivity)
        // The splash screen must show this ad notice while it is up.
        assertTrue("This action can contain ads" in AppStart.texts(splash))
        // A first start hands on to the language choice.
        assertTrue(screens.last() is LanguageActivity)
    }
}
