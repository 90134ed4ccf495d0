package exitdialog

import androidx.fragment.app.Fragment
import app.info.ui.InfoFragment
import app.rating.SettingsFragment
import app.ui.home.TrackerFragment

/** The makers of the main screen's three tab pages (kept here under a shrunk name). */
object e_2 {
    @JvmField
    val c: () -> Fragment = { TrackerFragment() }

    @JvmField
    val d: () -> Fragment = { InfoFragment() }

    @JvmField
    val f: () -> Fragment = { SettingsFragment() }
}
