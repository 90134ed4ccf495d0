package exitdialog

import androidx.fragment.app.Fragment
import app.info.ui.InfoFragment
import app.rating.SettingsFragment
import app.ui.home.TrackerFragment

/** The makers of the main screen's three tab pages. */
object TabPages {
    /**
     * Each call makes a new fragment; a caller must not expect the same instance twice.
     */
    @JvmField
    val tracker: () -> Fragment = { TrackerFragment() }

    @JvmField
    val info: () -> Fragment = { InfoFragment() }

    @JvmField
    val settings: () -> Fragment = { SettingsFragment() }
}
