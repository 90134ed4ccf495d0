package app.addbp2

import com.solvatra.bloodtracker.bptracker.ui.tracker.heart_rate.AddHeartRateActivity

/**
 * The two buttons of the back dialog on the add-heart-rate screen (kind 0 continue, 1 cancel):
 * either one stores the back count read before the dialog opened, plus one, and closes the screen.
 */
class BackDialogCallback(
    private val activity: AddHeartRateActivity,
    private val count: Int,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        // Stores the count given at construction plus one, so a change made while the dialog was
        // open is overwritten.
        activity.prefs().putInt(count + 1, "count_back")
        activity.finish()
    }
}
